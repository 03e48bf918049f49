/*
 * Connects the pricing screen's views to its fields and releases them again. bind looks up each of
 * fifteen view ids in the given source through the ButterKnife finder, casts each result and
 * stores it in the matching field of the target. unbind sets those same fifteen fields back to
 * null. bind must run after the target's layout is set, because every lookup is required.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * ButterKnife uses this binder for targets of PreConceivePricingCalculationActivity and its
 * subclasses, as the type bound on T allows.
 */
public class PreConceivePricingCalculationActivity$$ViewBinder<T extends PreConceivePricingCalculationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView throws when the id is absent from the layout, naming the quoted field in
    // its message; a view of another type fails at the cast instead.
    target.layapplycode = (RelativeLayout) finder.findRequiredView(source, R.id.layapplycode, "field 'layapplycode'");

    target.topLayout = (LinearLayout) finder.findRequiredView(source, R.id.topLayout, "field 'topLayout'");

    target.txtpromocode = (EditText) finder.findRequiredView(source, R.id.txtpromocode, "field 'txtpromocode'");

    target.txtemailid = (EditText) finder.findRequiredView(source, R.id.txtemailid, "field 'txtemailid'");

    target.txtamount = (TextView) finder.findRequiredView(source, R.id.txtamount, "field 'txtamount'");

    target.txtyousave = (TextView) finder.findRequiredView(source, R.id.txtyousave, "field 'txtyousave'");

    target.txttaxgst = (TextView) finder.findRequiredView(source, R.id.txttaxgst, "field 'txttaxgst'");

    target.txtfinalamount = (TextView) finder.findRequiredView(source, R.id.txtfinalamount, "field 'txtfinalamount'");

    target.btnpaynow = (Button) finder.findRequiredView(source, R.id.btnpaynow, "field 'btnpaynow'");

    target.btnback = (Button) finder.findRequiredView(source, R.id.btnback, "field 'btnback'");

    target.monthCourse_txt = (TextView) finder.findRequiredView(source, R.id.monthCourse_txt, "field 'monthCourse_txt'");

    target.monthDuration_txt = (TextView) finder.findRequiredView(source, R.id.monthDuration_txt, "field 'monthDuration_txt'");

    target.txtpricesummaryid = (TextView) finder.findRequiredView(source, R.id.txtpricesummaryid, "field 'txtpricesummaryid'");

    target.txtmonthplan = (TextView) finder.findRequiredView(source, R.id.txtmonthplan, "field 'txtmonthplan'");

    target.fplanamount = (TextView) finder.findRequiredView(source, R.id.fplanamount, "field 'fplanamount'");

  }

  @Override
  public void unbind(T target) {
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
