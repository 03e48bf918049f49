/*
 * Connects the registration activity's layout views to its fields, and later releases them. bind
 * receives a ButterKnife Finder and a source to search. It looks up each of fifty view ids with
 * findRequiredView, casts the result to the field's declared type and stores it on the target.
 * unbind sets the same fifty fields back to null. The target's view fields are written directly,
 * so they must stay non-private and keep the types cast here. bind has to run after the activity's
 * content view is set; otherwise the lookups find nothing.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Generic over T, so KundliRegistrationForm or any subclass of it can be bound through this
 * binder. The fields are reached directly on target, which is why they share the activity's
 * package.
 */
public class KundliRegistrationForm$$ViewBinder<T extends KundliRegistrationForm> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes the id from R and a description naming the field. findRequiredView raises
   * an error carrying that description when the id is absent from source. The cast fails if the
   * view found has another class, so changing a view's type in the layout means changing both the
   * activity field and its cast here.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.bnote = (TextView) finder.findRequiredView(source, R.id.bnote, "field 'bnote'");
    target.txtboygray = (Button) finder.findRequiredView(source, R.id.txtboygray, "field 'txtboygray'");
    target.txtgirlgray = (Button) finder.findRequiredView(source, R.id.txtgirlgray, "field 'txtgirlgray'");
    target.txtusername = (EditText) finder.findRequiredView(source, R.id.txtusername, "field 'txtusername'");
    target.txtmotheraddress = (EditText) finder.findRequiredView(source, R.id.txtmotheraddress, "field 'txtmotheraddress'");
    target.txtfatheraddress = (EditText) finder.findRequiredView(source, R.id.txtfatheraddress, "field 'txtfatheraddress'");
    // swOnOff1 must be a SwitchCompat in the layout, because the activity attaches an
    // OnCheckedChangeListener to it.
    target.swOnOff1 = (SwitchCompat) finder.findRequiredView(source, R.id.swOnOff1, "field 'swOnOff1'");
    target.Edt_user_dob = (TextView) finder.findRequiredView(source, R.id.Edt_user_dob, "field 'Edt_user_dob'");
    target.Edt_user_timeofbirth = (TextView) finder.findRequiredView(source, R.id.Edt_user_timeofbirth, "field 'Edt_user_timeofbirth'");
    target.Edt_user_place = (EditText) finder.findRequiredView(source, R.id.Edt_user_place, "field 'Edt_user_place'");
    target.btnpay = (Button) finder.findRequiredView(source, R.id.btnpay, "field 'btnpay'");
    target.txtgirl = (TextView) finder.findRequiredView(source, R.id.txtgirl, "field 'txtgirl'");
    target.txtboy = (TextView) finder.findRequiredView(source, R.id.txtboy, "field 'txtboy'");
    target.txtaddress = (EditText) finder.findRequiredView(source, R.id.txtaddress, "field 'txtaddress'");
    target.txtgarndfather = (EditText) finder.findRequiredView(source, R.id.txtgarndfather, "field 'txtgarndfather'");
    target.txtgotra = (EditText) finder.findRequiredView(source, R.id.txtgotra, "field 'txtgotra'");
    target.txtvansh = (EditText) finder.findRequiredView(source, R.id.txtvansh, "field 'txtvansh'");
    target.txtemail = (EditText) finder.findRequiredView(source, R.id.txtemail, "field 'txtemail'");
    target.txtmobileno = (EditText) finder.findRequiredView(source, R.id.txtmobileno, "field 'txtmobileno'");
    // close_img is a RelativeLayout, not an image view; the activity uses the whole container as
    // its close click target.
    target.close_img = (RelativeLayout) finder.findRequiredView(source, R.id.close_img, "field 'close_img'");
    target.swonoff_info1 = (ImageView) finder.findRequiredView(source, R.id.swonoff_info1, "field 'swonoff_info1'");
    target.Edt_user_day = (TextView) finder.findRequiredView(source, R.id.Edt_user_day, "field 'Edt_user_day'");
    target.pick_day = (LinearLayout) finder.findRequiredView(source, R.id.pick_day, "field 'pick_day'");
    target.txtmothername = (EditText) finder.findRequiredView(source, R.id.txtmothername, "field 'txtmothername'");
    target.txtfathername = (EditText) finder.findRequiredView(source, R.id.txtfathername, "field 'txtfathername'");
    target.planAradio = (ImageView) finder.findRequiredView(source, R.id.planAradio, "field 'planAradio'");
    target.planAradioslected = (ImageView) finder.findRequiredView(source, R.id.planAradioslected, "field 'planAradioslected'");
    target.planBradio = (ImageView) finder.findRequiredView(source, R.id.planBradio, "field 'planBradio'");
    target.planBradioslected = (ImageView) finder.findRequiredView(source, R.id.planBradioslected, "field 'planBradioslected'");
    target.btnnext = (Button) finder.findRequiredView(source, R.id.btnnext, "field 'btnnext'");
    target.btnback = (Button) finder.findRequiredView(source, R.id.btnback, "field 'btnback'");
    target.btnreadmore = (Button) finder.findRequiredView(source, R.id.btnreadmore, "field 'btnreadmore'");
    // layform and laybox are the two screens the activity swaps between by visibility: the
    // application form and the plan selection box.
    target.layform = (NestedScrollView) finder.findRequiredView(source, R.id.layform, "field 'layform'");
    target.laybox = (RelativeLayout) finder.findRequiredView(source, R.id.laybox, "field 'laybox'");
    target.book = (ImageView) finder.findRequiredView(source, R.id.book, "field 'book'");
    target.txttitle = (TextView) finder.findRequiredView(source, R.id.txttitle, "field 'txttitle'");
    target.planprice2 = (TextView) finder.findRequiredView(source, R.id.planprice2, "field 'planprice2'");
    target.planpriceA = (TextView) finder.findRequiredView(source, R.id.planpriceA, "field 'planpriceA'");
    target.planname2 = (TextView) finder.findRequiredView(source, R.id.planname2, "field 'planname2'");
    target.plannameA = (TextView) finder.findRequiredView(source, R.id.plannameA, "field 'plannameA'");
    target.layplanA = (RelativeLayout) finder.findRequiredView(source, R.id.layplanA, "field 'layplanA'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.layname1 = (RelativeLayout) finder.findRequiredView(source, R.id.layname1, "field 'layname1'");
    target.info = (LinearLayout) finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info2 = (LinearLayout) finder.findRequiredView(source, R.id.info2, "field 'info2'");
    target.laynotsure = (RelativeLayout) finder.findRequiredView(source, R.id.laynotsure, "field 'laynotsure'");
    target.layuserselection = (RelativeLayout) finder.findRequiredView(source, R.id.layuserselection, "field 'layuserselection'");
    target.pick_delivery_date = (LinearLayout) finder.findRequiredView(source, R.id.pick_delivery_date, "field 'pick_delivery_date'");
    // Edt_delivery_date receives clicks and the picked date. deliverydate is the container the
    // activity shows only for a prebooking.
    target.Edt_delivery_date = (TextView) finder.findRequiredView(source, R.id.Edt_delivery_date, "field 'Edt_delivery_date'");
    target.deliverydate = (LinearLayout) finder.findRequiredView(source, R.id.deliverydate, "field 'deliverydate'");
  }

  /**
   * Clears every field that bind set, one for one, so the target no longer holds views after
   * unbinding. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.bnote = null;
    target.txtboygray = null;
    target.txtgirlgray = null;
    target.txtusername = null;
    target.txtmotheraddress = null;
    target.txtfatheraddress = null;
    target.swOnOff1 = null;
    target.Edt_user_dob = null;
    target.Edt_user_timeofbirth = null;
    target.Edt_user_place = null;
    target.btnpay = null;
    target.txtgirl = null;
    target.txtboy = null;
    target.txtaddress = null;
    target.txtgarndfather = null;
    target.txtgotra = null;
    target.txtvansh = null;
    target.txtemail = null;
    target.txtmobileno = null;
    target.close_img = null;
    target.swonoff_info1 = null;
    target.Edt_user_day = null;
    target.pick_day = null;
    target.txtmothername = null;
    target.txtfathername = null;
    target.planAradio = null;
    target.planAradioslected = null;
    target.planBradio = null;
    target.planBradioslected = null;
    target.btnnext = null;
    target.btnback = null;
    target.btnreadmore = null;
    target.layform = null;
    target.laybox = null;
    target.book = null;
    target.txttitle = null;
    target.planprice2 = null;
    target.planpriceA = null;
    target.planname2 = null;
    target.plannameA = null;
    target.layplanA = null;
    target.progressBar = null;
    target.layname1 = null;
    target.info = null;
    target.info2 = null;
    target.laynotsure = null;
    target.layuserselection = null;
    target.pick_delivery_date = null;
    target.Edt_delivery_date = null;
    target.deliverydate = null;
  }
}
