/*
 * Binds PopGetScore's tvScore and vBack to its layout views; a debounced click on vBack calls
 * target.onViewClicked(), which takes no argument. unbind nulls both fields.
 */
package com.beldenex.app.score;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PopGetScore$$ViewBinder<T extends com.beldenex.app.score.PopGetScore> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.vBack, "field 'vBack' and method 'onViewClicked'");
    // vBack is stored without castView because its field type is plain View.
    target.vBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvScore = null;
    target.vBack = null;
  }
}
