/*
 * Fills and clears the view fields of a PaymentselectionInstallment by resource id. bind looks up
 * each required view in the given source and casts it to its field's type, and unbind sets the
 * same eleven fields back to null, so the two lists must stay in step when a field is added or
 * removed.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PaymentselectionInstallment$$ViewBinder<T extends PaymentselectionInstallment> implements ButterKnife.ViewBinder<T> {
  /** Unbinds resources bound in {@link #bind}. */
  @Override public void unbind(final T target) {
    // Nulling drops the target's references to the views so they are not held after unbinding;
    // every field filled in bind is cleared here.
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

  /**
   * Runs once per bind with the finder and source that ButterKnife.bind passes in; a view missing
   * from the layout makes findRequiredView fail, and the quoted string names the field in that
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The layout id is back while the field is relative_back, so renaming either side means
    // editing this line.
    target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txt_terms = (TextView) finder.findRequiredView(source, R.id.txt_terms, "field 'txt_terms'");
    target.textViewpaymentMathod = (TextView) finder.findRequiredView(source, R.id.textViewpaymentMathod, "field 'textViewpaymentMathod'");
    target.txtselect1 = (TextView) finder.findRequiredView(source, R.id.txtselect1, "field 'txtselect1'");
    target.txtselect2 = (TextView) finder.findRequiredView(source, R.id.txtselect2, "field 'txtselect2'");
    target.txtselect3 = (TextView) finder.findRequiredView(source, R.id.txtselect3, "field 'txtselect3'");
    target.laypaytm = (LinearLayout) finder.findRequiredView(source, R.id.laypaytm, "field 'laypaytm'");
    target.layrazorpay = (LinearLayout) finder.findRequiredView(source, R.id.layrazorpay, "field 'layrazorpay'");
    target.layeasypay = (LinearLayout) finder.findRequiredView(source, R.id.layeasypay, "field 'layeasypay'");
    // easypayline is stored as a plain View, so no cast is applied here.
    target.easypayline = finder.findRequiredView(source, R.id.easypayline, "field 'easypayline'");
  }
}
