/*
 * ButterKnife binder for the PopJoinAct dialog. It stores the three input fields, the score text
 * and the tappable area in the dialog's fields. It gives the tvNext view a debounced click
 * listener that calls onViewClicked, and unbind clears the stored fields.
 */
package com.beldenex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PopJoinAct$$ViewBinder<T extends PopJoinAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPeople, "field 'etPeople'");
    target.etPeople = finder.castView(view, R.id.etPeople, "field 'etPeople'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etNum, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.etNum, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    // Stored as a plain View with no cast, matching the field's declared type.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // tvNext is never stored in a field; it is looked up only to attach the click handler, which
    // is why the text names a method.
    view = finder.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    // DebouncingOnClickListener passes only one click through at a time, so rapid taps do not fire
    // onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five fields are cleared; the click listener set on tvNext stays attached to that
    // view.
    target.etPeople = null;
    target.etPhone = null;
    target.etNum = null;
    target.tvScore = null;
    target.view = null;
  }
}
