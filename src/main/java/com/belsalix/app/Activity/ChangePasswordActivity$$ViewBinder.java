/*
 * Connects each view field of a ChangePasswordActivity to its widget in the inflated layout, and
 * later clears those fields. bind looks up every id through the Finder on the given source, casts
 * the result to the field's declared type and assigns it to the target. unbind sets the same 21
 * fields back to null. bind must run after the layout holding these ids has been set, and unbind
 * must run only once the fields are no longer used.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type parameter lets one binder serve ChangePasswordActivity and any subclass of it, because
 * the fields are assigned through T.
 */
public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The field name and the id differ here: relative_back is filled from R.id.back.
    // findRequiredView fails with the given description as soon as an id is not found, so any
    // renamed or removed id in the layout stops binding at that line.
    target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.Edt_current_password = (EditText) finder.findRequiredView(source, R.id.Edt_current_password, "field 'Edt_current_password'");
    target.Edt_new_password = (EditText) finder.findRequiredView(source, R.id.Edt_new_password, "field 'Edt_new_password'");
    target.Edt_confirm_password = (EditText) finder.findRequiredView(source, R.id.Edt_confirm_password, "field 'Edt_confirm_password'");
    target.submit = (Button) finder.findRequiredView(source, R.id.submit, "field 'submit'");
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
    target.txt_chnagepass = (TextView) finder.findRequiredView(source, R.id.txt_chnagepass, "field 'txt_chnagepass'");
    target.currenttxt = (TextView) finder.findRequiredView(source, R.id.currenttxt, "field 'currenttxt'");
    target.txt_password = (TextView) finder.findRequiredView(source, R.id.txt_password, "field 'txt_password'");
    target.txt_confpass = (TextView) finder.findRequiredView(source, R.id.txt_confpass, "field 'txt_confpass'");
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }
  /**
   * Clears exactly the fields bind assigned, so the activity keeps no references to views that are
   * about to be destroyed.
   */
  @Override public void unbind(T target) {
    target.relative_back = null;
    target.Edt_current_password = null;
    target.Edt_new_password = null;
    target.Edt_confirm_password = null;
    target.submit = null;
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
    target.txt_chnagepass = null;
    target.currenttxt = null;
    target.txt_password = null;
    target.txt_confpass = null;
    target.txtback = null;
    target.txtnotificationcountbottom = null;
  }
}
