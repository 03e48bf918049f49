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
 * Copies views from the inflated layout into the activity's package-private fields. The bound type
 * is generic, so subclasses of the activity bind the same fields.
 */
public class ShowPricingOTPActivity$$ViewBinder<T extends ShowPricingOTPActivity> implements ButterKnife.ViewBinder<T> {

   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // Each view is cast to its field's declared type. If the layout holds a view of a different
      // class under that id, the cast throws ClassCastException.
      target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
      target.titletop1 = (TextView) finder.a(source, "field 'titletop1'", R.id.titletop1);
      target.image = (ImageView) finder.a(source, "field 'image'", R.id.image);
      target.progressbar = (ProgressBar) finder.a(source, "field 'progressbar'", R.id.progressbar);
      target.username = (TextView) finder.a(source, "field 'username'", R.id.username);
      target.userpost = (TextView) finder.a(source, "field 'userpost'", R.id.userpost);
      target.txtnumber = (TextView) finder.a(source, "field 'txtnumber'", R.id.txtnumber);
      target.txtbox1 = (TextView) finder.a(source, "field 'txtbox1'", R.id.txtbox1);
      target.txtbox2 = (TextView) finder.a(source, "field 'txtbox2'", R.id.txtbox2);
      target.txtbox3 = (TextView) finder.a(source, "field 'txtbox3'", R.id.txtbox3);
      target.txtbox4 = (TextView) finder.a(source, "field 'txtbox4'", R.id.txtbox4);
      target.txtboxotp = (EditText) finder.a(source, "field 'txtboxotp'", R.id.txtboxotp);
      target.txtotp = (TextView) finder.a(source, "field 'txtotp'", R.id.txtotp);
      target.timing = (TextView) finder.a(source, "field 'timing'", R.id.timing);
      target.titledemo1 = (TextView) finder.a(source, "field 'titledemo1'", R.id.titledemo1);
      target.txtdecription = (TextView) finder.a(source, "field 'txtdecription'", R.id.txtdecription);
      target.txtdate = (TextView) finder.a(source, "field 'txtdate'", R.id.txtdate);
      target.price = (TextView) finder.a(source, "field 'price'", R.id.price);
      target.laycall = (LinearLayout) finder.a(source, "field 'laycall'", R.id.laycall);
      target.layregister = (RelativeLayout) finder.a(source, "field 'layregister'", R.id.layregister);
      target.img = (ImageView) finder.a(source, "field 'img'", R.id.img);
      target.progressbar2 = (ProgressBar) finder.a(source, "field 'progressbar2'", R.id.progressbar2);
      target.laydemo = (RelativeLayout) finder.a(source, "field 'laydemo'", R.id.laydemo);
      target.wrstop = (RelativeLayout) finder.a(source, "field 'wrstop'", R.id.wrstop);
      target.layuserimage = (RelativeLayout) finder.a(source, "field 'layuserimage'", R.id.layuserimage);
      target.titledemotop = (TextView) finder.a(source, "field 'titledemotop'", R.id.titledemotop);
      target.whatsappicon = (ImageView) finder.a(source, "field 'whatsappicon'", R.id.whatsappicon);
   }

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
