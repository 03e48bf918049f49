package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns DailyActivitesHTML's view fields from the inflated layout by resource id. It writes the
 * fields directly, so they must stay visible to this class in the same package and not become
 * private.
 */
public class DailyActivitesHTML$$ViewBinder<T extends com.belsalix.app.Activity.DailyActivitesHTML> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The back button field is bound from R.id.back, not from an id matching the field name.
    // Renaming either side breaks this lookup.
    target.relativback = (LinearLayout) finder.a(source, "field 'relativback'", R.id.back);
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
    target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
    target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
    target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
    target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
    target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
    target.activites_webview = (WebView) finder.a(source, "field 'activites_webview'", R.id.activites_webview);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
  }

  /**
   * Clears every bound field so the activity no longer holds its views. Any use of these fields
   * after unbind gets null.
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
