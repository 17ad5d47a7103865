/*
 * Wires the parking card screen's layout to its activity. bind looks up each required view in the
 * source by resource ID, casts it to the field's declared type and stores it on the target. It
 * also attaches click listeners that all forward to the target's single onViewClicked handler,
 * which tells the rows apart by view ID. Four IDs (vMouth, vYear, vQuarter, vYearHalf) get a
 * listener but no field. unbind clears every field set in bind, so after it the target finds those
 * views null until the next bind.
 */
package com.beldenex.app.servicepage.pcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * T is bounded by the activity so the binder can write its fields directly; those fields have
 * package access in the activity, which is why this class lives in the same package.
 */
public class ParkingCardActivity$$ViewBinder<T extends ParkingCardActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout missing any of these IDs makes binding fail
     * with an exception instead of leaving a null field. The quoted text only names the field or
     * method in that error message.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Views that need a narrower type than View go through castView, which checks the cast and
        // names the failing field on error. Plain View fields such as llMonth are assigned
        // directly.
        view = (View) finder.findRequiredView(source, R.id.flTop, "field 'flTop'");
        target.flTop = (FrameLayout) finder.castView(view, R.id.flTop, "field 'flTop'");
        target.llMonth = (View) finder.findRequiredView(source, R.id.llMonth, "field 'llMonth'");
        target.vLine = (View) finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
        view = (View) finder.findRequiredView(source, R.id.tvMonthCost, "field 'tvMonthCost'");
        target.tvMonthCost = (TextView) finder.castView(view, R.id.tvMonthCost, "field 'tvMonthCost'");
        // The same R.id.tvMouthGet appears in the activity's @OnClick list and switch, so a click
        // here reaches the month case there.
        view = (View) finder.findRequiredView(source, R.id.tvMouthGet, "field 'tvMouthGet' and method 'onViewClicked'");
        target.tvMouthGet = (TextView) finder.castView(view, R.id.tvMouthGet, "field 'tvMouthGet'");
        // The debouncing wrapper drops a repeat click that arrives before the main thread
        // re-enables it. This keeps a double tap from opening the next screen or the count popup
        // twice. The same wrapper is repeated for every clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        // llQuarter is found and cast in one expression rather than through the shared view
        // variable, since no listener is attached to it.
        target.llQuarter = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llQuarter, "field 'llQuarter'"), R.id.llQuarter, "field 'llQuarter'");
        target.vLine3 = (View) finder.findRequiredView(source, R.id.vLine3, "field 'vLine3'");
        view = (View) finder.findRequiredView(source, R.id.tvQuarterCost, "field 'tvQuarterCost'");
        target.tvQuarterCost = (TextView) finder.castView(view, R.id.tvQuarterCost, "field 'tvQuarterCost'");
        view = (View) finder.findRequiredView(source, R.id.tvQuarterGet, "field 'tvQuarterGet' and method 'onViewClicked'");
        target.tvQuarterGet = (TextView) finder.castView(view, R.id.tvQuarterGet, "field 'tvQuarterGet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        target.llYearHalf = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llYearHalf, "field 'llYearHalf'"), R.id.llYearHalf, "field 'llYearHalf'");
        target.vLine4 = (View) finder.findRequiredView(source, R.id.vLine4, "field 'vLine4'");
        view = (View) finder.findRequiredView(source, R.id.tvYearHalfCost, "field 'tvYearHalfCost'");
        target.tvYearHalfCost = (TextView) finder.castView(view, R.id.tvYearHalfCost, "field 'tvYearHalfCost'");
        view = (View) finder.findRequiredView(source, R.id.tvYearHalfGet, "field 'tvYearHalfGet' and method 'onViewClicked'");
        target.tvYearHalfGet = (TextView) finder.castView(view, R.id.tvYearHalfGet, "field 'tvYearHalfGet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        target.llYear = (View) finder.findRequiredView(source, R.id.llYear, "field 'llYear'");
        target.vLine2 = (View) finder.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
        view = (View) finder.findRequiredView(source, R.id.tvYearCost, "field 'tvYearCost'");
        target.tvYearCost = (TextView) finder.castView(view, R.id.tvYearCost, "field 'tvYearCost'");
        view = (View) finder.findRequiredView(source, R.id.tvYearGet, "field 'tvYearGet' and method 'onViewClicked'");
        target.tvYearGet = (TextView) finder.castView(view, R.id.tvYearGet, "field 'tvYearGet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        // vSqbltck is both a stored field and a click target, so it is kept as a plain View and
        // gets the same forwarding listener as the Get text views.
        view = (View) finder.findRequiredView(source, R.id.vSqbltck, "field 'vSqbltck' and method 'onViewClicked'");
        target.vSqbltck = (View) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        target.vLine5 = (View) finder.findRequiredView(source, R.id.vLine5, "field 'vLine5'");
        view = (View) finder.findRequiredView(source, R.id.tvSqbltckCost, "field 'tvSqbltckCost'");
        target.tvSqbltckCost = (TextView) finder.castView(view, R.id.tvSqbltckCost, "field 'tvSqbltckCost'");
        view = (View) finder.findRequiredView(source, R.id.tvSqbltckGet, "field 'tvSqbltckGet' and method 'onViewClicked'");
        target.tvSqbltckGet = (TextView) finder.castView(view, R.id.tvSqbltckGet, "field 'tvSqbltckGet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        target.llSqbltck = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSqbltck, "field 'llSqbltck'"), R.id.llSqbltck, "field 'llSqbltck'");
        // From here on the IDs are bound for clicks only. No field holds them, so unbind has
        // nothing to clear for them, and their listeners stay on the views.
        view = (View) finder.findRequiredView(source, R.id.vMouth, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.vYear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.vQuarter, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.vYearHalf, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });

    }

    /**
     * Only field references are cleared; the click listeners set in bind remain attached to the
     * views.
     */
    public void unbind(T target) {
        target.flTop = null;
        target.llMonth = null;
        target.vLine = null;
        target.tvMonthCost = null;
        target.tvMouthGet = null;
        target.llQuarter = null;
        target.vLine3 = null;
        target.tvQuarterCost = null;
        target.tvQuarterGet = null;
        target.llYearHalf = null;
        target.vLine4 = null;
        target.tvYearHalfCost = null;
        target.tvYearHalfGet = null;
        target.llYear = null;
        target.vLine2 = null;
        target.tvYearCost = null;
        target.tvYearGet = null;
        target.vSqbltck = null;
        target.vLine5 = null;
        target.tvSqbltckCost = null;
        target.tvSqbltckGet = null;
        target.llSqbltck = null;
    }
}
