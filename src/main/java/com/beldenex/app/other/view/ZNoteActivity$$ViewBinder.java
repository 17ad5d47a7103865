/*
 * Connects ZNoteActivity's note text view, previous button and title bar to its fields, and routes
 * the screen's clicks. btn_pre and btn_next both go to onClick, which tells them apart by id,
 * while send calls onViewClicked with no view. findRequiredView fails on a missing id, so all five
 * ids must be present in the layout.
 */
package com.beldenex.app.other.view;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.bar.TitleBar;

public class ZNoteActivity$$ViewBinder<T extends ZNoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.btn_pre, "field 'btn_pre' and method 'onClick'");
    target.btn_pre = finder.castView(view, R.id.btn_pre, "field 'btn_pre'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titlebar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clicked view is dropped here because onViewClicked takes no argument.
    view = finder.findRequiredView(source, R.id.send, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * btn_next and send have no fields, so only three references are cleared.
   */
  @Override public void unbind(T target) {
    target.tvNote = null;
    target.btn_pre = null;
    target.titleBar = null;
  }
}
