/*
 * Binds the account-details screen's views for ButterKnife. When the activity calls
 * ButterKnife.bind(this) after setContentView, bind looks up each view by id in the inflated
 * layout, casts it and stores it in the activity's package-private field of the same name. unbind
 * sets those fields back to null. bind has to run after the layout exists, or the lookups fail.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The generic bound T lets this binder also serve subclasses of the activity, which inherit the
 * same view fields.
 */
public class AccountDeatilsActivity$$ViewBinder<T extends AccountDeatilsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The same ids are resolved one after another from source, the activity itself here.
   * findRequiredView fails with the quoted field description if an id is missing from the layout,
   * so bind never leaves a field silently null. Each cast must match the widget type declared in
   * the layout XML.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.txtbankname = (TextView) finder.findRequiredView(source, R.id.txtbankname, "field 'txtbankname'");
    target.txtaccount = (TextView) finder.findRequiredView(source, R.id.txtaccount, "field 'txtaccount'");
    target.txtaccnumber = (TextView) finder.findRequiredView(source, R.id.txtaccnumber, "field 'txtaccnumber'");
    target.ifsccode = (TextView) finder.findRequiredView(source, R.id.ifsccode, "field 'ifsccode'");
    target.email_id = (TextView) finder.findRequiredView(source, R.id.email_id, "field 'email_id'");
    target.mobileno = (TextView) finder.findRequiredView(source, R.id.mobileno, "field 'mobileno'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the activity drops its references to the
   * views.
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
