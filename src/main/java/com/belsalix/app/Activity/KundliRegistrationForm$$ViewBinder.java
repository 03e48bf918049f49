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
 * Binder that fills KundliRegistrationForm's view fields by resource id. Each field assigned here
 * must be declared in the activity with a compatible type, and each id must exist in the inflated
 * registration layout. Otherwise the lookup or cast fails at bind time, before any listener is
 * attached.
 */
public class KundliRegistrationForm$$ViewBinder<T extends KundliRegistrationForm> implements ButterKnife.ViewBinder<T> {
  /**
   * onCreate passes the ACTIVITY finder with the activity as both target and source, so ids are
   * looked up in the activity's content view. Each cast must match the view class used in the
   * layout, or a ClassCastException is thrown here. Every listener in onCreate relies on these
   * fields being set, so binding has to complete first.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.bnote = (TextView) finder.a(source, "field 'bnote'", R.id.bnote);
    target.txtboygray = (Button) finder.a(source, "field 'txtboygray'", R.id.txtboygray);
    target.txtgirlgray = (Button) finder.a(source, "field 'txtgirlgray'", R.id.txtgirlgray);
    target.txtusername = (EditText) finder.a(source, "field 'txtusername'", R.id.txtusername);
    target.txtmotheraddress = (EditText) finder.a(source, "field 'txtmotheraddress'", R.id.txtmotheraddress);
    target.txtfatheraddress = (EditText) finder.a(source, "field 'txtfatheraddress'", R.id.txtfatheraddress);
    target.swOnOff1 = (SwitchCompat) finder.a(source, "field 'swOnOff1'", R.id.swOnOff1);
    target.Edt_user_dob = (TextView) finder.a(source, "field 'Edt_user_dob'", R.id.Edt_user_dob);
    target.Edt_user_timeofbirth = (TextView) finder.a(source, "field 'Edt_user_timeofbirth'", R.id.Edt_user_timeofbirth);
    target.Edt_user_place = (EditText) finder.a(source, "field 'Edt_user_place'", R.id.Edt_user_place);
    target.btnpay = (Button) finder.a(source, "field 'btnpay'", R.id.btnpay);
    target.txtgirl = (TextView) finder.a(source, "field 'txtgirl'", R.id.txtgirl);
    target.txtboy = (TextView) finder.a(source, "field 'txtboy'", R.id.txtboy);
    target.txtaddress = (EditText) finder.a(source, "field 'txtaddress'", R.id.txtaddress);
    target.txtgarndfather = (EditText) finder.a(source, "field 'txtgarndfather'", R.id.txtgarndfather);
    target.txtgotra = (EditText) finder.a(source, "field 'txtgotra'", R.id.txtgotra);
    target.txtvansh = (EditText) finder.a(source, "field 'txtvansh'", R.id.txtvansh);
    target.txtemail = (EditText) finder.a(source, "field 'txtemail'", R.id.txtemail);
    target.txtmobileno = (EditText) finder.a(source, "field 'txtmobileno'", R.id.txtmobileno);
    target.close_img = (RelativeLayout) finder.a(source, "field 'close_img'", R.id.close_img);
    target.swonoff_info1 = (ImageView) finder.a(source, "field 'swonoff_info1'", R.id.swonoff_info1);
    target.Edt_user_day = (TextView) finder.a(source, "field 'Edt_user_day'", R.id.Edt_user_day);
    target.pick_day = (LinearLayout) finder.a(source, "field 'pick_day'", R.id.pick_day);
    target.txtmothername = (EditText) finder.a(source, "field 'txtmothername'", R.id.txtmothername);
    target.txtfathername = (EditText) finder.a(source, "field 'txtfathername'", R.id.txtfathername);
    target.planAradio = (ImageView) finder.a(source, "field 'planAradio'", R.id.planAradio);
    target.planAradioslected = (ImageView) finder.a(source, "field 'planAradioslected'", R.id.planAradioslected);
    target.planBradio = (ImageView) finder.a(source, "field 'planBradio'", R.id.planBradio);
    target.planBradioslected = (ImageView) finder.a(source, "field 'planBradioslected'", R.id.planBradioslected);
    target.btnnext = (Button) finder.a(source, "field 'btnnext'", R.id.btnnext);
    target.btnback = (Button) finder.a(source, "field 'btnback'", R.id.btnback);
    target.btnreadmore = (Button) finder.a(source, "field 'btnreadmore'", R.id.btnreadmore);
    target.layform = (NestedScrollView) finder.a(source, "field 'layform'", R.id.layform);
    target.laybox = (RelativeLayout) finder.a(source, "field 'laybox'", R.id.laybox);
    target.book = (ImageView) finder.a(source, "field 'book'", R.id.book);
    target.txttitle = (TextView) finder.a(source, "field 'txttitle'", R.id.txttitle);
    target.planprice2 = (TextView) finder.a(source, "field 'planprice2'", R.id.planprice2);
    target.planpriceA = (TextView) finder.a(source, "field 'planpriceA'", R.id.planpriceA);
    target.planname2 = (TextView) finder.a(source, "field 'planname2'", R.id.planname2);
    target.plannameA = (TextView) finder.a(source, "field 'plannameA'", R.id.plannameA);
    target.layplanA = (RelativeLayout) finder.a(source, "field 'layplanA'", R.id.layplanA);
    target.progressBar = (ProgressBar) finder.a(source, "field 'progressBar'", R.id.progressBar);
    target.layname1 = (RelativeLayout) finder.a(source, "field 'layname1'", R.id.layname1);
    target.info = (LinearLayout) finder.a(source, "field 'info'", R.id.info);
    target.info2 = (LinearLayout) finder.a(source, "field 'info2'", R.id.info2);
    target.laynotsure = (RelativeLayout) finder.a(source, "field 'laynotsure'", R.id.laynotsure);
    target.layuserselection = (RelativeLayout) finder.a(source, "field 'layuserselection'", R.id.layuserselection);
    target.pick_delivery_date = (LinearLayout) finder.a(source, "field 'pick_delivery_date'", R.id.pick_delivery_date);
    target.Edt_delivery_date = (TextView) finder.a(source, "field 'Edt_delivery_date'", R.id.Edt_delivery_date);
    target.deliverydate = (LinearLayout) finder.a(source, "field 'deliverydate'", R.id.deliverydate);
  }

  /**
   * Sets every field bound above back to null. After this, any handler that still touches these
   * views fails with NullPointerException, so nothing may run against the form once it is unbound.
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
