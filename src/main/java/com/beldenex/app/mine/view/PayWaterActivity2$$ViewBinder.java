/*
 * Connects the PayWaterActivity2 layout to its activity. For each id it looks up the required view
 * in source and casts it. It stores seven views in the activity's fields and sends clicks on six
 * views to the one onViewClicked method, which tells them apart by view id. unbind later nulls
 * only the stored fields, so views that were wired just for clicks have nothing to clear.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PayWaterActivity2$$ViewBinder<T extends PayWaterActivity2> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ivCover and tvNum are both stored and made clickable, so the one looked-up view gets its
        // field assigned and its listener attached.
        view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover' and method 'onViewClicked'");
        target.ivCover = (ImageView) finder.castView(view, R.id.ivCover, "field 'ivCover'");
        // DebouncingOnClickListener swallows a rapid repeat tap, so one tap on a button reaches
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum' and method 'onViewClicked'");
        target.tvNum = (TextView) finder.castView(view, R.id.tvNum, "field 'tvNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvPrice, tvPriceRow, tvRolus, ivRolus and tagFlowLayout are bound as fields only and get
        // no click listener.
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvPriceRow, "field 'tvPriceRow'");
        target.tvPriceRow = (TextView) finder.castView(view, R.id.tvPriceRow, "field 'tvPriceRow'");
        view = finder.findRequiredView(source, R.id.tvRolus, "field 'tvRolus'");
        target.tvRolus = (TextView) finder.castView(view, R.id.tvRolus, "field 'tvRolus'");
        view = finder.findRequiredView(source, R.id.ivRolus, "field 'ivRolus'");
        target.ivRolus = (ImageView) finder.castView(view, R.id.ivRolus, "field 'ivRolus'");
        view = finder.findRequiredView(source, R.id.tagFlowLayout, "field 'tagFlowLayout'");
        target.tagFlowLayout = (TagFlowLayout) finder.castView(view, R.id.tagFlowLayout, "field 'tagFlowLayout'");
        // vLess, vAdd, tvNext and tvMenu are looked up only to attach listeners. No field keeps
        // them.
        view = finder.findRequiredView(source, R.id.vLess, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.vAdd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvMenu, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the same seven fields that bind assigned. The listeners stay on the views.
     */
    @Override public void unbind(T target) {
        target.ivCover = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.tvPriceRow = null;
        target.tvRolus = null;
        target.ivRolus = null;
        target.tagFlowLayout = null;
    }
}
