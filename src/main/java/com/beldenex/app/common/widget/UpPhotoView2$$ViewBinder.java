/*
 * Binds UpPhotoView2's rvPhoto and tvMax fields by id through ButterKnife's finder:
 * findRequiredView makes a missing view an error, castView converts each to its field's type, and
 * unbind sets both fields back to null.
 */
package com.beldenex.app.common.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class UpPhotoView2$$ViewBinder<T extends com.beldenex.app.common.widget.UpPhotoView2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvPhoto = finder.castView((View) finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'"), R.id.rvPhoto, "field 'rvPhoto'");
    target.tvMax = finder.castView((View) finder.findRequiredView(source, R.id.tvMax, "field 'tvMax'"), R.id.tvMax, "field 'tvMax'");
  }

  @Override
  public void unbind(T target) {
    target.rvPhoto = null;
    target.tvMax = null;
  }
}
