/*
 * Binds the three required views of PaymentHistoryActivity2 into its fields: the list, its
 * pull-to-refresh wrapper and the empty-state view. unbind nulls the same three fields. No click
 * listeners are set.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PaymentHistoryActivity2$$ViewBinder<T extends PaymentHistoryActivity2> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
        // The field is typed as a plain View, so the found view is stored without a cast.
        target.tvEmpty = view;
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvEmpty = null;
    }
}
