// Stand-in for the Paytm payment SDK's com.paytm.pgsdk.PaytmPGService (the SDK is not served, and a
// billing service is not rebuilt). It takes no payment: every transaction is answered as failed,
// so the app stays unpaid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaytmPGService {
    private PaytmOrder order;

    /** The production service. */
    public static PaytmPGService c() {
        return new PaytmPGService();
    }

    /** Sets the order that the next transaction pays. */
    public void f(PaytmOrder order) {
        this.order = order;
    }

    /** Starts the transaction; its answer, a failure, reaches the callback on the main thread. */
    public void g(Context context, final PaytmPaymentTransactionCallback callback) {
        if (order == null) {
            new Handler(Looper.getMainLooper()).post(callback::e);
            return;
        }
        final Bundle response = new Bundle();
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("ORDERID", order.get("ORDER_ID"));
        response.putString("MID", order.get("MID"));
        response.putString("TXNAMOUNT", order.get("TXN_AMOUNT"));
        response.putString("TXNDATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).format(new Date()));
        response.putString("TXNID", "");
        response.putString("BANKTXNID", "");
        response.putString("RESPCODE", "501");
        response.putString("RESPMSG", "Payments are not available here");
        response.putString("CURRENCY", "INR");
        response.putString("PAYMENTMODE", "");
        response.putString("GATEWAYNAME", "");
        response.putString("BANKNAME", "");
        response.putString("CHECKSUMHASH", order.get("CHECKSUMHASH"));
        new Handler(Looper.getMainLooper()).post(() -> callback.d(response));
    }
}
