/*
 * Butter Knife binder for the send-message screen. bind assigns the title input, the content input
 * and the recipient label to the activity's fields. It also attaches click listeners to the
 * choose-recipient row and the submit button. Both listeners forward to the activity's onClick,
 * which tells the two views apart by id. unbind clears only the three fields; the listeners stay
 * attached to the views.
 */
package com.beldenex.app.mine.director;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class SendMessageActivity$$ViewBinder<T extends com.beldenex.app.mine.director.SendMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'");
    target.etTitle = finder.<EditText>castView(view, R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.<EditText>castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tvObject, "field 'tvObject'");
    target.tvObject = finder.<TextView>castView(view, R.id.tvObject, "field 'tvObject'");
    view = finder.findRequiredView(source, R.id.llChooseObject, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives before the next frame, so one
    // quick double tap runs onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.etTitle = null;
    target.etContent = null;
    target.tvObject = null;
  }
}
