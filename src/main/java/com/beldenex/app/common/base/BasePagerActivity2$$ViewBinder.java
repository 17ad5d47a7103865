/*
 * Binds the six header and pager views of BasePagerActivity2 from the inflated layout and releases
 * them again. bind finds each view by id with findRequiredView, which reports the quoted field
 * name if the id is absent, then casts it to the field's declared type; unbind nulls the same six
 * fields so the activity stops referencing its views.
 */
package com.beldenex.app.common.base;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BasePagerActivity2$$ViewBinder<T extends BasePagerActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of lookups doesn't matter; each pair reuses the local view and writes one field
    // directly, which is why the target fields cannot be private.
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so any field added to bind needs a matching line
    // here.
    target.rlTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.magicIndicator = null;
    target.viewpager = null;
  }
}
