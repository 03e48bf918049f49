/*
 * Binds the contact screen's layout views to the activity's fields and sets up its back control.
 * bind looks up each required id in the source through the finder, casts the view to LinearLayout
 * or TextView and stores it on the target. unbind nulls the same fields so the activity stops
 * holding the views. The back listener reads target.userType only when clicked, and onCreate sets
 * that field from the session right after binding.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsalix.app.R;

public class ContactUSActivity$$ViewBinder<T extends ContactUSActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the inflated
    // layout, so every id below must exist in activity_contact_us.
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
    target.website = (TextView) finder.findRequiredView(source, R.id.website, "field 'website'");
    target.address = (TextView) finder.findRequiredView(source, R.id.address, "field 'address'");
    target.email = (TextView) finder.findRequiredView(source, R.id.email, "field 'email'");
    target.helpline = (TextView) finder.findRequiredView(source, R.id.helpline, "field 'helpline'");
    target.desrhelp = (TextView) finder.findRequiredView(source, R.id.desrhelp, "field 'desrhelp'");
    target.techtitle = (TextView) finder.findRequiredView(source, R.id.techtitle, "field 'techtitle'");
    target.timing = (TextView) finder.findRequiredView(source, R.id.timing, "field 'timing'");
    target.timecontact = (TextView) finder.findRequiredView(source, R.id.timecontact, "field 'timecontact'");
    target.txt_contact = (TextView) finder.findRequiredView(source, R.id.txt_contact, "field 'txt_contact'");
    // Field and id names differ here: txtmobileno1 is bound to R.id.help and txtmobileno2 to
    // R.id.help_no1, so renaming either side must keep this pairing.
    target.txtmobileno1 = (TextView) finder.findRequiredView(source, R.id.help, "field 'txtmobileno1'");
    target.txtmobileno2 = (TextView) finder.findRequiredView(source, R.id.help_no1, "field 'txtmobileno2'");
    target.site = (TextView) finder.findRequiredView(source, R.id.site, "field 'site'");
    target.add = (TextView) finder.findRequiredView(source, R.id.add, "field 'add'");
    target.E_add = (TextView) finder.findRequiredView(source, R.id.E_add, "field 'E_add'");
    target.E_add1 = (TextView) finder.findRequiredView(source, R.id.E_add1, "field 'E_add1'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom,
        "field 'txtnotificationcountbottom'");
    // The back view is not kept in a field; only its listener is attached, and the quoted text is
    // used only in the missing-view error.
    view = finder.findRequiredView(source, R.id.back, "method 'backButton'");
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // equals is called on userType, so it must be non-null at click time; for either result
        // FreeHomeActivity is opened and this screen is closed.
        if (target.userType.equals("free")) {
          target.startActivity(new Intent(target, FreeHomeActivity.class));
          target.finish();
          // The slide-left pair is applied to the switch to the newly started activity, matching
          // onBackPressed.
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
   * Clears exactly the fields set in bind, so a field added there needs a matching line here; the
   * back view's listener is not removed.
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
