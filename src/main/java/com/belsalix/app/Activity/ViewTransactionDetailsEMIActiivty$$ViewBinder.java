/*
 * Binds the views of one transaction-details screen to the fields of
 * ViewTransactionDetailsEMIActiivty, and releases them again. bind looks up each view by its
 * resource ID in the source and casts it to the field's widget type. unbind sets the same fields
 * back to null. The activity calls ButterKnife.bind(this) after setContentView, which runs bind
 * with the activity as both target and source. Every lookup is required, so the layout must
 * contain all of these IDs.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * ButterKnife.bind(this) finds this class by the target class name plus the $$ViewBinder suffix.
 * The generic bound lets the same binder fill a subclass of the activity. The fields it writes are
 * package-private, which is why this class must stay in the activity's package.
 */
public class ViewTransactionDetailsEMIActiivty$$ViewBinder<T extends ViewTransactionDetailsEMIActiivty> implements ButterKnife.ViewBinder<T> {
    /**
     * Any ID that is absent from the inflated layout makes findRequiredView throw
     * IllegalStateException, and the quoted "field '...'" text names the field in that message.
     * The cast must match the widget type declared in the layout, or a ClassCastException follows.
     * Either failure happens inside the activity's onCreate, before any click listener is set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The five bottom-bar containers bound here are the targets whose IDs the activity's
        // onClick switch dispatches on.
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laywebsite = (LinearLayout) finder.findRequiredView(source, R.id.laywebsite, "field 'laywebsite'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        // The field name differs from its ID here: relative_back is bound to R.id.back. The
        // activity's onClick therefore matches case R.id.back for this view, and renaming either
        // side breaks the back handling.
        target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        // These TextViews receive values from the first plan record in the activity's response
        // callback. The txt_ labels further down are bound but not written by the activity.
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
        // btnviewpayment starts the invoice download request, and btnupgradeplan's visibility is
        // set from the number of records returned.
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
        // mplandetails is bound so the activity can reach it, though nothing in the activity reads
        // it.
        target.mplandetails = (RelativeLayout) finder.findRequiredView(source, R.id.mplandetails, "field 'mplandetails'");
    }

    /**
     * unbind must null exactly the fields that bind set, so that no view reference stays on the
     * target after release. A field added to bind without a matching line here keeps its view
     * reachable through the target.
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
