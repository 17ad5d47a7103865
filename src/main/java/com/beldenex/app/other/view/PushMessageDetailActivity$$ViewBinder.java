/*
 * Binds the push-message detail screen's title and content text views to
 * PushMessageDetailActivity. Both ids are required, no click listeners are attached, and unbind
 * clears the two fields.
 */
package com.beldenex.app.other.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

// Generated code from Butter Knife. Do not modify!
public class PushMessageDetailActivity$$ViewBinder<T extends PushMessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tvTitle2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTitle2 = null;
    target.tvContent = null;
  }
}
