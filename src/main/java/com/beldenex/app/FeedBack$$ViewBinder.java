/*
 * Wires the feedback screen's views into its fields and connects its click handlers. bind finds
 * each required view by id, casts it to the field's type and assigns it. The three result options
 * all call onViewClicked with the view cast to TextView, while the finish button calls
 * onViewClicked2. unbind nulls every field that bind set, so the activity holds no views
 * afterwards.
 */
package com.beldenex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.common.widget.ContainsEmojiEditText;

public class FeedBack$$ViewBinder<T extends FeedBack> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the id is missing from the layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvWmjj, "field 'tvWmjj' and method 'onViewClicked'");
    target.tvWmjj = finder.castView(view, R.id.tvWmjj, "field 'tvWmjj'");
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first one, so a quick double tap fires the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView, which matches the parameter type
        // of onViewClicked.
        target.onViewClicked(finder.<TextView>castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvYjj, "field 'tvYjj' and method 'onViewClicked'");
    target.tvYjj = finder.castView(view, R.id.tvYjj, "field 'tvYjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(finder.<TextView>castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvWjj, "field 'tvWjj' and method 'onViewClicked'");
    target.tvWjj = finder.castView(view, R.id.tvWjj, "field 'tvWjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(finder.<TextView>castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked2'");
    target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The finish handler takes a plain View, so no cast is needed.
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
  }

  /**
   * Must clear the same fields that bind set; a field assigned in bind but not cleared here would
   * keep its view referenced.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTop = null;
    target.tvWmjj = null;
    target.tvYjj = null;
    target.tvWjj = null;
    target.tvFinish = null;
    target.tvNumber = null;
    target.etContent = null;
  }
}
