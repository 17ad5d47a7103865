/*
 * Wires a RepairFeedBack screen's views into its fields through ButterKnife. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it on the target, and
 * attaches click handlers to four of them. unbind clears the same eleven fields so the target no
 * longer holds the views. bind must run before the activity reads any of these fields.
 */
package com.beldenex.app.servicepage.repair;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class RepairFeedBack$$ViewBinder<T extends RepairFeedBack> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvWmjj, "field 'tvWmjj' and method 'onClick'");
    target.tvWmjj = finder.castView(view, R.id.tvWmjj, "field 'tvWmjj'");
    // The debouncing listener drops clicks that arrive right after one it has already handled, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into a TextView because onClick reads its id and text
        // and marks it selected.
        target.onClick(finder.<TextView>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvYjj, "field 'tvYjj' and method 'onClick'");
    target.tvYjj = finder.castView(view, R.id.tvYjj, "field 'tvYjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(finder.<TextView>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvWjj, "field 'tvWjj' and method 'onClick'");
    target.tvWjj = finder.castView(view, R.id.tvWjj, "field 'tvWjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(finder.<TextView>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onClick2'");
    target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvFinish goes to onClick2, which takes a plain View, so no cast is needed.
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

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind sets them, and a newly bound field needs a
    // line in both methods.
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
