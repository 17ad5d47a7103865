/*
 * Connects an ImageAdapter.Holder to its layout: bind looks up the required ivCover view in source
 * and casts it into imageView, and unbind clears that field so the view is released.
 */
package com.beldenex.app.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ImageAdapter$Holder$$ViewBinder<T extends ImageAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivCover, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.ivCover, "field 'imageView'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
    }
}
