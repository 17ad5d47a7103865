/*
 * Wires the four view fields of CollectionCompanyAdapter.VH to views inside a row, and clears them
 * again. bind looks up each id through the Finder, which reports the quoted field description if
 * the id is missing, then casts the view to the field's type. unbind sets every field back to
 * null, so the holder stops referencing the row's views.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CollectionCompanyAdapter$VH$$ViewBinder<T extends CollectionCompanyAdapter.VH> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
        target.ivLogo = (ImageView) finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
        target.tvCompanyName = (TextView) finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
        target.flTag = (TagFlowLayout) finder.castView(view, R.id.flTag, "field 'flTag'");
        view = finder.findRequiredView(source, R.id.rbCollection, "field 'rbCollection'");
        target.rbCollection = (ImageView) finder.castView(view, R.id.rbCollection, "field 'rbCollection'");
    }

    @Override public void unbind(T target) {
        target.ivLogo = null;
        target.tvCompanyName = null;
        target.flTag = null;
        target.rbCollection = null;
    }
}
