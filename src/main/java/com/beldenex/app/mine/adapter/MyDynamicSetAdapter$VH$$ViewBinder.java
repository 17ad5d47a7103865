/*
 * Connects the four view fields of a MyDynamicSetAdapter.VH to the views in its row layout: bind
 * looks each one up by resource id and casts it to the field's type, and unbind sets every field
 * back to null.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyDynamicSetAdapter$VH$$ViewBinder<T extends MyDynamicSetAdapter.VH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout lacking tvTime, ivPhoto, tvTitle or tvContent fails
   * here rather than later in bindHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.ivPhoto, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
