/*
 * Adapts a list of strings to rows that each have a label and a checkbox whose ticked state comes
 * from selectedItems. Each bind sets the box from that list and gives a MultiSelectCheckListener
 * the adapter and the row's text.
 */
package com.belsalix.app.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.R;

import app.dialog.MultiSelectCheckListener;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter extends RecyclerView.Adapter {
    public final List<String> items;
    public final ArrayList selectedItems;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show in the rows
     * only after the adapter is notified. Selection starts empty.
     */
    public MultiSelectAdapter(ArrayList itemsList) {
        this.items = itemsList;
        selectedItems = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String item = items.get(position);
        viewHolder.textView.setText(item);

        // Membership is decided by string equality, so two rows with the same text show the same
        // checked state.
        final boolean isChecked = selectedItems.contains(item);
        viewHolder.checkBox.setChecked(isChecked);

        viewHolder.checkBox.setOnCheckedChangeListener(new MultiSelectCheckListener(this, item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
