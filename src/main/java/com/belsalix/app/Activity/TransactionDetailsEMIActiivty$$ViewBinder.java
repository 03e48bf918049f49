/*
 * Connects the widget fields of the installment-details activity to the views of its inflated
 * layout, and later clears them. bind runs when ButterKnife.bind is called on the activity. It
 * looks up each view by resource id through the supplied Finder, casts it to the field's declared
 * type and stores it on the target. unbind sets each of those same fields back to null, in the
 * same order, so the target stops holding view references. The activity may use these fields only
 * between the two calls, and bind needs the layout already inflated.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Generic over the activity type, so the binder also accepts subclasses of it. It writes straight
 * into the target's package-private fields, which works only because it sits in the same package.
 */
public class TransactionDetailsEMIActiivty$$ViewBinder<T extends com.belsalix.app.Activity.TransactionDetailsEMIActiivty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void unbind(T target) {
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.relative_back = null;
        target.plan_name = null;
        target.plan_month = null;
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
        target.paid_transaction_title = null;
        target.txt_plan = null;
        target.txt_plan_detail = null;
        target.txt_planname = null;
        target.txt_planmonth = null;
        target.txt_planprice = null;
        target.txt_planstartdate = null;
        target.txt_planenddate = null;
        target.txt_transaction_detail = null;
        target.txt_orderid = null;
        target.txt_transAmount = null;
        target.txt_transDate = null;
        target.txt_payMode = null;
        target.txt_bankname = null;
        target.txt_banktrans = null;
        target.txtback = null;
        target.txthomebottom = null;
        target.txtlivebottom = null;
        target.txtwebsitebottom = null;
        target.txtreportbottom = null;
        target.txtyoutubebottom = null;
        target.btnupgradeplan = null;
        target.btnviewplan = null;
        target.mplandetails = null;
        target.recycleview_installment = null;
        target.txtnotificationcountbottom = null;
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        // The field name and the id differ: relative_back is filled from R.id.back, the same id
        // the activity's onClick matches for its back action. The view behind that id must be a
        // LinearLayout, or the cast throws ClassCastException.
        target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        target.plan_name = (TextView) finder.findRequiredView(source, R.id.plan_name, "field 'plan_name'");
        target.plan_month = (TextView) finder.findRequiredView(source, R.id.plan_month, "field 'plan_month'");
        target.plan_price = (TextView) finder.findRequiredView(source, R.id.plan_price, "field 'plan_price'");
        target.plan_startDate = (TextView) finder.findRequiredView(source, R.id.plan_startDate, "field 'plan_startDate'");
        target.plan_endDate = (TextView) finder.findRequiredView(source, R.id.plan_endDate, "field 'plan_endDate'");
        target.order_id = (TextView) finder.findRequiredView(source, R.id.order_id, "field 'order_id'");
        target.transaction_amount = (TextView) finder.findRequiredView(source, R.id.transaction_amount, "field 'transaction_amount'");
        target.transactoin_Date = (TextView) finder.findRequiredView(source, R.id.transactoin_Date, "field 'transactoin_Date'");
        target.payment_mode = (TextView) finder.findRequiredView(source, R.id.payment_mode, "field 'payment_mode'");
        target.bank_name = (TextView) finder.findRequiredView(source, R.id.bank_name, "field 'bank_name'");
        target.bank_transaction = (TextView) finder.findRequiredView(source, R.id.bank_transaction, "field 'bank_transaction'");
        // Buttons bound here are cast to Button; the activity registers itself as their click
        // listener right after binding.
        target.btnviewpayment = (Button) finder.findRequiredView(source, R.id.btnviewpayment, "field 'btnviewpayment'");
        target.paid_transaction_title = (TextView) finder.findRequiredView(source, R.id.paid_transaction_title, "field 'paid_transaction_title'");
        target.txt_plan = (TextView) finder.findRequiredView(source, R.id.txt_plan, "field 'txt_plan'");
        target.txt_plan_detail = (TextView) finder.findRequiredView(source, R.id.txt_plan_detail, "field 'txt_plan_detail'");
        target.txt_planname = (TextView) finder.findRequiredView(source, R.id.txt_planname, "field 'txt_planname'");
        target.txt_planmonth = (TextView) finder.findRequiredView(source, R.id.txt_planmonth, "field 'txt_planmonth'");
        target.txt_planprice = (TextView) finder.findRequiredView(source, R.id.txt_planprice, "field 'txt_planprice'");
        target.txt_planstartdate = (TextView) finder.findRequiredView(source, R.id.txt_planstartdate, "field 'txt_planstartdate'");
        target.txt_planenddate = (TextView) finder.findRequiredView(source, R.id.txt_planenddate, "field 'txt_planenddate'");
        target.txt_transaction_detail = (TextView) finder.findRequiredView(source, R.id.txt_transaction_detail, "field 'txt_transaction_detail'");
        target.txt_orderid = (TextView) finder.findRequiredView(source, R.id.txt_orderid, "field 'txt_orderid'");
        target.txt_transAmount = (TextView) finder.findRequiredView(source, R.id.txt_transAmount, "field 'txt_transAmount'");
        target.txt_transDate = (TextView) finder.findRequiredView(source, R.id.txt_transDate, "field 'txt_transDate'");
        target.txt_payMode = (TextView) finder.findRequiredView(source, R.id.txt_payMode, "field 'txt_payMode'");
        target.txt_bankname = (TextView) finder.findRequiredView(source, R.id.txt_bankname, "field 'txt_bankname'");
        target.txt_banktrans = (TextView) finder.findRequiredView(source, R.id.txt_banktrans, "field 'txt_banktrans'");
        target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        target.btnupgradeplan = (Button) finder.findRequiredView(source, R.id.btnupgradeplan, "field 'btnupgradeplan'");
        target.btnviewplan = (Button) finder.findRequiredView(source, R.id.btnviewplan, "field 'btnviewplan'");
        target.mplandetails = (RelativeLayout) finder.findRequiredView(source, R.id.mplandetails, "field 'mplandetails'");
        // The cast relies on the layout using the androidx RecyclerView class named in the import.
        // The activity gives it a layout manager and adapter only once installments arrive.
        target.recycleview_installment = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_installment, "field 'recycleview_installment'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }
}
