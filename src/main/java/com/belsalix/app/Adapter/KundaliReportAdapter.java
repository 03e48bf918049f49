/*
 * Shows a list of InvoiceModel entries as rows, each with a title, a transaction date and an
 * amount after a rupee sign. Row backgrounds alternate by position, and a tap on a row's button
 * passes that row's index to the ItemClickListenersendemail. The adapter keeps the caller's list
 * itself rather than a copy, so the caller must notify it after changing that list.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.PaymentReceiptActivity;
import com.belsalix.app.Interface.ItemClickListenersendemail;
import com.belsalix.app.Model.InvoiceModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class KundaliReportAdapter extends RecyclerView.Adapter<KundaliReportAdapter.MyViewHolder> {
    public final ItemClickListenersendemail itemClickListener;
    public final LayoutInflater inflater;
    public final ArrayList<InvoiceModel> items;

    public KundaliReportAdapter(PaymentReceiptActivity context, ArrayList<InvoiceModel> listItems, ItemClickListenersendemail itemClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.items = listItems;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_allkundali_plan_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        // The index is read from the holder and captured by the click listener below, so a tap
        // reports the index the row had when it was last bound.
        final int position = holder.getAdapterPosition();
        holder.txtin1.setText(items.get(position).title);
        // String concatenation turns any TXNDATE into text, so a null date shows as "null".
        holder.txtindate.setText("" + items.get(position).TXNDATE);
        // The amount is shown after the rupee sign, so a TXNAMOUNT of 500 shows as ₹500.
        holder.txtin2.setText("\u20b9" + items.get(position).TXNAMOUNT);
        try {
            // Even rows are white and odd rows use list_color: positions 0, 1, 2 show white,
            // list_color, white.
            if (position % 2 == 0) {
                holder.laywhite.setBackgroundResource(R.color.white);
            } else {
                holder.laywhite.setBackgroundResource(R.color.list_color);
            }
        } catch (Exception unused) {

        }
        // The listener gets only the index, and looks up the item itself.
        holder.btninstallmentview.setOnClickListener(view -> itemClickListener.onItemClick(position));
    }


    /**
     * ButterKnife.bind fills these package-private fields through the matching ViewBinder, so
     * their names must match that binder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtin1;

        TextView txtin2;

        LinearLayout laywhite;

        TextView txtindate;

        Button btninstallmentview;


        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
