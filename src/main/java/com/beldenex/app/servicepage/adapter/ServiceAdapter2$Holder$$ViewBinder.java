/*
 * Fills the three view fields of a ServiceAdapter2.Holder from its item view, and clears them
 * again. bind looks up each id through the Finder, which requires that view to be present, and
 * casts it to the field's type. unbind sets the same fields to null so the holder stops
 * referencing those views once released.
 */
package com.beldenex.app.servicepage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ServiceAdapter2$Holder$$ViewBinder<T extends ServiceAdapter2.Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvOrderTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOrderTitle, "field 'tvOrderTitle'"), R.id.tvOrderTitle, "field 'tvOrderTitle'");
        target.rvOtherService = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvOtherService, "field 'rvOtherService'"), R.id.rvOtherService, "field 'rvOtherService'");
        target.llOtherService = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llOtherService, "field 'llOtherService'"), R.id.llOtherService, "field 'llOtherService'");
    }

    @Override public void unbind(T target) {
        target.tvOrderTitle = null;
        target.rvOtherService = null;
        target.llOtherService = null;
    }
}
