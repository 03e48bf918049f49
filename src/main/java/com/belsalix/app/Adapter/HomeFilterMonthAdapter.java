/*
 * Lists month names and highlights the months whose monthNumber appears in a comma-separated
 * string, giving one of them green text as well. Each holder saves the text view's original
 * background and text colours when it is created. Every bind first restores those defaults and
 * then applies the highlight, so a recycled row does not keep an earlier month's styling. Both
 * selection strings are public fields and are read again on each bind.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.R;

import java.util.List;

public class HomeFilterMonthAdapter extends RecyclerView.Adapter<HomeFilterMonthAdapter.MyViewHolder> {

    public final Activity activity;

    public final List<MonthModel> months;
    /**
     * The constructor's selectedId argument goes into selectedIds and its selectedTitle argument
     * into selectedId. Changes to either field only show on rows bound afterwards.
     */
    public String selectedIds = "", selectedId = "";

    public HomeFilterMonthAdapter(AppCompatActivity activity, List<MonthModel> months, String selectedId, String selectedTitle) {
        this.months = months;
        this.activity = activity;
        this.selectedIds = selectedId;
        this.selectedId = selectedTitle;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView monthName;
        /**
         * Saved from the inflated layout so each bind can undo an earlier highlight before
         * applying a new one.
         */
        private final Drawable defaultBackground;
        private final ColorStateList defaultTextColors;

        public MyViewHolder(View view) {
            super(view);
            monthName = view.findViewById(R.id.month_name);
            defaultBackground = monthName.getBackground();
            defaultTextColors = monthName.getTextColors();
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_month_name_home_filter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        int poss = holder.getAdapterPosition();

        holder.monthName.setText(months.get(poss).monthName);

        // Example: selectedIds "3,5" and selectedId "5" give month 3 a light gray background and
        // month 5 gray plus green text. Other months keep the layout's default styling. selectedIds
        // must not be null.
        holder.monthName.setBackground(holder.defaultBackground);
        holder.monthName.setTextColor(holder.defaultTextColors);
        // Splits on commas with no trimming, so "3, 5" yields " 5", which does not match "5".
        String[] arr = selectedIds.split(",");
        for (int i = 0; i < arr.length; i++) {
            // The match is an exact string comparison, and equals is called on monthNumber, so it
            // must not be null.
            if (months.get(poss).monthNumber.equals(arr[i])) {
                // Green text needs both conditions. Example: selectedIds "3" and selectedId "5"
                // leave month 5 unstyled, because 5 is not in the list.
                if (months.get(poss).monthNumber.equals(selectedId)) {
                    holder.monthName.setBackgroundResource(R.color.light_gray);
                    holder.monthName.setTextColor(activity.getResources().getColor(R.color.green));
                } else {
                    holder.monthName.setBackgroundResource(R.color.light_gray);
                }
            }
        }
    }
}
