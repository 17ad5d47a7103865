/*
 * Stores PopCodeTips's code text view and code image view from the inflated layout into its
 * fields, and clears both on unbind. findRequiredView fails with the quoted description if either
 * id is missing.
 */
package com.beldenex.app.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenex.app.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class PopCodeTips$$ViewBinder<T extends PopCodeTips> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.ivCode, "field 'ivCode'");
  }

  @Override public void unbind(T target) {
    target.tvCode = null;
    target.ivCode = null;
  }
}
