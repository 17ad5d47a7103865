/*
 * Wires the two view fields of HomeServiceAdapter2.Holder to the item layout: bind finds each
 * required view by id in the source and casts it into the holder field, and unbind sets both
 * fields back to null.
 */
package com.beldenex.app.homepage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class HomeServiceAdapter2$Holder$$ViewBinder<T extends HomeServiceAdapter2.Holder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails with a message naming the field if the id is absent from the
        // inflated layout. castView converts the found view to the field's declared type, which
        // makes tvDay an ImageView.
        view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
        target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvDay = null;
        target.tvName = null;
    }
}
