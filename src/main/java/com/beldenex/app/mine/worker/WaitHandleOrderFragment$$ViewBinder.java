/*
 * Looks up the fragment's list view and refresh layout by id in source and assigns them to its
 * fields; the lookup fails if either view is absent or of the wrong type.
 */
package com.beldenex.app.mine.worker;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class WaitHandleOrderFragment$$ViewBinder<T extends WaitHandleOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.loadRecycleView = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.loadRecycleView, "field 'loadRecycleView'"), R.id.loadRecycleView, "field 'loadRecycleView'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.loadRecycleView = null;
        target.swipeRefreshLayout = null;
    }
}
