package com.belsalix.app.Model;

/** One instalment of a plan bought in instalments: amount, due and paid dates, status. */
public class IntallmentModel {
    public String amount;
    public String dueDate;
    public String due_date;
    public String id;
    public String installmentNo;
    public String installment_no;
    public String paidDate;
    public String paid_date;
    public String planId;
    public String status;
    public String title;
    public String type;
}
