/*
 * Binds the settings screen. It assigns the sound checkbox and the version and cache-size text
 * views to the activity's fields. It then gives each of nine rows and buttons a click listener
 * that forwards the clicked view to the activity's onClick, which tells them apart by id. unbind
 * nulls only the three view fields and leaves the listeners on the views. Every lookup goes
 * through findRequiredView, whose description string names the field or method in the error raised
 * when the layout lacks that id.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class SystemSettingActivity$$ViewBinder<T extends SystemSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.cbSound = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbSound, "field 'cbSound'"), R.id.cbSound, "field 'cbSound'");
        target.tvVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'"), R.id.tvVersion, "field 'tvVersion'");
        target.tvCacheSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCacheSize, "field 'tvCacheSize'"), R.id.tvCacheSize, "field 'tvCacheSize'");
        // One local variable is reused for every listener target, since each view is only needed
        // long enough to attach its listener.
        View view;
        view = finder.findRequiredView(source, R.id.llNickname, "method 'onClick'");
        // The debouncing listener ignores further clicks until the current one has been posted
        // through. A quick double tap therefore calls onClick once, and does not open two screens
        // or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llUpdatePassword, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llHelpCenter, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llAboutOur, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llVersion, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llClearCache, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnLoginOut, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llYinsi, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This last row goes to the same onClick as the others, and only v.getId() decides which
        // branch runs.
        view = finder.findRequiredView(source, R.id.llLogout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.cbSound = null;
        target.tvVersion = null;
        target.tvCacheSize = null;
    }
}
