/*
 * Lists referral earnings, one item_refer_list row per EarnModel. Each row shows the earning's
 * title in the username view, the amount in the amt view and the description in the status view.
 * The ArrayList passed in is shared with the caller, and the activity only supplies the
 * LayoutInflater.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.ReferEarnActivity;
import com.belsalix.app.Model.EarnModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class EarnListAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final ArrayList<EarnModel> earns;

    /**
     * Only the inflater is derived from the activity; the activity itself is not stored.
     */
    public EarnListAdapter(ReferEarnActivity activity, ArrayList<EarnModel> earns) {
        inflater = LayoutInflater.from(activity);
        this.earns = earns;
    }

    /**
     * The position is returned as the view type, so each row has its own recycling pool.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids are just positions and move when items are added or removed before them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_refer_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The list index comes from holder.getAdapterPosition(), not from the position argument.
        final int uPosition_staggered = holder.getAdapterPosition();
        // The TextView fields are named after their layout ids, not their data: earnTitle goes
        // into username, earnAmount into amt and earnDescription into status.
        viewHolder.username.setText(earns.get(uPosition_staggered).earnTitle);
        viewHolder.amt.setText(earns.get(uPosition_staggered).earnAmount);
        viewHolder.amt.setText(earns.get(uPosition_staggered).earnAmount);
        // The description text goes into the view named status.
        viewHolder.status.setText(earns.get(uPosition_staggered).earnDescription);

    }

    @Override
    public int getItemCount() {
        return earns.size();
    }

    /**
     * Holder fields are package-private so the ViewBinder can assign them in ButterKnife.bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView username;
        TextView amt;

        TextView status;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
