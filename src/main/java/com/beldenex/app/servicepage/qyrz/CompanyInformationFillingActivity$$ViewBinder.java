/*
 * Connects the views of CompanyInformationFillingActivity to its fields and its click handler.
 * bind looks up each of nine view ids in source and casts the view to the type of the matching
 * field on target. It stores the view in that field and attaches a debounced listener that sends
 * every click to target.onViewClicked, which chooses the action by view id. unbind sets the same
 * nine fields to null, so the activity can use them only between bind and unbind.
 */
package com.beldenex.app.servicepage.qyrz;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * The binder is typed on the activity so it can write the activity's package-visible fields
 * directly. Making any of those fields private would break this class.
 */
public class CompanyInformationFillingActivity$$ViewBinder<T extends com.beldenex.app.servicepage.qyrz.CompanyInformationFillingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not this local, so
    // reassigning it does not change listeners that were already attached.
    View view;
    // If the layout lacks the id, findRequiredView throws an exception that names this
    // description. A missing view therefore shows up at bind time rather than as a null later.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type and reports this
    // description if they do not match.
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable posted by the previous click. This keeps a quick double tap from firing the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2' and method 'onViewClicked'");
    target.tvTitle2 = finder.castView(view, R.id.tvTitle2, "field 'tvTitle2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvXzyq, "field 'tvXzyq' and method 'onViewClicked'");
    target.tvXzyq = finder.castView(view, R.id.tvXzyq, "field 'tvXzyq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText views get the shared listener as well, but onViewClicked has no case for them,
    // so their clicks reach its default branch and do nothing there.
    view = finder.findRequiredView(source, R.id.etGsmc, "field 'etGsmc' and method 'onViewClicked'");
    target.etGsmc = finder.castView(view, R.id.etGsmc, "field 'etGsmc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etSrfh, "field 'etSrfh' and method 'onViewClicked'");
    target.etSrfh = finder.castView(view, R.id.etSrfh, "field 'etSrfh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etHth, "field 'etHth' and method 'onViewClicked'");
    target.etHth = finder.castView(view, R.id.etHth, "field 'etHth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etFrxm, "field 'etFrxm' and method 'onViewClicked'");
    target.etFrxm = finder.castView(view, R.id.etFrxm, "field 'etFrxm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFinish is the one id whose click runs the field checks and then the addCompany request.
    view = finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind set. The click listeners stay on the views and still hold target.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.tvXzyq = null;
    target.etGsmc = null;
    target.etSrfh = null;
    target.etHth = null;
    target.etFrxm = null;
    target.tvBack = null;
    target.tvFinish = null;
  }
}
