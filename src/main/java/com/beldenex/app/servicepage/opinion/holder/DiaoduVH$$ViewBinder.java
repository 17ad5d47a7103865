/*
 * Connects a DiaoduVH's view fields to the views in its item layout, then lets them go again. bind
 * looks up each id under source through the finder, casts the view to the field's declared type
 * and stores it on target. unbind sets the same fields back to null. bind must run before the
 * holder reads any field. Every lookup is a required one, so a layout that lacks one of these ids
 * fails during bind instead of leaving that field null.
 */
package com.beldenex.app.servicepage.opinion.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;

/**
 * Typed on T so the same binder serves DiaoduVH or any subclass of it; it holds no state, so one
 * instance can bind any number of holders.
 */
public class DiaoduVH$$ViewBinder<T extends DiaoduVH> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as the row's root View. Each quoted string
   * names the field in the error raised when its id is absent or the view found has the wrong
   * type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.photoView = (UpPhotoView) finder.castView((View) finder.findRequiredView(source, R.id.photoView, "field 'photoView'"), R.id.photoView, "field 'photoView'");
    // llTips and the three vItem fields are plain View, so they skip castView and only need to
    // exist in the layout.
    target.llTips = (View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
    target.tvTime2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'"), R.id.tvTime2, "field 'tvTime2'");
    target.tvTips = (DiyStyleTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'"), R.id.tvTips, "field 'tvTips'");
    target.btn1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'"), R.id.btn1, "field 'btn1'");
    target.btn2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn2, "field 'btn2'"), R.id.btn2, "field 'btn2'");
    target.tvTimeout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTimeout, "field 'tvTimeout'"), R.id.tvTimeout, "field 'tvTimeout'");
    target.tvYjry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'"), R.id.tvYjry, "field 'tvYjry'");
    target.tvSchedule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule, "field 'tvSchedule'"), R.id.tvSchedule, "field 'tvSchedule'");
    target.tvSchedule2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule2, "field 'tvSchedule2'"), R.id.tvSchedule2, "field 'tvSchedule2'");
    target.tvSchedule3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule3, "field 'tvSchedule3'"), R.id.tvSchedule3, "field 'tvSchedule3'");
    target.tvSchedule4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule4, "field 'tvSchedule4'"), R.id.tvSchedule4, "field 'tvSchedule4'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'"), R.id.tvName2, "field 'tvName2'");
    target.tvName3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName3, "field 'tvName3'"), R.id.tvName3, "field 'tvName3'");
    target.tvName4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName4, "field 'tvName4'"), R.id.tvName4, "field 'tvName4'");
    target.tvMobile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'"), R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMobile2, "field 'tvMobile2'"), R.id.tvMobile2, "field 'tvMobile2'");
    target.tvMobile3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMobile3, "field 'tvMobile3'"), R.id.tvMobile3, "field 'tvMobile3'");
    target.tvMobile4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMobile4, "field 'tvMobile4'"), R.id.tvMobile4, "field 'tvMobile4'");
    target.llSchedule = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSchedule, "field 'llSchedule'"), R.id.llSchedule, "field 'llSchedule'");
    target.vItem = (View) finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
    target.vItem2 = (View) finder.findRequiredView(source, R.id.vItem2, "field 'vItem2'");
    target.vItem3 = (View) finder.findRequiredView(source, R.id.vItem3, "field 'vItem3'");
    target.tvZcfp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvZcfp, "field 'tvZcfp'"), R.id.tvZcfp, "field 'tvZcfp'");
    target.tvItem = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItem, "field 'tvItem'"), R.id.tvItem, "field 'tvItem'");
    // The four progress-step labels in step order. DiaoduVH.setStatusUI selects them by index, so
    // reordering these lookups changes which step lights up. The first entry is the same tvZcfp
    // view already stored in the tvZcfp field, so both names act on one view.
    target.tvItems = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.tvZcfp, "field 'tvItems'"),
        (TextView) finder.findRequiredView(source, R.id.tvItem2, "field 'tvItems'"),
        (TextView) finder.findRequiredView(source, R.id.tvItem3, "field 'tvItems'"),
        (TextView) finder.findRequiredView(source, R.id.tvItem4, "field 'tvItems'")
    );
  }

  /**
   * Drops every reference that bind stored, the tvItems list included, so the holder no longer
   * keeps the layout's views alive. Any use of these fields after this needs another bind.
   */
  @Override
  public void unbind(T target) {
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
