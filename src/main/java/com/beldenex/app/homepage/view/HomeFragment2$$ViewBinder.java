/*
 * Connects HomeFragment2's layout to its fields and its click handler through ButterKnife's
 * ViewBinder contract. bind looks up each view by id under the given source and stores it in the
 * matching field of the target. For ten of the ids it also attaches a listener that forwards to
 * target.onViewClicked. unbind clears the stored fields again. The fields must stay
 * package-visible in HomeFragment2, because this class assigns them directly from the same
 * package.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * The type bound lets bind reach HomeFragment2's fields and onViewClicked while still accepting
 * subclasses as targets.
 */
public class HomeFragment2$$ViewBinder<T extends HomeFragment2> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order and stop at the first failure. A missing id makes
   * findRequiredView throw, using its description text. A view of the wrong class makes castView
   * throw. Fields bound before the failing id keep their values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message, naming both the field and the method
    // that needed this view.
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a fast double tap opens one screen rather than two. Every listener here
    // passes the clicked view itself, and onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = finder.castView(view, R.id.ivMessage, "field 'ivMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views such as tvPoint, rvService and the text labels are only stored; they get no click
    // listener.
    view = finder.findRequiredView(source, R.id.tvPoint, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tvPoint, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.rvService, "field 'rvService'");
    target.rvService = finder.castView(view, R.id.rvService, "field 'rvService'");
    view = finder.findRequiredView(source, R.id.tvMoreAct, "field 'tvMoreAct' and method 'onViewClicked'");
    target.tvMoreAct = finder.castView(view, R.id.tvMoreAct, "field 'tvMoreAct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivAct1, "field 'ivAct1' and method 'onViewClicked'");
    target.ivAct1 = finder.castView(view, R.id.ivAct1, "field 'ivAct1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAct1, "field 'tvAct1'");
    target.tvAct1 = finder.castView(view, R.id.tvAct1, "field 'tvAct1'");
    view = finder.findRequiredView(source, R.id.ivAct2, "field 'ivAct2' and method 'onViewClicked'");
    target.ivAct2 = finder.castView(view, R.id.ivAct2, "field 'ivAct2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAct2, "field 'tvAct2'");
    target.tvAct2 = finder.castView(view, R.id.tvAct2, "field 'tvAct2'");
    view = finder.findRequiredView(source, R.id.flScoreShop, "field 'flScoreShop' and method 'onViewClicked'");
    target.flScoreShop = finder.castView(view, R.id.flScoreShop, "field 'flScoreShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flScoreWin, "field 'flScoreWin' and method 'onViewClicked'");
    target.flScoreWin = finder.castView(view, R.id.flScoreWin, "field 'flScoreWin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flBanner, "field 'flBanner'");
    target.flBanner = finder.castView(view, R.id.flBanner, "field 'flBanner'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pageControl, "field 'pageControl'");
    target.pageControl = finder.castView(view, R.id.pageControl, "field 'pageControl'");
    view = finder.findRequiredView(source, R.id.flMsg, "field 'flMsg'");
    target.flMsg = finder.castView(view, R.id.flMsg, "field 'flMsg'");
    view = finder.findRequiredView(source, R.id.rvMsg, "field 'rvMsg'");
    target.rvMsg = finder.castView(view, R.id.rvMsg, "field 'rvMsg'");
    view = finder.findRequiredView(source, R.id.tvMoreCompany, "field 'tvMoreCompany' and method 'onViewClicked'");
    target.tvMoreCompany = finder.castView(view, R.id.tvMoreCompany, "field 'tvMoreCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvCompany, "field 'rvCompany'");
    target.rvCompany = finder.castView(view, R.id.rvCompany, "field 'rvCompany'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // rlMessage and vCheck have no field, only a listener, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.rlMessage, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all nineteen stored fields so the fragment keeps no view references after teardown. The
   * click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.llSearch = null;
    target.ivMessage = null;
    target.tvPoint = null;
    target.rvService = null;
    target.tvMoreAct = null;
    target.ivAct1 = null;
    target.tvAct1 = null;
    target.ivAct2 = null;
    target.tvAct2 = null;
    target.flScoreShop = null;
    target.flScoreWin = null;
    target.flBanner = null;
    target.viewPager = null;
    target.pageControl = null;
    target.flMsg = null;
    target.rvMsg = null;
    target.tvMoreCompany = null;
    target.rvCompany = null;
    target.swipeRefreshLayout = null;
  }
}
