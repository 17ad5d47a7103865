/*
 * Connects the seven clickable views of ComplaintStaffActivity's layout to its fields and sends
 * every click on them to onViewClicked, following Butter Knife's ViewBinder contract. bind handles
 * each id in the same way: findRequiredView looks it up, castView checks it against the field's
 * declared type, and a DebouncingOnClickListener is attached. unbind nulls the same seven fields
 * so the activity no longer holds views once it is torn down. bind needs an inflated layout,
 * because every lookup is required and none is optional.
 */
package com.beldenex.app.servicepage.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ComplaintStaffActivity$$ViewBinder<T extends ComplaintStaffActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, but each view gets its own listener instance.
        View view;
        // findRequiredView throws with this description if tvBack is absent from source, so a
        // layout missing any of these ids cannot be bound at all.
        view = (View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
        // Butter Knife's debouncing listener ignores clicks that arrive while an earlier debounced
        // click is still pending, so a quick double tap reaches onViewClicked once.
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
        // rlTop is a RelativeLayout, and it is wired for clicks like the text views even though
        // onViewClicked has no case for it.
        view = (View) finder.findRequiredView(source, R.id.rlTop, "field 'rlTop' and method 'onViewClicked'");
        target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvZw and tvTsdx drive the two-step category-then-person selection in the activity.
        view = (View) finder.findRequiredView(source, R.id.tvZw, "field 'tvZw' and method 'onViewClicked'");
        target.tvZw = finder.castView(view, R.id.tvZw, "field 'tvZw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvTsdx, "field 'tvTsdx' and method 'onViewClicked'");
        target.tvTsdx = finder.castView(view, R.id.tvTsdx, "field 'tvTsdx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // Clears every field assigned in bind, so any use of a view after unbind fails with a null
        // reference.
        target.tvBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.rlTop = null;
        target.tvZw = null;
        target.tvTsdx = null;
        target.tvFinish = null;
    }
}
