/*
 * Wires the tab screen's eight views from the inflated layout into a BaseTabActivity's fields, and
 * clears them again. bind looks up each id as a required view and casts it into the field's type,
 * while unbind nulls exactly the fields that bind set, so the two must be kept in step when a view
 * field is added or removed.
 */
package com.beldenex.app.common.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseTabActivity$$ViewBinder<T extends BaseTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws instead of returning null when the id is absent, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    // The cast target type comes from the field being assigned, so a layout view of a different
    // class fails here rather than later.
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
    // Dropping every bound reference lets the views be released after unbind, even if the activity
    // object lives on.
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
