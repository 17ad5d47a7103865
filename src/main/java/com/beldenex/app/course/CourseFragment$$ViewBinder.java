/*
 * Attaches the course screen's list and swipe-refresh views to a CourseFragment. bind looks each
 * one up by id, failing if it is absent, and casts it into its field. unbind sets both fields back
 * to null.
 */
package com.beldenex.app.course;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CourseFragment$$ViewBinder<T extends CourseFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvDynamic, "field 'rvDynamic'");
        target.rvDynamic = (RecyclerView) finder.castView(view, R.id.rvDynamic, "field 'rvDynamic'");
        view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
        target.srlRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.rvDynamic = null;
        target.srlRefresh = null;
    }
}
