/*
 * Lists FAQ entries (TopicModel) as expandable rows in a RecyclerView. onCreateViewHolder inflates
 * a row and binds its widgets. onBindViewHolder renders the HTML title and answer, then attaches a
 * click listener to the row box. That listener flips between two states, plus icon with answer
 * hidden and minus icon with answer shown. The starting visibility of each part comes from the
 * layout, not from this code.
 */
package com.belsalix.app.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.WorkShopRegistrationActivity;
import com.belsalix.app.Model.TopicModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class WorkshopFAQSAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final ArrayList<TopicModel> topics;

    /**
     * Only the inflater is derived from the activity. The topic list is kept by reference, not
     * copied.
     */
    public WorkshopFAQSAdapter(WorkShopRegistrationActivity workShopRegistrationActivity, ArrayList<TopicModel> topics) {

        inflater = LayoutInflater.from(workShopRegistrationActivity);
        this.topics = topics;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    // Every position is its own view type, so rows never share a recycled holder.
    public int getItemViewType(int position) {
        return position;
    }


    
    @Override
    public int getItemCount() {
        return topics.size();
    }


    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_wrs_faqs_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        int position = holder.getAdapterPosition();
            // FROM_HTML_MODE_COMPACT parses the title and description as HTML, so tags in the
            // model text become styling rather than literal characters.
            holder.title.setText(Html.fromHtml(topics.get(position).title, Html.FROM_HTML_MODE_COMPACT));
            holder.txtdescription.setText(Html.fromHtml(topics.get(position).description, Html.FROM_HTML_MODE_COMPACT));

            // Toggles the answer between expanded and collapsed.
            holder.box_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Plus visible means the row is collapsed, so a click expands it. Minus
                    // visible means it is expanded, so a click collapses it. If neither indicator
                    // is visible, a click does nothing.
                    if (holder.layplus.getVisibility() == View.VISIBLE) {
                        holder.layminus.setVisibility(View.VISIBLE);
                        holder.layplus.setVisibility(View.GONE);
                        holder.txtdescription.setVisibility(View.VISIBLE);
                    } else if (holder.layminus.getVisibility() == View.VISIBLE) {
                        holder.layminus.setVisibility(View.GONE);
                        holder.layplus.setVisibility(View.VISIBLE);
                        holder.txtdescription.setVisibility(View.GONE);
                    }
                }
            });
    }


    /**
     * Fields are package-private so the generated ViewBinder in the same package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        TextView txtdescription;

        LinearLayout layplus;

        LinearLayout layminus;

        LinearLayout box_lay;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
