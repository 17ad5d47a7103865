/*
 * Binds the company list screen's views to the matching fields of ParkCompanyActivity, and routes
 * taps on the search icon and the filter label to its onClick. Each id is looked up in the source
 * and then cast to the field's declared type. ButterKnife's findRequiredView fails when the id is
 * absent from the layout. unbind later clears the same fields.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ParkCompanyActivity$$ViewBinder<T extends ParkCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCompany, "field 'rvCompany'");
    target.rvCompany = finder.castView(view, R.id.rvCompany, "field 'rvCompany'");
    view = finder.findRequiredView(source, R.id.sbView, "field 'sbView'");
    target.sbView = finder.castView(view, R.id.sbView, "field 'sbView'");
    view = finder.findRequiredView(source, R.id.vScreen, "field 'vScreen'");
    // vScreen is declared as a plain View, so it is assigned without a cast.
    target.vScreen = view;
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before forwarding to
    // target.onClick, which tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvScreen only gets a click listener and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tvScreen, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six bound fields are nulled. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.rvCompany = null;
    target.sbView = null;
    target.vScreen = null;
    target.srlRefresh = null;
    target.etSearch = null;
    target.ivSearch = null;
  }
}
