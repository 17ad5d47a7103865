/*
 * Fills the logo, name and collect fields of RecommendCompanyAdapter.Holder from a row view by id,
 * and clears them on unbind. bind finds each required view through the ButterKnife Finder and
 * casts it to the field's type. A missing id makes the lookup fail with the field name in the
 * message.
 */
package com.beldenex.app.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.CircleImageView;

public class RecommendCompanyAdapter$Holder$$ViewBinder<T extends com.beldenex.app.homepage.adapter.RecommendCompanyAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'");
    target.ivCompanyLogo = finder.castView(view, R.id.ivCompanyLogo, "field 'ivCompanyLogo'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvCollect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tvCollect, "field 'tvCollect'");
  }

  /**
   * Clears the fields so the holder no longer keeps the views it was bound to.
   */
  @Override
  public void unbind(T target) {
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvCollect = null;
  }
}
