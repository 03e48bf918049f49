package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds this activity's view fields to their layout ids. relative_back is bound to R.id.back,
 * which is the id onClick switches on for the back action.
 */
public class TransactionDetailsBalSanskarActiivty$$ViewBinder<T extends TransactionDetailsBalSanskarActiivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The string names the field for the finder's messages. It must match the field assigned on
    // the same line.
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
    target.plan_name = (TextView) finder.a(source, "field 'plan_name'", R.id.plan_name);
    target.plan_price = (TextView) finder.a(source, "field 'plan_price'", R.id.plan_price);
    target.plan_startDate = (TextView) finder.a(source, "field 'plan_startDate'", R.id.plan_startDate);
    target.plan_endDate = (TextView) finder.a(source, "field 'plan_endDate'", R.id.plan_endDate);
    target.order_id = (TextView) finder.a(source, "field 'order_id'", R.id.order_id);
    target.transaction_amount = (TextView) finder.a(source, "field 'transaction_amount'", R.id.transaction_amount);
    target.transactoin_Date = (TextView) finder.a(source, "field 'transactoin_Date'", R.id.transactoin_Date);
    target.payment_mode = (TextView) finder.a(source, "field 'payment_mode'", R.id.payment_mode);
    target.bank_name = (TextView) finder.a(source, "field 'bank_name'", R.id.bank_name);
    target.bank_transaction = (TextView) finder.a(source, "field 'bank_transaction'", R.id.bank_transaction);
    target.btnviewpayment = (Button) finder.a(source, "field 'btnviewpayment'", R.id.btnviewpayment);
    target.btndownloadInvoice = (Button) finder.a(source, "field 'btndownloadInvoice'", R.id.btndownloadInvoice);
    target.laystarttime = (LinearLayout) finder.a(source, "field 'laystarttime'", R.id.laystarttime);
    target.layendtime = (LinearLayout) finder.a(source, "field 'layendtime'", R.id.layendtime);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
  }

  /**
   * This clears every field that bind assigns, so a field added to bind should be cleared here
   * too. After unbinding, any code that touches these views would get null.
   */
  @Override
  public void unbind(T target) {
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
