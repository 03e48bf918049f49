package com.belsalix.app.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns every view field of ProcessPurchaseProductAndServiceActivity by its id. A field added to
 * the activity needs a bind line here and a matching null in unbind.
 */
public class ProcessPurchaseProductAndServiceActivity$$ViewBinder<T extends ProcessPurchaseProductAndServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.a(source, "field 'back'", R.id.back);
    // Each cast fixes the expected widget type. If the layout declares another type at this id,
    // the cast throws ClassCastException.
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
    view = finder.a(source, "field 'txtback'", R.id.txtback);
    target.txtback = (TextView) view;
    view = finder.a(source, "field 'txt_process'", R.id.txt_process);
    target.txt_process = (TextView) view;
    view = finder.a(source, "field 'processflowid'", R.id.processflowid);
    target.processflowid = (TextView) view;
    view = finder.a(source, "field 'androidappid'", R.id.androidappid);
    target.androidappid = (TextView) view;
    view = finder.a(source, "field 'downloadinstallappid'", R.id.downloadinstallappid);
    target.downloadinstallappid = (TextView) view;
    view = finder.a(source, "field 'processstep1'", R.id.processstep1);
    target.processstep1 = (TextView) view;
    view = finder.a(source, "field 'processstep2'", R.id.processstep2);
    target.processstep2 = (TextView) view;
    view = finder.a(source, "field 'processstep3'", R.id.processstep3);
    target.processstep3 = (TextView) view;
    view = finder.a(source, "field 'processstep4'", R.id.processstep4);
    target.processstep4 = (TextView) view;
    view = finder.a(source, "field 'processstep5'", R.id.processstep5);
    target.processstep5 = (TextView) view;
    view = finder.a(source, "field 'processstep6'", R.id.processstep6);
    target.processstep6 = (TextView) view;
    view = finder.a(source, "field 'processstep7'", R.id.processstep7);
    target.processstep7 = (TextView) view;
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
    // onCreate writes the notification count into this view, so the layout must contain this id.
    view = finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    target.txtnotificationcountbottom = (TextView) view;
  }

  /**
   * Clears every field set in bind, so the activity keeps no view references. Code that touches
   * them afterwards gets NullPointerException.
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
