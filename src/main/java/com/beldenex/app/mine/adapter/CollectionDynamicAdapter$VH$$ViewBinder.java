/*
 * Assigns the five view fields of CollectionDynamicAdapter.VH from a row and releases them again.
 * In bind, each id is found through the Finder, whose quoted field description names the view if
 * the lookup fails, and the result is cast to the field's type. The three text views and both
 * image views follow the same two steps. unbind nulls all five fields, so the holder drops its
 * view references.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CollectionDynamicAdapter$VH$$ViewBinder<T extends CollectionDynamicAdapter.VH> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rbCollection, "field 'rbCollection'");
        target.rbCollection = (ImageView) finder.castView(view, R.id.rbCollection, "field 'rbCollection'");
        view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'");
        target.ivPhoto = (ImageView) finder.castView(view, R.id.ivPhoto, "field 'ivPhoto'");
    }

    @Override public void unbind(T target) {
        target.tvTime = null;
        target.tvContent = null;
        target.tvTitle = null;
        target.rbCollection = null;
        target.ivPhoto = null;
    }
}
