/*
 * Connects the course row layout to CourseAdapter.Holder. bind looks up five required views by id
 * in source, casts each to its field type and stores it on the holder. It also wires a debounced
 * click on the cover image to the holder's onClick. unbind clears the same five fields, so it
 * pairs with an earlier bind on that holder.
 */
package com.beldenex.app.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class CourseAdapter$Holder$$ViewBinder<T extends CourseAdapter.Holder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover' and method 'onClick'");
        target.ivCover = (ImageView) finder.castView(view, R.id.ivCover, "field 'ivCover'");
        // The listener goes on the view just found for ivCover, and view is reassigned on the next
        // step, so this must stay right after the ivCover lookup. DebouncingOnClickListener drops
        // rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.flItem, "field 'flItem'");
        target.flItem = (FrameLayout) finder.castView(view, R.id.flItem, "field 'flItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvTime = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.flItem = null;
    }
}
