/*
 * Extends the base complaint binder. It first binds the inherited fields and then wires the
 * btnReply view to call onViewClicked. ButterKnife's debouncing listener ignores further clicks
 * until the current one has been handled. unbind only defers to the base class.
 */
package com.beldenex.app.mine.director;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.mine.view.BaseComplaintsActivity$$ViewBinder;

public class DirectorComplaintDetailActivity$$ViewBinder<T extends DirectorComplaintDetailActivity> extends BaseComplaintsActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binding runs first, so the inherited views are in place before the reply handler is
    // attached.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnReply, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
