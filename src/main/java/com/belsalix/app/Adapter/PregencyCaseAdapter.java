/*
 * Lists checklist items as rows with a checkbox, an HTML title and a divider. onBindViewHolder
 * sets the checkbox from pregencyCompleted, stores the row index in the checkbox tag and attaches
 * a PregencyCaseAdapterCheckBoxClickListener. That listener flips the flag in items on each tap,
 * so the caller's list carries the user's choices.
 */
package com.belsalix.app.Adapter;

import android.view.ViewGroup;
import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Model.PregencyModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class PregencyCaseAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final ArrayList<PregencyModel> items;

    public PregencyCaseAdapter(Activity activity, ArrayList<PregencyModel> items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pregency_case_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        MyViewHolder myHolder = (MyViewHolder) holder;

        int position = myHolder.getAdapterPosition();

        myHolder.checkBox.setChecked(items.get(position).pregencyCompleted);
        // The last row hides its divider and every other row shows it, which also undoes an
        // earlier hide on a reused holder. For a list of 3, only position 2 hides it.
        if (position == items.size() - 1) {
            myHolder.linedevider.setVisibility(View.GONE);
        } else {
            myHolder.linedevider.setVisibility(View.VISIBLE);
        }

        // The tag lets the click listener read the row index when the checkbox is tapped.
        myHolder.checkBox.setTag(position);
        // Appending an empty string turns a null description into the text null instead of passing
        // null.
        myHolder.title.setText(Html.fromHtml(items.get(position).pregencyDescription + "", Html.FROM_HTML_MODE_COMPACT));

        myHolder.checkBox.setOnClickListener(new PregencyCaseAdapterCheckBoxClickListener(this, myHolder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int p) {
        // Each position is its own view type, so a holder is only reused for the same row.
        return p;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        TextView title;

        View linedevider;

        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
