/*
 * Binds the pay result screen's views to the fields of a PaySuccessActivity, and wires its two
 * buttons to that activity's click handler. bind looks up each required view by id in the source,
 * casts it to the field's declared type and stores it. Both buttons get a debouncing listener that
 * forwards to target.onClick, which tells them apart by view id. unbind sets the same eleven
 * fields back to null so the activity holds no view references once the binding is released.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is only needed until it is
        // stored in its field or given a listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.flTop, "field 'flTop'");
        target.flTop = finder.castView(view, R.id.flTop, "field 'flTop'");
        view = (View) finder.findRequiredView(source, R.id.llLoading, "field 'llLoading'");
        target.llLoading = finder.castView(view, R.id.llLoading, "field 'llLoading'");
        view = (View) finder.findRequiredView(source, R.id.vLoading, "field 'vLoading'");
        // No castView here because the field vLoading is declared as a plain View, so the found
        // view is assigned as is.
        target.vLoading = view;
        view = (View) finder.findRequiredView(source, R.id.tvLoading, "field 'tvLoading'");
        target.tvLoading = finder.castView(view, R.id.tvLoading, "field 'tvLoading'");
        view = (View) finder.findRequiredView(source, R.id.rlSuccess, "field 'rlSuccess'");
        target.rlSuccess = finder.castView(view, R.id.rlSuccess, "field 'rlSuccess'");
        view = (View) finder.findRequiredView(source, R.id.ivPay, "field 'ivPay'");
        target.ivPay = finder.castView(view, R.id.ivPay, "field 'ivPay'");
        view = (View) finder.findRequiredView(source, R.id.tvSuccess, "field 'tvSuccess'");
        target.tvSuccess = finder.castView(view, R.id.tvSuccess, "field 'tvSuccess'");
        view = (View) finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
        target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
        view = (View) finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
        // The view with id button goes into the field named phone. The description names both the
        // field and the method so a failed required lookup can say which binding needed the view.
        view = (View) finder.findRequiredView(source, R.id.button, "field 'phone' and method 'onClick'");
        target.phone = finder.castView(view, R.id.button, "field 'phone'");
        // The debouncing listener filters rapid repeat clicks before doClick runs, so a double tap
        // does not dial twice or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        target.onClick(view);
                                    }
                                }
        );
        // exit is bound like button, and both listeners call the same onClick, which switches on
        // the view id to pick the action.
        view = (View) finder.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
        target.exit = finder.castView(view, R.id.exit, "field 'exit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        target.onClick(view);
                                    }
                                }
        );
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so adding a binding in bind needs a matching
        // null here.
        target.flTop = null;
        target.llLoading = null;
        target.vLoading = null;
        target.tvLoading = null;
        target.rlSuccess = null;
        target.ivPay = null;
        target.tvSuccess = null;
        target.tvCode = null;
        target.tvInfo = null;
        target.phone = null;
        target.exit = null;
    }
}
