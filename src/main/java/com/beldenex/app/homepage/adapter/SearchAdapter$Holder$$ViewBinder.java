/*
 * Fills the six view fields of SearchAdapter.Holder from a row view by id, and clears them on
 * unbind. bind finds each required view through the ButterKnife Finder and casts the typed ones to
 * their field's type. vLine is a plain View, so it is assigned without a cast. A missing id makes
 * the lookup fail with the field name in the message.
 */
package com.beldenex.app.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAdapter$Holder$$ViewBinder<T extends com.beldenex.app.homepage.adapter.SearchAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
    target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
    view = finder.findRequiredView(source, R.id.tvPark, "field 'tvPark'");
    target.tvPark = finder.castView(view, R.id.tvPark, "field 'tvPark'");
    view = finder.findRequiredView(source, R.id.tvInPark, "field 'tvInPark'");
    target.tvInPark = finder.castView(view, R.id.tvInPark, "field 'tvInPark'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Clears every bound field so the holder no longer keeps the views of its row.
   */
  @Override
  public void unbind(T target) {
    target.circleImageView = null;
    target.tvCompanyName = null;
    target.flTag = null;
    target.tvPark = null;
    target.tvInPark = null;
    target.vLine = null;
  }
}
