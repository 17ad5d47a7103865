/*
 * Connects the card count popup's layout to PopInputCard. bind stores seven views on the target
 * and routes clicks in two groups: vLess and vAdd go to onViewClicked, which steps the count, and
 * btn_cancel and btn_ok go to click, which closes the popup. Lookups are required, so a missing ID
 * in the popup layout fails binding with an exception. unbind clears the seven field references.
 */
package com.beldenex.app.servicepage.pcard;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PopInputCard$$ViewBinder<T extends PopInputCard>
        implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The layout ID is tv_title while the field is tvTitle; the error text names the field.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
        target.tvInfo = (TextView) finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
        view = (View) finder.findRequiredView(source, R.id.vLess, "field 'vLess' and method 'onViewClicked'");
        target.vLess = (View) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
        target.tvNum = (TextView) finder.castView(view, R.id.tvNum, "field 'tvNum'");
        view = (View) finder.findRequiredView(source, R.id.vAdd, "field 'vAdd' and method 'onViewClicked'");
        target.vAdd = (View) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        // Both buttons share click, which tells them apart by view ID; the debouncing wrapper
        // drops a second tap arriving before it re-enables.
        view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'click'");
        target.btnCancel = (TextView) finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.click(p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'click'");
        target.btnOk = (TextView) finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.click(p1);
            }
        });

    }

    /**
     * Listeners set in bind stay on the views; only the fields become null.
     */
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvInfo = null;
        target.vLess = null;
        target.tvNum = null;
        target.vAdd = null;
        target.btnCancel = null;
        target.btnOk = null;
    }
}
