/*
 * Shows a list of MotherDetailsList entries in a RecyclerView, with one item_list_mother_details
 * row per entry. onCreateViewHolder inflates a row, and MyViewHolder binds its two text views
 * through ButterKnife. onBindViewHolder then writes each entry's name and detail into them. The
 * list passed to the constructor is stored by reference, so getItemCount and binding read it
 * directly.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.ImportanceofPregencyMother;
import com.belsalix.app.Model.MotherDetailsList;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class ImportantMotherAdapter extends RecyclerView.Adapter {
    public final List<MotherDetailsList> motherDetails;
    public final LayoutInflater inflater;

    public ImportantMotherAdapter(ImportanceofPregencyMother activity, ArrayList<MotherDetailsList> gatividhi_List) {
        inflater = LayoutInflater.from(activity);
        this.motherDetails = gatividhi_List;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_mother_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImportantMotherAdapter.MyViewHolder myHolder = (ImportantMotherAdapter.MyViewHolder) holder;
        // The entry is picked by getAdapterPosition, not by the position argument; motherName goes
        // into the name view and motherDetail into the time view.
        myHolder.dainik_gatividhi_name.setText(motherDetails.get(myHolder.getAdapterPosition()).motherName);
        myHolder.dainik_gatividhi_time.setText(motherDetails.get(myHolder.getAdapterPosition()).motherDetail);
    }

    @Override
    public int getItemCount() {
        return motherDetails.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dainik_gatividhi_time;
        TextView dainik_gatividhi_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
