/*
 * Binds the fee detail activity's layout to its fields through ButterKnife. bind resolves sixteen
 * views by id from source and stores them on the target: fifteen text views plus the rvOther
 * recycler. It also attaches a debouncing listener to btnPay that forwards to target.onClick.
 * unbind nulls the same sixteen fields and nothing else.
 */
package com.beldenex.app.mine.director;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class DirectorNoPayDetailActivity$$ViewBinder<T extends DirectorNoPayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails bind when an id is missing from the layout, naming the field from the
   * description string. Each of these ids must therefore exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field-only view is found and cast in one expression. castView fails if the view is not
    // of the field's declared type.
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.tvMonth = finder.castView(finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'"), R.id.tvMonth, "field 'tvMonth'");
    target.tvHouseMoney = finder.castView(finder.findRequiredView(source, R.id.tvHouseMoney, "field 'tvHouseMoney'"), R.id.tvHouseMoney, "field 'tvHouseMoney'");
    target.tvPropertyMoney = finder.castView(finder.findRequiredView(source, R.id.tvPropertyMoney, "field 'tvPropertyMoney'"), R.id.tvPropertyMoney, "field 'tvPropertyMoney'");
    target.tvWaterMoney = finder.castView(finder.findRequiredView(source, R.id.tvWaterMoney, "field 'tvWaterMoney'"), R.id.tvWaterMoney, "field 'tvWaterMoney'");
    target.tvWaterOld = finder.castView(finder.findRequiredView(source, R.id.tvWaterOld, "field 'tvWaterOld'"), R.id.tvWaterOld, "field 'tvWaterOld'");
    target.tvWaterNow = finder.castView(finder.findRequiredView(source, R.id.tvWaterNow, "field 'tvWaterNow'"), R.id.tvWaterNow, "field 'tvWaterNow'");
    target.tvElectricMoney = finder.castView(finder.findRequiredView(source, R.id.tvElectricMoney, "field 'tvElectricMoney'"), R.id.tvElectricMoney, "field 'tvElectricMoney'");
    target.tvElectricNow = finder.castView(finder.findRequiredView(source, R.id.tvElectricNow, "field 'tvElectricNow'"), R.id.tvElectricNow, "field 'tvElectricNow'");
    target.tvTotalMoney = finder.castView(finder.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney'"), R.id.tvTotalMoney, "field 'tvTotalMoney'");
    target.tvState = finder.castView(finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
    target.tvLastMoney = finder.castView(finder.findRequiredView(source, R.id.tvLastMoney, "field 'tvLastMoney'"), R.id.tvLastMoney, "field 'tvLastMoney'");
    target.tvFineMoney = finder.castView(finder.findRequiredView(source, R.id.tvFineMoney, "field 'tvFineMoney'"), R.id.tvFineMoney, "field 'tvFineMoney'");
    target.tvElectricOld = finder.castView(finder.findRequiredView(source, R.id.tvElectricOld, "field 'tvElectricOld'"), R.id.tvElectricOld, "field 'tvElectricOld'");
    // rvOther is only stored here; the activity sets its adapter later, when the detail data
    // arrives.
    target.rvOther = finder.castView(finder.findRequiredView(source, R.id.rvOther, "field 'rvOther'"), R.id.rvOther, "field 'rvOther'");
    // btnPay is click-only: no field holds it, so unbind leaves it alone. Repeat taps close
    // together are dropped by the debouncing wrapper.
    view = finder.findRequiredView(source, R.id.btnPay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in bind so the activity stops referencing its views. The btnPay
   * listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvMonth = null;
    target.tvHouseMoney = null;
    target.tvPropertyMoney = null;
    target.tvWaterMoney = null;
    target.tvWaterOld = null;
    target.tvWaterNow = null;
    target.tvElectricMoney = null;
    target.tvElectricNow = null;
    target.tvTotalMoney = null;
    target.tvState = null;
    target.tvLastMoney = null;
    target.tvFineMoney = null;
    target.tvElectricOld = null;
    target.rvOther = null;
  }
}
