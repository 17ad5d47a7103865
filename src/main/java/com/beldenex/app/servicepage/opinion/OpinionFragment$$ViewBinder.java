/*
 * Wires OpinionFragment's two annotated view fields to views in the given source. bind looks each
 * one up by id as a required view and casts it to the field's type. unbind sets both back to null,
 * so code that runs after unbind must not touch them.
 */
package com.beldenex.app.servicepage.opinion;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class OpinionFragment$$ViewBinder<T extends OpinionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvComplaint = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvComplaint'"), R.id.loadRecycleView, "field 'rvComplaint'");
        target.srlRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'"), R.id.swipeRefreshLayout, "field 'srlRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.rvComplaint = null;
        target.srlRefresh = null;
    }
}
