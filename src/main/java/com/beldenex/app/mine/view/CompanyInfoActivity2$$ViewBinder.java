/*
 * Binds the views of CompanyInfoActivity2's layout to its fields and sends clicks to its one
 * onClick handler, following ButterKnife's generated-binder contract. bind looks up each required
 * view by id in source, casts it to the field's type and stores it, then attaches a debouncing
 * click listener to the eight clickable ids. unbind clears the same fields again. bind has to run
 * after the layout is inflated, because every lookup here is required and throws if the id is
 * absent.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the field writes below compile against the target's package-private
 * fields, so the target must be CompanyInfoActivity2 or a subclass of it.
 */
public class CompanyInfoActivity2$$ViewBinder<T extends com.beldenex.app.mine.view.CompanyInfoActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and is reassigned before each listener is attached, so
    // a listener always lands on the view that was just found.
    View view;
    // flTop is stored as a plain View, so it needs no cast; the quoted description is used only in
    // the error message when the id is missing.
    view = finder.findRequiredView(source, R.id.flTop, "field 'flTop'");
    target.flTop = view;
    // The description names both a field and a method because tvMenu is stored and also clickable;
    // every clickable view shares the activity's single onClick, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap on the menu toggles edit mode once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvParkName, "field 'tvParkName'");
    target.tvParkName = finder.castView(view, R.id.tvParkName, "field 'tvParkName'");
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    // castView returns the type that the target field expects; a view of a different class under
    // this id makes the bind throw here instead of failing later.
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tvChange, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tvChange, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tvItemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tvItemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tvItemHyfl, "field 'tvItemHyfl'");
    target.tvItemHyfl = finder.castView(view, R.id.tvItemHyfl, "field 'tvItemHyfl'");
    view = finder.findRequiredView(source, R.id.tvItemJj, "field 'tvItemJj'");
    target.tvItemJj = finder.castView(view, R.id.tvItemJj, "field 'tvItemJj'");
    view = finder.findRequiredView(source, R.id.tvHyflValue, "field 'tvHyflValue'");
    target.tvHyflValue = finder.castView(view, R.id.tvHyflValue, "field 'tvHyflValue'");
    view = finder.findRequiredView(source, R.id.tvFinancingState, "field 'tvFinancingState'");
    target.tvFinancingState = finder.castView(view, R.id.tvFinancingState, "field 'tvFinancingState'");
    view = finder.findRequiredView(source, R.id.tvCompanyPersonNumber, "field 'tvCompanyPersonNumber'");
    target.tvCompanyPersonNumber = finder.castView(view, R.id.tvCompanyPersonNumber, "field 'tvCompanyPersonNumber'");
    view = finder.findRequiredView(source, R.id.tvSetTime, "field 'tvSetTime'");
    target.tvSetTime = finder.castView(view, R.id.tvSetTime, "field 'tvSetTime'");
    view = finder.findRequiredView(source, R.id.etRegisterMoney, "field 'etRegisterMoney'");
    target.etRegisterMoney = finder.castView(view, R.id.etRegisterMoney, "field 'etRegisterMoney'");
    view = finder.findRequiredView(source, R.id.rvTag, "field 'rvTag'");
    target.rvTag = finder.castView(view, R.id.rvTag, "field 'rvTag'");
    view = finder.findRequiredView(source, R.id.etCompanyInfo, "field 'etCompanyInfo'");
    target.etCompanyInfo = finder.castView(view, R.id.etCompanyInfo, "field 'etCompanyInfo'");
    view = finder.findRequiredView(source, R.id.etService, "field 'etService'");
    target.etService = finder.castView(view, R.id.etService, "field 'etService'");
    view = finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'");
    target.rvPhoto = finder.castView(view, R.id.rvPhoto, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo is both a field and a click target: onClick opens the camera popup in edit mode and
    // otherwise shows the logo full size.
    view = finder.findRequiredView(source, R.id.civCompanyLogo, "field 'civCompanyLogo' and method 'onClick'");
    target.civCompanyLogo = finder.castView(view, R.id.civCompanyLogo, "field 'civCompanyLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMoneyUnit, "field 'tvMoneyUnit'");
    target.tvMoneyUnit = finder.castView(view, R.id.tvMoneyUnit, "field 'tvMoneyUnit'");
    // The ll* rows have no field and are looked up only to carry a click listener, which is why
    // unbind clears nothing for them.
    view = finder.findRequiredView(source, R.id.llFinancing, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llHyfl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCompanyPersonNumber, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSetTime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llChooseTag, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the target keeps no view references after unbinding; the
   * listeners attached in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.flTop = null;
    target.tvMenu = null;
    target.tvCompanyName = null;
    target.tvParkName = null;
    target.tvPersonName = null;
    target.etPhone = null;
    target.tvChange = null;
    target.tvItemName = null;
    target.tvItemHyfl = null;
    target.tvItemJj = null;
    target.tvHyflValue = null;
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
