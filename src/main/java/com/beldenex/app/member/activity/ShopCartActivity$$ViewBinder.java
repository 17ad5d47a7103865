/*
 * Binds the cart screen's views to ShopCartActivity fields and wires its click handlers. bind
 * looks up each view by id with a required lookup, so the layout must contain every id. It casts
 * each view to its field's type and stores it on the target. Four views get a
 * DebouncingOnClickListener that forwards to the single onViewClicked handler. unbind clears the
 * ten view fields so the activity no longer holds them.
 */
package com.beldenex.app.member.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ShopCartActivity$$ViewBinder<T extends ShopCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The layout id ivSelected is stored in the field allSelected; the id and the field name
    // differ.
    view = finder.findRequiredView(source, R.id.ivSelected, "field 'allSelected'");
    target.allSelected = finder.castView(view, R.id.ivSelected, "field 'allSelected'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvExemption, "field 'tvExemption'");
    target.tvExemption = finder.castView(view, R.id.tvExemption, "field 'tvExemption'");
    // tvGet is both stored as a field and made clickable; the same view reference is used for the
    // listener after the cast.
    view = finder.findRequiredView(source, R.id.tvGet, "field 'tvGet' and method 'onViewClicked'");
    target.tvGet = finder.castView(view, R.id.tvGet, "field 'tvGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRight2, "field 'tvRight2' and method 'onViewClicked'");
    target.tvRight2 = finder.castView(view, R.id.tvRight2, "field 'tvRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvItem, "field 'tvItem'");
    target.tvItem = finder.castView(view, R.id.tvItem, "field 'tvItem'");
    view = finder.findRequiredView(source, R.id.rlItem, "field 'rlItem' and method 'onViewClicked'");
    target.rlItem = finder.castView(view, R.id.rlItem, "field 'rlItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    // llLq has no field on the activity; it is looked up only to attach the click forwarder.
    view = finder.findRequiredView(source, R.id.llLq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners set in bind stay on their views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.allSelected = null;
    target.tvPrice = null;
    target.tvExemption = null;
    target.tvGet = null;
    target.tvRight2 = null;
    target.tvItem = null;
    target.rlItem = null;
    target.tvType = null;
  }
}
