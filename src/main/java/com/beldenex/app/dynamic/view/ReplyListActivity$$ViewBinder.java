/*
 * Binds the reply list and the parent comment's company name, time and text views of a
 * ReplyListActivity layout into its fields. It also sends clicks on the company name to the
 * activity's onClick.
 */
package com.beldenex.app.dynamic.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ReplyListActivity$$ViewBinder<T extends ReplyListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvReply, "field 'rvReply'");
        target.rvReply = (RecyclerView) finder.castView(view, R.id.rvReply, "field 'rvReply'");
        // The company name view is both stored and given a listener, so its description names both
        // uses for the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onClick'");
        target.tvCompanyName = (TextView) finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
        // Taps that follow too closely on one another are ignored before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        // After unbind all four fields are null, and the activity must not use them.
        target.rvReply = null;
        target.tvCompanyName = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
