/*
 * Lists course items in a RecyclerView, each row showing an optional round image and an
 * HTML-formatted title. onCreateViewHolder inflates item_list_of_pre_concevie_dashboard into a
 * MyViewHolder bound by ButterKnife. onBindViewHolder fills that holder from the PreconceiveModel
 * at the holder's adapter position and starts a Glide load, whose
 * PreConceiveCourseAdapterImageLoadListener hides the spinner.
 */
package com.belsalix.app.Adapter;

import android.view.ViewGroup;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Model.PreconceiveModel;
import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PreConceiveCourseAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final Activity activity;
    /**
     * Keeps the caller's list; getItemCount and each bind read it directly.
     */
    public final ArrayList<PreconceiveModel> items;

    public PreConceiveCourseAdapter(AppCompatActivity activity, ArrayList courseitems) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = courseitems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_of_pre_concevie_dashboard, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        MyViewHolder myHolder = (MyViewHolder) holder;

        // The index comes from the holder's adapter position rather than from the p argument.
        int position = myHolder.getAdapterPosition();

        // With no imageUrl, the else branch hides image and bar so a recycled row
        // shows no stale picture.
        if (items.get(position).imageUrl != null && !items.get(position).imageUrl.isEmpty() && !items.get(position).imageUrl.equals("")) {
            myHolder.team_img.setVisibility(View.VISIBLE);
            // The spinner stays visible until the listener hides it, whether Glide succeeds or
            // fails.
            myHolder.progressBar.setVisibility(View.VISIBLE);
            // Glide is tied to the activity, so loads stop with the activity's lifecycle.
            RequestBuilder<Drawable> builder = Glide.with(activity).load(items.get(position).imageUrl);
            builder.listener(new PreConceiveCourseAdapterImageLoadListener(myHolder));
            builder.into(myHolder.team_img);
        } else {
            myHolder.team_img.setVisibility(View.GONE);
            myHolder.progressBar.setVisibility(View.GONE);
        }
        // This Html.fromHtml overload needs API level 24 or higher; tags in the title render
        // instead of showing as text.
        myHolder.team_member_name.setText(Html.fromHtml(items.get(position).itemTitle, Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * ButterKnife fills the fields in the constructor, so they are set before onBindViewHolder
     * uses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView team_img;

        TextView team_member_name;

        TextView txtkctitle1;

        ProgressBar progressBar;

        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
