/*
 * Binds the feedback screen's seven views into an OpinionFeedBack and routes their clicks. The
 * three option views each get a debounced listener that casts the clicked view to TextView and
 * calls the shared onClick. The finish view calls onClick2 with the raw view. unbind nulls each
 * bound field.
 */
package com.beldenex.app.servicepage.opinion;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class OpinionFeedBack$$ViewBinder<T extends com.beldenex.app.servicepage.opinion.OpinionFeedBack> implements ButterKnife.ViewBinder<T> {
  /**
   * finder is final because the option listeners capture it to cast the click parameter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvWmjj, "field 'tvWmjj' and method 'onClick'");
    target.tvWmjj = finder.castView(view, R.id.tvWmjj, "field 'tvWmjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before handing it to
        // onClick(TextView); its string arguments only feed the error message.
        target.onClick(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvYjj, "field 'tvYjj' and method 'onClick'");
    target.tvYjj = finder.castView(view, R.id.tvYjj, "field 'tvYjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvWjj, "field 'tvWjj' and method 'onClick'");
    target.tvWjj = finder.castView(view, R.id.tvWjj, "field 'tvWjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    // onClick2 takes a plain View, so the finish listener passes p0 without a cast.
    view = finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onClick2'");
    target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.llItem, "field 'llItem'");
  }

  /**
   * Clears the same seven fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.tvWmjj = null;
    target.tvYjj = null;
    target.tvWjj = null;
    target.tvFinish = null;
    target.tvNumber = null;
    target.etContent = null;
    target.llItem = null;
  }
}
