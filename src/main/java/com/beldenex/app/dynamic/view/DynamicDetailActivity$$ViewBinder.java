/*
 * Binds DynamicDetailActivity's view fields to the views of its inflated layout and wires its
 * click handlers. `bind` looks up each required view by resource id, casts it to the field's type
 * and stores it on the target. For the eight clickable views, it then attaches a listener that
 * forwards to the activity's single `onClick(View)`. `unbind` sets the same nineteen fields back
 * to null, so `bind` must run after the layout is set and before any field is read.
 */
package com.beldenex.app.dynamic.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * `T` is bounded by the activity so the binder can write its package-private fields and call its
 * package-private `onClick` directly.
 */
public class DynamicDetailActivity$$ViewBinder<T extends com.beldenex.app.dynamic.view.DynamicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view, then casts and
    // assigns it before the next lookup overwrites `view`.
    View view;
    // `findRequiredView` throws if the id is absent from the layout, and `castView` throws if the
    // view is not the field's type; the quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'");
    target.rvPhoto = finder.castView(view, R.id.rvPhoto, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.rvComment, "field 'rvComment'");
    target.rvComment = finder.castView(view, R.id.rvComment, "field 'rvComment'");
    // When the description mentions "and method 'onClick'", the same view both fills a field and
    // gets a click listener below.
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    // A debouncing listener ignores rapid repeat clicks, so one double tap cannot send two like,
    // collect, share or submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civCompanyLogo, "field 'civCompanyLogo' and method 'onClick'");
    target.civCompanyLogo = finder.castView(view, R.id.civCompanyLogo, "field 'civCompanyLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbCollection, "field 'cbCollection' and method 'onClick'");
    target.cbCollection = finder.castView(view, R.id.cbCollection, "field 'cbCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCompanyLabel, "field 'tvCompanyLabel'");
    target.tvCompanyLabel = finder.castView(view, R.id.tvCompanyLabel, "field 'tvCompanyLabel'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    // The field `tvTitle` is bound to the id `tvTitle2`, matching the activity's
    // `@Bind(R.id.tvTitle2)`; the id and the field name differ on purpose here.
    view = finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle2, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvRelationship, "field 'tvRelationship'");
    target.tvRelationship = finder.castView(view, R.id.tvRelationship, "field 'tvRelationship'");
    view = finder.findRequiredView(source, R.id.rbLike, "field 'rbLike' and method 'onClick'");
    target.rbLike = finder.castView(view, R.id.rbLike, "field 'rbLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbComment, "field 'rbComment' and method 'onClick'");
    target.rbComment = finder.castView(view, R.id.rbComment, "field 'rbComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etComment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.etComment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.svView, "field 'svView'");
    target.svView = finder.castView(view, R.id.svView, "field 'svView'");
    view = finder.findRequiredView(source, R.id.tvSubmitComment, "field 'tvSubmitComment' and method 'onClick'");
    target.tvSubmitComment = finder.castView(view, R.id.tvSubmitComment, "field 'tvSubmitComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
    target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
  }

  /**
   * Clears every bound field so the views are no longer held through the activity; the click
   * listeners remain on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.rvPhoto = null;
    target.rvComment = null;
    target.tvDelete = null;
    target.civCompanyLogo = null;
    target.ivShare = null;
    target.cbCollection = null;
    target.tvCompanyName = null;
    target.tvCompanyLabel = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAddress = null;
    target.tvRelationship = null;
    target.rbLike = null;
    target.rbComment = null;
    target.etComment = null;
    target.svView = null;
    target.tvSubmitComment = null;
    target.flTag = null;
  }
}
