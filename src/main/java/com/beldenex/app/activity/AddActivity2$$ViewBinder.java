/*
 * Wires the views of AddActivity2's layout into its fields and sends taps on the next button to
 * onViewClicked, and unbind clears the same four fields.
 */
package com.beldenex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class AddActivity2$$ViewBinder<T extends com.beldenex.app.activity.AddActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.photoView, "field 'upPhotoView'");
    target.upPhotoView = finder.castView(view, R.id.photoView, "field 'upPhotoView'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing listener ignores further clicks until the main thread re-enables
        // clicking, so a quick double tap calls onViewClicked once.
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
  }

  @Override public void unbind(T target) {
    target.upPhotoView = null;
    target.tvNext = null;
    target.tvNumber = null;
    target.etContent = null;
  }
}
