/*
 * Binds the handled-task fragment's refresh layout and task list by id, failing with the field's
 * name if either view is missing or of another type. unbind nulls both fields again.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class TaskHasHandleFragment$$ViewBinder<T extends TaskHasHandleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.srlRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
        target.rvTask = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.rvTask, "field 'rvTask'"), R.id.rvTask, "field 'rvTask'");
    }

    @Override
    public void unbind(T target) {
        target.srlRefresh = null;
        target.rvTask = null;
    }
}
