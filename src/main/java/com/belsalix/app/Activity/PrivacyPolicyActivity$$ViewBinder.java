/*
 * Connects PrivacyPolicyActivity's widget fields to the views of its inflated layout, and later
 * drops those references. bind looks up each id in source, casts the view it finds to the field's
 * declared type and stores it on target. unbind sets the same fifteen fields back to null. bind
 * has to run after the layout is set and before any field is used, which the activity does right
 * after setContentView.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PrivacyPolicyActivity$$ViewBinder<T extends PrivacyPolicyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is not present in source, the lookup fails with an error
   * that names the field text passed as the third argument, and a view of another class fails at
   * its cast, so layout and field types must agree.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.desc_policy, "field 'desc_policy'");
    // The activity's fields are package-private, which is what lets this class in the same package
    // assign them directly.
    target.desc_policy = (WebView) view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layhome = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.layreport = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laylive = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.laynotification = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.layyoutube = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.txt_policy, "field 'txt_policy'");
    target.txt_policy = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txtback = (TextView) view;
    view = finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
    target.txthomebottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
    target.txtlivebottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
    target.txtwebsitebottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
    target.txtreportbottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
    target.txtyoutubebottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    target.txtnotificationcountbottom = (TextView) view;
  }

  /**
   * Clears every field that bind set, in the same order, so the activity holds no view references
   * after unbinding; a field used afterwards is null.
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
