/*
 * Connects the five text fields of a MyScoreAdapter holder: tvTitle, tvScore, tvNormal, tvGo and
 * tvProgress. Each goes through findRequiredView and then castView, both of which carry the quoted
 * field name for their error report. Unbinding nulls every field so the holder stops holding the
 * inflated views.
 */
package com.beldenex.app.score.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyScoreAdapter$Holder$$ViewBinder<T extends MyScoreAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tvNormal, "field 'tvNormal'");
    target.tvNormal = finder.castView(view, R.id.tvNormal, "field 'tvNormal'");
    view = finder.findRequiredView(source, R.id.tvGo, "field 'tvGo'");
    target.tvGo = finder.castView(view, R.id.tvGo, "field 'tvGo'");
    view = finder.findRequiredView(source, R.id.tvProgress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tvProgress, "field 'tvProgress'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvScore = null;
    target.tvNormal = null;
    target.tvGo = null;
    target.tvProgress = null;
  }
}
