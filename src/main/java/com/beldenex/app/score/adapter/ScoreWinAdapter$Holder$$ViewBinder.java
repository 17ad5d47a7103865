/*
 * Connects the tvPhone, tvWinName and tvTime text views of a ScoreWinAdapter holder. Each is found
 * as a required view in the source and cast to its field type. Unbinding sets all three fields
 * back to null.
 */
package com.beldenex.app.score.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ScoreWinAdapter$Holder$$ViewBinder<T extends ScoreWinAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvWinName, "field 'tvWinName'");
    target.tvWinName = finder.castView(view, R.id.tvWinName, "field 'tvWinName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvPhone = null;
    target.tvWinName = null;
    target.tvTime = null;
  }
}
