/*
 * Binds PopGetShop's quantity, cost and button views to its layout. For vLess, vAdd, btn_cancel
 * and btn_ok it installs a debounced listener that passes the tapped view to target.onViewClicked.
 * tvNum and tvScore are display-only. unbind nulls all six fields.
 */
package com.beldenex.app.score;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PopGetShop$$ViewBinder<T extends com.beldenex.app.score.PopGetShop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vLess, "field 'vLess' and method 'onViewClicked'");
    // vLess and vAdd are typed as plain View, so they are stored without castView.
    target.vLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four listeners share onViewClicked, which tells minus, plus, cancel and confirm
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.vAdd, "field 'vAdd' and method 'onViewClicked'");
    target.vAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    // The layout id is btn_cancel while the field is btnCancel; the description string uses the
    // field name so errors point at the field.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.vLess = null;
    target.tvNum = null;
    target.vAdd = null;
    target.tvScore = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
