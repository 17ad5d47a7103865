/*
 * Binds the five views of a PayWater2OrderActivity by looking each one up by id in the source and
 * casting it to the field's declared type. unbind nulls the same five fields. No click listeners
 * are wired here, so this binder only supplies view references. A required lookup that finds no
 * view fails during bind, before any of the activity's callbacks use the fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PayWater2OrderActivity$$ViewBinder<T extends PayWater2OrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvNoOpen, "field 'tvNoOpen'");
        target.tvNoOpen = finder.castView(view, R.id.tvNoOpen, "field 'tvNoOpen'");
        view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind; a new binding needs a matching line here.
        target.tvNoOpen = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.imageView = null;
        target.recyclerview = null;
    }
}
