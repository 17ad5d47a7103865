/*
 * Binds ShopAddDialog's views once its layout exists. Each required id is looked up in source,
 * cast to the field's type and stored on the target. Five clickable ids are routed to the dialog's
 * single onViewClicked handler through debouncing listeners. unbind clears only the stored field
 * references and does not detach the listeners.
 */
package com.beldenex.app.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ShopAddDialog$$ViewBinder<T extends ShopAddDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this id fails here with the quoted description
    // instead of leaving a null field.
    target.ivCover = finder.castView((View) finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'"), R.id.ivCover, "field 'ivCover'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    // One lookup serves both the field and the click handler, which is why the description string
    // names both.
    view = (View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards the view, so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvJrgwc, "field 'tvJrgwc' and method 'onViewClicked'");
    target.tvJrgwc = finder.castView(view, R.id.tvJrgwc, "field 'tvJrgwc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    // vJian, vJia and ivGb have no fields; they are looked up only to attach the handler, so
    // unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.vJian, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.vJia, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ivGb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the six fields releases the dialog's hold on its views.
    target.ivCover = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvJrgwc = null;
    target.view = null;
  }
}
