/*
 * Looks up the five text views of MyParkActivity by resource id and stores each in the activity's
 * matching field, then sets all five fields back to null on unbind. Every lookup goes through
 * findRequiredView, so a layout that lacks one of these ids fails while binding rather than later,
 * when text is set.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.beldenex.app.R;

public class MyParkActivity$$ViewBinder<T extends MyParkActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder reports if the id is absent; castView then
    // converts the found View to the field's declared type.
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tvArea, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvManageMoney, "field 'tvManageMoney'");
    target.tvManageMoney = finder.castView(view, R.id.tvManageMoney, "field 'tvManageMoney'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvAddress = null;
    target.tvArea = null;
    target.tvMoney = null;
    target.tvManageMoney = null;
    target.tvTime = null;
  }
}
