/*
 * Connects each view id in the home layout to its field on the fragment and sends clicks on ten of
 * those views to the fragment's single onViewClicked handler. bind runs once the layout exists. It
 * looks up each id through the ButterKnife Finder, casts the view to the field's declared type and
 * stores it. Where a click is wanted, it attaches a debouncing listener. unbind later clears the
 * same 25 fields, so the fragment stops holding those views.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import com.beldenex.app.R;

public class HomeFragment3$$ViewBinder<T extends HomeFragment3> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The description strings passed to findRequiredView and castView only feed ButterKnife's
     * error messages. A missing id or a view of the wrong type makes binding fail here, not on
     * first use. Bind order matters only because the local variable view is reused: each click
     * listener is attached to the view fetched just before it.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is fetched once into the shared local, so the same instance gets both the field
        // assignment and the click listener below.
        view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted reset
        // runs, so a fast double tap on a tile does not start the same screen twice. All ten
        // listeners forward the clicked view, and onViewClicked picks the action by its id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivRichScan, "field 'ivRichScan' and method 'onViewClicked'");
        target.ivRichScan = finder.castView(view, R.id.ivRichScan, "field 'ivRichScan'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handler are fetched and cast in one expression, because nothing
        // else needs the view afterwards.
        target.flBanner = finder.castView((android.view.View) finder.findRequiredView(source, R.id.flBanner, "field 'flBanner'")
                , R.id.flBanner, "field 'flBanner'");
        target.viewPager = finder.castView((android.view.View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'")
                , R.id.viewPager, "field 'viewPager'");
        target.pageControl = finder.castView((android.view.View) finder.findRequiredView(source, R.id.pageControl, "field 'pageControl'")
                , R.id.pageControl, "field 'pageControl'");
        target.rvService = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rvService, "field 'rvService'")
                , R.id.rvService, "field 'rvService'");
        // Both the message frame and its list inside it are wired to the same handler, so a tap
        // anywhere on the message strip opens the message list.
        view = finder.findRequiredView(source, R.id.flMsg, "field 'flMsg' and method 'onViewClicked'");
        target.flMsg = finder.castView(view, R.id.flMsg, "field 'flMsg'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rvMsg, "field 'rvMsg' and method 'onViewClicked'");
        target.rvMsg = finder.castView(view, R.id.rvMsg, "field 'rvMsg'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvMoreAct, "field 'tvMoreAct' and method 'onViewClicked'");
        target.tvMoreAct = finder.castView(view, R.id.tvMoreAct, "field 'tvMoreAct'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvMoreShop, "field 'tvMoreShop' and method 'onViewClicked'");
        target.tvMoreShop = finder.castView(view, R.id.tvMoreShop, "field 'tvMoreShop'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvCompany = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rvCompany, "field 'rvCompany'")
                , R.id.rvCompany, "field 'rvCompany'");
        target.swipeRefreshLayout = finder.castView((android.view.View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'")
                , R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.tvName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'")
                , R.id.tvName, "field 'tvName'");
        target.tvAddress = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'")
                , R.id.tvAddress, "field 'tvAddress'");
        target.tvTime = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'")
                , R.id.tvTime, "field 'tvTime'");
        target.tvName2 = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'")
                , R.id.tvName2, "field 'tvName2'");
        target.tvAddress2 = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvAddress2, "field 'tvAddress2'")
                , R.id.tvAddress2, "field 'tvAddress2'");
        target.tvTime2 = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'")
                , R.id.tvTime2, "field 'tvTime2'");
        target.rvShop = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rvShop, "field 'rvShop'")
                , R.id.rvShop, "field 'rvShop'");
        target.ivCover = finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'")
                , R.id.ivCover, "field 'ivCover'");
        target.ivCover2 = finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivCover2, "field 'ivCover2'")
                , R.id.ivCover2, "field 'ivCover2'");
        // tvQbm and tvQbm2 belong to the first and second activity cards. Their clicks are
        // resolved against the fragment's current data, not against anything captured here.
        view = finder.findRequiredView(source, R.id.tvQbm, "field 'tvQbm' and method 'onViewClicked'");
        target.tvQbm = finder.castView(view, R.id.tvQbm, "field 'tvQbm'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvQbm2, "field 'tvQbm2' and method 'onViewClicked'");
        target.tvQbm2 = finder.castView(view, R.id.tvQbm2, "field 'tvQbm2'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPerson = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvPerson, "field 'tvPerson'")
                , R.id.tvPerson, "field 'tvPerson'");
        target.tvPerson2 = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvPerson2, "field 'tvPerson2'")
                , R.id.tvPerson2, "field 'tvPerson2'");
        // rlRichScan and tvMoreCompany only get listeners, with no field, because the fragment
        // declares no field for them. They still must exist in the layout or binding fails.
        view = finder.findRequiredView(source, R.id.rlRichScan, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvMoreCompany, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind nulls every field that bind assigned, 25 in all. The click listeners stay attached to
     * the views, so a click that arrives after unbind still reaches the fragment's handler.
     */
    @Override
    public void unbind(T target) {
        target.llSearch = null;
        target.ivRichScan = null;
        target.flBanner = null;
        target.viewPager = null;
        target.pageControl = null;
        target.rvService = null;
        target.flMsg = null;
        target.rvMsg = null;
        target.tvMoreAct = null;
        target.tvMoreShop = null;
        target.rvCompany = null;
        target.swipeRefreshLayout = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvName2 = null;
        target.tvAddress2 = null;
        target.tvTime2 = null;
        target.rvShop = null;
        target.ivCover = null;
        target.ivCover2 = null;
        target.tvQbm = null;
        target.tvQbm2 = null;
        target.tvPerson = null;
        target.tvPerson2 = null;
    }
}
