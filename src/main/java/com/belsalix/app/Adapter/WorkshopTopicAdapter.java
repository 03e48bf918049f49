/*
 * Shows TopicModel entries as rows with a colored header, an HTML title, an optional HTML
 * description and an image that Glide loads from each topic's day value. onCreateViewHolder
 * inflates item_workshop_content into MyViewHolder. onBindViewHolder then fills that holder from
 * the topic at the holder's adapter position.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belsalix.app.Activity.WorkShopRegistrationActivity;
import com.belsalix.app.Model.TopicModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class WorkshopTopicAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Activity activity;
    public final ArrayList<TopicModel> topics;

    public WorkshopTopicAdapter(WorkShopRegistrationActivity activity, ArrayList<TopicModel> topics) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mContentView = inflater.inflate(R.layout.item_workshop_content, parent, false);
        return new MyViewHolder(mContentView);
    }


    /**
     * ButterKnife fills these package-private fields through the generated ViewBinder, which fails
     * if any required id is missing from the layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textTitle2;

        RelativeLayout header1;

        ImageView txtcount;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        int pos = viewHolder.getAdapterPosition();


        // Only blue, pink and peach set a background, and any other color leaves header1 as it
        // was.
        if (topics.get(pos).color.equals("blue")) {
            viewHolder.header1.setBackgroundResource(R.color.blue_bg);

        }
        if (topics.get(pos).color.equals("pink")) {
            viewHolder.header1.setBackgroundResource(R.color.pink_bg);

        }
        if (topics.get(pos).color.equals("peach")) {
            viewHolder.header1.setBackgroundResource(R.color.peach_bg);

        }
        // An empty description hides the second line, but its text is still set below, from the
        // empty string.
        if (topics.get(pos).description.equals("")) {
            viewHolder.textTitle2.setVisibility(View.GONE);

        } else
        {
            viewHolder.textTitle2.setVisibility(View.VISIBLE);

        }

        // The day value goes to Glide as the load model and fills txtcount with no listener or
        // placeholder.
        Glide.with(activity).load(topics.get(pos).day).into(viewHolder.txtcount);


        int flag = Html.FROM_HTML_MODE_COMPACT;

        String name = topics.get(pos).title;
        // Prefixing with an empty string turns a null title or description into the text "null".
        String html = "" + name;


        viewHolder.textTitle.setText(Html.fromHtml(html, flag));


        int flag1 = Html.FROM_HTML_MODE_COMPACT;

        String name1 = topics.get(pos).description;
        String html1 = "" + name1;


        viewHolder.textTitle2.setText(Html.fromHtml(html1, flag1));



    }


}
