/*
 * Binds the three collection tab labels (dynamic, service and company) and their indicator views
 * for MyCollectionListActivity. Each label is cast to TextView and given a debouncing listener
 * that calls the activity's shared onClick, which picks the tab from the view id. The indicators
 * are bound without listeners, and unbind sets all six fields to null.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyCollectionListActivity$$ViewBinder<T extends MyCollectionListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method in the error raised when the id is
        // missing from the layout, so each of these ids must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.tvDynamic, "field 'tvDynamic' and method 'onClick'");
        target.tvDynamic = (TextView) finder.castView(view, R.id.tvDynamic, "field 'tvDynamic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onClick'");
        target.tvService = (TextView) finder.castView(view, R.id.tvService, "field 'tvService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany' and method 'onClick'");
        target.tvCompany = (TextView) finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The indicators are only recolored by the activity, so plain View is enough here.
        target.vDynamic = finder.findRequiredView(source, R.id.vDynamic, "field 'vDynamic'");
        target.vService = finder.findRequiredView(source, R.id.vService, "field 'vService'");
        target.vCompany = finder.findRequiredView(source, R.id.vCompany, "field 'vCompany'");
    }

    @Override public void unbind(T target) {
        target.tvDynamic = null;
        target.tvService = null;
        target.tvCompany = null;
        target.vDynamic = null;
        target.vService = null;
        target.vCompany = null;
    }
}
