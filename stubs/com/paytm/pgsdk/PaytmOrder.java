// Stand-in for the Paytm payment SDK's com.paytm.pgsdk.PaytmOrder (the SDK is not served). Written
// from its callers: it holds the order's request parameters.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {
    private final Map<String, String> params;

    public PaytmOrder(HashMap<String, String> params) {
        this.params = new HashMap<>(params);
    }

    /** The order's parameter under the key (ORDER_ID, TXN_AMOUNT, ...), or "" when it has none. */
    public String get(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }
}
