/*
 * Holds one payment's id and amount as public strings.
 */
package com.belsalix.app.Model;

public class PaymentList {

    public String paymentId;
    public String paymentAmount;

    public PaymentList() {
    }
}
