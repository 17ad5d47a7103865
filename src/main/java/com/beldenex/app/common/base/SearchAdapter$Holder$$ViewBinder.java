/*
 * Fills a SearchAdapter.Holder's five view fields from one item_search row. Each id is looked up
 * with findRequiredView, which reports the quoted field name when the row lacks it, and castView
 * converts the view to the field's type, so tv_title must be a DiyStyleTextView. unbind nulls the
 * same fields.
 */
package com.beldenex.app.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;

public class SearchAdapter$Holder$$ViewBinder<T extends SearchAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_letter, "field 'tvLetter'");
    target.tvLetter = finder.castView(view, R.id.tv_letter, "field 'tvLetter'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // vLine is a plain View, so no cast is needed.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvLetter = null;
    target.vLine = null;
    target.llContent = null;
    target.ivHead = null;
    target.tvTitle = null;
  }
}
