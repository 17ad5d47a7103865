/*
 * Assigns the TextView with id text to YinsiActivity's text field, and clears that field again on
 * unbind so the activity no longer holds the view.
 */
package com.beldenex.app.other.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class YinsiActivity$$ViewBinder<T extends YinsiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
