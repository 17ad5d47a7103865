/*
 * Connects a CouponCollectionAdapter.Holder to the six TextViews in its row layout. bind looks up
 * each id in the source view and stores the result in the matching holder field, and unbind clears
 * the same six fields.
 */
package com.beldenex.app.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CouponCollectionAdapter$Holder$$ViewBinder<T extends CouponCollectionAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses ButterKnife's findRequiredView, which fails with the quoted field
     * description if the id is absent from the layout. castView then converts the found view to
     * the field's declared type.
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
        view = finder.findRequiredView(source, R.id.tvGet, "field 'tvGet'");
        target.tvGet = finder.castView(view, R.id.tvGet, "field 'tvGet'");
        view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    }

    /**
     * Setting the fields to null lets the holder drop its references to the row's views once
     * binding ends.
     */
    @Override public void unbind(T target) {
        target.tvValue = null;
        target.tvReach = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvGet = null;
        target.tvType = null;
    }
}
