/*
 * Binds the photo grid and the limit text of an UpPhotoView to views found in its source through
 * ButterKnife, and sets both fields back to null on unbind.
 */
package com.beldenex.app.common.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class UpPhotoView$$ViewBinder<T extends com.beldenex.app.common.widget.UpPhotoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent, so a layout without either view cannot be
    // bound at all.
    target.rvPhoto = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'"), R.id.rvPhoto, "field 'rvPhoto'");
    target.tvMax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'"), R.id.tvMax, "field 'tvMax'");
  }

  @Override
  public void unbind(T target) {
    target.rvPhoto = null;
    target.tvMax = null;
  }
}
