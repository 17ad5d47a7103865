/*
 * Binds the complaint feedback form's views into ComplaintFeedBack's fields and routes clicks: the
 * three result options go to onViewClicked, and the finish view goes to onViewClicked2. unbind
 * nulls the same eleven fields.
 */
package com.beldenex.app.servicepage.complaint;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ComplaintFeedBack$$ViewBinder<T extends com.beldenex.app.servicepage.complaint.ComplaintFeedBack> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    // The lookup throws if the id is missing from source, and castView throws if the view is not
    // of the field's type, so the layout must hold every one of these views.
    view = finder.findRequiredView(source, R.id.tvWmjj, "field 'tvWmjj' and method 'onViewClicked'");
    target.tvWmjj = finder.castView(view, R.id.tvWmjj, "field 'tvWmjj'");
    // Each listener is attached before view is reused for the next lookup. Because the listener is
    // debouncing, it ignores a repeat click until it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // castParam converts the clicked View to the TextView parameter that onViewClicked
        // declares, and throws if it is another type. The three option listeners are identical, so
        // the handler tells them apart by id.
        target.onViewClicked(finder.castParam(view, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvYjj, "field 'tvYjj' and method 'onViewClicked'");
    target.tvYjj = finder.castView(view, R.id.tvYjj, "field 'tvYjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(finder.castParam(view, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvWjj, "field 'tvWjj' and method 'onViewClicked'");
    target.tvWjj = finder.castView(view, R.id.tvWjj, "field 'tvWjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(finder.castParam(view, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked2'");
    target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // onViewClicked2 takes a plain View, so the view is passed on without conversion.
        target.onViewClicked2(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.llItem, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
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
    target.llItem = null;
  }
}
