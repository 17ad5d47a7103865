/*
 * Connects the company certification screen's layout to its fields. bind looks up each required
 * view by id in the source, casts it to the field's type and stores it on the target. It also
 * routes the skip, add and next views to the target's single onViewClicked handler through
 * debouncing listeners. unbind clears the same eight fields, so the target must not use them after
 * unbinding.
 */
package com.beldenex.app.other.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class CompanyCertActivity$$ViewBinder<T extends CompanyCertActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // flTop is kept as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.flTop, "field 'flTop'");
    target.flTop = view;
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = finder.castView(view, R.id.tvSkip, "field 'tvSkip'");
    // DebouncingOnClickListener suppresses rapid repeated taps, so one tap leads to one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.etCompany, "field 'etCompany'");
    target.etCompany = finder.castView(view, R.id.etCompany, "field 'etCompany'");
    // tvAdd gets the same handler as tvSkip and tvNext; the target tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.flTop = null;
    target.tvBack = null;
    target.tvSkip = null;
    target.etName = null;
    target.llContent = null;
    target.etCompany = null;
    target.tvAdd = null;
    target.tvNext = null;
  }
}
