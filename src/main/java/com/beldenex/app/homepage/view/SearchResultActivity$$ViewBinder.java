/*
 * Binds the search result screen's three tab labels, their underline views, the search box and the
 * back button, routing every click to the activity's single onClick, and nulls the stored fields
 * on unbind.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each tab label is both stored as a field and given a click listener, so the description
    // names both the field and onClick.
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling the activity's
    // onClick, so one tap switches tabs once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvDynamic, "field 'tvDynamic' and method 'onClick'");
    target.tvDynamic = finder.castView(view, R.id.tvDynamic, "field 'tvDynamic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onClick'");
    target.tvService = finder.castView(view, R.id.tvService, "field 'tvService'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    // The underline views are kept as plain View, so no cast is needed and they are assigned
    // directly.
    view = finder.findRequiredView(source, R.id.vCompany, "field 'vCompany'");
    target.vCompany = view;
    view = finder.findRequiredView(source, R.id.vDynamic, "field 'vDynamic'");
    target.vDynamic = view;
    view = finder.findRequiredView(source, R.id.vService, "field 'vService'");
    target.vService = view;
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    // The back button has only a click binding and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Only the field references are released; click listeners set during bind stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvCompany = null;
    target.tvDynamic = null;
    target.tvService = null;
    target.vCompany = null;
    target.vDynamic = null;
    target.vService = null;
    target.etSearch = null;
  }
}
