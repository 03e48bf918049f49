/*
 * Connects ProcessPurchaseProductAndServiceActivity's widget fields to the views in its layout,
 * and clears them again. bind finds each of twenty-four ids in source, casts the view to the
 * field's type and assigns it to target. unbind nulls the same twenty-four fields.
 * ButterKnife.bind in the activity's onCreate reaches this bind right after setContentView, before
 * click listeners are set on the bound layouts.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ProcessPurchaseProductAndServiceActivity$$ViewBinder<T extends ProcessPurchaseProductAndServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. An id not present in the layout stops binding with an error that
   * names the field given as the third argument, and a view of a different class fails at its
   * cast.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // Direct assignment works because the activity declares these fields package-private in the
    // same package.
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
    view = finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txtback = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_process, "field 'txt_process'");
    target.txt_process = (TextView) view;
    view = finder.findRequiredView(source, R.id.processflowid, "field 'processflowid'");
    target.processflowid = (TextView) view;
    view = finder.findRequiredView(source, R.id.androidappid, "field 'androidappid'");
    target.androidappid = (TextView) view;
    view = finder.findRequiredView(source, R.id.downloadinstallappid, "field 'downloadinstallappid'");
    target.downloadinstallappid = (TextView) view;
    // The seven step views are bound one by one in numeric order. A new step needs its own id, its
    // own field and a matching line in unbind.
    view = finder.findRequiredView(source, R.id.processstep1, "field 'processstep1'");
    target.processstep1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.processstep2, "field 'processstep2'");
    target.processstep2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.processstep3, "field 'processstep3'");
    target.processstep3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.processstep4, "field 'processstep4'");
    target.processstep4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.processstep5, "field 'processstep5'");
    target.processstep5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.processstep6, "field 'processstep6'");
    target.processstep6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.processstep7, "field 'processstep7'");
    target.processstep7 = (TextView) view;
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
   * Resets every field that bind assigned, leaving the activity without view references; code that
   * touches a field after this sees null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtback = null;
    target.txt_process = null;
    target.processflowid = null;
    target.androidappid = null;
    target.downloadinstallappid = null;
    target.processstep1 = null;
    target.processstep2 = null;
    target.processstep3 = null;
    target.processstep4 = null;
    target.processstep5 = null;
    target.processstep6 = null;
    target.processstep7 = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.txtnotificationcountbottom = null;
  }
}
