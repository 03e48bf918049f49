/*
 * Looks up the Dashboard's titlebalsanskar TextView during bind and clears that reference again on
 * unbind.
 */
package com.belsalix.app.Activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class Dashboard$$ViewBinder<T extends Dashboard> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails immediately when the layout lacks this id, instead of leaving the
    // field null.
    target.titlebalsanskar = (TextView) finder.findRequiredView(source, R.id.titlebalsanskar, "field 'titlebalsanskar'");
  }

  public void unbind(T target) {
    target.titlebalsanskar = null;
  }
}
