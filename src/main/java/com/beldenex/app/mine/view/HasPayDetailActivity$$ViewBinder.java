/*
 * Fills eighteen view fields of the paid-bill screen, one lookup and cast per field, in a fixed
 * order, and nulls the same eighteen on unbind.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class HasPayDetailActivity$$ViewBinder<T extends HasPayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each find is followed at once by the cast into
    // its matching field.
    View view;
    // Every id here is required. If the activity's layout lacks any one of them, binding fails
    // with that field named, and the fields after it are left unset.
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
    // The water and electricity readings each use a pair of fields, old and now, bound separately.
    // The electricity pair is bound now first, then old.
    view = finder.findRequiredView(source, R.id.tvWaterOld, "field 'tvWaterOld'");
    target.tvWaterOld = finder.castView(view, R.id.tvWaterOld, "field 'tvWaterOld'");
    view = finder.findRequiredView(source, R.id.tvWaterNow, "field 'tvWaterNow'");
    target.tvWaterNow = finder.castView(view, R.id.tvWaterNow, "field 'tvWaterNow'");
    view = finder.findRequiredView(source, R.id.tvElectricMoney, "field 'tvElectricMoney'");
    target.tvElectricMoney = finder.castView(view, R.id.tvElectricMoney, "field 'tvElectricMoney'");
    view = finder.findRequiredView(source, R.id.tvElectricNow, "field 'tvElectricNow'");
    target.tvElectricNow = finder.castView(view, R.id.tvElectricNow, "field 'tvElectricNow'");
    view = finder.findRequiredView(source, R.id.tvElectricOld, "field 'tvElectricOld'");
    target.tvElectricOld = finder.castView(view, R.id.tvElectricOld, "field 'tvElectricOld'");
    view = finder.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvLastMoney, "field 'tvLastMoney'");
    target.tvLastMoney = finder.castView(view, R.id.tvLastMoney, "field 'tvLastMoney'");
    view = finder.findRequiredView(source, R.id.tvFineMoney, "field 'tvFineMoney'");
    target.tvFineMoney = finder.castView(view, R.id.tvFineMoney, "field 'tvFineMoney'");
    view = finder.findRequiredView(source, R.id.tvPayTime, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tvPayTime, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.tvInvoice, "field 'tvInvoice'");
    target.tvInvoice = finder.castView(view, R.id.tvInvoice, "field 'tvInvoice'");
    view = finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    // rvOther is the only field that is not a TextView. castView returns the RecyclerView type
    // that the field declares.
    view = finder.findRequiredView(source, R.id.rvOther, "field 'rvOther'");
    target.rvOther = finder.castView(view, R.id.rvOther, "field 'rvOther'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears all eighteen fields set in bind, in the same order, so after it none of them
    // refers to a view.
    target.tvAddress = null;
    target.tvMonth = null;
    target.tvHouseMoney = null;
    target.tvPropertyMoney = null;
    target.tvWaterMoney = null;
    target.tvWaterOld = null;
    target.tvWaterNow = null;
    target.tvElectricMoney = null;
    target.tvElectricNow = null;
    target.tvElectricOld = null;
    target.tvTotalMoney = null;
    target.tvState = null;
    target.tvLastMoney = null;
    target.tvFineMoney = null;
    target.tvPayTime = null;
    target.tvInvoice = null;
    target.tvPayType = null;
    target.rvOther = null;
  }
}
