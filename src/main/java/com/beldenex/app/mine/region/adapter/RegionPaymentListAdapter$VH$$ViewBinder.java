/*
 * Connects the payment row holder to its group header layout and its time, house number, money and
 * company text views. The holder's constructor calls ButterKnife.bind, which runs this bind; each
 * lookup fails with the quoted field description when the row layout lacks that id, and castView
 * converts the view to the field's type.
 */
package com.beldenex.app.mine.region.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RegionPaymentListAdapter$VH$$ViewBinder<T extends RegionPaymentListAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // Clears the same five fields bind set, so both lists must stay in step.
    target.rlChooseAll = null;
    target.tvTime = null;
    target.tvHouseNo = null;
    target.tvMoney = null;
    target.tvCompany = null;
  }
}
