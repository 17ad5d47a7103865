/*
 * Binds the private message list and its empty-state text to the fields of PrivateLetterFragment,
 * and clears them again on unbind.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PrivateLetterFragment$$ViewBinder<T extends PrivateLetterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvDatas, "field 'lvDatas'");
    target.lvDatas = finder.castView(view, R.id.lvDatas, "field 'lvDatas'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  /**
   * Runs from ButterKnife.unbind in the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.lvDatas = null;
    target.tvEmpty = null;
  }
}
