/*
 * Binds PopWaterManjian's title, list, confirm and back controls, plus three option rows. Each row
 * is made of a radio button, a container and a text. Each of the eight clickable views (tvNext,
 * vBack, rb1–rb3 and ll1–ll3) is stored in its field and also routed to onViewClicked with the
 * clicked view, so the dialog can switch on its id. unbind nulls all thirteen fields. Every lookup
 * is required, so the dialog layout must hold every id.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * ViewBinder for PopWaterManjian or any subclass. bind runs once the dialog's layout exists.
 */
public class PopWaterManjian$$ViewBinder<T extends PopWaterManjian> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Title and list views are only stored. No listener is attached to them.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    View view;
    // When a view is both a field and a click target, one lookup serves both: the same view is
    // cast into the field and then given the listener. The debouncing listener drops repeat clicks
    // that arrive in quick succession.
    view = (View) finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView((View) view, R.id.tvNext, "field 'tvNext'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vBack is declared as a plain View, so it is assigned without a cast.
    view = (View) finder.findRequiredView(source, R.id.vBack, "field 'vBack' and method 'onViewClicked'");
    target.vBack = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio button and its row container both reach the same handler, and the dialog treats
    // either tap as choosing the same option.
    view = (View) finder.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = finder.castView((View) view, R.id.rb1, "field 'rb1'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView((View) view, R.id.ll1, "field 'll1'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The option text view only holds the label. It gets no listener of its own.
    target.tv1 = finder.castView((View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    view = (View) finder.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = finder.castView((View) view, R.id.rb2, "field 'rb2'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView((View) view, R.id.ll2, "field 'll2'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the second row: the text is stored, and its rb2 and ll2 siblings above
    // carry the click.
    target.tv2 = finder.castView((View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    view = (View) finder.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = finder.castView((View) view, R.id.rb3, "field 'rb3'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView((View) view, R.id.ll3, "field 'll3'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup stores the third option's text. After this line every field the dialog reads
    // has been set.
    target.tv3 = finder.castView((View) finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
  }

  /**
   * Every field bound above is cleared in the same order. The listeners are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvNext = null;
    target.vBack = null;
    target.rb1 = null;
    target.ll1 = null;
    target.tv1 = null;
    target.rb2 = null;
    target.ll2 = null;
    target.tv2 = null;
    target.rb3 = null;
    target.ll3 = null;
    target.tv3 = null;
  }
}
