package com.belsalix.app.Model;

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
