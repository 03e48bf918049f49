package com.belsalix.app.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each view field of PrivacyPolicyActivity by its id. Every field bound here must also be
 * cleared in unbind.
 */
public class PrivacyPolicyActivity$$ViewBinder<T extends PrivacyPolicyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.a(source, "field 'desc_policy'", R.id.desc_policy);
    // The cast must match the widget declared at this id in the layout. A different type throws
    // ClassCastException.
    target.desc_policy = (WebView) view;
    view = finder.a(source, "field 'back'", R.id.back);
    target.back = (LinearLayout) view;
    view = finder.a(source, "field 'layhome'", R.id.layhome);
    target.layhome = (LinearLayout) view;
    view = finder.a(source, "field 'layreport'", R.id.layreport);
    target.layreport = (LinearLayout) view;
    view = finder.a(source, "field 'laylive'", R.id.laylive);
    target.laylive = (LinearLayout) view;
    view = finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.laynotification = (LinearLayout) view;
    view = finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.layyoutube = (LinearLayout) view;
    view = finder.a(source, "field 'txt_policy'", R.id.txt_policy);
    target.txt_policy = (TextView) view;
    view = finder.a(source, "field 'txtback'", R.id.txtback);
    target.txtback = (TextView) view;
    view = finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
    target.txthomebottom = (TextView) view;
    view = finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
    target.txtlivebottom = (TextView) view;
    view = finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
    target.txtwebsitebottom = (TextView) view;
    view = finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
    target.txtreportbottom = (TextView) view;
    view = finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
    target.txtyoutubebottom = (TextView) view;
    view = finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    target.txtnotificationcountbottom = (TextView) view;
  }

  /**
   * Nulls every field set in bind, so the activity keeps no view references. Any later use of them
   * throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.desc_policy = null;
    target.back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txt_policy = null;
    target.txtback = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.txtnotificationcountbottom = null;
  }
}
