/*
 * Binds the two bill tab labels and their two indicator views for MyBillActivity, and sends taps
 * on either label to the activity's single onClick, which tells them apart by view id. The labels
 * are cast to TextView while the indicators stay plain views, and unbind nulls all four fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyBillActivity$$ViewBinder<T extends MyBillActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvNoPay, "field 'tvNoPay' and method 'onClick'");
        target.tvNoPay = (TextView) finder.castView(view, R.id.tvNoPay, "field 'tvNoPay'");
        // The debouncing listener ignores a repeat tap that arrives before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvHasPay, "field 'tvHasPay' and method 'onClick'");
        target.tvHasPay = (TextView) finder.castView(view, R.id.tvHasPay, "field 'tvHasPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The indicators get no listener; the activity only changes their background color.
        target.vHasPay = finder.findRequiredView(source, R.id.vHasPay, "field 'vHasPay'");
        target.vNoPay = finder.findRequiredView(source, R.id.vNoPay, "field 'vNoPay'");
    }

    @Override public void unbind(T target) {
        target.tvNoPay = null;
        target.tvHasPay = null;
        target.vHasPay = null;
        target.vNoPay = null;
    }
}
