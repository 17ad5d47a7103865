/*
 * Binds the ivPhoto and ivDelete image views of an AddPhotoAdapter.Holder row by id through
 * ButterKnife's finder; both views are required, so a row layout lacking either id fails when
 * bound, and unbind sets both fields back to null.
 */
package com.beldenex.app.common.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class UpPhotoView2$AddPhotoAdapter$Holder$$ViewBinder<T extends com.beldenex.app.common.widget.UpPhotoView2.AddPhotoAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivPhoto = finder.castView((View) finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'"), R.id.ivPhoto, "field 'ivPhoto'");
    target.ivDelete = finder.castView((View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'"), R.id.ivDelete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    target.ivPhoto = null;
    target.ivDelete = null;
  }
}
