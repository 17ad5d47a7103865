/*
 * Connects the six view fields of CollectionServiceAdapter.VH, including the TagFlowLayout for
 * labels, to the views of one row. bind does a required lookup for each id through the Finder,
 * using the quoted field description to name a missing view, then casts the result to the declared
 * type. unbind sets each of the six fields back to null, so a released holder keeps no reference
 * to the row's views.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CollectionServiceAdapter$VH$$ViewBinder<T extends CollectionServiceAdapter.VH> implements ButterKnife.ViewBinder<T> {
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
        view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
        target.flTag = (TagFlowLayout) finder.castView(view, R.id.flTag, "field 'flTag'");
    }

    @Override public void unbind(T target) {
        target.tvTime = null;
        target.tvContent = null;
        target.tvTitle = null;
        target.rbCollection = null;
        target.ivPhoto = null;
        target.flTag = null;
    }
}
