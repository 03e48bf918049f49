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
 * Copies the profile screen's views into fields of a ProfileActivity and wires four of them to
 * click handlers on the activity. Each cast must match the widget type the layout declares for
 * that id, or it throws ClassCastException.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The target is final because the anonymous click listeners below capture it. Fields are
   * assigned in the order shown. If one lookup or cast throws, every field after it stays unset
   * and the later listeners are never attached.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Several fields come in pairs: a collapsed row and its "_open" panel, or a down and an up
    // arrow. The result listeners show one half and hide the other, so rename or remove both
    // halves together.
    target.lay_women_details = (LinearLayout) finder.a(source, "field 'lay_women_details'", R.id.lay_women_details);
    target.lay_women_details_open = (LinearLayout) finder.a(source, "field 'lay_women_details_open'", R.id.lay_women_details_open);
    target.lay_husband_details = (LinearLayout) finder.a(source, "field 'lay_husband_details'", R.id.lay_husband_details);
    target.lay3 = (RelativeLayout) finder.a(source, "field 'lay3'", R.id.lay3);
    target.laymotherprofile = (NestedScrollView) finder.a(source, "field 'laymotherprofile'", R.id.laymotherprofile);
    target.layhusbandprofile = (NestedScrollView) finder.a(source, "field 'layhusbandprofile'", R.id.layhusbandprofile);
    target.laydoctordetails = (NestedScrollView) finder.a(source, "field 'laydoctordetails'", R.id.laydoctordetails);
    target.ic_women_down_uparrow = (ImageView) finder.a(source, "field 'ic_women_down_uparrow'", R.id.ic_women_down_uparrow);
    target.ic_women_down_arrow = (ImageView) finder.a(source, "field 'ic_women_down_arrow'", R.id.ic_women_down_arrow);
    target.ic_husband_down_arrow = (ImageView) finder.a(source, "field 'ic_husband_down_arrow'", R.id.ic_husband_down_arrow);
    target.ic_husband_up_arrow = (ImageView) finder.a(source, "field 'ic_husband_up_arrow'", R.id.ic_husband_up_arrow);
    target.ic_doctor_down_arrow = (ImageView) finder.a(source, "field 'ic_doctor_down_arrow'", R.id.ic_doctor_down_arrow);
    target.ic_doctor_up_arrow = (ImageView) finder.a(source, "field 'ic_doctor_up_arrow'", R.id.ic_doctor_up_arrow);
    target.btnsavehusband = (RelativeLayout) finder.a(source, "field 'btnsavehusband'", R.id.btnsavehusband);
    target.laychangemonth = (RelativeLayout) finder.a(source, "field 'laychangemonth'", R.id.laychangemonth);
    target.layNumbersameas = (RelativeLayout) finder.a(source, "field 'layNumbersameas'", R.id.layNumbersameas);
    // Edt_user_mobile is bound as a TextView, while most neighbouring Edt_ fields are EditTexts.
    // Edt_city, the DOB fields and the time-of-birth fields are also plain TextViews.
    target.Edt_user_mobile = (TextView) finder.a(source, "field 'Edt_user_mobile'", R.id.Edt_user_mobile);
    target.Edt_user_whatsappno = (EditText) finder.a(source, "field 'Edt_user_whatsappno'", R.id.Edt_user_whatsappno);
    target.Edt_user_name = (EditText) finder.a(source, "field 'Edt_user_name'", R.id.Edt_user_name);
    target.centerlayout = (LinearLayout) finder.a(source, "field 'centerlayout'", R.id.centerlayout);
    target.user_photo = (CircleImageView) finder.a(source, "field 'user_photo'", R.id.user_photo);
    target.txt_photo_status = (TextView) finder.a(source, "field 'txt_photo_status'", R.id.txt_photo_status);
    target.edit = (ImageView) finder.a(source, "field 'edit'", R.id.edit);
    target.laysavebtn = (RelativeLayout) finder.a(source, "field 'laysavebtn'", R.id.laysavebtn);
    target.Edt_user_email = (EditText) finder.a(source, "field 'Edt_user_email'", R.id.Edt_user_email);
    target.Edt_user_husbandname = (EditText) finder.a(source, "field 'Edt_user_husbandname'", R.id.Edt_user_husbandname);
    target.Edt_husband_mobileno = (EditText) finder.a(source, "field 'Edt_husband_mobileno'", R.id.Edt_husband_mobileno);
    target.Edt_city = (TextView) finder.a(source, "field 'Edt_city'", R.id.Edt_city);
    View view;
    // The view is kept in a local because it is both stored in the field and given a listener. The
    // cast comes first, so a wrong type fails before any listener is set.
    view = finder.a(source, "field 'Edt_anniversary_dob' and method 'selectanniversaryDOB'", R.id.Edt_anniversary_dob);
    target.Edt_anniversary_dob = (TextView) view;
    // DebouncingOnClickListener drops repeat taps that land before the current click has been
    // handled, so a quick double tap calls selectanniversaryDOB once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.selectanniversaryDOB(view);
      }
    });
    View view1;
    // Same pattern as the field above, routing taps to selectDOB.
    view1 = finder.a(source, "field 'Edt_user_dob' and method 'selectDOB'", R.id.Edt_user_dob);
    target.Edt_user_dob = (TextView) view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view1) {
        target.selectDOB(view1);
      }
    });
    target.Edt_wife_occupation = (EditText) finder.a(source, "field 'Edt_wife_occupation'", R.id.Edt_wife_occupation);
    target.Edt_husband_occupation = (EditText) finder.a(source, "field 'Edt_husband_occupation'", R.id.Edt_husband_occupation);
    target.yesslected = (ImageView) finder.a(source, "field 'yesslected'", R.id.yesslected);
    target.yes = (ImageView) finder.a(source, "field 'yes'", R.id.yes);
    target.noselected = (ImageView) finder.a(source, "field 'noselected'", R.id.noselected);
    target.no = (ImageView) finder.a(source, "field 'no'", R.id.no);
    View view2;
    // Same pattern, routing taps on txt_delivery to selectDOBDelivery.
    view2 = finder.a(source, "field 'txt_delivery' and method 'selectDOBDelivery'", R.id.txt_delivery);
    target.txt_delivery = (TextView) view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view2) {
        target.selectDOBDelivery(view2);
      }
    });
    target.Edt_doctor_name = (EditText) finder.a(source, "field 'Edt_doctor_name'", R.id.Edt_doctor_name);
    target.laywifeoccupation = (LinearLayout) finder.a(source, "field 'laywifeoccupation'", R.id.laywifeoccupation);
    target.Edt_doctor_mobileno = (EditText) finder.a(source, "field 'Edt_doctor_mobileno'", R.id.Edt_doctor_mobileno);
    // swOnOff3 and swOnOff4, bound further down, are checked by HusbandDetailsResultListener from
    // father_dob_status and father_tob_status.
    target.swOnOff1 = (SwitchCompat) finder.a(source, "field 'swOnOff1'", R.id.swOnOff1);
    target.swOnOff2 = (SwitchCompat) finder.a(source, "field 'swOnOff2'", R.id.swOnOff2);
    target.user_name = (TextView) finder.a(source, "field 'user_name'", R.id.user_name);
    target.Edt_user_timeofbirth = (TextView) finder.a(source, "field 'Edt_user_timeofbirth'", R.id.Edt_user_timeofbirth);
    target.users_month = (TextView) finder.a(source, "field 'users_month'", R.id.users_month);
    target.swonoff_info1 = (ImageView) finder.a(source, "field 'swonoff_info1'", R.id.swonoff_info1);
    target.swonoff_info2 = (ImageView) finder.a(source, "field 'swonoff_info2'", R.id.swonoff_info2);
    target.swonoff_info3 = (ImageView) finder.a(source, "field 'swonoff_info3'", R.id.swonoff_info3);
    target.swonoff_info4 = (ImageView) finder.a(source, "field 'swonoff_info4'", R.id.swonoff_info4);
    target.tapyes = (LinearLayout) finder.a(source, "field 'tapyes'", R.id.tapyes);
    target.tapno = (LinearLayout) finder.a(source, "field 'tapno'", R.id.tapno);
    target.lay_husband_details_open = (LinearLayout) finder.a(source, "field 'lay_husband_details_open'", R.id.lay_husband_details_open);
    target.lay_doctor_details = (LinearLayout) finder.a(source, "field 'lay_doctor_details'", R.id.lay_doctor_details);
    target.lay_doctor_details_open = (LinearLayout) finder.a(source, "field 'lay_doctor_details_open'", R.id.lay_doctor_details_open);
    target.savedrbtn = (RelativeLayout) finder.a(source, "field 'savedrbtn'", R.id.savedrbtn);
    target.swOnOff3 = (SwitchCompat) finder.a(source, "field 'swOnOff3'", R.id.swOnOff3);
    target.swOnOff4 = (SwitchCompat) finder.a(source, "field 'swOnOff4'", R.id.swOnOff4);
    View view3;
    // The field is spelled Edt_userhuaband_dob, but the id is R.id.Edt_userhusband_dob. Search for
    // both spellings when renaming either one.
    view3 = finder.a(source, "field 'Edt_userhuaband_dob' and method 'selectHusbandDOB'", R.id.Edt_userhusband_dob);
    target.Edt_userhuaband_dob = (TextView) view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view3) {
        target.selectHusbandDOB(view3);
      }
    });
    // HusbandDetailsResultListener writes father_tob into this field; note the "hasband" spelling
    // in both the field and the id.
    target.Edt_userhasband_timeofbirth = (TextView) finder.a(source, "field 'Edt_userhasband_timeofbirth'", R.id.Edt_userhasband_timeofbirth);
    target.savedeletebtn = (RelativeLayout) finder.a(source, "field 'savedeletebtn'", R.id.savedeletebtn);
    target.Edt_delete_reason = (EditText) finder.a(source, "field 'Edt_delete_reason'", R.id.Edt_delete_reason);
    target.laydeleteaccountscroll = (NestedScrollView) finder.a(source, "field 'laydeleteaccountscroll'", R.id.laydeleteaccountscroll);
    target.lay_deletemyaccount = (LinearLayout) finder.a(source, "field 'lay_deletemyaccount'", R.id.lay_deletemyaccount);
    target.lay_deleteaccount_open = (LinearLayout) finder.a(source, "field 'lay_deleteaccount_open'", R.id.lay_deleteaccount_open);
    target.laynotification = (RelativeLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.lay_notification_open = (LinearLayout) finder.a(source, "field 'lay_notification_open'", R.id.lay_notification_open);
    target.laynotificationscroll = (NestedScrollView) finder.a(source, "field 'laynotificationscroll'", R.id.laynotificationscroll);
    target.edit_user_mobile = (TextView) finder.a(source, "field 'edit_user_mobile'", R.id.edit_user_mobile);
    target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
  }

  /**
   * Clears every field set in bind, so the target no longer holds these views. After this, any
   * access to them from the activity throws NullPointerException.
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
