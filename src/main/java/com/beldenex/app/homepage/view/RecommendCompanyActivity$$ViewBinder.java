/*
 * Binds the four views of the recommended-company screen to the activity's fields and wires both
 * "change" text views to the activity's onViewClicked. Each view is found by id, cast to its field
 * type and stored; unbind sets all four fields back to null.
 */
package com.beldenex.app.homepage.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class RecommendCompanyActivity$$ViewBinder<T extends com.beldenex.app.homepage.view.RecommendCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup description names both the field and the click method, so an error for a missing
    // view points at both bindings.
    view = (View) finder.findRequiredView(source, R.id.tv_change1, "field 'tvChange1' and method 'onViewClicked'");
    target.tvChange1 = (TextView) finder.castView(view, R.id.tv_change1, "field 'tvChange1'");
    // DebouncingOnClickListener is the ButterKnife listener that drops further clicks arriving
    // right after one is handled, so a quick double tap does not fire two page requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = (RecyclerView) finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    // The second change button is bound in the same way and shares onViewClicked, which tells the
    // two apart by view id.
    view = (View) finder.findRequiredView(source, R.id.tv_change2, "field 'tvChange2' and method 'onViewClicked'");
    target.tvChange2 = (TextView) finder.castView(view, R.id.tv_change2, "field 'tvChange2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = (RecyclerView) finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvChange1 = null;
    target.recyclerView1 = null;
    target.tvChange2 = null;
    target.recyclerView2 = null;
  }
}
