/*
 * Copies the views of HomeFragment's layout into the fragment's package-visible fields and wires
 * nine of them to its single onClick(View) handler, which switches on the view id. bind must run
 * against the inflated layout before any of those fields are read. unbind clears the seventeen
 * view fields afterwards so the fragment keeps no reference to an old view tree. Every lookup is
 * required, so a layout missing any listed id fails inside bind instead of leaving a null field.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * Typed on the fragment, so bind and unbind can assign its fields directly without reflection.
 */
public class HomeFragment$$ViewBinder<T extends com.beldenex.app.homepage.view.HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id it looks the view up in source, casts it to the field's declared type and, for
   * clickable ids, attaches a listener. The description string only feeds the error text when a
   * lookup or cast fails.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not this variable, so
    // reassigning it does not retarget earlier listeners.
    View view;
    view = finder.findRequiredView(source, R.id.vpTop, "field 'vpTop'");
    // castView checks the view against the field's type, so changing a field's type in the
    // fragment without changing the layout element fails here, with the field's description in the
    // message.
    target.vpTop = finder.castView(view, R.id.vpTop, "field 'vpTop'");
    view = finder.findRequiredView(source, R.id.rvCompany, "field 'rvCompany'");
    target.rvCompany = finder.castView(view, R.id.rvCompany, "field 'rvCompany'");
    view = finder.findRequiredView(source, R.id.rvSelected, "field 'rvSelected'");
    target.rvSelected = finder.castView(view, R.id.rvSelected, "field 'rvSelected'");
    view = finder.findRequiredView(source, R.id.rvHouse, "field 'rvHouse'");
    target.rvHouse = finder.castView(view, R.id.rvHouse, "field 'rvHouse'");
    view = finder.findRequiredView(source, R.id.vpStarCompany, "field 'vpStarCompany'");
    target.vpStarCompany = finder.castView(view, R.id.vpStarCompany, "field 'vpStarCompany'");
    view = finder.findRequiredView(source, R.id.flStarCompany, "field 'flStarCompany'");
    target.flStarCompany = finder.castView(view, R.id.flStarCompany, "field 'flStarCompany'");
    // The description names both the field and the method because this one view is stored and also
    // routed to onClick.
    view = finder.findRequiredView(source, R.id.tvParkName, "field 'tvParkName' and method 'onClick'");
    target.tvParkName = finder.castView(view, R.id.tvParkName, "field 'tvParkName'");
    // The debouncing listener suppresses rapid repeat taps and then forwards the view to
    // target.onClick. That method's switch picks the action from the view id, so every clickable
    // view here shares that one entry point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llNewCompany, "field 'llNewCompany'");
    target.llNewCompany = finder.castView(view, R.id.llNewCompany, "field 'llNewCompany'");
    view = finder.findRequiredView(source, R.id.llStartCompany, "field 'llStartCompany'");
    target.llStartCompany = finder.castView(view, R.id.llStartCompany, "field 'llStartCompany'");
    view = finder.findRequiredView(source, R.id.llDynamic, "field 'llDynamic'");
    target.llDynamic = finder.castView(view, R.id.llDynamic, "field 'llDynamic'");
    view = finder.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'onClick'");
    target.llMessage = finder.castView(view, R.id.llMessage, "field 'llMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAddDynamic, "field 'llAddDynamic' and method 'onClick'");
    target.llAddDynamic = finder.castView(view, R.id.llAddDynamic, "field 'llAddDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvStarCompanyName, "field 'tvStarCompanyName'");
    target.tvStarCompanyName = finder.castView(view, R.id.tvStarCompanyName, "field 'tvStarCompanyName'");
    view = finder.findRequiredView(source, R.id.ivStarCompany, "field 'ivStarCompany'");
    target.ivStarCompany = finder.castView(view, R.id.ivStarCompany, "field 'ivStarCompany'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.tvPoint, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tvPoint, "field 'tvPoint'");
    // Views from here on only get click listeners and are not kept in any field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tvMoreDynamic, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMessage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMoreCompany1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMoreCompany2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMoreHouse, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the seventeen fields set in bind; the click listeners attached in bind are not
   * removed here.
   */
  @Override
  public void unbind(T target) {
    target.vpTop = null;
    target.rvCompany = null;
    target.rvSelected = null;
    target.rvHouse = null;
    target.vpStarCompany = null;
    target.flStarCompany = null;
    target.tvParkName = null;
    target.llNewCompany = null;
    target.llStartCompany = null;
    target.llDynamic = null;
    target.llMessage = null;
    target.llAddDynamic = null;
    target.tvMessage = null;
    target.tvStarCompanyName = null;
    target.ivStarCompany = null;
    target.srlRefresh = null;
    target.tvPoint = null;
  }
}
