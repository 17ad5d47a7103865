/*
 * Binds the status view and the settings view of a MineFragment from its inflated layout, and
 * sends taps on settings to the fragment's onClick through a debouncing listener. unbind clears
 * both fields so the fragment no longer holds the views.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.bar.StatusView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error that names the field when the id is missing, so the
        // layout must contain both views.
        view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
        target.statusView = (StatusView) finder.castView(view, R.id.statusView, "field 'statusView'");
        view = finder.findRequiredView(source, R.id.tvSetting, "field 'tvSetting' and method 'onClick'");
        target.tvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.statusView = null;
        target.tvSetting = null;
    }
}
