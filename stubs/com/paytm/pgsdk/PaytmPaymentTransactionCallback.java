// Stand-in for the Paytm payment SDK's com.paytm.pgsdk.PaytmPaymentTransactionCallback (the SDK is
// not served). Written from its callers, under the method names they implement.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    /** The payment page could not be loaded: message and page address. */
    void a(String message, String detail);

    /** The payment screen could not be shown. */
    void b();

    /** No network. */
    void c();

    /** The transaction's answer: STATUS, ORDERID, TXNAMOUNT, TXNDATE, TXNID, RESPCODE, RESPMSG, ... */
    void d(Bundle response);

    /** The merchant's parameters were refused. */
    void e();

    /** The user left the payment screen. */
    void f(String reason);
}
