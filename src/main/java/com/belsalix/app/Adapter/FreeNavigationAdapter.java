/*
 * Builds menu rows from NavigationModel entries, each with a title and an icon chosen by the
 * entry's navIcon key. onCreateViewHolder inflates one row layout, and the static MyViewHolder
 * looks up its title and icon views once. onBindViewHolder fills them for the holder's adapter
 * position. Icons come from a fixed set of case-insensitive comparisons against drawable
 * resources.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Model.NavigationModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class FreeNavigationAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference; item count and binding both read this list directly.
     */
    public final ArrayList<NavigationModel> items;

    public FreeNavigationAdapter(ArrayList<NavigationModel> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a holder is only ever rebound to the position it
        // was created for.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_navigation_free_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        MyViewHolder viewHolder = (MyViewHolder)holder;
        // The index comes from the holder, not position1, and is used for the title and every icon
        // test below.
        int position = holder.getAdapterPosition();
        String title = items.get(position).navTitle;
        viewHolder.title.setText(title);
        // The tests are separate ifs, not else-if, so every one runs for each row. navIcon must be
        // non-null, since equalsIgnoreCase is called on it. A key matching none of them leaves the
        // icon view as the layout inflated it. For example, "Language" matches the "language" test
        // because case is ignored.
        if (this.items.get(position).navIcon.equalsIgnoreCase("your_profile")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_1);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("language")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_2);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("change_password")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_3);
        }
        // This branch matches the key exactly as spelled here, apart from case.
        if (this.items.get(position).navIcon.equalsIgnoreCase("notifincations")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_4);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("photo_videos")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_5);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("subscription")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_6);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("subscription_support")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_7);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("contact_us")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_8);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("complaint")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_9);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("about_us")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_10);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("share_app")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_11);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("my_progress")){
            viewHolder.icon.setImageResource(R.drawable.ic_myprogress);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("rating_app")){
            viewHolder.icon.setImageResource(R.drawable.ic_feedback_rating);
        }
        // account_details reuses ic_menu_icon_6, the same drawable as subscription, so two keys
        // can map to one icon.
        if (this.items.get(position).navIcon.equalsIgnoreCase("account_details")){
            viewHolder.icon.setImageResource(R.drawable.ic_menu_icon_6);
        }
        if (this.items.get(position).navIcon.equalsIgnoreCase("app_tour")){
            viewHolder.icon.setImageResource(R.drawable.ic_app_tour);
        }

        if (this.items.get(position).navIcon.equalsIgnoreCase("user_feedback")) {
            viewHolder.icon.setImageResource(R.drawable.ic_feedback_);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they name a slot in the menu, not an entry.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public final TextView title;
        public final ImageView icon;

        public MyViewHolder(View itemView) {
            super(itemView);
             // The icon and title views are looked up once per holder, so binding does not search
             // the view tree again.
             icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }
}
