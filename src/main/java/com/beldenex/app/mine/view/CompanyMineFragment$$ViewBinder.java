/*
 * Connects CompanyMineFragment's annotated fields and its single onClick handler to views in the
 * inflated layout. bind looks up each required id in source, stores it in the fragment's field
 * where one exists, and attaches a debouncing listener that forwards taps to target.onClick. The
 * fragment then tells the buttons apart by view id. unbind clears only the stored fields, so bind
 * must run after the layout exists and unbind once the views are discarded.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.CircleImageView;

/**
 * Binds one fragment instance, typed by T, so the same code serves CompanyMineFragment and any
 * subclass of it.
 */
public class CompanyMineFragment$$ViewBinder<T extends CompanyMineFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order. The first id that is missing or has the wrong type stops
     * binding with an error built from that id's description string, and fields bound before it
     * stay set.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, so a failure message shows
        // every binding that depends on this id.
        view = finder.findRequiredView(source, R.id.circleImageView, "field 'civCompanyLogo' and method 'onClick'");
        // castView turns the found View into the field's declared type; a view of any other class
        // fails here instead of at first use.
        target.civCompanyLogo = finder.castView(view, R.id.circleImageView, "field 'civCompanyLogo'");
        // The debouncing listener ignores rapid repeat taps, so a double tap on the logo does not
        // open the company screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName' and method 'onClick'");
        target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This name label and the content container are only stored; taps on them are not
        // forwarded.
        view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.tvHykt, "field 'tvHykt' and method 'onClick'");
        target.tvHykt = finder.castView(view, R.id.tvHykt, "field 'tvHykt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two member badge images are stored so setData can show or hide each one; they take
        // no clicks.
        view = finder.findRequiredView(source, R.id.ivGrhy, "field 'ivGrhy'");
        target.ivGrhy = finder.castView(view, R.id.ivGrhy, "field 'ivGrhy'");
        view = finder.findRequiredView(source, R.id.ivQyhy, "field 'ivQyhy'");
        target.ivQyhy = finder.castView(view, R.id.ivQyhy, "field 'ivQyhy'");
        view = finder.findRequiredView(source, R.id.tvQhqy, "field 'tvQhqy' and method 'onClick'");
        target.tvQhqy = finder.castView(view, R.id.tvQhqy, "field 'tvQhqy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views from here on are bound for clicks only and are never kept in a field, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.llCert, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvBill, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvRepair, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvComplaint, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvYgjg, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llDynamic, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The fragment's switch has no case for rlTop, so a tap here goes to its default branch.
        view = finder.findRequiredView(source, R.id.rlTop, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llMyIntegral, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llMyAct, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llOrder, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvQyts, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llMyBooking, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llMyCoupon, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llQyxx and the logo end up in the same switch branch in the fragment.
        view = finder.findRequiredView(source, R.id.llQyxx, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the eight stored fields so the fragment no longer references destroyed views; setData
     * checks one of them for null to detect this state.
     */
    @Override public void unbind(T target) {
        // Click listeners stay attached to the views themselves and go away with the view tree,
        // not here.
        target.civCompanyLogo = null;
        target.tvPersonName = null;
        target.tvCompanyName = null;
        target.llContent = null;
        target.tvHykt = null;
        target.ivGrhy = null;
        target.ivQyhy = null;
        target.tvQhqy = null;
    }
}
