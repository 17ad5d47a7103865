/*
 * Connects the payment record screen's views to the activity's fields and its click handler. bind
 * looks up each required view in source by id, casts it to the field's type and stores it on
 * target. The five clickable views (tvTitle, tvNoPay, tvHasPay, tvMenu and ivSearch) also get a
 * listener that forwards to target.onClick, which tells them apart by view id. unbind clears all
 * nine fields so the activity no longer holds the views.
 */
package com.beldenex.app.mine.region;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class RegionPaymentRecordActivity$$ViewBinder<T extends RegionPaymentRecordActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every listed id must exist in the inflated layout. The message names both the field and
        // the method because this view feeds both.
        View view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        // DebouncingOnClickListener drops repeat clicks that arrive before it resets, so a fast
        // double tap reaches onClick once. doClick passes the clicked view through unchanged, so
        // its id can pick the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.tvNoPay, "field 'tvNoPay' and method 'onClick'");
        target.tvNoPay = (TextView) finder.castView(view1, R.id.tvNoPay, "field 'tvNoPay'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.tvHasPay, "field 'tvHasPay' and method 'onClick'");
        target.tvHasPay = (TextView) finder.castView(view2, R.id.tvHasPay, "field 'tvHasPay'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three plain views are only stored, with no cast or listener, because their fields
        // are already of type View.
        target.vHasPay = (View) finder.findRequiredView(source, R.id.vHasPay, "field 'vHasPay'");
        target.vNoPay = (View) finder.findRequiredView(source, R.id.vNoPay, "field 'vNoPay'");
        target.vTop = (View) finder.findRequiredView(source, R.id.vTop, "field 'vTop'");
        View view3 = (View) finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onClick'");
        target.tvMenu = (TextView) finder.castView(view3, R.id.tvMenu, "field 'tvMenu'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // etSearch is stored for reading and text watching and gets no click listener here.
        target.etSearch = (EditText) finder.castView((View) finder
                .findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        View view4 = (View) finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = (ImageView) finder.castView(view4, R.id.ivSearch, "field 'ivSearch'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvNoPay = null;
        target.tvHasPay = null;
        target.vHasPay = null;
        target.vNoPay = null;
        target.vTop = null;
        target.tvMenu = null;
        target.etSearch = null;
        target.ivSearch = null;
    }
}
