/*
 * Fills each view field of a ZongjianVH from the view with the matching id under a given source,
 * and empties those fields again on unbind. bind asks the finder for every id as a required view,
 * then casts it to the field's declared type. Plain View fields skip the cast. The tvItems list
 * gathers four views, and its first entry is the same tvZcfp view that is also bound to its own
 * field. unbind nulls every field that bind assigned, so the two methods must stay in step
 * whenever a field is added or removed.
 */
package com.beldenex.app.servicepage.opinion.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

/**
 * Typed on T extends ZongjianVH, so the same binder also serves subclasses of the holder, whose
 * inherited fields are filled here.
 */
public class ZongjianVH$$ViewBinder<T extends ZongjianVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is made against source through finder. The quoted "field '...'" label is only what
   * ButterKnife puts in its error when a required id is not found, so a layout missing any one of
   * these ids makes bind fail instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvStatus = finder.castView((View) finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'");
    target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.photoView = finder.castView((View) finder.findRequiredView(source, R.id.photoView, "field 'photoView'"), R.id.photoView, "field 'photoView'");
    // llTips is declared as a plain View in the holder, so the found view is assigned directly
    // with no castView step. The same holds for vItem, vItem2 and vItem3 below.
    target.llTips = finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
    target.tvTime2 = finder.castView((View) finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'"), R.id.tvTime2, "field 'tvTime2'");
    target.tvTips = finder.castView((View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'"), R.id.tvTips, "field 'tvTips'");
    target.btn1 = finder.castView((View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'"), R.id.btn1, "field 'btn1'");
    target.btn2 = finder.castView((View) finder.findRequiredView(source, R.id.btn2, "field 'btn2'"), R.id.btn2, "field 'btn2'");
    target.tvTimeout = finder.castView((View) finder.findRequiredView(source, R.id.tvTimeout, "field 'tvTimeout'"), R.id.tvTimeout, "field 'tvTimeout'");
    target.tvYjry = finder.castView((View) finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'"), R.id.tvYjry, "field 'tvYjry'");
    target.tvSchedule = finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule, "field 'tvSchedule'"), R.id.tvSchedule, "field 'tvSchedule'");
    target.tvSchedule2 = finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule2, "field 'tvSchedule2'"), R.id.tvSchedule2, "field 'tvSchedule2'");
    target.tvSchedule3 = finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule3, "field 'tvSchedule3'"), R.id.tvSchedule3, "field 'tvSchedule3'");
    target.tvSchedule4 = finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule4, "field 'tvSchedule4'"), R.id.tvSchedule4, "field 'tvSchedule4'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvName2 = finder.castView((View) finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'"), R.id.tvName2, "field 'tvName2'");
    target.tvName3 = finder.castView((View) finder.findRequiredView(source, R.id.tvName3, "field 'tvName3'"), R.id.tvName3, "field 'tvName3'");
    target.tvName4 = finder.castView((View) finder.findRequiredView(source, R.id.tvName4, "field 'tvName4'"), R.id.tvName4, "field 'tvName4'");
    target.tvMobile = finder.castView((View) finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'"), R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile2 = finder.castView((View) finder.findRequiredView(source, R.id.tvMobile2, "field 'tvMobile2'"), R.id.tvMobile2, "field 'tvMobile2'");
    target.tvMobile3 = finder.castView((View) finder.findRequiredView(source, R.id.tvMobile3, "field 'tvMobile3'"), R.id.tvMobile3, "field 'tvMobile3'");
    target.tvMobile4 = finder.castView((View) finder.findRequiredView(source, R.id.tvMobile4, "field 'tvMobile4'"), R.id.tvMobile4, "field 'tvMobile4'");
    target.llSchedule = finder.castView((View) finder.findRequiredView(source, R.id.llSchedule, "field 'llSchedule'"), R.id.llSchedule, "field 'llSchedule'");
    target.vItem = finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
    target.vItem2 = finder.findRequiredView(source, R.id.vItem2, "field 'vItem2'");
    target.vItem3 = finder.findRequiredView(source, R.id.vItem3, "field 'vItem3'");
    // tvZcfp is looked up again on the next line as the first member of tvItems, so both
    // references point at one view.
    target.tvZcfp = finder.castView((View) finder.findRequiredView(source, R.id.tvZcfp, "field 'tvZcfp'"), R.id.tvZcfp, "field 'tvZcfp'");
    target.tvItem = finder.castView((View) finder.findRequiredView(source, R.id.tvItem, "field 'tvItem'"), R.id.tvItem, "field 'tvItem'");
    // List order is tvZcfp, tvItem2, tvItem3, tvItem4. setStatusUI uses the list index as the step
    // number when it selects markers, so reordering these ids shifts which marker lights up for a
    // status.
    target.tvItems = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.tvZcfp, "field 'tvItems'"), finder.<TextView>findRequiredView(source, R.id.tvItem2, "field 'tvItems'"), finder.<TextView>findRequiredView(source, R.id.tvItem3, "field 'tvItems'"), finder.<TextView>findRequiredView(source, R.id.tvItem4, "field 'tvItems'"));
  }

  /**
   * Clears every reference set in bind so the holder stops pointing at its views. After this, any
   * holder method that touches a field would hit null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvContent = null;
    target.photoView = null;
    target.llTips = null;
    target.tvTime2 = null;
    target.tvTips = null;
    target.btn1 = null;
    target.btn2 = null;
    target.tvTimeout = null;
    target.tvYjry = null;
    target.tvSchedule = null;
    target.tvSchedule2 = null;
    target.tvSchedule3 = null;
    target.tvSchedule4 = null;
    target.tvName = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
    target.tvMobile = null;
    target.tvMobile2 = null;
    target.tvMobile3 = null;
    target.tvMobile4 = null;
    target.llSchedule = null;
    target.vItem = null;
    target.vItem2 = null;
    target.vItem3 = null;
    target.tvZcfp = null;
    target.tvItem = null;
    target.tvItems = null;
  }
}
