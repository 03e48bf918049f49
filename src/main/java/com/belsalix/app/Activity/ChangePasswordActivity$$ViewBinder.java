package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each view field of ChangePasswordActivity from the inflated layout by resource id.
 */
public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The field name and the id differ: relative_back is bound to R.id.back.
    target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
    // Each cast must match the view type in the layout, or binding fails with ClassCastException.
    target.Edt_current_password = (EditText) finder.a(source, "field 'Edt_current_password'", R.id.Edt_current_password);
    target.Edt_new_password = (EditText) finder.a(source, "field 'Edt_new_password'", R.id.Edt_new_password);
    target.Edt_confirm_password = (EditText) finder.a(source, "field 'Edt_confirm_password'", R.id.Edt_confirm_password);
    target.submit = (Button) finder.a(source, "field 'submit'", R.id.submit);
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
    target.txt_chnagepass = (TextView) finder.a(source, "field 'txt_chnagepass'", R.id.txt_chnagepass);
    target.currenttxt = (TextView) finder.a(source, "field 'currenttxt'", R.id.currenttxt);
    target.txt_password = (TextView) finder.a(source, "field 'txt_password'", R.id.txt_password);
    target.txt_confpass = (TextView) finder.a(source, "field 'txt_confpass'", R.id.txt_confpass);
    target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
  }
  /**
   * Clears exactly the fields set in bind. Any field added there must be nulled here too. After
   * unbind, the activity's listeners would see null views.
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
