/*
 * Connects the ivCover image view and the tvName, tvTime and tvScore text views of a
 * WinRecordAdapter holder. Each is looked up as a required view in the source and cast to its
 * field type. Unbinding nulls all four fields so the holder drops the inflated views.
 */
package com.beldenex.app.score.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class WinRecordAdapter$Holder$$ViewBinder<T extends WinRecordAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
  }

  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvScore = null;
  }
}
