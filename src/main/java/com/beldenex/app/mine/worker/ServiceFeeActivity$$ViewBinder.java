/*
 * Wires ServiceFeeActivity's view fields to layout views by id and routes five clickable views to
 * the activity's single onViewClicked handler through debouncing listeners. bind must run after
 * the activity has set its content view, because findRequiredView looks each id up in source.
 * unbind nulls every field bind assigned, so the activity no longer holds view references after it
 * runs.
 */
package com.beldenex.app.mine.worker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ServiceFeeActivity$$ViewBinder<T extends ServiceFeeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvBack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'"), R.id.tvBack, "field 'tvBack'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.rlTop = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'"), R.id.rlTop, "field 'rlTop'");
        target.tvFwlx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFwlx, "field 'tvFwlx'"), R.id.tvFwlx, "field 'tvFwlx'");
        // One local is reused for each clickable id, because those ids need both the field cast
        // and a listener attached to the same found view.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvCsgs, "field 'tvCsgs' and method 'onViewClicked'");
        target.tvCsgs = (TextView) finder.castView(view, R.id.tvCsgs, "field 'tvCsgs'");
        // DebouncingOnClickListener ignores further clicks until the pending one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method, and the activity tells them apart by
                // v.getId(), so a clickable id added here also needs a case in that switch.
                target.onViewClicked(v);
            }
        });
        target.tvYq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvYq, "field 'tvYq'"), R.id.tvYq, "field 'tvYq'");
        view = (View) finder.findRequiredView(source, R.id.tvXzyq, "field 'tvXzyq' and method 'onViewClicked'");
        target.tvXzyq = (TextView) finder.castView(view, R.id.tvXzyq, "field 'tvXzyq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvKhm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvKhm, "field 'tvKhm'"), R.id.tvKhm, "field 'tvKhm'");
        target.tvSrkhm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSrkhm, "field 'tvSrkhm'"), R.id.tvSrkhm, "field 'tvSrkhm'");
        target.tvLxfs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLxfs, "field 'tvLxfs'"), R.id.tvLxfs, "field 'tvLxfs'");
        target.tvSrlxfs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSrlxfs, "field 'tvSrlxfs'"), R.id.tvSrlxfs, "field 'tvSrlxfs'");
        target.tvJe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvJe, "field 'tvJe'"), R.id.tvJe, "field 'tvJe'");
        target.tvJfje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvJfje, "field 'tvJfje'"), R.id.tvJfje, "field 'tvJfje'");
        target.llitem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llitem, "field 'llitem'"), R.id.llitem, "field 'llitem'");
        // A tvQzf click reaches the validation chain in onViewClicked and, if every check passes,
        // the order request.
        view = (View) finder.findRequiredView(source, R.id.tvQzf, "field 'tvQzf' and method 'onViewClicked'");
        target.tvQzf = (TextView) finder.castView(view, R.id.tvQzf, "field 'tvQzf'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvZcgs, "field 'tvZcgs' and method 'onViewClicked'");
        target.tvZcgs = (TextView) finder.castView(view, R.id.tvZcgs, "field 'tvZcgs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = (TextView) finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvBack = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.tvFwlx = null;
        target.tvCsgs = null;
        target.tvYq = null;
        target.tvXzyq = null;
        target.tvKhm = null;
        target.tvSrkhm = null;
        target.tvLxfs = null;
        target.tvSrlxfs = null;
        target.tvJe = null;
        target.tvJfje = null;
        target.llitem = null;
        target.tvQzf = null;
        target.tvZcgs = null;
        target.tvMenu = null;
    }
}
