/*
 * Connects RecordAdapter.Holder's four text views to their ids in the row layout. It assigns them
 * when the holder is bound and nulls them on unbind. It does no other work.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RecordAdapter$Holder$$ViewBinder<T extends RecordAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id and cast in turn. A missing id fails with an error that names the
   * field, so every row layout must define all four.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvChRecord, "field 'tvChRecord'");
    target.tvChRecord = finder.castView(view, R.id.tvChRecord, "field 'tvChRecord'");
    view = finder.findRequiredView(source, R.id.tvChTime, "field 'tvChTime'");
    target.tvChTime = finder.castView(view, R.id.tvChTime, "field 'tvChTime'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tvChAmount, "field 'tvChAmount'");
    target.tvChAmount = finder.castView(view, R.id.tvChAmount, "field 'tvChAmount'");
  }

  /**
   * Releases every view reference that bind set, so a released holder keeps no views alive.
   */
  @Override public void unbind(T target) {
    target.tvChRecord = null;
    target.tvChTime = null;
    target.tvNumber = null;
    target.tvChAmount = null;
  }
}
