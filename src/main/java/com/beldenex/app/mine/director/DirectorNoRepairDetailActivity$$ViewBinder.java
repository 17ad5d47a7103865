/*
 * Binds the repair-detail screen's views to the activity fields. It looks each required view up by
 * id, casts it to the field's type and stores it. For `tvTask` and `btnFinish` it also sets a
 * click listener that calls the activity's `onClick`. `unbind` clears every field it set.
 */
package com.beldenex.app.mine.director;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class DirectorNoRepairDetailActivity$$ViewBinder<T extends DirectorNoRepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    target.tvHouseNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'"), R.id.tvHouseNo, "field 'tvHouseNo'");
    // `view` is kept in a local only for the views that need both a field and a listener, and is
    // reused for both of them.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTask, "field 'tvTask' and method 'onClick'");
    target.tvTask = (TextView) finder.castView(view, R.id.tvTask, "field 'tvTask'");
    // ButterKnife's debouncing listener ignores a second click that comes in before the first is
    // handled. It then forwards the clicked view to `onClick`, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.tvPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'"), R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPersonPhone, "field 'tvPersonPhone'"), R.id.tvPersonPhone, "field 'tvPersonPhone'");
    view = (View) finder.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = (Button) finder.castView(view, R.id.btnFinish, "field 'btnFinish'");
    // `btnFinish` goes to the same `onClick` as `tvTask`, and the id decides which action runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvPhoto = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'"), R.id.rvPhoto, "field 'rvPhoto'");
    target.rvAddPhoto = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvAddPhoto, "field 'rvAddPhoto'"), R.id.rvAddPhoto, "field 'rvAddPhoto'");
    target.llPerson = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPerson, "field 'llPerson'"), R.id.llPerson, "field 'llPerson'");
    target.etRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'"), R.id.etRemark, "field 'etRemark'");
  }

  /**
   * Only the field references are cleared. The click listeners stay set on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvType = null;
    target.tvHouseNo = null;
    target.tvTask = null;
    target.tvPhone = null;
    target.tvContent = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.btnFinish = null;
    target.rvPhoto = null;
    target.rvAddPhoto = null;
    target.llPerson = null;
    target.etRemark = null;
  }
}
