/*
 * Connects a category row's label, its container and the vItem view to
 * ShopClassificationAdapter.Holder; bindData toggles the selected state of the container and of
 * vItem.
 */
package com.beldenex.app.member.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ShopClassificationAdapter$Holder$$ViewBinder<T extends ShopClassificationAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvYjfl, "field 'tvYjfl'");
    target.tvYjfl = finder.castView(view, R.id.tvYjfl, "field 'tvYjfl'");
    view = finder.findRequiredView(source, R.id.rlYjfl, "field 'rlYjfl'");
    target.rlYjfl = finder.castView(view, R.id.rlYjfl, "field 'rlYjfl'");
    view = finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
    // vItem is kept as a plain View, so no cast is needed.
    target.vItem = view;
  }

  @Override
  public void unbind(T target) {
    target.tvYjfl = null;
    target.rlYjfl = null;
    target.vItem = null;
  }
}
