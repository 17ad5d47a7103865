/*
 * Fills the person picker dialog's title text and list fields from its layout by view id, casting
 * each to the field's type. unbind sets both fields back to null.
 */
package com.beldenex.app.mine.worker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PopPreson$$ViewBinder<T extends PopPreson> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.rvType = finder.castView((View) finder.findRequiredView(source, R.id.rvType, "field 'rvType'"), R.id.rvType, "field 'rvType'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rvType = null;
  }
}
