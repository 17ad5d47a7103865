/*
 * Connects CompanyPersonListActivity's list, refresh layout and add icon to views in its layout.
 * It forwards taps on the icon to the activity's onClick, and bind fails with the description text
 * if any id is missing or has the wrong type.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.homepage.widget.SlideRecyclerView;

public class CompanyPersonListActivity$$ViewBinder<T extends CompanyPersonListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvPerson, "field 'rvPerson'");
        target.rvPerson = finder.castView(view, R.id.rvPerson, "field 'rvPerson'");
        view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
        target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
        view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
        target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the three stored fields; the icon's click listener stays on the view.
     */
    @Override public void unbind(T target) {
        target.rvPerson = null;
        target.srlRefresh = null;
        target.ivRight = null;
    }
}
