/*
 * Connects OrderRecordActivity's fields to the views of the layout it shows, and sends clicks on
 * the menu label and the four tab containers to its onViewClicked, which tells them apart by view
 * id. bind looks up each id, casts the view to the field's type and stores it on the target.
 * unbind nulls every field that bind sets, so a field added to bind also needs a line there.
 */
package com.beldenex.app.mine.worker;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class OrderRecordActivity$$ViewBinder<T extends com.beldenex.app.mine.worker.OrderRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is not in the layout, so
        // every view looked up here must exist there.
        view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not switch tabs or open the park picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tvN labels only show counts and get no listener.
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        // Each llN container is both stored and wired to the same onViewClicked handler as tvMenu.
        view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
        target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
        target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
        target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view with id verticalView is stored in the field hoziView, which the activity lays
        // out horizontally as the row of people.
        view = finder.findRequiredView(source, R.id.verticalView, "field 'hoziView'");
        target.hoziView = finder.castView(view, R.id.verticalView, "field 'hoziView'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.tvMenu = null;
        target.tv1 = null;
        target.ll1 = null;
        target.tv2 = null;
        target.ll2 = null;
        target.tv3 = null;
        target.ll3 = null;
        target.tv4 = null;
        target.ll4 = null;
        target.hoziView = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
