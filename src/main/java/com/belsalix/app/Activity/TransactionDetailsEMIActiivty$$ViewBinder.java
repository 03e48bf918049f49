package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds every view field of TransactionDetailsEMIActiivty from the activity layout. The quoted
 * label in each call names the field being filled. Each field set in bind is cleared again in
 * unbind, so the two lists must be edited together when a view is added or removed.
 */
public class TransactionDetailsEMIActiivty$$ViewBinder<T extends com.belsalix.app.Activity.TransactionDetailsEMIActiivty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void unbind(T target) {
        // After unbind every view field is null. A network callback that arrives later and touches
        // recycleview_installment or another field would then dereference null.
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
        // Each cast must match the view type declared in the layout for that id. A mismatch fails
        // at bind time, not when the field is first used.
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        // relative_back is a LinearLayout bound to R.id.back, not to an id named after the field.
        // onClick therefore switches on R.id.back for the back button.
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
        // btnupgradeplan is bound and given the click listener, but onClick has no case for its
        // id, so tapping it does nothing.
        target.btnupgradeplan = (Button) finder.a(source, "field 'btnupgradeplan'", R.id.btnupgradeplan);
        target.btnviewplan = (Button) finder.a(source, "field 'btnviewplan'", R.id.btnviewplan);
        target.mplandetails = (RelativeLayout) finder.a(source, "field 'mplandetails'", R.id.mplandetails);
        // This is the list that the instalment response fills in onSuccess. It must be bound
        // before onResume posts that request.
        target.recycleview_installment = (RecyclerView) finder.a(source, "field 'recycleview_installment'", R.id.recycleview_installment);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }
}
