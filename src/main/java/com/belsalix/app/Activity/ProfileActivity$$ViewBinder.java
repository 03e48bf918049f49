/*
 * Connects a ProfileActivity's layout to the activity's fields and attaches four click handlers,
 * following ButterKnife's ViewBinder contract. bind looks up each view by resource id in the given
 * source through the Finder, casts it to the field's declared type and stores it on the target;
 * unbind sets the same fields back to null. Each lookup is independent, so their order does not
 * change the result. bind must run once the layout with these ids has been inflated, because every
 * lookup here is a required one.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets this binder serve ProfileActivity or any subclass. Because it writes the
 * target's fields directly from the same package, those fields cannot be private.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call gets a description such as "field 'lay3'", which ButterKnife puts
   * in the error it raises when the id is not found in source. If a view has the wrong class, for
   * instance if R.id.edit is not an ImageView, the cast fails with ClassCastException instead.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The section containers and their expanded scroll views are bound first. The result listeners
    // switch pairs such as lay_husband_details and layhusbandprofile between VISIBLE and GONE, so
    // these fields must be bound before such a reply is handled.
    target.lay_women_details = (LinearLayout) finder.findRequiredView(source, R.id.lay_women_details, "field 'lay_women_details'");
    target.lay_women_details_open = (LinearLayout) finder.findRequiredView(source, R.id.lay_women_details_open, "field 'lay_women_details_open'");
    target.lay_husband_details = (LinearLayout) finder.findRequiredView(source, R.id.lay_husband_details, "field 'lay_husband_details'");
    target.lay3 = (RelativeLayout) finder.findRequiredView(source, R.id.lay3, "field 'lay3'");
    target.laymotherprofile = (NestedScrollView) finder.findRequiredView(source, R.id.laymotherprofile, "field 'laymotherprofile'");
    target.layhusbandprofile = (NestedScrollView) finder.findRequiredView(source, R.id.layhusbandprofile, "field 'layhusbandprofile'");
    target.laydoctordetails = (NestedScrollView) finder.findRequiredView(source, R.id.laydoctordetails, "field 'laydoctordetails'");
    target.ic_women_down_uparrow = (ImageView) finder.findRequiredView(source, R.id.ic_women_down_uparrow, "field 'ic_women_down_uparrow'");
    target.ic_women_down_arrow = (ImageView) finder.findRequiredView(source, R.id.ic_women_down_arrow, "field 'ic_women_down_arrow'");
    target.ic_husband_down_arrow = (ImageView) finder.findRequiredView(source, R.id.ic_husband_down_arrow, "field 'ic_husband_down_arrow'");
    target.ic_husband_up_arrow = (ImageView) finder.findRequiredView(source, R.id.ic_husband_up_arrow, "field 'ic_husband_up_arrow'");
    target.ic_doctor_down_arrow = (ImageView) finder.findRequiredView(source, R.id.ic_doctor_down_arrow, "field 'ic_doctor_down_arrow'");
    target.ic_doctor_up_arrow = (ImageView) finder.findRequiredView(source, R.id.ic_doctor_up_arrow, "field 'ic_doctor_up_arrow'");
    target.btnsavehusband = (RelativeLayout) finder.findRequiredView(source, R.id.btnsavehusband, "field 'btnsavehusband'");
    target.laychangemonth = (RelativeLayout) finder.findRequiredView(source, R.id.laychangemonth, "field 'laychangemonth'");
    target.layNumbersameas = (RelativeLayout) finder.findRequiredView(source, R.id.layNumbersameas, "field 'layNumbersameas'");
    // Edt_user_mobile is cast to TextView rather than EditText, so the layout may declare any
    // TextView subclass, an EditText included, for that id.
    target.Edt_user_mobile = (TextView) finder.findRequiredView(source, R.id.Edt_user_mobile, "field 'Edt_user_mobile'");
    target.Edt_user_whatsappno = (EditText) finder.findRequiredView(source, R.id.Edt_user_whatsappno, "field 'Edt_user_whatsappno'");
    target.Edt_user_name = (EditText) finder.findRequiredView(source, R.id.Edt_user_name, "field 'Edt_user_name'");
    target.centerlayout = (LinearLayout) finder.findRequiredView(source, R.id.centerlayout, "field 'centerlayout'");
    // The layout must use CircleImageView from the hdodenhof library at this id, because a plain
    // ImageView would fail this cast.
    target.user_photo = (CircleImageView) finder.findRequiredView(source, R.id.user_photo, "field 'user_photo'");
    // ProfilePicResultListener later writes the photo verification text and icon into
    // txt_photo_status and edit.
    target.txt_photo_status = (TextView) finder.findRequiredView(source, R.id.txt_photo_status, "field 'txt_photo_status'");
    target.edit = (ImageView) finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.laysavebtn = (RelativeLayout) finder.findRequiredView(source, R.id.laysavebtn, "field 'laysavebtn'");
    target.Edt_user_email = (EditText) finder.findRequiredView(source, R.id.Edt_user_email, "field 'Edt_user_email'");
    target.Edt_user_husbandname = (EditText) finder.findRequiredView(source, R.id.Edt_user_husbandname, "field 'Edt_user_husbandname'");
    target.Edt_husband_mobileno = (EditText) finder.findRequiredView(source, R.id.Edt_husband_mobileno, "field 'Edt_husband_mobileno'");
    target.Edt_city = (TextView) finder.findRequiredView(source, R.id.Edt_city, "field 'Edt_city'");
    // Each view that also has a click method is held in a local variable, so the same instance is
    // both assigned to the field and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.Edt_anniversary_dob, "field 'Edt_anniversary_dob' and method 'selectanniversaryDOB'");
    target.Edt_anniversary_dob = (TextView) view;
    // DebouncingOnClickListener ignores a click that comes right after another debounced click, so
    // a rapid double tap normally calls selectanniversaryDOB only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        // The handler calls into the bound target and receives the clicked view as its argument.
        target.selectanniversaryDOB(view);
      }
    });
    View view1;
    view1 = finder.findRequiredView(source, R.id.Edt_user_dob, "field 'Edt_user_dob' and method 'selectDOB'");
    target.Edt_user_dob = (TextView) view1;
    // Tapping the user's birth date view calls selectDOB on the target in the same debounced way.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view1) {
        target.selectDOB(view1);
      }
    });
    target.Edt_wife_occupation = (EditText) finder.findRequiredView(source, R.id.Edt_wife_occupation, "field 'Edt_wife_occupation'");
    target.Edt_husband_occupation = (EditText) finder.findRequiredView(source, R.id.Edt_husband_occupation, "field 'Edt_husband_occupation'");
    target.yesslected = (ImageView) finder.findRequiredView(source, R.id.yesslected, "field 'yesslected'");
    target.yes = (ImageView) finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.noselected = (ImageView) finder.findRequiredView(source, R.id.noselected, "field 'noselected'");
    target.no = (ImageView) finder.findRequiredView(source, R.id.no, "field 'no'");
    View view2;
    view2 = finder.findRequiredView(source, R.id.txt_delivery, "field 'txt_delivery' and method 'selectDOBDelivery'");
    target.txt_delivery = (TextView) view2;
    // Tapping txt_delivery calls selectDOBDelivery. The TextView cast happens once, before the
    // listener is attached.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view2) {
        target.selectDOBDelivery(view2);
      }
    });
    target.Edt_doctor_name = (EditText) finder.findRequiredView(source, R.id.Edt_doctor_name, "field 'Edt_doctor_name'");
    target.laywifeoccupation = (LinearLayout) finder.findRequiredView(source, R.id.laywifeoccupation, "field 'laywifeoccupation'");
    target.Edt_doctor_mobileno = (EditText) finder.findRequiredView(source, R.id.Edt_doctor_mobileno, "field 'Edt_doctor_mobileno'");
    // swOnOff1 and swOnOff2 must be SwitchCompat instances in the layout, because a framework
    // Switch would fail this cast.
    target.swOnOff1 = (SwitchCompat) finder.findRequiredView(source, R.id.swOnOff1, "field 'swOnOff1'");
    target.swOnOff2 = (SwitchCompat) finder.findRequiredView(source, R.id.swOnOff2, "field 'swOnOff2'");
    target.user_name = (TextView) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
    target.Edt_user_timeofbirth = (TextView) finder.findRequiredView(source, R.id.Edt_user_timeofbirth, "field 'Edt_user_timeofbirth'");
    target.users_month = (TextView) finder.findRequiredView(source, R.id.users_month, "field 'users_month'");
    target.swonoff_info1 = (ImageView) finder.findRequiredView(source, R.id.swonoff_info1, "field 'swonoff_info1'");
    target.swonoff_info2 = (ImageView) finder.findRequiredView(source, R.id.swonoff_info2, "field 'swonoff_info2'");
    target.swonoff_info3 = (ImageView) finder.findRequiredView(source, R.id.swonoff_info3, "field 'swonoff_info3'");
    target.swonoff_info4 = (ImageView) finder.findRequiredView(source, R.id.swonoff_info4, "field 'swonoff_info4'");
    // tapyes and tapno are bound as LinearLayout, while the yes and no indicators above them are
    // ImageView fields. Each layout view must be that class or a subclass of it.
    target.tapyes = (LinearLayout) finder.findRequiredView(source, R.id.tapyes, "field 'tapyes'");
    target.tapno = (LinearLayout) finder.findRequiredView(source, R.id.tapno, "field 'tapno'");
    target.lay_husband_details_open = (LinearLayout) finder.findRequiredView(source, R.id.lay_husband_details_open, "field 'lay_husband_details_open'");
    target.lay_doctor_details = (LinearLayout) finder.findRequiredView(source, R.id.lay_doctor_details, "field 'lay_doctor_details'");
    target.lay_doctor_details_open = (LinearLayout) finder.findRequiredView(source, R.id.lay_doctor_details_open, "field 'lay_doctor_details_open'");
    target.savedrbtn = (RelativeLayout) finder.findRequiredView(source, R.id.savedrbtn, "field 'savedrbtn'");
    // HusbandDetailsResultListener checks or unchecks swOnOff3 and swOnOff4 from the reply's "Y"
    // flags.
    target.swOnOff3 = (SwitchCompat) finder.findRequiredView(source, R.id.swOnOff3, "field 'swOnOff3'");
    target.swOnOff4 = (SwitchCompat) finder.findRequiredView(source, R.id.swOnOff4, "field 'swOnOff4'");
    View view3;
    // The resource id and the field are spelled differently. The field name, which is also used in
    // the description string, is the one HusbandDetailsResultListener writes the birth date into,
    // so renaming either one means editing this line.
    view3 = finder.findRequiredView(source, R.id.Edt_userhusband_dob, "field 'Edt_userhuaband_dob' and method 'selectHusbandDOB'");
    target.Edt_userhuaband_dob = (TextView) view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view3) {
        // Tapping the husband birth date view calls selectHusbandDOB with that view.
        target.selectHusbandDOB(view3);
      }
    });
    target.Edt_userhasband_timeofbirth = (TextView) finder.findRequiredView(source, R.id.Edt_userhasband_timeofbirth, "field 'Edt_userhasband_timeofbirth'");
    target.savedeletebtn = (RelativeLayout) finder.findRequiredView(source, R.id.savedeletebtn, "field 'savedeletebtn'");
    target.Edt_delete_reason = (EditText) finder.findRequiredView(source, R.id.Edt_delete_reason, "field 'Edt_delete_reason'");
    // The delete-account and notification sections are bound as containers only. This binder
    // attaches no click handlers to them.
    target.laydeleteaccountscroll = (NestedScrollView) finder.findRequiredView(source, R.id.laydeleteaccountscroll, "field 'laydeleteaccountscroll'");
    target.lay_deletemyaccount = (LinearLayout) finder.findRequiredView(source, R.id.lay_deletemyaccount, "field 'lay_deletemyaccount'");
    target.lay_deleteaccount_open = (LinearLayout) finder.findRequiredView(source, R.id.lay_deleteaccount_open, "field 'lay_deleteaccount_open'");
    target.laynotification = (RelativeLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.lay_notification_open = (LinearLayout) finder.findRequiredView(source, R.id.lay_notification_open, "field 'lay_notification_open'");
    target.laynotificationscroll = (NestedScrollView) finder.findRequiredView(source, R.id.laynotificationscroll, "field 'laynotificationscroll'");
    target.edit_user_mobile = (TextView) finder.findRequiredView(source, R.id.edit_user_mobile, "field 'edit_user_mobile'");
    // back is bound as a RelativeLayout without a listener; only the four date views get handlers
    // here.
    target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
  }

  /**
   * Clears each field that bind assigns, in the same order, which drops the activity's references
   * to the views. The click listeners stay on the views. If a result listener runs after this, its
   * NullPointerException is caught and logged by that listener's own catch block.
   */
  @Override
  public void unbind(T target) {
    target.lay_women_details = null;
    target.lay_women_details_open = null;
    target.lay_husband_details = null;
    target.lay3 = null;
    target.laymotherprofile = null;
    target.layhusbandprofile = null;
    target.laydoctordetails = null;
    target.ic_women_down_uparrow = null;
    target.ic_women_down_arrow = null;
    target.ic_husband_down_arrow = null;
    target.ic_husband_up_arrow = null;
    target.ic_doctor_down_arrow = null;
    target.ic_doctor_up_arrow = null;
    target.btnsavehusband = null;
    target.laychangemonth = null;
    target.layNumbersameas = null;
    target.Edt_user_mobile = null;
    target.Edt_user_whatsappno = null;
    target.Edt_user_name = null;
    target.centerlayout = null;
    target.user_photo = null;
    target.txt_photo_status = null;
    target.edit = null;
    target.laysavebtn = null;
    target.Edt_user_email = null;
    target.Edt_user_husbandname = null;
    target.Edt_husband_mobileno = null;
    target.Edt_city = null;
    target.Edt_anniversary_dob = null;
    target.Edt_user_dob = null;
    target.Edt_wife_occupation = null;
    target.Edt_husband_occupation = null;
    target.yesslected = null;
    target.yes = null;
    target.noselected = null;
    target.no = null;
    target.txt_delivery = null;
    target.Edt_doctor_name = null;
    target.laywifeoccupation = null;
    target.Edt_doctor_mobileno = null;
    target.swOnOff1 = null;
    target.swOnOff2 = null;
    target.user_name = null;
    target.Edt_user_timeofbirth = null;
    target.users_month = null;
    target.swonoff_info1 = null;
    target.swonoff_info2 = null;
    target.swonoff_info3 = null;
    target.swonoff_info4 = null;
    target.tapyes = null;
    target.tapno = null;
    target.lay_husband_details_open = null;
    target.lay_doctor_details = null;
    target.lay_doctor_details_open = null;
    target.savedrbtn = null;
    target.swOnOff3 = null;
    target.swOnOff4 = null;
    target.Edt_userhuaband_dob = null;
    target.Edt_userhasband_timeofbirth = null;
    target.savedeletebtn = null;
    target.Edt_delete_reason = null;
    target.laydeleteaccountscroll = null;
    target.lay_deletemyaccount = null;
    target.lay_deleteaccount_open = null;
    target.laynotification = null;
    target.lay_notification_open = null;
    target.laynotificationscroll = null;
    target.edit_user_mobile = null;
    target.back = null;
  }
}
