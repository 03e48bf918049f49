/*
 * Binds HowtoChoosePlanFive's back container and its two title and two description text views from
 * the layout, failing at bind time if any id is missing. unbind nulls the same five fields so the
 * views are released.
 */
package com.belsalix.app.Activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class HowtoChoosePlanFive$$ViewBinder<T extends HowtoChoosePlanFive> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // back gets no listener here. HowtoChoosePlanFive attaches one itself in onCreate.
    target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title2 = (TextView) finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.dec = (TextView) finder.findRequiredView(source, R.id.dec, "field 'dec'");
    target.dec2 = (TextView) finder.findRequiredView(source, R.id.dec2, "field 'dec2'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.title2 = null;
    target.dec = null;
    target.dec2 = null;
  }
}
