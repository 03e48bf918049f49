package com.belsalix.app.Model;

/** One instalment of a plan bought in instalments: amount, due and paid dates, status. */
public class IntallmentModel {
    public String amount;
    public String dueDate;
    public String id;
    public String installmentNo;
    public String paidDate;
    public String status;
    public String type;
}
