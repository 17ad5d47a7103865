/*
 * Connects the company detail screen's views to the activity's fields and sends clicks on four of
 * them to its single onClick handler. bind looks up each id through the Finder in the given
 * source. It fails with the quoted description if a view is absent, casts the view to the field's
 * declared type and stores it on the target. unbind later sets those same fields back to null, so
 * bind must run before any field is read.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * The activity's fields have no access modifier, so this binder must stay in the activity's
 * package to assign them directly.
 */
public class CompanyDetailActivity$$ViewBinder<T extends com.beldenex.app.homepage.view.CompanyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is missing from the source,
    // and castView converts the result to the field's type, here a LoadRecycleView.
    view = finder.findRequiredView(source, R.id.rvCompanyDyamic, "field 'rvCompanyDyamic'");
    target.rvCompanyDyamic = finder.castView(view, R.id.rvCompanyDyamic, "field 'rvCompanyDyamic'");
    view = finder.findRequiredView(source, R.id.layoutCompanyInfo, "field 'layoutCompanyInfo'");
    // layoutCompanyInfo, vInfo and vDynamic are declared as plain View, so the found view is
    // stored without going through castView.
    target.layoutCompanyInfo = view;
    view = finder.findRequiredView(source, R.id.vInfo, "field 'vInfo'");
    target.vInfo = view;
    view = finder.findRequiredView(source, R.id.vDynamic, "field 'vDynamic'");
    target.vDynamic = view;
    // The description names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = finder.findRequiredView(source, R.id.tvCompanyInfo, "field 'tvCompanyInfo' and method 'onClick'");
    target.tvCompanyInfo = finder.castView(view, R.id.tvCompanyInfo, "field 'tvCompanyInfo'");
    // Each bound click, here and for tvCompanyDynamic, llPhone and ivShare, goes through a
    // debouncing wrapper to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCompanyDynamic, "field 'tvCompanyDynamic' and method 'onClick'");
    target.tvCompanyDynamic = finder.castView(view, R.id.tvCompanyDynamic, "field 'tvCompanyDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvCompanyPicture, "field 'rvCompanyPicture'");
    target.rvCompanyPicture = finder.castView(view, R.id.rvCompanyPicture, "field 'rvCompanyPicture'");
    view = finder.findRequiredView(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'");
    target.ivCompanyLogo = finder.castView(view, R.id.ivCompanyLogo, "field 'ivCompanyLogo'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    target.tvCompanyAddress = finder.castView(view, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    view = finder.findRequiredView(source, R.id.tvCompanyPersonNumber, "field 'tvCompanyPersonNumber'");
    target.tvCompanyPersonNumber = finder.castView(view, R.id.tvCompanyPersonNumber, "field 'tvCompanyPersonNumber'");
    view = finder.findRequiredView(source, R.id.tvListed, "field 'tvListed'");
    target.tvListed = finder.castView(view, R.id.tvListed, "field 'tvListed'");
    view = finder.findRequiredView(source, R.id.tvRegisterTime, "field 'tvRegisterTime'");
    target.tvRegisterTime = finder.castView(view, R.id.tvRegisterTime, "field 'tvRegisterTime'");
    view = finder.findRequiredView(source, R.id.tvIntrude, "field 'tvIntrude'");
    target.tvIntrude = finder.castView(view, R.id.tvIntrude, "field 'tvIntrude'");
    view = finder.findRequiredView(source, R.id.tvCase, "field 'tvCase'");
    target.tvCase = finder.castView(view, R.id.tvCase, "field 'tvCase'");
    view = finder.findRequiredView(source, R.id.llIntrude, "field 'llIntrude'");
    target.llIntrude = finder.castView(view, R.id.llIntrude, "field 'llIntrude'");
    view = finder.findRequiredView(source, R.id.llCase, "field 'llCase'");
    target.llCase = finder.castView(view, R.id.llCase, "field 'llCase'");
    view = finder.findRequiredView(source, R.id.nsvView, "field 'nsvView'");
    target.nsvView = finder.castView(view, R.id.nsvView, "field 'nsvView'");
    view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
    target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
    view = finder.findRequiredView(source, R.id.cbCollection, "field 'cbCollection'");
    target.cbCollection = finder.castView(view, R.id.cbCollection, "field 'cbCollection'");
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onClick'");
    target.llPhone = finder.castView(view, R.id.llPhone, "field 'llPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivShare has a click binding but no field, so the found view is used only to attach the
    // listener, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null the 22 fields that bind assigned. The click listeners attached in bind stay on
   * their views.
   */
  @Override public void unbind(T target) {
    target.rvCompanyDyamic = null;
    target.layoutCompanyInfo = null;
    target.vInfo = null;
    target.vDynamic = null;
    target.tvCompanyInfo = null;
    target.tvCompanyDynamic = null;
    target.rvCompanyPicture = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvCompanyPersonNumber = null;
    target.tvListed = null;
    target.tvRegisterTime = null;
    target.tvIntrude = null;
    target.tvCase = null;
    target.llIntrude = null;
    target.llCase = null;
    target.nsvView = null;
    target.flTag = null;
    target.cbCollection = null;
    target.llBottom = null;
    target.llPhone = null;
  }
}
