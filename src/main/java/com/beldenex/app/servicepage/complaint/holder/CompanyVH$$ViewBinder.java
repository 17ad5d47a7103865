/*
 * Copies each view that a complaint row's layout holds into the matching field of a CompanyVH, and
 * clears those fields again. bind looks up each id in the source through the ButterKnife finder
 * and casts the view to the field's type. unbind sets the same twelve fields back to null. bind
 * must run before the holder reads any of its fields.
 */
package com.beldenex.app.servicepage.complaint.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;

public class CompanyVH$$ViewBinder<T extends CompanyVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, citing the quoted field name, when the id is missing from the
    // source. castView does the same when the view has another type. Either way a layout change
    // shows up here at bind time rather than as a null later.
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    target.tvYjry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'"), R.id.tvYjry, "field 'tvYjry'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.photoView = (UpPhotoView) finder.castView((View) finder.findRequiredView(source, R.id.photoView, "field 'photoView'"), R.id.photoView, "field 'photoView'");
    // llTips is kept as a plain View, so it only needs the lookup and no cast.
    target.llTips = (View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
    target.tvTime2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'"), R.id.tvTime2, "field 'tvTime2'");
    target.tvTips = (DiyStyleTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'"), R.id.tvTips, "field 'tvTips'");
    target.btn1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'"), R.id.btn1, "field 'btn1'");
    target.btn2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn2, "field 'btn2'"), R.id.btn2, "field 'btn2'");
    target.tvTimeout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTimeout, "field 'tvTimeout'"), R.id.tvTimeout, "field 'tvTimeout'");
  }

  /**
   * Nulls every field that bind set. The holder's view fields can't be used again until bind runs
   * once more.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvYjry = null;
    target.tvContent = null;
    target.photoView = null;
    target.llTips = null;
    target.tvTime2 = null;
    target.tvTips = null;
    target.btn1 = null;
    target.btn2 = null;
    target.tvTimeout = null;
  }
}
