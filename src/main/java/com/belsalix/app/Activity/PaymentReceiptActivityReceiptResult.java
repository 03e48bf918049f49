/*
 * Handles the paymentReceipt reply for a PaymentReceiptActivity card click. On status success it
 * gives the activity a new empty invoices list, then branches first on planType: installment opens
 * TransactionDetailsEMIActiivty with purchase_plan_id, and lumbsum opens
 * TransactionDetailsActiivty. Only for other plan types is type checked. kundali and baal_sanskar
 * rows become InvoiceModel entries shown by a KundaliReportAdapter wired to the activity's
 * sendEmailListener, and preconceive opens TransactionDetailsBalSanskarActiivty with one record's
 * fields. A non-success status shows the server message as a Toast.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.KundaliReportAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.InvoiceModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class PaymentReceiptActivityReceiptResult implements IResult {
    public final PaymentReceiptActivity activity;

    public PaymentReceiptActivityReceiptResult(PaymentReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        int noValue = PaymentReceiptActivity.NO_VALUE;
        try {
            // status, message, type and planType are read with getString, which throws when a key
            // is absent. A success reply without type has already replaced invoices before the
            // catch at the end stops it.
            String status = result.getString("status");
            String message = result.getString("message");
            if (status.equals("success")) {
                this.activity.invoices = new ArrayList<>();
                this.activity.invoices.clear();
                String type = result.getString("type");
                String planType = result.getString("planType");
                Intent i;
                // planType wins over type: a reply with type kundali and planType installment
                // opens the EMI screen and builds no list.
                if (planType.equals("installment")) {
                    // purchase_plan_id is required only for installment replies.
                    String purchase_plan_id = result.getString("purchase_plan_id");
                    i = new Intent(this.activity, TransactionDetailsEMIActiivty.class);
                    i.putExtra("purchase_plan_id", purchase_plan_id);
                    this.activity.startActivity(i);
                    this.activity.finish();
                } else if (planType.equals("lumbsum")) {
                    i = new Intent(this.activity, TransactionDetailsActiivty.class);
                    this.activity.startActivity(i);
                    this.activity.finish();
                } else if (type.equals("kundali")) {
                    JSONArray kundaliInfos = result.getJSONArray("kundaliInfos");
                    // An empty array gives an adapter with no rows.
                    for (int i2 = 0; i2 < kundaliInfos.length(); i2++) {
                        InvoiceModel invoiceModel = new InvoiceModel();
                        JSONObject jsonObject = kundaliInfos.getJSONObject(i2);
                        invoiceModel.invoice_id = jsonObject.getString("invoice_id");
                        invoiceModel.title = jsonObject.getString("title");
                        invoiceModel.TXNAMOUNT = jsonObject.getString("TXNAMOUNT");
                        invoiceModel.TXNDATE = jsonObject.getString("TXNDATE");
                        invoiceModel.ORDERID = jsonObject.getString("ORDERID");
                        invoiceModel.plan_price = jsonObject.getString("plan_price");
                        invoiceModel.BANKTXNID = jsonObject.getString("BANKTXNID");
                        invoiceModel.PAYMENTMODE = jsonObject.getString("PAYMENTMODE");
                        invoiceModel.BANKNAME = jsonObject.getString("BANKNAME");
                        invoiceModel.PURCHASE_FROM = jsonObject.getString("PURCHASE_FROM");
                        invoiceModel.card_name = jsonObject.getString("card_name");
                        this.activity.invoices.add(invoiceModel);
                    }
                    this.activity.recycleview_installment.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // sendEmailListener reads activity.invoices, the list passed to this adapter,
                    // by the tapped position.
                    this.activity.recycleview_installment.setAdapter(new KundaliReportAdapter(this.activity, this.activity.invoices, this.activity.sendEmailListener));
                } else if (type.equals("baal_sanskar")) {
                    JSONArray baalSanskarInfos = result.getJSONArray("baalSanskarInfos");
                    for (int i3 = 0; i3 < baalSanskarInfos.length(); i3++) {
                        InvoiceModel invoiceModel = new InvoiceModel();
                        JSONObject jsonObject = baalSanskarInfos.getJSONObject(i3);
                        invoiceModel.invoice_id = jsonObject.getString("invoice_id");
                        invoiceModel.title = jsonObject.getString("title");
                        invoiceModel.TXNAMOUNT = jsonObject.getString("TXNAMOUNT");
                        invoiceModel.TXNDATE = jsonObject.getString("TXNDATE");
                        invoiceModel.ORDERID = jsonObject.getString("ORDERID");
                        invoiceModel.plan_price = jsonObject.getString("plan_price");
                        invoiceModel.BANKTXNID = jsonObject.getString("BANKTXNID");
                        invoiceModel.PAYMENTMODE = jsonObject.getString("PAYMENTMODE");
                        invoiceModel.BANKNAME = jsonObject.getString("BANKNAME");
                        invoiceModel.PURCHASE_FROM = jsonObject.getString("PURCHASE_FROM");
                        invoiceModel.card_name = jsonObject.getString("card_name");
                        this.activity.invoices.add(invoiceModel);
                    }
                    this.activity.recycleview_balsanskar.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    this.activity.recycleview_balsanskar.setAdapter(new KundaliReportAdapter(this.activity, this.activity.invoices, this.activity.sendEmailListener));
                } else if (type.equals("preconceive")) {
                    // preconceive carries one object rather than an array, and adds start_date and
                    // end_date, which the list-row path does not send.
                    JSONObject preconceiveInfos = result.getJSONObject("preconceiveInfos");
                    i = new Intent(this.activity, TransactionDetailsBalSanskarActiivty.class);
                    i.putExtra("title", "" + preconceiveInfos.getString("title"));
                    i.putExtra("start_date", "" + preconceiveInfos.getString("start_date"));
                    i.putExtra("end_date", "" + preconceiveInfos.getString("end_date"));
                    i.putExtra("ORDERID", "" + preconceiveInfos.getString("ORDERID"));
                    i.putExtra("TXNAMOUNT", "" + preconceiveInfos.getString("TXNAMOUNT"));
                    i.putExtra("PAYMENTMODE", "" + preconceiveInfos.getString("PAYMENTMODE"));
                    i.putExtra("TXNDATE", "" + preconceiveInfos.getString("TXNDATE"));
                    i.putExtra("BANKTXNID", "" + preconceiveInfos.getString("BANKTXNID"));
                    i.putExtra("BANKNAME", "" + preconceiveInfos.getString("BANKNAME"));
                    i.putExtra("PURCHASE_FROM", "" + preconceiveInfos.getString("PURCHASE_FROM"));
                    i.putExtra("card_name", "" + preconceiveInfos.getString("card_name"));
                    i.putExtra("invoice_id", "" + preconceiveInfos.getString("invoice_id"));
                    i.putExtra("plan_price", "" + preconceiveInfos.getString("plan_price"));
                    this.activity.startActivity(i);
                    this.activity.finish();
                }
                // Any success reply returns here; a type with no branch, such as garbh_sanskar
                // with another planType, only leaves invoices emptied.
                return;
            }
            // The Toast uses the application context the activity stored in onCreate.
            Toast.makeText(this.activity.appContext, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }
}
