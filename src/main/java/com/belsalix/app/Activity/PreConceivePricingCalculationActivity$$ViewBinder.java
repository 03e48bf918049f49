package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binding for the activity's view fields. Each one is looked up by its layout id, with the quoted
 * field name as its label. Every field listed here is null until bind runs.
 */
public class PreConceivePricingCalculationActivity$$ViewBinder<T extends PreConceivePricingCalculationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.layapplycode = (RelativeLayout) finder.a(source, "field 'layapplycode'", R.id.layapplycode);

    target.topLayout = (LinearLayout) finder.a(source, "field 'topLayout'", R.id.topLayout);

    target.txtpromocode = (EditText) finder.a(source, "field 'txtpromocode'", R.id.txtpromocode);

    target.txtemailid = (EditText) finder.a(source, "field 'txtemailid'", R.id.txtemailid);

    target.txtamount = (TextView) finder.a(source, "field 'txtamount'", R.id.txtamount);

    target.txtyousave = (TextView) finder.a(source, "field 'txtyousave'", R.id.txtyousave);

    target.txttaxgst = (TextView) finder.a(source, "field 'txttaxgst'", R.id.txttaxgst);

    target.txtfinalamount = (TextView) finder.a(source, "field 'txtfinalamount'", R.id.txtfinalamount);

    target.btnpaynow = (Button) finder.a(source, "field 'btnpaynow'", R.id.btnpaynow);

    target.btnback = (Button) finder.a(source, "field 'btnback'", R.id.btnback);

    target.monthCourse_txt = (TextView) finder.a(source, "field 'monthCourse_txt'", R.id.monthCourse_txt);

    target.monthDuration_txt = (TextView) finder.a(source, "field 'monthDuration_txt'", R.id.monthDuration_txt);

    target.txtpricesummaryid = (TextView) finder.a(source, "field 'txtpricesummaryid'", R.id.txtpricesummaryid);

    target.txtmonthplan = (TextView) finder.a(source, "field 'txtmonthplan'", R.id.txtmonthplan);

    target.fplanamount = (TextView) finder.a(source, "field 'fplanamount'", R.id.fplanamount);

  }

  @Override
  public void unbind(T target) {
    // unbind nulls every bound view. Code that touches these fields afterwards, such as a late
    // network callback, will find them null.
    target.layapplycode = null;

    target.topLayout = null;

    target.txtpromocode = null;

    target.txtemailid = null;

    target.txtamount = null;

    target.txtyousave = null;

    target.txttaxgst = null;

    target.txtfinalamount = null;

    target.btnpaynow = null;

    target.btnback = null;

    target.monthCourse_txt = null;

    target.monthDuration_txt = null;

    target.txtpricesummaryid = null;

    target.txtmonthplan = null;

    target.fplanamount = null;

  }
}
