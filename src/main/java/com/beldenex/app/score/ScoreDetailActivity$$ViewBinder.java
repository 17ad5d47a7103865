/*
 * Wires the views of the score detail screen's layout into the activity's fields and routes clicks
 * on the three tab text views to its onViewClicked method. bind looks up each view by id in source
 * through the finder, casts it to the field's type and stores it on the target. Each lookup is a
 * required one, so a layout missing any of these ids fails during bind. unbind clears the same
 * nine fields afterwards.
 */
package com.beldenex.app.score;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ScoreDetailActivity$$ViewBinder<T extends ScoreDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
        // The description names both the field and the click method, so a lookup error for this id
        // covers both uses of the view.
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
        // been handled, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The underline views are stored without a cast because their fields are typed as plain
        // View.
        view = finder.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
        target.vLine1 = view;
        view = finder.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
        target.vLine2 = view;
        view = finder.findRequiredView(source, R.id.vLine3, "field 'vLine3'");
        target.vLine3 = view;
        view = finder.findRequiredView(source, R.id.llTab, "field 'llTab'");
        target.llTab = finder.castView(view, R.id.llTab, "field 'llTab'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    /**
     * Nulls every field set in bind so the activity stops holding view references; the click
     * listeners set on the views are left in place.
     */
    @Override
    public void unbind(T target) {
        target.tvScore = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.vLine1 = null;
        target.vLine2 = null;
        target.vLine3 = null;
        target.llTab = null;
        target.recyclerView = null;
    }
}
