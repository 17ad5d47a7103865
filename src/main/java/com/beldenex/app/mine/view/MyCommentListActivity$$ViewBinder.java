/*
 * Connects the comment list screen to its layout. bind looks up the two required views by resource
 * id, casts them and stores them in the target's fields. unbind sets those same two fields back to
 * null.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyCommentListActivity$$ViewBinder<T extends com.beldenex.app.mine.view.MyCommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the view is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.rvComment, "field 'rvComment'");
    target.rvComment = finder.castView(view, R.id.rvComment, "field 'rvComment'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvComment = null;
    target.srlRefresh = null;
  }
}
