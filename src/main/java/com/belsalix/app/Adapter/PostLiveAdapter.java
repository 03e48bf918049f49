/*
 * Shows past live sessions as RecyclerView rows, each with an optional cover image, a lock badge
 * and a title. onCreateViewHolder inflates post_live_item_list into a MyViewHolder whose fields
 * ButterKnife fills. onBindViewHolder reads the LiveSessionModel at that position, starts a Glide
 * load whose PostLiveAdapterImageLoadListener hides the spinner, and attaches a
 * PostLiveAdapterSessionClickListener. That listener reads activity, liveSessions, name, backFrom
 * and from straight from this adapter, so these fields are state shared between the two classes.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Model.LiveSessionModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class PostLiveAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final Activity activity;
    public final List<LiveSessionModel> liveSessions;
    public String name = "";
    /**
     * Passed on unchanged as the back_from and from_ extras when a session opens.
     */
    public final String backFrom, from;

    public PostLiveAdapter(AppCompatActivity activity, ArrayList list, String name, String backFrom, String from) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        liveSessions = list;
        this.name = name;
        this.backFrom = backFrom;
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.post_live_item_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        MyViewHolder myHolder = (MyViewHolder) holder;

        // The row index is the p argument passed to this bind.
        int position = p;
        // A session with a cover URL shows the image and a spinner, and the listener hides the
        // spinner when Glide finishes either way. Without a URL both go GONE, so a reused row
        // keeps no old picture.
        if (liveSessions.get(position).coverImage != null && !liveSessions.get(position).coverImage.isEmpty() && !liveSessions.get(position).coverImage.equals("")) {
            myHolder.img.setVisibility(View.VISIBLE);
            myHolder.progressBar3.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity).load(liveSessions.get(position).coverImage);
            builder.listener(new PostLiveAdapterImageLoadListener(myHolder));
            builder.into(myHolder.img);
        } else {
            myHolder.img.setVisibility(View.GONE);
            myHolder.progressBar3.setVisibility(View.GONE);
        }

        // Any case of Y, such as y, counts as locked.
        if (liveSessions.get(position).locked.equalsIgnoreCase("Y")) {
            myHolder.imglock.setVisibility(View.VISIBLE);
        } else {
            myHolder.imglock.setVisibility(View.GONE);
        }
        myHolder.name.setText(liveSessions.get(position).title);
        // The position is fixed into the listener now, so a tap acts on the row that was bound
        // here.
        myHolder.pbtn.setOnClickListener(new PostLiveAdapterSessionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return liveSessions.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position, and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int p) {
        return p;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;

        ImageView imglock;

        TextView name;

        TextView dateTimeText;

        ProgressBar progressBar3;

        TextView txtPlayvideoid;

        RelativeLayout pbtn;

        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
