/*
 * Looks up the header layout and the four text views of DirectorHasPayAdapter.VH by id in the row
 * view and stores each in its field; unbind sets them back to null. Each lookup is required, so
 * item_director_haspay must contain all five ids.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DirectorHasPayAdapter$VH$$ViewBinder<T extends DirectorHasPayAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is cast to RelativeLayout to match the field type, so a different widget under this
    // id fails the cast.
    view = finder.findRequiredView(source, R.id.rlChooseAll, "field 'rlChooseAll'");
    target.rlChooseAll = finder.castView(view, R.id.rlChooseAll, "field 'rlChooseAll'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
  }

  @Override
  public void unbind(T target) {
    target.rlChooseAll = null;
    target.tvTime = null;
    target.tvHouseNo = null;
    target.tvMoney = null;
    target.tvCompany = null;
  }
}
