/*
 * Wires the four TextView fields of MessageDetailActivity to views in the inflated layout, looking
 * each up by id and casting it to the field's type, and unbind clears the same four fields so the
 * target no longer holds those views.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field if this id is absent from the
    // source, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tvTitle2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  /**
   * Only the field references are cleared here; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvTitle2 = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
