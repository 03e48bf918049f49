/*
 * Lists the down payment and EMIs of one purchase plan in a RecyclerView, using the
 * new_installment_item_list row. Each row shows a label from installmentNo, a Paid or Due tag, the
 * due date, the amount in rupees and one of two buttons. Paid rows get a view button that opens
 * ViewTransactionDetailsEMIActiivty for the whole plan. Unpaid rows get a pay button that opens
 * PaymentselectionInstallment for that entry. The second EMI's pay button also depends on the
 * entry before it in the list, so list order matters.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.PaymentselectionInstallment;
import com.belsalix.app.Activity.TransactionDetailsEMIActiivty;
import com.belsalix.app.Activity.ViewTransactionDetailsEMIActiivty;
import com.belsalix.app.Model.IntallmentModel;
import com.belsalix.app.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TransactionDetailsEMIInstallmentAdapter extends RecyclerView.Adapter {
    public final ArrayList<IntallmentModel> installments;
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Plan id handed to the details screen by every view button; it is the same for all rows.
     */
    public final String purchasePlanId;
    /**
     * Overwritten on each bind, so it holds the amount of the most recently bound row, not a sum.
     */
    public int totalPrice = 0;

    public TransactionDetailsEMIInstallmentAdapter(TransactionDetailsEMIActiivty transactionDetailsEMIActiivty, ArrayList<IntallmentModel> olderTransectionModelArrayList, String purchasePlanId) {
        this.activity = transactionDetailsEMIActiivty;
        inflater = LayoutInflater.from(transactionDetailsEMIActiivty);
        this.installments = olderTransectionModelArrayList;
        this.purchasePlanId = purchasePlanId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.new_installment_item_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final int position = myHolder.getAdapterPosition();

        // Both branches hide laybtn, show the Paid or Due tag, then show exactly one of the two
        // buttons, so a recycled row never keeps the other state's button.
        if (installments.get(position).status.equals("paid")) {
            myHolder.txtin3.setVisibility(View.VISIBLE);
            myHolder.txtin3.setText("Paid");
            myHolder.laybtn.setVisibility(View.GONE);
            myHolder.btninstallmentview.setVisibility(View.VISIBLE);
            myHolder.btninstallment.setVisibility(View.GONE);
        } else {
            myHolder.txtin3.setVisibility(View.VISIBLE);
            myHolder.txtin3.setText("Due");
            myHolder.laybtn.setVisibility(View.GONE);
            myHolder.btninstallmentview.setVisibility(View.GONE);
            myHolder.btninstallment.setVisibility(View.VISIBLE);
        }

        // installmentNo 0 is the down payment, with a line break in its label; numbers above 2
        // leave txtin1 with its existing text.
        if (installments.get(position).installmentNo.equals("0")) {
            myHolder.txtin1.setText("Down\nPayment");
        }
        if (installments.get(position).installmentNo.equals("1")) {
            myHolder.txtin1.setText("1st Emi");
        }
        if (installments.get(position).installmentNo.equals("2")) {
            myHolder.txtin1.setText("2nd Emi");
            // the second EMI can only be paid once the previous entry is paid
            try {
                // Checks the list entry just before this one. If the second EMI sits at position
                // 0, get(-1) throws and the catch keeps the visibility set above.
                if (installments.get((position - 1)).status.equals("paid")) {
                    myHolder.btninstallment.setVisibility(View.VISIBLE);
                } else {
                    myHolder.btninstallment.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Both status branches format dueDate the same way, from yyyy-MM-dd to dd-MM-yy, so paid
        // rows also show the due date. An empty dueDate leaves txtindate unchanged.
        if (installments.get(position).status.equals("pending")) {
            if (!installments.get(position).dueDate.equals("") && !installments.get(position).dueDate.isEmpty() && installments.get(position).dueDate != null) {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date inputText = null;
                try {
                    inputText = inputFormat.parse(String.valueOf(installments.get(position).dueDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yy", Locale.US);
                String output = outputFormat.format(inputText);
                myHolder.txtindate.setText("" + output);
            }
        } else{
            if (!installments.get(position).dueDate.equals("") && !installments.get(position).dueDate.isEmpty() && installments.get(position).dueDate != null) {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date inputText = null;
                try {
                    inputText = inputFormat.parse(String.valueOf(installments.get(position).dueDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yy", Locale.US);
                String output = outputFormat.format(inputText);
                myHolder.txtindate.setText("" + output);
            }
        }
        // The int cast drops the fraction: an amount of 2500.50 shows as ₹2500.
        totalPrice = (int) Double.parseDouble(installments.get(position).amount);
        myHolder.txtin2.setText("₹" + totalPrice);
        try {
            // Even rows use white and odd rows list_color; any exception from setting the
            // background is ignored.
            if (position % 2 == 0) {
                myHolder.laywhite.setBackgroundResource(R.color.white);
            } else {
                myHolder.laywhite.setBackgroundResource(R.color.list_color);
            }
        } catch (Exception e) {
        }
        myHolder.btninstallment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PaymentselectionInstallment.class);
                // Unlike InstallmentAdapter, the amount extra is the truncated integer string, and
                // plan_id is this entry's id. The position was captured when the row was bound.
                intent.putExtra("totalPriceFinal", "" + (int) Double.parseDouble(installments.get(position).amount));
                intent.putExtra("plan_id", "" + installments.get(position).id);
                activity.startActivity(intent);
            }
        });

        myHolder.btninstallmentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the plan details by purchasePlanId, which is the same for every row,
                // rather than by the entry's id.
                Intent intent = new Intent(activity, ViewTransactionDetailsEMIActiivty.class);
                intent.putExtra("purchase_plan_id", purchasePlanId);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return installments.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtin1;
        TextView txtin2;
        TextView txtin3;
        LinearLayout laywhite;
        LinearLayout laybtn;
        Button btninstallment;
        TextView txtindate;
        /**
         * Only this adapter's holder has this field; paid rows show it in place of btninstallment.
         */
        Button btninstallmentview;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
