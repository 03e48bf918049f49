package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each ReferEarnActivity view field from its id. The casts must match the view types in
 * refer_earn_layout.
 */
public class ReferEarnActivity$$ViewBinder<T extends ReferEarnActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btninvite = (Button) finder.a(source, "field 'btninvite'", R.id.btninvite);
    target.title1 = (TextView) finder.a(source, "field 'title1'", R.id.title1);
    target.title2 = (TextView) finder.a(source, "field 'title2'", R.id.title2);
    target.title3 = (TextView) finder.a(source, "field 'title3'", R.id.title3);
    target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
    target.txtcode = (TextView) finder.a(source, "field 'txtcode'", R.id.txtcode);
    target.txtamont = (TextView) finder.a(source, "field 'txtamont'", R.id.txtamont);
    target.laycopy = (RelativeLayout) finder.a(source, "field 'laycopy'", R.id.laycopy);
    target.laywallet = (RelativeLayout) finder.a(source, "field 'laywallet'", R.id.laywallet);
  }

  /**
   * Clears every bound view. Any click handler that touches these fields after unbinding would
   * throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.btninvite = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.back = null;
    target.txtcode = null;
    target.txtamont = null;
    target.laycopy = null;
    target.laywallet = null;
  }
}
