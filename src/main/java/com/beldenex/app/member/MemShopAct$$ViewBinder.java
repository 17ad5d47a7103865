/*
 * Wires MemShopAct's two bound text views and its click handlers to the inflated layout. tvZffs is
 * both a field and a click target that calls the no-argument onClick. rlCenter and rlCenter2 are
 * only click targets and call onClick(View) with the tapped view, so that method can tell the two
 * rows apart by id.
 */
package com.beldenex.app.member;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MemShopAct$$ViewBinder<T extends MemShopAct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvZffs, "field 'tvZffs' and method 'onClick'");
    target.tvZffs = finder.castView(view, R.id.tvZffs, "field 'tvZffs'");
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rlCenter, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlCenter2, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the two fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.tvZffs = null;
  }
}
