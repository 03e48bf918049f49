package com.belsalix.app.Model;

/** One payment receipt or report invoice, as the receipt screens fill it from the server. */
public class InvoiceModel {
    public String BANKNAME;
    public String BANKTXNID;
    public String ORDERID;
    public String PAYMENTMODE;
    public String PURCHASE_FROM;
    public String TXNAMOUNT;
    public String TXNDATE;
    public String card_name;
    public String invoice_id;
    public String plan_price;
    public String title;
}
