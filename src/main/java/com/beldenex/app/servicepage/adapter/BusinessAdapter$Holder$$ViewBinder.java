/*
 * Binds BusinessAdapter.Holder's cover image and name views from the row by id, casting each to
 * its field type, and nulls both fields on unbind.
 */
package com.beldenex.app.servicepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BusinessAdapter$Holder$$ViewBinder<T extends BusinessAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Either lookup fails with its quoted field name when the id is missing.
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivCover = null;
    target.tvName = null;
  }
}
