/*
 * Binds the repair-report detail screen's two photo lists, remark field, text views and submit
 * button by id, and routes submit taps to the activity's onClick. Each lookup throws, naming the
 * field, if the layout lacks the view. unbind nulls every bound reference so the activity stops
 * holding the views.
 */
package com.beldenex.app.mine.worker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class TaskNoHandleDetailActivity$$ViewBinder<T extends com.beldenex.app.mine.worker.TaskNoHandleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvAddPhoto = finder.castView((View) finder.findRequiredView(source, R.id.rvAddPhoto, "field 'rvAddPhoto'"), R.id.rvAddPhoto, "field 'rvAddPhoto'");
    target.etRemark = finder.castView((View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'"), R.id.etRemark, "field 'etRemark'");
    target.tvState = finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
    target.rvPhone = finder.castView((View) finder.findRequiredView(source, R.id.rvPhone, "field 'rvPhone'"), R.id.rvPhone, "field 'rvPhone'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.tvHouseNo = finder.castView((View) finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'"), R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvRepairPhotoHint = finder.castView((View) finder.findRequiredView(source, R.id.tvRepairPhotoHint, "field 'tvRepairPhotoHint'"), R.id.tvRepairPhotoHint, "field 'tvRepairPhotoHint'");
    View view;
    // The submit view is kept in a local because it is both stored in btnSubmit and given the
    // click listener; the description names the method as well, so a missing view reports both
    // uses.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all eleven fields set in bind, btnSubmit included; the click listener stays on the
    // view itself.
    target.rvAddPhoto = null;
    target.etRemark = null;
    target.tvState = null;
    target.rvPhone = null;
    target.tvContent = null;
    target.tvType = null;
    target.tvPhone = null;
    target.tvHouseNo = null;
    target.tvTime = null;
    target.tvRepairPhotoHint = null;
    target.btnSubmit = null;
  }
}
