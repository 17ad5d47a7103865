/*
 * Binds PopWinning's title, prize image, name, background frame, tips and button views to its
 * layout. tvBtn and vBack each get a debounced listener that calls target.onViewClicked() with no
 * argument, so either one closes the dialog. unbind nulls all seven fields.
 */
package com.beldenex.app.score;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PopWinning$$ViewBinder<T extends com.beldenex.app.score.PopWinning> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    // ivCover and flBg are cast to ImageView and FrameLayout, so the layout must use those types
    // for these ids or castView fails at bind time.
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.flBg, "field 'flBg'");
    target.flBg = finder.castView(view, R.id.flBg, "field 'flBg'");
    view = finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tvTips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The target method takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.vBack, "field 'vBack' and method 'onViewClicked'");
    // vBack is a plain View and is stored without castView.
    target.vBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears every field bind set; the views keep their listeners.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivCover = null;
    target.tvName = null;
    target.flBg = null;
    target.tvTips = null;
    target.tvBtn = null;
    target.vBack = null;
  }
}
