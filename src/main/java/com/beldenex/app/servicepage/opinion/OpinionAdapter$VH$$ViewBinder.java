/*
 * Binds each view field of OpinionAdapter.VH from a root view, and clears them again. bind looks
 * up each id through the ButterKnife Finder, casts the view to the field's declared type and
 * assigns it. unbind nulls the same fields, so bind must run before the holder touches its views,
 * and unbind only after the holder stops using them. The four progress labels are also gathered
 * into the tvItems list, which shares tvZcfp with that view's own field.
 */
package com.beldenex.app.servicepage.opinion;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;

/**
 * The type bound lets this one binder serve OpinionAdapter.VH and any subclass of it.
 */
public class OpinionAdapter$VH$$ViewBinder<T extends OpinionAdapter.VH> implements ButterKnife.ViewBinder<T> {

  public OpinionAdapter$VH$$ViewBinder() {
  }

  /**
   * source is the root that the Finder searches. Each required lookup throws, naming the field,
   * when the id is missing, so the row layout must contain every id listed here.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // castView checks the found view against the field type and reports a mismatch by field name,
    // rather than as a bare ClassCastException.
    View view = (View) finder.findRequiredView(source, R.id.tvTime, "field \'tvTime\'");
    target.tvTime = (TextView) ((TextView) finder.castView(view, R.id.tvTime, "field \'tvTime\'"));
    view = (View) finder.findRequiredView(source, R.id.tvStatus, "field \'tvStatus\'");
    target.tvStatus = (TextView) ((TextView) finder.castView(view, R.id.tvStatus, "field \'tvStatus\'"));
    view = (View) finder.findRequiredView(source, R.id.tvType, "field \'tvType\'");
    target.tvType = (TextView) ((TextView) finder.castView(view, R.id.tvType, "field \'tvType\'"));
    view = (View) finder.findRequiredView(source, R.id.tvContent, "field \'tvContent\'");
    target.tvContent = (TextView) ((TextView) finder.castView(view, R.id.tvContent, "field \'tvContent\'"));
    view = (View) finder.findRequiredView(source, R.id.photoView, "field \'photoView\'");
    target.photoView = (UpPhotoView) ((UpPhotoView) finder.castView(view, R.id.photoView, "field \'photoView\'"));
    // llTips is declared as a plain View, so it is assigned without castView; vItem, vItem2 and
    // vItem3 below are handled the same way.
    view = (View) finder.findRequiredView(source, R.id.llTips, "field \'llTips\'");
    target.llTips = (View) view;
    view = (View) finder.findRequiredView(source, R.id.tvTime2, "field \'tvTime2\'");
    target.tvTime2 = (TextView) ((TextView) finder.castView(view, R.id.tvTime2, "field \'tvTime2\'"));
    view = (View) finder.findRequiredView(source, R.id.tvTips, "field \'tvTips\'");
    target.tvTips = (DiyStyleTextView) ((DiyStyleTextView) finder.castView(view, R.id.tvTips, "field \'tvTips\'"));
    view = (View) finder.findRequiredView(source, R.id.btn1, "field \'btn1\'");
    target.btn1 = (Button) ((Button) finder.castView(view, R.id.btn1, "field \'btn1\'"));
    view = (View) finder.findRequiredView(source, R.id.btn2, "field \'btn2\'");
    target.btn2 = (Button) ((Button) finder.castView(view, R.id.btn2, "field \'btn2\'"));
    view = (View) finder.findRequiredView(source, R.id.tvTimeout, "field \'tvTimeout\'");
    target.tvTimeout = (TextView) ((TextView) finder.castView(view, R.id.tvTimeout, "field \'tvTimeout\'"));
    view = (View) finder.findRequiredView(source, R.id.tvYjry, "field \'tvYjry\'");
    target.tvYjry = (TextView) ((TextView) finder.castView(view, R.id.tvYjry, "field \'tvYjry\'"));
    view = (View) finder.findRequiredView(source, R.id.tvSchedule, "field \'tvSchedule\'");
    target.tvSchedule = (TextView) ((TextView) finder.castView(view, R.id.tvSchedule, "field \'tvSchedule\'"));
    view = (View) finder.findRequiredView(source, R.id.tvSchedule2, "field \'tvSchedule2\'");
    target.tvSchedule2 = (TextView) ((TextView) finder.castView(view, R.id.tvSchedule2, "field \'tvSchedule2\'"));
    view = (View) finder.findRequiredView(source, R.id.tvSchedule3, "field \'tvSchedule3\'");
    target.tvSchedule3 = (TextView) ((TextView) finder.castView(view, R.id.tvSchedule3, "field \'tvSchedule3\'"));
    view = (View) finder.findRequiredView(source, R.id.tvSchedule4, "field \'tvSchedule4\'");
    target.tvSchedule4 = (TextView) ((TextView) finder.castView(view, R.id.tvSchedule4, "field \'tvSchedule4\'"));
    view = (View) finder.findRequiredView(source, R.id.tvName, "field \'tvName\'");
    target.tvName = (TextView) ((TextView) finder.castView(view, R.id.tvName, "field \'tvName\'"));
    view = (View) finder.findRequiredView(source, R.id.tvName2, "field \'tvName2\'");
    target.tvName2 = (TextView) ((TextView) finder.castView(view, R.id.tvName2, "field \'tvName2\'"));
    view = (View) finder.findRequiredView(source, R.id.tvName3, "field \'tvName3\'");
    target.tvName3 = (TextView) ((TextView) finder.castView(view, R.id.tvName3, "field \'tvName3\'"));
    view = (View) finder.findRequiredView(source, R.id.tvName4, "field \'tvName4\'");
    target.tvName4 = (TextView) ((TextView) finder.castView(view, R.id.tvName4, "field \'tvName4\'"));
    view = (View) finder.findRequiredView(source, R.id.tvMobile, "field \'tvMobile\'");
    target.tvMobile = (TextView) ((TextView) finder.castView(view, R.id.tvMobile, "field \'tvMobile\'"));
    view = (View) finder.findRequiredView(source, R.id.tvMobile2, "field \'tvMobile2\'");
    target.tvMobile2 = (TextView) ((TextView) finder.castView(view, R.id.tvMobile2, "field \'tvMobile2\'"));
    view = (View) finder.findRequiredView(source, R.id.tvMobile3, "field \'tvMobile3\'");
    target.tvMobile3 = (TextView) ((TextView) finder.castView(view, R.id.tvMobile3, "field \'tvMobile3\'"));
    view = (View) finder.findRequiredView(source, R.id.tvMobile4, "field \'tvMobile4\'");
    target.tvMobile4 = (TextView) ((TextView) finder.castView(view, R.id.tvMobile4, "field \'tvMobile4\'"));
    view = (View) finder.findRequiredView(source, R.id.llSchedule, "field \'llSchedule\'");
    target.llSchedule = (LinearLayout) ((LinearLayout) finder.castView(view, R.id.llSchedule, "field \'llSchedule\'"));
    view = (View) finder.findRequiredView(source, R.id.vItem, "field \'vItem\'");
    target.vItem = (View) view;
    view = (View) finder.findRequiredView(source, R.id.vItem2, "field \'vItem2\'");
    target.vItem2 = (View) view;
    view = (View) finder.findRequiredView(source, R.id.vItem3, "field \'vItem3\'");
    target.vItem3 = (View) view;
    view = (View) finder.findRequiredView(source, R.id.tvZcfp, "field \'tvZcfp\'");
    target.tvZcfp = (TextView) ((TextView) finder.castView(view, R.id.tvZcfp, "field \'tvZcfp\'"));
    view = (View) finder.findRequiredView(source, R.id.tvItem, "field \'tvItem\'");
    target.tvItem = (TextView) ((TextView) finder.castView(view, R.id.tvItem, "field \'tvItem\'"));
    // tvItems collects tvZcfp, tvItem2, tvItem3 and tvItem4 in that order, and tvItem is not among
    // them. Index 0 is the same view object as the tvZcfp field. setStatusUI selects entries by
    // index, so reordering these ids changes which timeline step lights up.
    target.tvItems = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.tvZcfp, "field \'tvItems\'"), finder.<TextView>findRequiredView(source, R.id.tvItem2, "field \'tvItems\'"), finder.<TextView>findRequiredView(source, R.id.tvItem3, "field \'tvItems\'"), finder.<TextView>findRequiredView(source, R.id.tvItem4, "field \'tvItems\'"));
  }

  /**
   * Nulls every field that bind set, including the tvItems list, so the holder drops its view
   * references; any view access after this throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvTime = null;target.tvStatus = null;target.tvType = null;target.tvContent = null;target.photoView = null;target.llTips = null;target.tvTime2 = null;target.tvTips = null;target.btn1 = null;target.btn2 = null;target.tvTimeout = null;target.tvYjry = null;target.tvSchedule = null;target.tvSchedule2 = null;target.tvSchedule3 = null;target.tvSchedule4 = null;target.tvName = null;target.tvName2 = null;target.tvName3 = null;target.tvName4 = null;target.tvMobile = null;target.tvMobile2 = null;target.tvMobile3 = null;target.tvMobile4 = null;target.llSchedule = null;target.vItem = null;target.vItem2 = null;target.vItem3 = null;target.tvZcfp = null;target.tvItem = null;target.tvItems = null;
  }
}
