package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each view field of the activity to the view with the matching id in
 * activity_view_emi_actiivty. The quoted text names the field being bound. Renaming a field,
 * changing its type or changing its layout id requires matching edits here and in unbind.
 */
public class ViewTransactionDetailsEMIActiivty$$ViewBinder<T extends ViewTransactionDetailsEMIActiivty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each cast must match the real view type in the layout. A mismatch fails with
        // ClassCastException while binding, before any listener is set.
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laywebsite = (LinearLayout) finder.a(source, "field 'laywebsite'", R.id.laywebsite);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        // The field is named relative_back but is bound to R.id.back and cast to LinearLayout. For
        // that reason onClick tests R.id.back, not an id named after the field.
        target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
        target.plan_name = (TextView) finder.a(source, "field 'plan_name'", R.id.plan_name);
        target.plan_month = (TextView) finder.a(source, "field 'plan_month'", R.id.plan_month);
        target.plan_price = (TextView) finder.a(source, "field 'plan_price'", R.id.plan_price);
        target.plan_startDate = (TextView) finder.a(source, "field 'plan_startDate'", R.id.plan_startDate);
        target.plan_endDate = (TextView) finder.a(source, "field 'plan_endDate'", R.id.plan_endDate);
        target.order_id = (TextView) finder.a(source, "field 'order_id'", R.id.order_id);
        target.transaction_amount = (TextView) finder.a(source, "field 'transaction_amount'", R.id.transaction_amount);
        target.transactoin_Date = (TextView) finder.a(source, "field 'transactoin_Date'", R.id.transactoin_Date);
        target.payment_mode = (TextView) finder.a(source, "field 'payment_mode'", R.id.payment_mode);
        target.bank_name = (TextView) finder.a(source, "field 'bank_name'", R.id.bank_name);
        target.bank_transaction = (TextView) finder.a(source, "field 'bank_transaction'", R.id.bank_transaction);
        // Both buttons, btnviewpayment and btnupgradeplan, receive click listeners in onCreate, so
        // their ids must exist in the layout.
        target.btnviewpayment = (Button) finder.a(source, "field 'btnviewpayment'", R.id.btnviewpayment);
        target.paid_transaction_title = (TextView) finder.a(source, "field 'paid_transaction_title'", R.id.paid_transaction_title);
        target.txt_plan = (TextView) finder.a(source, "field 'txt_plan'", R.id.txt_plan);
        target.txt_plan_detail = (TextView) finder.a(source, "field 'txt_plan_detail'", R.id.txt_plan_detail);
        target.txt_planname = (TextView) finder.a(source, "field 'txt_planname'", R.id.txt_planname);
        target.txt_planmonth = (TextView) finder.a(source, "field 'txt_planmonth'", R.id.txt_planmonth);
        target.txt_planprice = (TextView) finder.a(source, "field 'txt_planprice'", R.id.txt_planprice);
        target.txt_planstartdate = (TextView) finder.a(source, "field 'txt_planstartdate'", R.id.txt_planstartdate);
        target.txt_planenddate = (TextView) finder.a(source, "field 'txt_planenddate'", R.id.txt_planenddate);
        target.txt_transaction_detail = (TextView) finder.a(source, "field 'txt_transaction_detail'", R.id.txt_transaction_detail);
        target.txt_orderid = (TextView) finder.a(source, "field 'txt_orderid'", R.id.txt_orderid);
        target.txt_transAmount = (TextView) finder.a(source, "field 'txt_transAmount'", R.id.txt_transAmount);
        target.txt_transDate = (TextView) finder.a(source, "field 'txt_transDate'", R.id.txt_transDate);
        target.txt_payMode = (TextView) finder.a(source, "field 'txt_payMode'", R.id.txt_payMode);
        target.txt_bankname = (TextView) finder.a(source, "field 'txt_bankname'", R.id.txt_bankname);
        target.txt_banktrans = (TextView) finder.a(source, "field 'txt_banktrans'", R.id.txt_banktrans);
        target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
        target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
        target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
        target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
        target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        target.btnupgradeplan = (Button) finder.a(source, "field 'btnupgradeplan'", R.id.btnupgradeplan);
        target.mplandetails = (RelativeLayout) finder.a(source, "field 'mplandetails'", R.id.mplandetails);
    }

    /**
     * Clears every field that bind set, so no view reference outlives the binding. Any field added
     * to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laywebsite = null;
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
        target.mplandetails = null;
    }
}
