/*
 * Connects ScoreWinActivity's fields and click handling to its inflated layout. bind looks up
 * every required view in source, casts it to the field's type and stores it on the target. view5
 * and tvWinRecord get debouncing click listeners, and both forward to onViewClicked, which then
 * switches on the view id. unbind clears every field that bind set, so it runs after bind.
 */
package com.beldenex.app.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ScoreWinActivity$$ViewBinder<T extends ScoreWinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tvScore2, "field 'tvScore2'");
    target.tvScore2 = finder.castView(view, R.id.tvScore2, "field 'tvScore2'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // view5 is stored as a plain View with no cast. Its listener forwards to the same handler as
    // tvWinRecord, so onViewClicked must tell the two apart by id.
    view = finder.findRequiredView(source, R.id.view5, "field 'view5' and method 'onViewClicked'");
    target.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tvWinRecord only gets a listener; no field on the target holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tvWinRecord, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The order of this list, not the id numbering, fixes each tile's index: tile i shows prize i,
    // and the draw animation steps through indices 0 to 7 in this sequence.
    target.views = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.view1, "field 'views'"), finder.<ImageView>findRequiredView(source, R.id.view2, "field 'views'"), finder.<ImageView>findRequiredView(source, R.id.view3, "field 'views'"), finder.<ImageView>findRequiredView(source, R.id.view6, "field 'views'"), finder.<ImageView>findRequiredView(source, R.id.view9, "field 'views'"), finder.<ImageView>findRequiredView(source, R.id.view8, "field 'views'"), finder.<ImageView>findRequiredView(source, R.id.view7, "field 'views'"), finder.<ImageView>findRequiredView(source, R.id.view4, "field 'views'")
        );
  }

  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvScore2 = null;
    target.tvDetail = null;
    target.recyclerView = null;
    target.view5 = null;
    target.views = null;
  }
}
