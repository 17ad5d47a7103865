/*
 * Fills the five view fields of a MyCommentListAdapter.VH from the views with matching ids under
 * the given source, and clears them in unbind. Each id is fetched with findRequiredView and cast
 * with castView to its field's type. tvTime, tvTitle, tvContent and tvCommentContent become
 * TextViews, and ivPhoto becomes an ImageView.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyCommentListAdapter$VH$$ViewBinder<T extends MyCommentListAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.ivPhoto, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvCommentContent, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tvCommentContent, "field 'tvCommentContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the holder drop its view references once it is unbound.
    target.tvTime = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCommentContent = null;
  }
}
