/*
 * Attaches ParkAssignMineFragment's fields to views in its layout and sends clicks on six views to
 * its onClick, which picks an action by view id. bind keeps six views as fields. llCollection,
 * llMyOrder2, tvRepair, tvComplaint and llSetting are looked up only to attach a listener and are
 * not stored, so unbind has just the six stored fields to null.
 */
package com.beldenex.app.mine.worker;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ParkAssignMineFragment$$ViewBinder<T extends com.beldenex.app.mine.worker.ParkAssignMineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with its description when the id is absent, so all eleven ids looked
        // up here must exist in the fragment's layout.
        view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
        target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
        target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
        view = finder.findRequiredView(source, R.id.llMyOrder, "field 'llMyOrder' and method 'onClick'");
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.llMyOrder = view;
        // The debouncing listener drops repeat clicks in quick succession, so a quick double tap
        // starts the target screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.tvCount2, "field 'tvCount2'");
        target.tvCount2 = finder.castView(view, R.id.tvCount2, "field 'tvCount2'");
        // Only the listener is needed here; the view itself is not kept on the fragment.
        view = finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llMyOrder2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvRepair, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvComplaint, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvPersonName = null;
        target.tvPhone = null;
        target.flTag = null;
        target.llMyOrder = null;
        target.tvCount = null;
        target.tvCount2 = null;
    }
}
