/*
 * Binds the views of the transaction-details screen into the activity's fields and clears them
 * again. bind looks up each view by its resource id in the given source through the Butter Knife
 * Finder, casts it to the field's widget type and stores it on the target. unbind sets those same
 * fields back to null. The activity's ButterKnife.bind(this) in onCreate reaches this binder, so
 * the fields hold views only after that call and before unbind.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class TransactionDetailsBalSanskarActiivty$$ViewBinder<T extends TransactionDetailsBalSanskarActiivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required. The last argument names the field in the error Butter Knife raises
    // when the layout lacks that id, so a layout missing any of these ids fails at bind time
    // instead of leaving a null field.
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    // relative_back is filled from R.id.back, not from an id of its own name. The activity's click
    // switch matches that same R.id.back.
    target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.plan_name = (TextView) finder.findRequiredView(source, R.id.plan_name, "field 'plan_name'");
    target.plan_price = (TextView) finder.findRequiredView(source, R.id.plan_price, "field 'plan_price'");
    target.plan_startDate = (TextView) finder.findRequiredView(source, R.id.plan_startDate, "field 'plan_startDate'");
    target.plan_endDate = (TextView) finder.findRequiredView(source, R.id.plan_endDate, "field 'plan_endDate'");
    target.order_id = (TextView) finder.findRequiredView(source, R.id.order_id, "field 'order_id'");
    target.transaction_amount = (TextView) finder.findRequiredView(source, R.id.transaction_amount, "field 'transaction_amount'");
    target.transactoin_Date = (TextView) finder.findRequiredView(source, R.id.transactoin_Date, "field 'transactoin_Date'");
    target.payment_mode = (TextView) finder.findRequiredView(source, R.id.payment_mode, "field 'payment_mode'");
    target.bank_name = (TextView) finder.findRequiredView(source, R.id.bank_name, "field 'bank_name'");
    target.bank_transaction = (TextView) finder.findRequiredView(source, R.id.bank_transaction, "field 'bank_transaction'");
    target.btnviewpayment = (Button) finder.findRequiredView(source, R.id.btnviewpayment, "field 'btnviewpayment'");
    target.btndownloadInvoice = (Button) finder.findRequiredView(source, R.id.btndownloadInvoice, "field 'btndownloadInvoice'");
    target.laystarttime = (LinearLayout) finder.findRequiredView(source, R.id.laystarttime, "field 'laystarttime'");
    target.layendtime = (LinearLayout) finder.findRequiredView(source, R.id.layendtime, "field 'layendtime'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is cleared here, so the target stops holding the views and any later
    // use of a field reads null.
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.relative_back = null;
    target.plan_name = null;
    target.plan_price = null;
    target.plan_startDate = null;
    target.plan_endDate = null;
    target.order_id = null;
    target.transaction_amount = null;
    target.transactoin_Date = null;
    target.payment_mode = null;
    target.bank_name = null;
    target.bank_transaction = null;
    target.btnviewpayment = null;
    target.btndownloadInvoice = null;
    target.laystarttime = null;
    target.layendtime = null;
    target.txtnotificationcountbottom = null;
  }
}
