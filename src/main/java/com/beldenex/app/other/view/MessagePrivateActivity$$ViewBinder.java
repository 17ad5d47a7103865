/*
 * Binds the private-message screen's list, input box and send button to MessagePrivateActivity. It
 * attaches a debounced click listener to the send button that calls the activity's onClick, and
 * unbind clears the three fields.
 */
package com.beldenex.app.other.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

// Generated code from Butter Knife. Do not modify!
public class MessagePrivateActivity$$ViewBinder<T extends MessagePrivateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvMessage, "field 'rvMessage'");
    target.rvMessage = finder.castView(view, R.id.rvMessage, "field 'rvMessage'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // Debouncing keeps a rapid double tap from submitting twice, on top of the activity disabling
    // tvSubmit itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listener remains on the view.
   */
  @Override public void unbind(T target) {
    target.rvMessage = null;
    target.etContent = null;
    target.tvSubmit = null;
  }
}
