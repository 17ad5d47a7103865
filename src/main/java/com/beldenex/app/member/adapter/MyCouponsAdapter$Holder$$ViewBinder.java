/*
 * Connects a MyCouponsAdapter.Holder to its row views. bind finds five TextViews and the flCoupon
 * FrameLayout by id in the source and assigns them to the holder, and unbind clears all six
 * fields.
 */
package com.beldenex.app.member.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyCouponsAdapter$Holder$$ViewBinder<T extends MyCouponsAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes findRequiredView fail with the quoted field description. castView
     * converts each view to the field's declared type, here including FrameLayout.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
        target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
        view = finder.findRequiredView(source, R.id.tvReach, "field 'tvReach'");
        target.tvReach = finder.castView(view, R.id.tvReach, "field 'tvReach'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.flCoupon, "field 'flCoupon'");
        target.flCoupon = finder.castView(view, R.id.flCoupon, "field 'flCoupon'");
    }

    /**
     * Clearing the fields drops the holder's references to the row's views.
     */
    @Override public void unbind(T target) {
        target.tvValue = null;
        target.tvReach = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvType = null;
        target.flCoupon = null;
    }
}
