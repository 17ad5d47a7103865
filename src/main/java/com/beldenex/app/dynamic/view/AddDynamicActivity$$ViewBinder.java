/*
 * Binds AddDynamicActivity's views by id. It fills five fields of the target and routes taps on
 * tvMenu to the target's onClick. unbind clears the same five fields, so views are looked up in
 * bind and released there.
 */
package com.beldenex.app.dynamic.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class AddDynamicActivity$$ViewBinder<T extends AddDynamicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field or method name if the id is absent from
   * source, so a layout without one of these ids cannot bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.rvType, "field 'rvType'");
    target.rvType = finder.castView(view, R.id.rvType, "field 'rvType'");
    // The layout id photoView feeds the field named upPhotoView, so renaming either side means
    // changing both strings here.
    view = finder.findRequiredView(source, R.id.photoView, "field 'upPhotoView'");
    target.upPhotoView = finder.castView(view, R.id.photoView, "field 'upPhotoView'");
    view = finder.findRequiredView(source, R.id.tvMenu, "method 'onClick'");
    // The debouncing listener drops a tap that arrives too soon after the previous one, which
    // keeps a double tap on the menu from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etTitle = null;
    target.tvNumber = null;
    target.etContent = null;
    target.rvType = null;
    target.upPhotoView = null;
  }
}
