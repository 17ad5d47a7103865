/*
 * Connects MyScoreActivity's view fields to the views in its layout, and clears them again. bind
 * looks up each id with findRequiredView, casts the view to the field's type and stores it on the
 * target. For tvMenu, tvCheck, llChoujiang, llshangcheng and llAct it also installs a
 * DebouncingOnClickListener that passes the tapped view to target.onViewClicked. unbind nulls the
 * same ten fields, so the fields are only usable between bind and unbind.
 */
package com.beldenex.app.score;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * The type bound on T lets bind write the package-private fields of MyScoreActivity or a subclass
 * directly.
 */
public class MyScoreActivity$$ViewBinder<T extends com.beldenex.app.score.MyScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description goes
    // into that error, so a layout without tvBack fails at bind time rather than with a later null
    // field.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The description names both the field and the click method because tvMenu serves both, so a
    // missing view reports both uses.
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    // DebouncingOnClickListener drops a second click that arrives before the first one's reset has
    // run, so a quick double tap on tvMenu reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which tells the sources apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = finder.castView(view, R.id.tvCheck, "field 'tvCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llChoujiang, "field 'llChoujiang' and method 'onViewClicked'");
    target.llChoujiang = finder.castView(view, R.id.llChoujiang, "field 'llChoujiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llshangcheng, "field 'llshangcheng' and method 'onViewClicked'");
    target.llshangcheng = finder.castView(view, R.id.llshangcheng, "field 'llshangcheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAct, "field 'llAct' and method 'onViewClicked'");
    target.llAct = finder.castView(view, R.id.llAct, "field 'llAct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView and swipeRefreshLayout are bound without click handlers; the activity attaches
    // its adapter and refresh listener itself.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulls exactly the fields bind set; listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.tvScore = null;
    target.tvCheck = null;
    target.llChoujiang = null;
    target.llshangcheng = null;
    target.llAct = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
