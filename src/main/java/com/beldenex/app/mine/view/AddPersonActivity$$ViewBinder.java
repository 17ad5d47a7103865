/*
 * Wires AddPersonActivity's six view fields to its layout through ButterKnife. bind looks up each
 * id as a required view, casts it into the field of the same name and gives btnSure a click
 * listener that forwards to onClick. unbind clears the same fields again.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class AddPersonActivity$$ViewBinder<T extends AddPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etDuty, "field 'etDuty'");
    target.etDuty = finder.castView(view, R.id.etDuty, "field 'etDuty'");
    // The description mentions the click method as well, because this single view also gets the
    // listener below.
    view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'");
    // The debouncing listener drops taps that arrive while an earlier click is still pending, so
    // one burst of taps on btnSure runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override 
  public void unbind(T target) {
    // Drops every view reference set in bind. After this the activity's view fields are null.
    target.ivRight = null;
    target.etPhone = null;
    target.etName = null;
    target.etDuty = null;
    target.btnSure = null;
    target.recyclerView = null;
  }
}
