/*
 * Connects MessageListActivity's tab labels, underline views, dot views and menu text to its
 * layout. It routes clicks on the three tab rows, the menu text and the back view to the
 * activity's single onClick, which tells them apart by view id. Seven fields are cast to TextView,
 * while the three underline fields stay plain View. unbind nulls all ten bound fields but leaves
 * the click listeners on the views.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing, so binding stops at the
    // first absent view and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.tvSystemNotice, "field 'tvSystemNotice'");
    target.tvSystemNotice = finder.castView(view, R.id.tvSystemNotice, "field 'tvSystemNotice'");
    view = finder.findRequiredView(source, R.id.tvPublicNotice, "field 'tvPublicNotice'");
    target.tvPublicNotice = finder.castView(view, R.id.tvPublicNotice, "field 'tvPublicNotice'");
    view = finder.findRequiredView(source, R.id.tvPrivateLetter, "field 'tvPrivateLetter'");
    target.tvPrivateLetter = finder.castView(view, R.id.tvPrivateLetter, "field 'tvPrivateLetter'");
    view = finder.findRequiredView(source, R.id.vSystem, "field 'vSystem'");
    // No castView is needed because the target field is declared as View, so any view class at
    // this id is accepted.
    target.vSystem = view;
    view = finder.findRequiredView(source, R.id.vPublic, "field 'vPublic'");
    target.vPublic = view;
    view = finder.findRequiredView(source, R.id.vPrivateLetter, "field 'vPrivateLetter'");
    target.vPrivateLetter = view;
    view = finder.findRequiredView(source, R.id.tvSystemPoint, "field 'tvSystemPoint'");
    target.tvSystemPoint = finder.castView(view, R.id.tvSystemPoint, "field 'tvSystemPoint'");
    view = finder.findRequiredView(source, R.id.tvPublicPoint, "field 'tvPublicPoint'");
    target.tvPublicPoint = finder.castView(view, R.id.tvPublicPoint, "field 'tvPublicPoint'");
    view = finder.findRequiredView(source, R.id.tvPrivateLetterPoint, "field 'tvPrivateLetterPoint'");
    target.tvPrivateLetterPoint = finder.castView(view, R.id.tvPrivateLetterPoint, "field 'tvPrivateLetterPoint'");
    // tvMenu is both a bound field and a click source, so the description names both uses for the
    // error message.
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still pending, so two quick taps cannot run onClick twice in the same pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three tab rows and the back view have no field; they are looked up only to attach a
    // listener.
    view = finder.findRequiredView(source, R.id.rlSystem, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlPublic, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlPrivateLetter, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clearing these fields does not remove the click listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.tvSystemNotice = null;
    target.tvPublicNotice = null;
    target.tvPrivateLetter = null;
    target.vSystem = null;
    target.vPublic = null;
    target.vPrivateLetter = null;
    target.tvSystemPoint = null;
    target.tvPublicPoint = null;
    target.tvPrivateLetterPoint = null;
    target.tvMenu = null;
  }
}
