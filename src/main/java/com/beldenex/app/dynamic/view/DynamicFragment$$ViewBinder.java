/*
 * Wires the tvMenu view of a DynamicFragment layout to the fragment's onClick through ButterKnife,
 * after the base pager binder has bound the fields it owns.
 */
package com.beldenex.app.dynamic.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BasePagerFragment$$ViewBinder;

public class DynamicFragment$$ViewBinder<T extends DynamicFragment> extends BasePagerFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails when the layout has no tvMenu, and the debouncing listener
        // ignores taps that follow too closely on one another.
        view = finder.findRequiredView(source, R.id.tvMenu, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // This binder keeps no field of its own, so only the base fields need clearing.
        super.unbind(target);
    }
}
