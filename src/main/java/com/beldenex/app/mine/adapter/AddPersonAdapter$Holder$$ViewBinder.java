/*
 * Finds the title text and the nested list in an AddPersonAdapter row by id and stores them on
 * that row's holder. ButterKnife's findRequiredView throws if either id is missing from the
 * inflated layout. unbind clears both references.
 */
package com.beldenex.app.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class AddPersonAdapter$Holder$$ViewBinder<T extends com.beldenex.app.mine.adapter.AddPersonAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The holder constructor calls setLayoutManager on recyclerView right after super, so both
    // fields must already be set by then.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.recyclerView = null;
  }
}
