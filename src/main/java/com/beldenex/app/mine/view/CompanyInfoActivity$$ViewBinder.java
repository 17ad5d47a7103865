/*
 * Wires the company info screen's views to its activity. `bind` looks up each required view in
 * `source` by id and casts it into the matching field on `target`. It also attaches a debouncing
 * click listener to seven views, and every one of them calls the same `target.onClick`. `unbind`
 * clears the fifteen view fields afterwards.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * The type bound `T extends CompanyInfoActivity` gives this binder direct access to the activity's
 * package-private fields and its `onClick` method.
 */
public class CompanyInfoActivity$$ViewBinder<T extends CompanyInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * `findRequiredView` fails if an id is absent from `source`, and `castView` fails if the view
   * has the wrong type. The quoted descriptions identify the field or method in those failure
   * messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One `view` variable is reused for each view that needs a listener, so the view found on one
    // line is the one that receives the listener just after it.
    View view;
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    // `DebouncingOnClickListener` drops taps that arrive in quick succession, so a double tap on a
    // control such as Save reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'"), R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvPersonName = finder.castView(finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'"), R.id.tvPersonName, "field 'tvPersonName'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
    target.tvFinancingState = finder.castView(finder.findRequiredView(source, R.id.tvFinancingState, "field 'tvFinancingState'"), R.id.tvFinancingState, "field 'tvFinancingState'");
    target.tvCompanyPersonNumber = finder.castView(finder.findRequiredView(source, R.id.tvCompanyPersonNumber, "field 'tvCompanyPersonNumber'"), R.id.tvCompanyPersonNumber, "field 'tvCompanyPersonNumber'");
    target.tvSetTime = finder.castView(finder.findRequiredView(source, R.id.tvSetTime, "field 'tvSetTime'"), R.id.tvSetTime, "field 'tvSetTime'");
    target.etRegisterMoney = finder.castView(finder.findRequiredView(source, R.id.etRegisterMoney, "field 'etRegisterMoney'"), R.id.etRegisterMoney, "field 'etRegisterMoney'");
    target.rvTag = finder.castView(finder.findRequiredView(source, R.id.rvTag, "field 'rvTag'"), R.id.rvTag, "field 'rvTag'");
    target.etCompanyInfo = finder.castView(finder.findRequiredView(source, R.id.etCompanyInfo, "field 'etCompanyInfo'"), R.id.etCompanyInfo, "field 'etCompanyInfo'");
    target.etService = finder.castView(finder.findRequiredView(source, R.id.etService, "field 'etService'"), R.id.etService, "field 'etService'");
    target.rvPhoto = finder.castView(finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'"), R.id.rvPhoto, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civCompanyLogo, "field 'civCompanyLogo' and method 'onClick'");
    target.civCompanyLogo = finder.castView(view, R.id.civCompanyLogo, "field 'civCompanyLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoneyUnit = finder.castView(finder.findRequiredView(source, R.id.tvMoneyUnit, "field 'tvMoneyUnit'"), R.id.tvMoneyUnit, "field 'tvMoneyUnit'");
    // These four layouts only receive clicks and have no field on the activity, so `unbind` has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.llFinancing, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCompanyPersonNumber, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSetTime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llChooseTag, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled here. The click listeners set in `bind` remain on the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvMenu = null;
    target.tvCompanyName = null;
    target.tvPersonName = null;
    target.etPhone = null;
    target.tvFinancingState = null;
    target.tvCompanyPersonNumber = null;
    target.tvSetTime = null;
    target.etRegisterMoney = null;
    target.rvTag = null;
    target.etCompanyInfo = null;
    target.etService = null;
    target.rvPhoto = null;
    target.btnSave = null;
    target.civCompanyLogo = null;
    target.tvMoneyUnit = null;
  }
}
