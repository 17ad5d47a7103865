/*
 * Attaches a PopTurnDown3 dialog's views by id and clears them again on unbind. Both the cancel
 * and OK buttons route clicks into target.onViewClicked, which tells them apart by id. bind fails
 * on a missing id or a wrong widget type and puts the quoted field name in the error.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PopTurnDown3$$ViewBinder<T extends PopTurnDown3> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvText = finder.castView((View) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'");
        target.edText = finder.castView((View) finder.findRequiredView(source, R.id.ed_text, "field 'edText'"), R.id.ed_text, "field 'edText'");
        View view;
        // The cancel button's single lookup fills the btnCancel field and also receives the click
        // listener.
        view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        // The debounced listener keeps a quick double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);


            }


        });
        // The OK button is bound and wired to the same handler in the same way.
        view = (View) finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);


            }


        });
    }


    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled, so the dialog drops its view references.
        target.tvTitle = null;
        target.tvText = null;
        target.edText = null;
        target.btnCancel = null;
        target.btnOk = null;
    }


}
