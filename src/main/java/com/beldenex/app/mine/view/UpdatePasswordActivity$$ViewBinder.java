/*
 * Assigns the old, new and repeat password fields to the activity and forwards debounced clicks on
 * the submit button to its onClick. unbind nulls the three fields and leaves the button's listener
 * in place.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.etOldPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etOldPassword, "field 'etOldPassword'"), R.id.etOldPassword, "field 'etOldPassword'");
        target.etNewPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etNewPassword, "field 'etNewPassword'"), R.id.etNewPassword, "field 'etNewPassword'");
        target.etRePassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etRePassword, "field 'etRePassword'"), R.id.etRePassword, "field 'etRePassword'");
        View view;
        // findRequiredView fails at bind time if the layout has no btnSubmit, naming "method
        // 'onClick'" in the message. The debounce keeps a double tap from submitting twice.
        view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.etOldPassword = null;
        target.etNewPassword = null;
        target.etRePassword = null;
    }
}
