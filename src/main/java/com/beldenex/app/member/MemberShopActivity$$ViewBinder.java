/*
 * Binds MemberShopActivity's cart badge, category list, tab strip and pager fields to views in the
 * inflated layout, and routes taps on flGwc to onViewClicked. findRequiredView fails with the
 * quoted description when an id is absent, and castView converts each view to its field's type.
 * The layout therefore has to contain all five ids.
 */
package com.beldenex.app.member;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MemberShopActivity$$ViewBinder<T extends MemberShopActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvGwcfc, "field 'tvGwcfc'");
    target.tvGwcfc = finder.castView(view, R.id.tvGwcfc, "field 'tvGwcfc'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // flGwc has no field of its own. It is looked up only to attach the debounced listener, which
    // passes the tapped view so onViewClicked can switch on its id.
    view = finder.findRequiredView(source, R.id.flGwc, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvGwcfc = null;
    target.recyclerView = null;
    target.magicIndicator = null;
    target.viewpager = null;
  }
}
