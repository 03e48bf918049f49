package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PaymentselectionInstallment$$ViewBinder<T extends PaymentselectionInstallment> implements ButterKnife.ViewBinder<T> {
  /** Unbinds resources bound in {@link #bind}. */
  @Override public void unbind(final T target) {
    target.relative_back = null;
    target.txtback = null;
    target.txt_terms = null;
    target.textViewpaymentMathod = null;
    target.txtselect1 = null;
    target.txtselect2 = null;
    target.txtselect3 = null;
    target.laypaytm = null;
    target.layrazorpay = null;
    target.layeasypay = null;
    target.easypayline = null;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
    target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
    target.txt_terms = (TextView) finder.a(source, "field 'txt_terms'", R.id.txt_terms);
    target.textViewpaymentMathod = (TextView) finder.a(source, "field 'textViewpaymentMathod'", R.id.textViewpaymentMathod);
    target.txtselect1 = (TextView) finder.a(source, "field 'txtselect1'", R.id.txtselect1);
    target.txtselect2 = (TextView) finder.a(source, "field 'txtselect2'", R.id.txtselect2);
    target.txtselect3 = (TextView) finder.a(source, "field 'txtselect3'", R.id.txtselect3);
    target.laypaytm = (LinearLayout) finder.a(source, "field 'laypaytm'", R.id.laypaytm);
    target.layrazorpay = (LinearLayout) finder.a(source, "field 'layrazorpay'", R.id.layrazorpay);
    target.layeasypay = (LinearLayout) finder.a(source, "field 'layeasypay'", R.id.layeasypay);
    target.easypayline = finder.a(source, "field 'easypayline'", R.id.easypayline);
  }
}
