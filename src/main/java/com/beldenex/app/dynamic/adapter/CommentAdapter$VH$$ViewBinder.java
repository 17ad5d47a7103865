/*
 * Fills the eight view fields of CommentAdapter.VH from a row view through ButterKnife and clears
 * them again. bind finds each view by id with findRequiredView, which fails with an error naming
 * the field if the layout lacks that id; castView then converts it to the field's declared type.
 * unbind sets every field back to null, so the holder no longer references those views.
 */
package com.beldenex.app.dynamic.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CommentAdapter$VH$$ViewBinder<T extends CommentAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each lookup, so each pair of lines must keep its id and
    // field in step; the quoted string only appears in error messages.
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = (TextView) finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvReplyCompanyName, "field 'tvReplyCompanyName'");
    target.tvReplyCompanyName = (TextView) finder.castView(view, R.id.tvReplyCompanyName, "field 'tvReplyCompanyName'");
    view = finder.findRequiredView(source, R.id.tvReplyTime, "field 'tvReplyTime'");
    target.tvReplyTime = (TextView) finder.castView(view, R.id.tvReplyTime, "field 'tvReplyTime'");
    view = finder.findRequiredView(source, R.id.tvReplyContent, "field 'tvReplyContent'");
    target.tvReplyContent = (TextView) finder.castView(view, R.id.tvReplyContent, "field 'tvReplyContent'");
    view = finder.findRequiredView(source, R.id.tvLookMore, "field 'tvLookMore'");
    target.tvLookMore = (TextView) finder.castView(view, R.id.tvLookMore, "field 'tvLookMore'");
    view = finder.findRequiredView(source, R.id.llReply, "field 'llReply'");
    target.llReply = (LinearLayout) finder.castView(view, R.id.llReply, "field 'llReply'");
  }

  /**
   * After this the holder's view fields are null, so using the holder for another row needs a new
   * bind call.
   */
  @Override public void unbind(T target) {
    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvReplyCompanyName = null;
    target.tvReplyTime = null;
    target.tvReplyContent = null;
    target.tvLookMore = null;
    target.llReply = null;
  }
}
