/*
 * Wires the detail activity's nineteen view fields to views found in the inflated layout, and
 * clears them again. bind looks up each id in source through the ButterKnife finder, casts the
 * found view to the declared type of the matching field and stores it on the target. unbind sets
 * the same nineteen fields to null. bind must run after the layout is set and before the activity
 * writes to these fields, because until then they are null.
 */
package com.beldenex.app.mine.director;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

/**
 * T is limited to the detail activity or its subclasses, so the binder can assign the
 * package-private fields declared there directly.
 */
public class DirectorHasPayDetailActivity$$ViewBinder<T extends DirectorHasPayDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is whatever holds the views, and the finder decides how to search it. Each pair of
     * lines reuses the one local view. findRequiredView looks up the id and fails with an error
     * naming the quoted field when the id is absent. castView then converts the view to the
     * field's type and fails on a mismatch.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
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
        view = finder.findRequiredView(source, R.id.tvPayTime, "field 'tvPayTime'");
        target.tvPayTime = finder.castView(view, R.id.tvPayTime, "field 'tvPayTime'");
        view = finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
        target.tvPayType = finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
        view = finder.findRequiredView(source, R.id.tvInvoice, "field 'tvInvoice'");
        target.tvInvoice = finder.castView(view, R.id.tvInvoice, "field 'tvInvoice'");
        // rvOther is the only field here that is not text; it is cast to the RecyclerView type
        // declared on the activity.
        view = finder.findRequiredView(source, R.id.rvOther, "field 'rvOther'");
        target.rvOther = finder.castView(view, R.id.rvOther, "field 'rvOther'");
    }

    /**
     * Every field set in bind is reset here, so after unbind the activity holds no view references
     * and any later write through them raises a NullPointerException.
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
