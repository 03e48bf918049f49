package com.belsalix.app.Model;

/** The user's bought plan and its payment, as the transaction screens show it. */
public class Plandetail {
    public String bankName;
    public String bankTransactionId;
    public String endDate;
    public String invoiceId;
    public String orderId;
    public String paymentMode;
    public String planMonth;
    public String planPrice;
    public String planTitle;
    public String startDate;
    public String title;
    public String transactionAmount;
    public String transactionDate;
}
