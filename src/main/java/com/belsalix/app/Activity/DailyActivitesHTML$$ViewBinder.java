/*
 * Fills the view fields of a DailyActivitesHTML screen from its layout and clears them again. bind
 * looks up each layout id through the ButterKnife finder and casts the result into the matching
 * field, and unbind sets the same fields back to null. bind has to run after the activity's layout
 * is set, because every lookup is a required one.
 */
package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binder for DailyActivitesHTML. The target type is generic, so a subclass of the activity can be
 * bound with the same code.
 */
public class DailyActivitesHTML$$ViewBinder<T extends com.belsalix.app.Activity.DailyActivitesHTML> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call pairs a layout id with a field; the quoted text names the field
   * when a required view is not found.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The back container is bound from R.id.back, not an id named after the field.
    target.relativback = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relativback'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
    target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
    target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
    target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
    target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.activites_webview = (WebView) finder.findRequiredView(source, R.id.activites_webview, "field 'activites_webview'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  /**
   * Clears the same fourteen fields that bind sets, so the target holds no references to the old
   * view tree.
   */
  @Override
  public void unbind(T target) {
    target.relativback = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.txtback = null;
    target.activites_webview = null;
    target.txtnotificationcountbottom = null;
  }
}
