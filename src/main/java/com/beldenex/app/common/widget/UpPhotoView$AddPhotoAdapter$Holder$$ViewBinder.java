/*
 * Binds the photo image and the delete button of one grid cell holder through ButterKnife,
 * requiring both ids in the cell's view, and clears the two fields on unbind so the holder keeps
 * no view references.
 */
package com.beldenex.app.common.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class UpPhotoView$AddPhotoAdapter$Holder$$ViewBinder<T extends com.beldenex.app.common.widget.UpPhotoView.AddPhotoAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'"), R.id.ivPhoto, "field 'ivPhoto'");
    target.ivDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'"), R.id.ivDelete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    target.ivPhoto = null;
    target.ivDelete = null;
  }
}
