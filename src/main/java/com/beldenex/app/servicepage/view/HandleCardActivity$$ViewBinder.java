/*
 * Wires the views of the HandleCardActivity layout into its fields and routes their clicks, then
 * clears those fields again. bind looks up each id on the source, casts it to the field's type and
 * stores it on the target. For six of the views it also attaches a click listener. tvCopy, tvPhone
 * and tvNext forward to onViewClicked; iv1, iv2 and the tvBohui view forward to onHetongClicked.
 * Each of those methods tells the tapped view apart by its id. unbind nulls the same eighteen
 * fields that bind fills.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class HandleCardActivity$$ViewBinder<T extends HandleCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each setOnClickListener call must come before the next
    // reassignment, because it acts on the view just found.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the source,
    // so every listed view must exist in the layout. castView reports the same description if the
    // view is not of the field's type.
    view = finder.findRequiredView(source, R.id.tvOrderName, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tvOrderName, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = finder.castView(view, R.id.tvCopy, "field 'tvCopy'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches the target only
    // once. The tapped view is passed through unchanged so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rlTitle, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tvPark, "field 'tvPark'");
    target.tvPark = finder.castView(view, R.id.tvPark, "field 'tvPark'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceRow, "field 'tvPriceRow'");
    target.tvPriceRow = finder.castView(view, R.id.tvPriceRow, "field 'tvPriceRow'");
    // The two image views forward to onHetongClicked rather than onViewClicked, and that method
    // picks which stored image to open from the view's id.
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onHetongClicked'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onHetongClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onHetongClicked'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onHetongClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llHetong, "field 'llHetong'");
    target.llHetong = finder.castView(view, R.id.llHetong, "field 'llHetong'");
    // The layout id tvBohui fills the field named tvBack. That field is a plain View, so no cast
    // is needed and the view is stored as found.
    view = finder.findRequiredView(source, R.id.tvBohui, "field 'tvBack' and method 'onHetongClicked'");
    target.tvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onHetongClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order, so the activity no longer holds the
   * views. Listeners already attached to those views are not touched here.
   */
  @Override
  public void unbind(T target) {
    target.tvOrderName = null;
    target.tvOrderNum = null;
    target.tvStatus = null;
    target.tvCopy = null;
    target.rlTitle = null;
    target.tvType = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvPhone = null;
    target.tvNum = null;
    target.tvPark = null;
    target.tvNext = null;
    target.tvPrice = null;
    target.tvPriceRow = null;
    target.iv1 = null;
    target.iv2 = null;
    target.llHetong = null;
    target.tvBack = null;
  }
}
