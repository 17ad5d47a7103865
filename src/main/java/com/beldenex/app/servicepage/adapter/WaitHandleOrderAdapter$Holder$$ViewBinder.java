/*
 * Fills the four view fields of a WaitHandleOrderAdapter.Holder from its item view, and clears
 * them again. bind looks up each id through the Finder, which requires that view to exist, and
 * casts it to the field's type. unbind nulls the same fields so the holder no longer references
 * those views.
 */
package com.beldenex.app.servicepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class WaitHandleOrderAdapter$Holder$$ViewBinder<T extends WaitHandleOrderAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.ivNext = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'"), R.id.ivNext, "field 'ivNext'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvTime = null;
        target.ivNext = null;
        target.tvState = null;
    }
}
