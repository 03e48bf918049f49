/*
 * Binds the web page screen's WebView, back link and back label from the layout by id on bind, and
 * sets the same three fields to null on unbind. The back link is the view with id back, stored in
 * the field relative_back.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

// Generated code from Butter Knife. Do not modify!
public class ScientificWebpageActivity$$ViewBinder<T extends com.belsalix.app.Activity.ScientificWebpageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scientificWeb, "field 'scientificWeb'");
    target.scientificWeb = (WebView) view;
    view = finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.relative_back = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txtback = (TextView) view;
  }

  @Override public void unbind(T target) {
    target.scientificWeb = null;
    target.relative_back = null;
    target.txtback = null;
  }
}
