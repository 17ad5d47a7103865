/*
 * Assigns three account-status text views and the account list to the third-account activity's
 * fields. It also gives each of three rows a debounced click listener that forwards the clicked
 * view to the activity's onClick. unbind nulls the four view fields and leaves the listeners
 * attached.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ThirdAccountActivity$$ViewBinder<T extends ThirdAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvWexin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvWexin, "field 'tvWexin'"), R.id.tvWexin, "field 'tvWexin'");
        target.tvQQ = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvQQ, "field 'tvQQ'"), R.id.tvQQ, "field 'tvQQ'");
        target.tvZhiFuBao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvZhiFuBao, "field 'tvZhiFuBao'"), R.id.tvZhiFuBao, "field 'tvZhiFuBao'");
        target.rvAccount = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvAccount, "field 'rvAccount'"), R.id.rvAccount, "field 'rvAccount'");
        // Each row is found with findRequiredView, so a layout missing any of these ids fails at
        // bind time, with "method 'onClick'" named in the message.
        View view;
        view = finder.findRequiredView(source, R.id.llWeiXin, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llQQ, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llZhiFuBao, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvWexin = null;
        target.tvQQ = null;
        target.tvZhiFuBao = null;
        target.rvAccount = null;
    }
}
