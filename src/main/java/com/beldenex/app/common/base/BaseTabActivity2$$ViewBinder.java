/*
 * Binds the eight views that BaseTabActivity2 declares, matching each resource id to one of its
 * protected fields, and clears those fields again on unbind. Each bind step looks up a required
 * view, then casts it to the field's declared type. The quoted field name is passed to the finder
 * so that a lookup or cast failure names the field involved.
 */
package com.beldenex.app.common.base;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BaseTabActivity2$$ViewBinder<T extends BaseTabActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup. Each find result is consumed by the
    // cast on the next line.
    View view;
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Every bound field is set to null so the target no longer holds the views, and the fields
    // must not be used again until bind runs.
    target.rlTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.etSearch = null;
    target.llSearch = null;
    target.magicIndicator = null;
    target.viewpager = null;
  }
}
