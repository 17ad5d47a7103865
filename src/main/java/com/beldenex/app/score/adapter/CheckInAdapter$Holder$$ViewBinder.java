/*
 * Looks up the required tvDay view in the source and casts it into the holder's field when
 * binding. Unbinding sets that field back to null so the holder no longer references the view.
 */
package com.beldenex.app.score.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CheckInAdapter$Holder$$ViewBinder<T extends CheckInAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
  }

  @Override public void unbind(T target) {
    target.tvDay = null;
  }
}
