package com.belsalix.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsalix.app.R;

/**
 * Assigns every view field of ContactUSActivity by resource id and wires the back control. unbind
 * clears the same fields.
 */
public class ContactUSActivity$$ViewBinder<T extends ContactUSActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
    target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
    target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
    target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
    target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
    target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
    target.website = (TextView) finder.a(source, "field 'website'", R.id.website);
    target.address = (TextView) finder.a(source, "field 'address'", R.id.address);
    target.email = (TextView) finder.a(source, "field 'email'", R.id.email);
    target.helpline = (TextView) finder.a(source, "field 'helpline'", R.id.helpline);
    target.desrhelp = (TextView) finder.a(source, "field 'desrhelp'", R.id.desrhelp);
    target.techtitle = (TextView) finder.a(source, "field 'techtitle'", R.id.techtitle);
    target.timing = (TextView) finder.a(source, "field 'timing'", R.id.timing);
    target.timecontact = (TextView) finder.a(source, "field 'timecontact'", R.id.timecontact);
    target.txt_contact = (TextView) finder.a(source, "field 'txt_contact'", R.id.txt_contact);
    // These field names do not match their ids: txtmobileno1 comes from R.id.help and txtmobileno2
    // from R.id.help_no1. The activity writes the subscription and technical numbers into them.
    target.txtmobileno1 = (TextView) finder.a(source, "field 'txtmobileno1'", R.id.help);
    target.txtmobileno2 = (TextView) finder.a(source, "field 'txtmobileno2'", R.id.help_no1);
    target.site = (TextView) finder.a(source, "field 'site'", R.id.site);
    target.add = (TextView) finder.a(source, "field 'add'", R.id.add);
    target.E_add = (TextView) finder.a(source, "field 'E_add'", R.id.E_add);
    target.E_add1 = (TextView) finder.a(source, "field 'E_add1'", R.id.E_add1);
    target.time = (TextView) finder.a(source, "field 'time'", R.id.time);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'",
        R.id.txtnotificationcountbottom);
    // The debounced listener ignores rapid repeat taps. Unlike onBackPressed, it does not call the
    // default back handling before opening FreeHomeActivity.
    view = finder.a(source, "method 'backButton'", R.id.back);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // userType is read from the activity at click time, so it reflects the value cached in
        // onCreate.
        if (target.userType.equals("free")) {
          target.startActivity(new Intent(target, FreeHomeActivity.class));
          target.finish();
          target.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
          target.startActivity(new Intent(target, FreeHomeActivity.class));
          target.finish();
          target.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
      }
    });
  }

  /**
   * Nulls each field assigned in bind so the activity drops its view references. Any field added
   * to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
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
    target.website = null;
    target.address = null;
    target.email = null;
    target.helpline = null;
    target.desrhelp = null;
    target.techtitle = null;
    target.timing = null;
    target.timecontact = null;
    target.txt_contact = null;
    target.txtmobileno1 = null;
    target.txtmobileno2 = null;
    target.site = null;
    target.add = null;
    target.E_add = null;
    target.E_add1 = null;
    target.time = null;
    target.txtnotificationcountbottom = null;
  }
}
