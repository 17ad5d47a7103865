/*
 * Connects the subcategory row holder to its row layout by storing the tv_name text view and the
 * vCheck view. vCheck is kept as a plain View, so it needs no cast, and unbind clears both fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CategoryDialog$CategorySubAdapter$Holder$$ViewBinder<T extends CategoryDialog.CategorySubAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.vCheck, "field 'vCheck'");
    target.vCheck = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.vCheck = null;
  }
}
