package com.beldenex.app.servicepage.complaint;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Only tvPersonName is both stored and clickable. llComplaint, llSetting, tvRepair and tvComplaint
 * are looked up only to attach click listeners.
 */
public class CenterMineFragment$$ViewBinder<T extends CenterMineFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName' and method 'onClick'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
    target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    // Views bound only for clicks are not stored in fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.llComplaint, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRepair, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvComplaint, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling tvPersonName here is what makes setData skip its view updates after the view is gone.
   */
  @Override
  public void unbind(T target) {
    target.tvPersonName = null;
    target.tvPhone = null;
    target.flTag = null;
    target.tvCount = null;
  }
}
