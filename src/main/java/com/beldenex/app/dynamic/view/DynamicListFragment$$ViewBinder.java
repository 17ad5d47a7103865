/*
 * Binds the list and refresh views of a DynamicListFragment layout into its fields by id and
 * clears them on unbind, so those fields must stay non-private.
 */
package com.beldenex.app.dynamic.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class DynamicListFragment$$ViewBinder<T extends DynamicListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvDynamic, "field 'rvDynamic'");
        // castView checks that the found view fits the field's type, and the description string is
        // used in the error raised for a missing id or a wrong type.
        target.rvDynamic = (LoadRecycleView) finder.castView(view, R.id.rvDynamic, "field 'rvDynamic'");
        view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
        target.srlRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fragment must not touch these fields, because they are null.
        target.rvDynamic = null;
        target.srlRefresh = null;
    }
}
