package com.belsalix.app.Activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the five view fields by resource id. unbind sets them to null, after which the response
 * handler must not touch them.
 */
public class HowtoChoosePlanFive$$ViewBinder<T extends HowtoChoosePlanFive> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
    target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
    target.title2 = (TextView) finder.a(source, "field 'title2'", R.id.title2);
    target.dec = (TextView) finder.a(source, "field 'dec'", R.id.dec);
    target.dec2 = (TextView) finder.a(source, "field 'dec2'", R.id.dec2);
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.title2 = null;
    target.dec = null;
    target.dec2 = null;
  }
}
