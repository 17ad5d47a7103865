/*
 * Binds UploadHetongActivity's two UpImageView fields and the tvNext click at bind time, and
 * clears both view fields again on unbind. bind has to run before the activity touches
 * upImageView1 or upImageView2.
 */
package com.beldenex.app.servicepage.pcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class UploadHetongActivity$$ViewBinder<T extends UploadHetongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.upImageView1, "field 'upImageView1'");
    target.upImageView1 = finder.castView(view, R.id.upImageView1, "field 'upImageView1'");
    view = finder.findRequiredView(source, R.id.upImageView2, "field 'upImageView2'");
    target.upImageView2 = finder.castView(view, R.id.upImageView2, "field 'upImageView2'");
    // tvNext is required only to wire onViewClicked, and the debouncing listener ignores further
    // taps that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.upImageView1 = null;
    target.upImageView2 = null;
  }
}
