/*
 * Binds ChooseSendMessageObjectActivity's list and finish button by id, casting each found view to
 * its field type, and unbind sets both fields back to null.
 */
package com.beldenex.app.mine.director;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ChooseSendMessageObjectActivity$$ViewBinder<T extends ChooseSendMessageObjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvObject, "field 'rvObject'");
    target.rvObject = finder.castView(view, R.id.rvObject, "field 'rvObject'");
    view = finder.findRequiredView(source, R.id.btnFinish, "field 'btnFinish'");
    target.btnFinish = finder.castView(view, R.id.btnFinish, "field 'btnFinish'");
  }

  @Override public void unbind(T target) {
    target.rvObject = null;
    target.btnFinish = null;
  }
}
