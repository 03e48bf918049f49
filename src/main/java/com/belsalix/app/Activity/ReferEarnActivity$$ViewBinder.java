/*
 * Copies nine views from a layout source into the matching fields of a ReferEarnActivity, and
 * clears them again. bind looks each view up by its resource id through the ButterKnife Finder,
 * which fails with the given field description if the id is absent, then casts it to the field
 * type; unbind sets the same fields back to null.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ReferEarnActivity$$ViewBinder<T extends ReferEarnActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each cast must match the widget type in the layout, or binding throws a ClassCastException.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btninvite = (Button) finder.findRequiredView(source, R.id.btninvite, "field 'btninvite'");
    target.title1 = (TextView) finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title2 = (TextView) finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.title3 = (TextView) finder.findRequiredView(source, R.id.title3, "field 'title3'");
    target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.txtcode = (TextView) finder.findRequiredView(source, R.id.txtcode, "field 'txtcode'");
    target.txtamont = (TextView) finder.findRequiredView(source, R.id.txtamont, "field 'txtamont'");
    target.laycopy = (RelativeLayout) finder.findRequiredView(source, R.id.laycopy, "field 'laycopy'");
    target.laywallet = (RelativeLayout) finder.findRequiredView(source, R.id.laywallet, "field 'laywallet'");
  }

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
