/*
 * Finds the checkbox by id in an AddPersonPerAdapter row and stores it on the holder, throwing if
 * the layout lacks that id. unbind drops the reference.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class AddPersonPerAdapter$Holder$$ViewBinder<T extends com.beldenex.app.mine.adapter.AddPersonPerAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
  }

  @Override
  public void unbind(T target) {
    target.checkbox = null;
  }
}
