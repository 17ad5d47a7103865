/*
 * Connects the select row holder to its name text and point view on bind and clears both on
 * unbind; a lookup fails with the quoted field description if the layout lacks either id.
 */
package com.beldenex.app.mine.region.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PopSelectAdapter$Holder$$ViewBinder<T extends PopSelectAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.v_point, "field 'vPoint'");
    target.vPoint = view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.vPoint = null;
  }
}
