/*
 * Connects a ServiceMineFragment to its layout. bind casts the required views into the fragment's
 * fields and routes clicks on two views to the fragment's onClick. unbind clears the six stored
 * fields.
 */
package com.beldenex.app.mine.worker;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ServiceMineFragment$$ViewBinder<T extends ServiceMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvPersonName = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'"), R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPhone = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.flTag = (TagFlowLayout) finder.castView(finder.<View>findRequiredView(source, R.id.flTag, "field 'flTag'"), R.id.flTag, "field 'flTag'");
    // llMyOrder is needed both as a field and as a click source, so the found view is kept in the
    // field and also gets a listener.
    view = finder.findRequiredView(source, R.id.llMyOrder, "field 'llMyOrder' and method 'onClick'");
    target.llMyOrder = view;
    // The debouncing listener drops clicks that come in right after one has been handled, so a
    // quick double tap makes one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
    // llRecord is only stored, and gets no click handling here.
    target.llRecord = finder.findRequiredView(source, R.id.llRecord, "field 'llRecord'");
    // llCollection is only needed for clicks. It is not kept in a field, so unbind has nothing of
    // it to clear.
    view = finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored references are cleared. The listeners set in bind stay on their views.
    target.tvPersonName = null;
    target.tvPhone = null;
    target.flTag = null;
    target.llMyOrder = null;
    target.tvCount = null;
    target.llRecord = null;
  }
}
