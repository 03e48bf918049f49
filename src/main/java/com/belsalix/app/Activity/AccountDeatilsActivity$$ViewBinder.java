package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each view field of the activity from its matching layout id. A field without a line here
 * stays null.
 */
public class AccountDeatilsActivity$$ViewBinder<T extends AccountDeatilsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
    target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.txtbankname = (TextView) finder.a(source, "field 'txtbankname'", R.id.txtbankname);
    target.txtaccount = (TextView) finder.a(source, "field 'txtaccount'", R.id.txtaccount);
    target.txtaccnumber = (TextView) finder.a(source, "field 'txtaccnumber'", R.id.txtaccnumber);
    target.ifsccode = (TextView) finder.a(source, "field 'ifsccode'", R.id.ifsccode);
    target.email_id = (TextView) finder.a(source, "field 'email_id'", R.id.email_id);
    target.mobileno = (TextView) finder.a(source, "field 'mobileno'", R.id.mobileno);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
  }

  /**
   * Clears every bound field so the activity no longer holds the views. Keep this list in step
   * with bind() when adding a field.
   */
  @Override public void unbind(T target) {
    target.txtback = null;
    target.back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtbankname = null;
    target.txtaccount = null;
    target.txtaccnumber = null;
    target.ifsccode = null;
    target.email_id = null;
    target.mobileno = null;
    target.txtnotificationcountbottom = null;
  }
}
