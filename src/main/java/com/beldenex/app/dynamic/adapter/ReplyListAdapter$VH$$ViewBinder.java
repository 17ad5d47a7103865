/*
 * Connects the reply row holder to its layout. bind finds the three reply TextViews by id in the
 * source view and stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.beldenex.app.dynamic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ReplyListAdapter$VH$$ViewBinder<T extends ReplyListAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so a layout that lacks any of these views fails at
    // bind time instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.tvReplyCompanyName, "field 'tvReplyCompanyName'");
    target.tvReplyCompanyName = finder.castView(view, R.id.tvReplyCompanyName, "field 'tvReplyCompanyName'");
    view = finder.findRequiredView(source, R.id.tvReplyTime, "field 'tvReplyTime'");
    target.tvReplyTime = finder.castView(view, R.id.tvReplyTime, "field 'tvReplyTime'");
    view = finder.findRequiredView(source, R.id.tvReplyContent, "field 'tvReplyContent'");
    target.tvReplyContent = finder.castView(view, R.id.tvReplyContent, "field 'tvReplyContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvReplyCompanyName = null;
    target.tvReplyTime = null;
    target.tvReplyContent = null;
  }
}
