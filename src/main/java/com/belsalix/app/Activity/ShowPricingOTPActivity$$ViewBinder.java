/*
 * Copies views from an inflated layout into the view fields of a ShowPricingOTPActivity, and
 * clears them again. bind looks up each view by its resource id through the ButterKnife finder and
 * casts it to the widget type of the matching field. unbind sets the same fields back to null. The
 * two methods cover the same set of fields, so a field added to one must be added to the other.
 * ButterKnife.bind(this) in the activity resolves to this class for its target.
 */
package com.belsalix.app.Activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type bound lets bind and unbind write the activity's package-private fields directly, and a
 * subclass of the activity is bound through the same code.
 */
public class ShowPricingOTPActivity$$ViewBinder<T extends ShowPricingOTPActivity> implements ButterKnife.ViewBinder<T> {

   /**
    * findRequiredView throws if an id is absent from the layout, and its message names the field
    * given as the third argument. A layout missing any of these views therefore fails at bind time
    * rather than later through a null field. Each cast must match the widget type in the layout,
    * or a ClassCastException is raised here.
    */
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
      target.titletop1 = (TextView) finder.findRequiredView(source, R.id.titletop1, "field 'titletop1'");
      target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
      target.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
      target.username = (TextView) finder.findRequiredView(source, R.id.username, "field 'username'");
      target.userpost = (TextView) finder.findRequiredView(source, R.id.userpost, "field 'userpost'");
      target.txtnumber = (TextView) finder.findRequiredView(source, R.id.txtnumber, "field 'txtnumber'");
      target.txtbox1 = (TextView) finder.findRequiredView(source, R.id.txtbox1, "field 'txtbox1'");
      target.txtbox2 = (TextView) finder.findRequiredView(source, R.id.txtbox2, "field 'txtbox2'");
      target.txtbox3 = (TextView) finder.findRequiredView(source, R.id.txtbox3, "field 'txtbox3'");
      target.txtbox4 = (TextView) finder.findRequiredView(source, R.id.txtbox4, "field 'txtbox4'");
      // This is the only EditText bound here; the activity reads its text as the single-field code
      // entry, while the four txtbox views take the code one character each.
      target.txtboxotp = (EditText) finder.findRequiredView(source, R.id.txtboxotp, "field 'txtboxotp'");
      target.txtotp = (TextView) finder.findRequiredView(source, R.id.txtotp, "field 'txtotp'");
      target.timing = (TextView) finder.findRequiredView(source, R.id.timing, "field 'timing'");
      target.titledemo1 = (TextView) finder.findRequiredView(source, R.id.titledemo1, "field 'titledemo1'");
      target.txtdecription = (TextView) finder.findRequiredView(source, R.id.txtdecription, "field 'txtdecription'");
      target.txtdate = (TextView) finder.findRequiredView(source, R.id.txtdate, "field 'txtdate'");
      target.price = (TextView) finder.findRequiredView(source, R.id.price, "field 'price'");
      target.laycall = (LinearLayout) finder.findRequiredView(source, R.id.laycall, "field 'laycall'");
      target.layregister = (RelativeLayout) finder.findRequiredView(source, R.id.layregister, "field 'layregister'");
      target.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
      target.progressbar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressbar2, "field 'progressbar2'");
      target.laydemo = (RelativeLayout) finder.findRequiredView(source, R.id.laydemo, "field 'laydemo'");
      target.wrstop = (RelativeLayout) finder.findRequiredView(source, R.id.wrstop, "field 'wrstop'");
      target.layuserimage = (RelativeLayout) finder.findRequiredView(source, R.id.layuserimage, "field 'layuserimage'");
      target.titledemotop = (TextView) finder.findRequiredView(source, R.id.titledemotop, "field 'titledemotop'");
      target.whatsappicon = (ImageView) finder.findRequiredView(source, R.id.whatsappicon, "field 'whatsappicon'");
   }

   /**
    * Drops every view reference so the activity no longer holds them after unbinding; listeners
    * set on those views are left untouched.
    */
   @Override
   public void unbind(T target) {
      target.back = null;
      target.titletop1 = null;
      target.image = null;
      target.progressbar = null;
      target.username = null;
      target.userpost = null;
      target.txtnumber = null;
      target.txtbox1 = null;
      target.txtbox2 = null;
      target.txtbox3 = null;
      target.txtbox4 = null;
      target.txtboxotp = null;
      target.txtotp = null;
      target.timing = null;
      target.titledemo1 = null;
      target.txtdecription = null;
      target.txtdate = null;
      target.price = null;
      target.laycall = null;
      target.layregister = null;
      target.img = null;
      target.progressbar2 = null;
      target.laydemo = null;
      target.wrstop = null;
      target.layuserimage = null;
      target.titledemotop = null;
      target.whatsappicon = null;
   }
}
