/*
 * Connects an inflated home layout to a HomeFragment4 instance. bind finds each view by its
 * resource id, casts it to the type of the matching field and stores it on the target. It also
 * wires several views so that a click calls the target's single onViewClicked handler. unbind
 * clears the same fields afterwards, so bind must run before any field is read, and unbind only
 * once the views are no longer in use.
 */
package com.beldenex.app.homepage.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.page_control.PageControl;
import com.beldenex.app.score.AutoPollRecyclerView;

/**
 * The type parameter lets one binder serve HomeFragment4 or any subclass, but the fields it writes
 * are always those declared on HomeFragment4, which must not be private for these direct
 * assignments to compile.
 */
public class HomeFragment4$$ViewBinder<T extends HomeFragment4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener gets its clicked view from the callback
    // argument, not from this variable, so reassigning it later does not change what earlier
    // listeners receive.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every view listed here must exist in the inflated layout. castView then checks the found
    // view against the field's declared type.
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'");
    // vBg is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.vBg, "field 'vBg'");
    target.vBg = view;
    // The description names both the field and the method because this one view serves both
    // bindings: it is looked up once, and the same view gets the listener below.
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    // DebouncingOnClickListener drops a further click that arrives before its debounce resets, so
    // a quick double tap does not run the handler twice. The handler receives the clicked view so
    // it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rvService, "field 'rvService'");
    target.rvService = finder.castView(view, R.id.rvService, "field 'rvService'");
    view = finder.findRequiredView(source, R.id.flBanner, "field 'flBanner'");
    target.flBanner = finder.castView(view, R.id.flBanner, "field 'flBanner'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pageControl, "field 'pageControl'");
    target.pageControl = finder.castView(view, R.id.pageControl, "field 'pageControl'");
    // The message strip frame and its list both route to the same handler, where they share one
    // case.
    view = finder.findRequiredView(source, R.id.flMsg, "field 'flMsg' and method 'onViewClicked'");
    target.flMsg = finder.castView(view, R.id.flMsg, "field 'flMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The listener goes on the RecyclerView as a whole rather than on its rows, and it reaches the
    // same case as flMsg.
    view = finder.findRequiredView(source, R.id.rvMsg, "field 'rvMsg' and method 'onViewClicked'");
    target.rvMsg = finder.castView(view, R.id.rvMsg, "field 'rvMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvMoreCompany and the other "more" links, tvMoreAct and tvMoreShop, all reach onViewClicked,
    // which tells them apart only by view id.
    view = finder.findRequiredView(source, R.id.tvMoreCompany, "field 'tvMoreCompany' and method 'onViewClicked'");
    target.tvMoreCompany = finder.castView(view, R.id.tvMoreCompany, "field 'tvMoreCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rvCompany, "field 'rvCompany'");
    target.rvCompany = finder.castView(view, R.id.rvCompany, "field 'rvCompany'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.ivCover2, "field 'ivCover2'");
    target.ivCover2 = finder.castView(view, R.id.ivCover2, "field 'ivCover2'");
    // Both the scan icon and the layout around it get listeners, and the handler treats the two
    // ids as one case, so a tap on either starts the same scan flow.
    view = finder.findRequiredView(source, R.id.ivRichScan, "field 'ivRichScan' and method 'onViewClicked'");
    target.ivRichScan = finder.castView(view, R.id.ivRichScan, "field 'ivRichScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rlRichScan, "field 'rlRichScan' and method 'onViewClicked'");
    target.rlRichScan = finder.castView(view, R.id.rlRichScan, "field 'rlRichScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMoreAct, "field 'tvMoreAct' and method 'onViewClicked'");
    target.tvMoreAct = finder.castView(view, R.id.tvMoreAct, "field 'tvMoreAct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These five fields and tvQbm fill the first activity card. The block from tvName2 on repeats
    // the same set for the second card, and only the two sign-up views in these cards are
    // clickable.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvReDeadline, "field 'tvReDeadline'");
    target.tvReDeadline = finder.castView(view, R.id.tvReDeadline, "field 'tvReDeadline'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvPerson, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tvPerson, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tvQbm, "field 'tvQbm' and method 'onViewClicked'");
    target.tvQbm = finder.castView(view, R.id.tvQbm, "field 'tvQbm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tvName2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tvReDeadline2, "field 'tvReDeadline2'");
    target.tvReDeadline2 = finder.castView(view, R.id.tvReDeadline2, "field 'tvReDeadline2'");
    view = finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tvTime2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.tvAddress2, "field 'tvAddress2'");
    target.tvAddress2 = finder.castView(view, R.id.tvAddress2, "field 'tvAddress2'");
    view = finder.findRequiredView(source, R.id.tvPerson2, "field 'tvPerson2'");
    target.tvPerson2 = finder.castView(view, R.id.tvPerson2, "field 'tvPerson2'");
    // Same wiring as tvQbm, but the handler picks the second activity entry for this id.
    view = finder.findRequiredView(source, R.id.tvQbm2, "field 'tvQbm2' and method 'onViewClicked'");
    target.tvQbm2 = finder.castView(view, R.id.tvQbm2, "field 'tvQbm2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMoreShop, "field 'tvMoreShop' and method 'onViewClicked'");
    target.tvMoreShop = finder.castView(view, R.id.tvMoreShop, "field 'tvMoreShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rvShop, "field 'rvShop'");
    target.rvShop = finder.castView(view, R.id.rvShop, "field 'rvShop'");
    view = finder.findRequiredView(source, R.id.flItem, "field 'flItem'");
    target.flItem = finder.castView(view, R.id.flItem, "field 'flItem'");
    view = finder.findRequiredView(source, R.id.flItem2, "field 'flItem2'");
    target.flItem2 = finder.castView(view, R.id.flItem2, "field 'flItem2'");
    // vItem, like vBg, is stored as a plain View; the fragment shows and hides it together with
    // llItem.
    view = finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
    target.vItem = view;
    view = finder.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.llItem, "field 'llItem'");
    // ivCjwt is bound only for its click, so no field is written for it and unbind has nothing to
    // clear.
    view = finder.findRequiredView(source, R.id.ivCjwt, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Sets every field written by bind back to null so the target no longer references the old view
   * hierarchy. The click listeners stay on the views themselves and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.nestedScrollView = null;
    target.vBg = null;
    target.llSearch = null;
    target.rvService = null;
    target.flBanner = null;
    target.viewPager = null;
    target.pageControl = null;
    target.flMsg = null;
    target.rvMsg = null;
    target.tvMoreCompany = null;
    target.rvCompany = null;
    target.swipeRefreshLayout = null;
    target.ivCover = null;
    target.ivCover2 = null;
    target.ivRichScan = null;
    target.rlRichScan = null;
    target.tvMoreAct = null;
    target.tvName = null;
    target.tvReDeadline = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvPerson = null;
    target.tvQbm = null;
    target.tvName2 = null;
    target.tvReDeadline2 = null;
    target.tvTime2 = null;
    target.tvAddress2 = null;
    target.tvPerson2 = null;
    target.tvQbm2 = null;
    target.tvMoreShop = null;
    target.rvShop = null;
    target.flItem = null;
    target.flItem2 = null;
    target.vItem = null;
    target.llItem = null;
  }
}
