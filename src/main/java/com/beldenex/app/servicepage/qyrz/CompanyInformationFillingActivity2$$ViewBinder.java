/*
 * Connects ten views of CompanyInformationFillingActivity2 to its fields and its click handler:
 * the same nine ids as the first filling screen plus etFrsjh. bind finds each id in source, casts
 * the view to the matching field's type and stores it on target. It then gives the view a
 * debounced listener that calls target.onViewClicked, which branches on the view id. unbind sets
 * the same ten fields to null, so the activity must not read them after unbind runs.
 */
package com.beldenex.app.servicepage.qyrz;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * The binder is typed on CompanyInformationFillingActivity2 so it can write that class's
 * package-visible fields directly. Making any of them private would break this binder.
 */
public class CompanyInformationFillingActivity2$$ViewBinder<T extends com.beldenex.app.servicepage.qyrz.CompanyInformationFillingActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each listener reads p0 and target, not this local, so reassigning
    // it leaves earlier listeners unchanged.
    View view;
    // If the id is missing from the layout, findRequiredView throws with this description, so a
    // layout that drops a view fails at bind time.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    // castView checks the view against the field's declared type and reports this description if
    // they do not match.
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The debouncing listener ignores a click that arrives before the re-enable posted by the
    // previous click has run. This keeps a fast double tap on tvFinish from submitting twice.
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
    // The EditText fields share the listener, but onViewClicked has no case for them, so their
    // clicks reach its default branch.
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
    // initViews disables etFrsjh, and a disabled view does not perform clicks, so this listener is
    // not reached while it stays disabled. onViewClicked has no case for this id in any event.
    view = finder.findRequiredView(source, R.id.etFrsjh, "field 'etFrsjh' and method 'onViewClicked'");
    target.etFrsjh = finder.castView(view, R.id.etFrsjh, "field 'etFrsjh'");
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
    // tvFinish leads to the activity's validation chain and then its addCompany request.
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
   * Clears all ten fields that bind assigned. The listeners remain attached to the views.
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
    target.etFrsjh = null;
    target.tvBack = null;
    target.tvFinish = null;
  }
}
