/*
 * Connects the five clickable views of ContentSubmittedSuccessfullyActivity's layout to its fields
 * and sends their clicks to onViewClicked through Butter Knife's ViewBinder contract. bind does a
 * required lookup, a typed cast and attaches a debouncing listener for each id. unbind nulls the
 * same five fields.
 */
package com.beldenex.app.servicepage.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ContentSubmittedSuccessfullyActivity$$ViewBinder<T extends ContentSubmittedSuccessfullyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup, so binding throws with this description if the layout lacks tvBack.
        view = (View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlTop is a RelativeLayout and still receives a click listener, though the activity has
        // no case for it.
        view = (View) finder.findRequiredView(source, R.id.rlTop, "field 'rlTop' and method 'onViewClicked'");
        target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvFinish is the only one of these clicks that the activity acts on.
        view = (View) finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned.
        target.tvBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.rlTop = null;
        target.tvFinish = null;
    }
}
