/*
 * Connects one cart row's views to the fields of ShopCartAdapter.Holder and sends clicks on the
 * add, subtract and quantity views to its onViewClicked. bind must run before the holder uses any
 * field, and unbind only clears those fields again.
 */
package com.beldenex.app.member.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ShopCartAdapter$Holder$$ViewBinder<T extends ShopCartAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the layout lacks the id, so a renamed view
    // shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.ivSelected, "field 'ivSelected'");
    target.ivSelected = finder.castView(view, R.id.ivSelected, "field 'ivSelected'");
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.vAdd, "field 'vAdd' and method 'onViewClicked'");
    // Stored without a cast because the field is declared as a plain View.
    target.vAdd = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap does not start two quantity changes at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.vLess, "field 'vLess' and method 'onViewClicked'");
    target.vLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views.
    target.ivSelected = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvPrice = null;
    target.vAdd = null;
    target.vLess = null;
    target.tvNumber = null;
  }
}
