/*
 * Wires the seven row views of CompanyPersonListAdapter.VH. bind looks up each id in the source
 * view through the ButterKnife finder and stores the view in the holder's matching field, and
 * unbind clears the same fields. ButterKnife.bind(this, itemView) in the VH constructor is what
 * reaches this binder, so every id must exist in the row layout.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.CircleImageView;

public class CompanyPersonListAdapter$VH$$ViewBinder<T extends CompanyPersonListAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, instead of
    // leaving the field null, so a layout that drops one of these views breaks as soon as a holder
    // is created.
    view = finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
    // castView converts the found view to the field's declared type, so an id that points at a
    // different widget class also fails here.
    target.tvTag = finder.castView(view, R.id.tvTag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvWorker, "field 'tvWorker'");
    target.tvWorker = finder.castView(view, R.id.tvWorker, "field 'tvWorker'");
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row views, so any use of them after
    // unbind meets null.
    target.tvTag = null;
    target.circleImageView = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvWorker = null;
    target.tvDelete = null;
    target.tvEdit = null;
  }
}
