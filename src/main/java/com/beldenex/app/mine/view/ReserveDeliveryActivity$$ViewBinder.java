/*
 * Binds ReserveDeliveryActivity's stock, order-count, free-count, delivery-amount, record-toggle,
 * record-list, tips and confirm views, and unbind clears all eight. Two of them take clicks:
 * tvDelivery calls onRecord and tvNext calls onViewClicked. Neither handler takes the clicked
 * view, so the listeners pass no argument.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * ViewBinder for ReserveDeliveryActivity or any subclass. Every lookup is required, so a missing
 * id fails binding.
 */
public class ReserveDeliveryActivity$$ViewBinder<T extends ReserveDeliveryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvSum = finder.castView((View) finder.findRequiredView(source, R.id.tvSum, "field 'tvSum'"), R.id.tvSum, "field 'tvSum'");
    target.tvOrderCount = finder.castView((View) finder.findRequiredView(source, R.id.tvOrderCount, "field 'tvOrderCount'"), R.id.tvOrderCount, "field 'tvOrderCount'");
    target.tvFreeCount = finder.castView((View) finder.findRequiredView(source, R.id.tvFreeCount, "field 'tvFreeCount'"), R.id.tvFreeCount, "field 'tvFreeCount'");
    // The amount field is an EditText. onViewClicked reads the user's delivery amount from it.
    target.etDeliveryCount = finder.castView((View) finder.findRequiredView(source, R.id.etDeliveryCount, "field 'etDeliveryCount'"), R.id.etDeliveryCount, "field 'etDeliveryCount'");
    View view;
    // One lookup both fills tvDelivery and attaches the click listener. The debouncing listener
    // drops repeat taps that arrive in quick succession.
    view = (View) finder.findRequiredView(source, R.id.tvDelivery, "field 'tvDelivery' and method 'onRecord'");
    target.tvDelivery = finder.castView((View) view, R.id.tvDelivery, "field 'tvDelivery'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvTips = finder.castView((View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'"), R.id.tvTips, "field 'tvTips'");
    view = (View) finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    // tvNext is kept as a plain View. The activity only changes its enabled state.
    target.tvNext = (View) view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * All eight view fields are cleared. The listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvSum = null;
    target.tvOrderCount = null;
    target.tvFreeCount = null;
    target.etDeliveryCount = null;
    target.tvDelivery = null;
    target.recyclerView = null;
    target.tvTips = null;
    target.tvNext = null;
  }
}
