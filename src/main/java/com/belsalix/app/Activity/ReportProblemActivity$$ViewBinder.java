/*
 * Copies each view that the screen's layout declares into ReportProblemActivity's package-visible
 * fields, and attaches the back control's listener, so the activity can use them as soon as
 * ButterKnife.bind(this) returns in onCreate. bind must run after setContentView, because every
 * lookup is a required one against views already inflated into the source. unbind later drops the
 * field references so the views can be released.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type parameter lets the same binder serve ReportProblemActivity or any subclass, since bind
 * only writes fields declared on the base class.
 */
public class ReportProblemActivity$$ViewBinder<T extends ReportProblemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The back view is not kept in a field; it only receives
   * ReportProblemActivityBackButtonListener. planType is set in onCreate after bind returns, so
   * that listener reads it when the user taps, not here.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each findRequiredView call fails with an error naming the quoted field if the id is absent
    // from the inflated layout. A renamed or deleted id in activity_report_problem therefore shows
    // up at bind time, not as a later null dereference, and each cast must match the view class
    // the layout uses.
    target.whatsapp_link = (ImageView) finder.findRequiredView(source, R.id.whatsapp_link, "field 'whatsapp_link'");
    target.submit = (Button) finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.issue_txt = (EditText) finder.findRequiredView(source, R.id.issue_txt, "field 'issue_txt'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
    target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
    target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
    target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
    target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
    target.txt_report = (TextView) finder.findRequiredView(source, R.id.txt_report, "field 'txt_report'");
    target.whatsappclicktxt = (TextView) finder.findRequiredView(source, R.id.whatsappclicktxt, "field 'whatsappclicktxt'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time1 = (TextView) finder.findRequiredView(source, R.id.time1, "field 'time1'");
    target.email_suport = (TextView) finder.findRequiredView(source, R.id.email_suport, "field 'email_suport'");
    target.whatsappoption = (LinearLayout) finder.findRequiredView(source, R.id.whatsappoption, "field 'whatsappoption'");
    target.categoryitemshow = (TextView) finder.findRequiredView(source, R.id.categoryitemshow, "field 'categoryitemshow'");
    target.listcategory = (RelativeLayout) finder.findRequiredView(source, R.id.listcategory, "field 'listcategory'");
    target.categorytxt = (TextView) finder.findRequiredView(source, R.id.categorytxt, "field 'categorytxt'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    ((View) finder.findRequiredView(source, R.id.back, "method 'backbutton'"))
        .setOnClickListener(new ReportProblemActivityBackButtonListener(target));
  }

  /**
   * Clears the same twenty-four fields that bind assigned, so any handler that touches them after
   * unbinding meets null.
   */
  @Override
  public void unbind(T target) {
    target.whatsapp_link = null;
    target.submit = null;
    target.issue_txt = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtback = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.txt_report = null;
    target.whatsappclicktxt = null;
    target.time = null;
    target.time1 = null;
    target.email_suport = null;
    target.whatsappoption = null;
    target.categoryitemshow = null;
    target.listcategory = null;
    target.categorytxt = null;
    target.txtnotificationcountbottom = null;
  }
}
