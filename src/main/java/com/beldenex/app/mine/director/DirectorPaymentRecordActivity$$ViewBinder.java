/*
 * Finds the two tab labels, their two indicator views, the top anchor view, the menu label, the
 * search field and the search icon, and assigns each to the activity. The two tab labels, the menu
 * label and the search icon also get click listeners that forward to the activity's onClick.
 * Unbind sets every bound field back to null.
 */
package com.beldenex.app.mine.director;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class DirectorPaymentRecordActivity$$ViewBinder<T extends DirectorPaymentRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvNoPay, "field 'tvNoPay' and method 'onClick'");
    target.tvNoPay = finder.<TextView>castView(view, R.id.tvNoPay, "field 'tvNoPay'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before it
    // re-enables, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvHasPay, "field 'tvHasPay' and method 'onClick'");
    target.tvHasPay = finder.<TextView>castView(view, R.id.tvHasPay, "field 'tvHasPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain View fields need no cast, but findRequiredView still throws if the id is absent.
    target.vHasPay = (View) finder.findRequiredView(source, R.id.vHasPay, "field 'vHasPay'");
    target.vNoPay = (View) finder.findRequiredView(source, R.id.vNoPay, "field 'vNoPay'");
    target.vTop = (View) finder.findRequiredView(source, R.id.vTop, "field 'vTop'");
    view = (View) finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = finder.<TextView>castView(view, R.id.tvMenu, "field 'tvMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field gets no click listener here; the activity attaches its own text watcher to
    // it.
    target.etSearch = finder.<EditText>castView((View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.<ImageView>castView(view, R.id.ivSearch, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvNoPay = null;
    target.tvHasPay = null;
    target.vHasPay = null;
    target.vNoPay = null;
    target.vTop = null;
    target.tvMenu = null;
    target.etSearch = null;
    target.ivSearch = null;
  }
}
