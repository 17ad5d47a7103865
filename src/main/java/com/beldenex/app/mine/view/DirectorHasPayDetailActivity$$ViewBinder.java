package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

/**
 * Binds all nineteen annotated views of the fee detail screen by id. The inflated layout must
 * contain every id, or findRequiredView throws while the activity is set up.
 */
public class DirectorHasPayDetailActivity$$ViewBinder<T extends DirectorHasPayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds a view and then casts it. The quoted field name appears in the error when the
   * view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The binding order follows the field declarations. Each lookup is independent, so reordering
    // does not change behavior.
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'");
    target.tvMonth = (TextView) finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tvHouseMoney, "field 'tvHouseMoney'");
    target.tvHouseMoney = (TextView) finder.castView(view, R.id.tvHouseMoney, "field 'tvHouseMoney'");
    view = finder.findRequiredView(source, R.id.tvPropertyMoney, "field 'tvPropertyMoney'");
    target.tvPropertyMoney = (TextView) finder.castView(view, R.id.tvPropertyMoney, "field 'tvPropertyMoney'");
    view = finder.findRequiredView(source, R.id.tvWaterMoney, "field 'tvWaterMoney'");
    target.tvWaterMoney = (TextView) finder.castView(view, R.id.tvWaterMoney, "field 'tvWaterMoney'");
    view = finder.findRequiredView(source, R.id.tvWaterOld, "field 'tvWaterOld'");
    target.tvWaterOld = (TextView) finder.castView(view, R.id.tvWaterOld, "field 'tvWaterOld'");
    view = finder.findRequiredView(source, R.id.tvWaterNow, "field 'tvWaterNow'");
    target.tvWaterNow = (TextView) finder.castView(view, R.id.tvWaterNow, "field 'tvWaterNow'");
    view = finder.findRequiredView(source, R.id.tvElectricMoney, "field 'tvElectricMoney'");
    target.tvElectricMoney = (TextView) finder.castView(view, R.id.tvElectricMoney, "field 'tvElectricMoney'");
    view = finder.findRequiredView(source, R.id.tvElectricOld, "field 'tvElectricOld'");
    target.tvElectricOld = (TextView) finder.castView(view, R.id.tvElectricOld, "field 'tvElectricOld'");
    view = finder.findRequiredView(source, R.id.tvElectricNow, "field 'tvElectricNow'");
    target.tvElectricNow = (TextView) finder.castView(view, R.id.tvElectricNow, "field 'tvElectricNow'");
    view = finder.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoney = (TextView) finder.castView(view, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = (TextView) finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvLastMoney, "field 'tvLastMoney'");
    target.tvLastMoney = (TextView) finder.castView(view, R.id.tvLastMoney, "field 'tvLastMoney'");
    view = finder.findRequiredView(source, R.id.tvFineMoney, "field 'tvFineMoney'");
    target.tvFineMoney = (TextView) finder.castView(view, R.id.tvFineMoney, "field 'tvFineMoney'");
    view = finder.findRequiredView(source, R.id.tvPayTime, "field 'tvPayTime'");
    target.tvPayTime = (TextView) finder.castView(view, R.id.tvPayTime, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = (TextView) finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tvInvoice, "field 'tvInvoice'");
    target.tvInvoice = (TextView) finder.castView(view, R.id.tvInvoice, "field 'tvInvoice'");
    // rvOther is the only binding that is not a TextView, so the layout must give this id to a
    // RecyclerView or the cast fails.
    view = finder.findRequiredView(source, R.id.rvOther, "field 'rvOther'");
    target.rvOther = (RecyclerView) finder.castView(view, R.id.rvOther, "field 'rvOther'");
  }

  /**
   * Clears every field that bind sets so the activity no longer holds the views. Any field added
   * to bind needs a matching line here.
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
    target.tvElectricOld = null;
    target.tvElectricNow = null;
    target.tvTotalMoney = null;
    target.tvState = null;
    target.tvLastMoney = null;
    target.tvFineMoney = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvInvoice = null;
    target.rvOther = null;
  }
}
