/*
 * Wires NoPayDetailActivity's view fields to its layout through ButterKnife. bind looks up each id
 * in source, casts the view to the field's type, stores it on the target and attaches a click
 * handler to the pay button, and unbind clears the same fields again. bind must run after the
 * layout has been set because every lookup is required, and the fields stay null after unbind
 * until bind runs again.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class NoPayDetailActivity$$ViewBinder<T extends NoPayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups go through the Finder so the same code serves any source it can search.
   * findRequiredView throws with the quoted description when an id is absent, and castView throws
   * when the view is not of the field's type, so a layout missing any of these sixteen ids fails
   * at bind time rather than later through a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tvHouseMoney, "field 'tvHouseMoney'");
    target.tvHouseMoney = finder.castView(view, R.id.tvHouseMoney, "field 'tvHouseMoney'");
    view = finder.findRequiredView(source, R.id.tvPropertyMoney, "field 'tvPropertyMoney'");
    target.tvPropertyMoney = finder.castView(view, R.id.tvPropertyMoney, "field 'tvPropertyMoney'");
    view = finder.findRequiredView(source, R.id.tvWaterMoney, "field 'tvWaterMoney'");
    target.tvWaterMoney = finder.castView(view, R.id.tvWaterMoney, "field 'tvWaterMoney'");
    view = finder.findRequiredView(source, R.id.tvWaterOld, "field 'tvWaterOld'");
    target.tvWaterOld = finder.castView(view, R.id.tvWaterOld, "field 'tvWaterOld'");
    view = finder.findRequiredView(source, R.id.tvWaterNow, "field 'tvWaterNow'");
    target.tvWaterNow = finder.castView(view, R.id.tvWaterNow, "field 'tvWaterNow'");
    view = finder.findRequiredView(source, R.id.tvElectricMoney, "field 'tvElectricMoney'");
    target.tvElectricMoney = finder.castView(view, R.id.tvElectricMoney, "field 'tvElectricMoney'");
    view = finder.findRequiredView(source, R.id.tvElectricOld, "field 'tvElectricOld'");
    target.tvElectricOld = finder.castView(view, R.id.tvElectricOld, "field 'tvElectricOld'");
    view = finder.findRequiredView(source, R.id.tvElectricNow, "field 'tvElectricNow'");
    target.tvElectricNow = finder.castView(view, R.id.tvElectricNow, "field 'tvElectricNow'");
    view = finder.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvLastMoney, "field 'tvLastMoney'");
    target.tvLastMoney = finder.castView(view, R.id.tvLastMoney, "field 'tvLastMoney'");
    view = finder.findRequiredView(source, R.id.tvFineMoney, "field 'tvFineMoney'");
    target.tvFineMoney = finder.castView(view, R.id.tvFineMoney, "field 'tvFineMoney'");
    // rvOther is cast to RecyclerView, the only field here that is not a TextView.
    view = finder.findRequiredView(source, R.id.rvOther, "field 'rvOther'");
    target.rvOther = finder.castView(view, R.id.rvOther, "field 'rvOther'");
    // btnPay is looked up only to get its listener and is not kept in a field, so unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btnPay, "method 'onClick'");
    // The debouncing listener suppresses rapid repeat taps before passing the view to
    // target.onClick, which tells buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every field bound above back to null so the target no longer holds the views; the click
   * listener stays attached to btnPay itself.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.tvMonth = null;
    target.tvHouseMoney = null;
    target.tvPropertyMoney = null;
    target.tvWaterMoney = null;
    target.tvWaterOld = null;
    target.tvWaterNow = null;
    target.tvElectricMoney = null;
    target.tvElectricOld = null;
    target.tvElectricNow = null;
    target.tvTotalMoney = null;
    target.tvState = null;
    target.tvLastMoney = null;
    target.tvFineMoney = null;
    target.rvOther = null;
  }
}
