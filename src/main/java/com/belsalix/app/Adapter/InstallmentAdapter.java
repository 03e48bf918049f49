/*
 * Lists the installments of a plan in a RecyclerView, with one new_installment_item_list row per
 * IntallmentModel. onBindViewHolder turns each model into a label (down payment or an ordinal
 * installment number), a rupee amount, a paid or due date, and either a Paid tag or a pay button.
 * The pay button starts PaymentselectionInstallment with the row's amount and id, so the payment
 * itself happens in that activity. The list and activity are kept as given, and rows alternate
 * between two background colors by position.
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
import com.belsalix.app.Model.IntallmentModel;
import com.belsalix.app.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class InstallmentAdapter extends RecyclerView.Adapter {
    public final ArrayList<IntallmentModel> installments;
    public final Activity activity;
    public final LayoutInflater inflater;

    public InstallmentAdapter(Activity activity, ArrayList<IntallmentModel> installments) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.installments = installments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.new_installment_item_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The adapter position, not the index argument, selects the model. It is final so the
        // click listener below can capture it for this binding.
        final int position = myHolder.getAdapterPosition();
        // The label comes from type: down_payment gets a fixed label, and installment maps numbers
        // 1 to 7 to ordinals such as "2 nd". Any other type or number leaves txtin1 with its
        // existing text.
        if (installments.get(position).type.equals("down_payment")) {
            myHolder.txtin1.setText("Down Payment");
        }
        if (installments.get(position).type.equals("installment")) {
            if (installments.get(position).installmentNo.equals("1")) {
                myHolder.txtin1.setText("1 st");
            }
            if (installments.get(position).installmentNo.equals("2")) {
                myHolder.txtin1.setText("2 nd");
            }
            if (installments.get(position).installmentNo.equals("3")) {
                myHolder.txtin1.setText("3 rd");
            }
            if (installments.get(position).installmentNo.equals("4")) {
                myHolder.txtin1.setText("4 th");
            }
            if (installments.get(position).installmentNo.equals("5")) {
                myHolder.txtin1.setText("5 th");
            }
            if (installments.get(position).installmentNo.equals("6")) {
                myHolder.txtin1.setText("6 th");
            }
            if (installments.get(position).installmentNo.equals("7")) {
                myHolder.txtin1.setText("7 th");
            }
        }
        // A paid row shows the Paid text and hides the button bar; every other status hides the
        // text and shows the bar.
        if (installments.get(position).status.equals("paid")) {
            myHolder.txtin3.setVisibility(View.VISIBLE);
            myHolder.txtin3.setText("Paid");
            myHolder.laybtn.setVisibility(View.GONE);
        } else {
            myHolder.txtin3.setVisibility(View.GONE);
            myHolder.laybtn.setVisibility(View.VISIBLE);
        }
        // Paid rows show paidDate and pending rows show dueDate, each converted from yyyy-MM-dd to
        // dd-MM-yy. Any other status, or an empty date, leaves txtindate unchanged.
        if (installments.get(position).status.equals("paid")) {
            if (!installments.get(position).paidDate.equals("") && !installments.get(position).paidDate.isEmpty() && installments.get(position).paidDate != null) {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date inputText = null;
                try {
                    inputText = inputFormat.parse(String.valueOf(installments.get(position).paidDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yy", Locale.US);
                String output = outputFormat.format(inputText);
                myHolder.txtindate.setText("" + output);
            }
        } else if (installments.get(position).status.equals("pending")) {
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
        // The amount string is parsed as a double and cast to int, which drops any fraction:
        // 1499.75 becomes 1499 and shows as ₹1499.
        int totalPrice = (int) Double.parseDouble(installments.get(position).amount);
        myHolder.txtin2.setText("₹" + totalPrice);
        try {
            // Even positions get colorwhite and odd ones list_color, so row 0 is white and row 1
            // is shaded.
            if (position % 2 == 0) {
                myHolder.laywhite.setBackgroundResource(R.color.colorwhite);
            } else {
                myHolder.laywhite.setBackgroundResource(R.color.list_color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        myHolder.btninstallment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PaymentselectionInstallment.class);
                // The raw amount string is passed as totalPriceFinal, unlike the truncated value
                // shown in txtin2; plan_id carries the installment's own id.
                intent.putExtra("totalPriceFinal", "" + installments.get(position).amount);
                intent.putExtra("plan_id", "" + installments.get(position).id);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return installments.size();
    }

    /**
     * Holds the row's views; ButterKnife.bind fills its fields through
     * InstallmentAdapter$MyViewHolder$$ViewBinder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtin1;
        TextView txtin2;
        TextView txtin3;
        LinearLayout laywhite;
        LinearLayout laybtn;
        Button btninstallment;
        TextView txtindate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
