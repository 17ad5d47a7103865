/*
 * Binds the address screen's header, labels, row containers and three input fields onto
 * AddShippingAddressActivity. Each required id is found in source, cast to its field's type and
 * assigned to the target. The three EditTexts and the save text also get debouncing click
 * listeners that forward to the activity's single onViewClicked handler. unbind nulls every one of
 * the fourteen fields.
 */
package com.beldenex.app.member.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class AddShippingAddressActivity$$ViewBinder<T extends AddShippingAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a layout missing any of these ids fails with the quoted
    // field description.
    target.rlTop = finder.castView((View) finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'"), R.id.rlTop, "field 'rlTop'");
    target.tvBack = finder.castView((View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'"), R.id.tvBack, "field 'tvBack'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.ivRight = finder.castView((View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'"), R.id.ivRight, "field 'ivRight'");
    target.tvShr = finder.castView((View) finder.findRequiredView(source, R.id.tvShr, "field 'tvShr'"), R.id.tvShr, "field 'tvShr'");
    // The name, phone and detail-address inputs are bound as fields and also as click sources.
    // Their taps reach onViewClicked, whose switch gives them no action.
    view = (View) finder.findRequiredView(source, R.id.etName, "field 'etName' and method 'onViewClicked'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row containers and labels are bound as fields only, without listeners.
    target.rldyh = finder.castView((View) finder.findRequiredView(source, R.id.rldyh, "field 'rldyh'"), R.id.rldyh, "field 'rldyh'");
    target.tvLxdh = finder.castView((View) finder.findRequiredView(source, R.id.tvLxdh, "field 'tvLxdh'"), R.id.tvLxdh, "field 'tvLxdh'");
    view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rldeh = finder.castView((View) finder.findRequiredView(source, R.id.rldeh, "field 'rldeh'"), R.id.rldeh, "field 'rldeh'");
    target.tvXxdz = finder.castView((View) finder.findRequiredView(source, R.id.tvXxdz, "field 'tvXxdz'"), R.id.tvXxdz, "field 'tvXxdz'");
    view = (View) finder.findRequiredView(source, R.id.etJdmpxx, "field 'etJdmpxx' and method 'onViewClicked'");
    target.etJdmpxx = finder.castView(view, R.id.etJdmpxx, "field 'etJdmpxx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rldsh = finder.castView((View) finder.findRequiredView(source, R.id.rldsh, "field 'rldsh'"), R.id.rldsh, "field 'rldsh'");
    // tvBcbsy is the save control; its click starts validation and submission in the activity.
    view = (View) finder.findRequiredView(source, R.id.tvBcbsy, "field 'tvBcbsy' and method 'onViewClicked'");
    target.tvBcbsy = finder.castView(view, R.id.tvBcbsy, "field 'tvBcbsy'");
    // Debouncing filters rapid repeat taps, so the save request is not fired again by an immediate
    // second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rlTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvShr = null;
    target.etName = null;
    target.rldyh = null;
    target.tvLxdh = null;
    target.etPhone = null;
    target.rldeh = null;
    target.tvXxdz = null;
    target.etJdmpxx = null;
    target.rldsh = null;
    target.tvBcbsy = null;
  }
}
