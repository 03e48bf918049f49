/*
 * Shows user-experience entries as rows with an optional image, the title, the user's name and
 * "city (state)", and opens the entry on tap. The media type given to the constructor decides for
 * every row whether a tap plays a video or opens the large image in a web view activity. The value
 * string is forwarded to whichever activity opens. Before a video starts, any audio playing
 * through MediaPlayerService is stopped and the mini player is hidden.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.ExperienceOfKCUserImageWebview;
import com.belsalix.app.Activity.ExperienceOfBelsaLixUser;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.JWVideoPlayer.JWPlayerKCuserexperience;
import com.belsalix.app.JWVideoPlayer.JWPlayerKCuserexperienceVertical;
import com.belsalix.app.Model.ExperienceKCModel;
import com.belsalix.app.R;

import java.util.List;

public class UserExperienceVideoAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final Activity activity;
    /**
     * Passed to the opened activity under the "Value" extra; the adapter itself does not read it
     * otherwise.
     */
    public final String value;
    /**
     * Compared with "Video" case-sensitively on each tap, so any other value, including "video",
     * opens the image view. It must be non-null.
     */
    public final String mediaType;

    public final List<ExperienceKCModel> items;

    public UserExperienceVideoAdapter(ExperienceOfBelsaLixUser activity, List<ExperienceKCModel> items, String m_type, String Value) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.mediaType = m_type;
        this.value = Value;
    }

    /**
     * Each position gets its own view type, so a recycled holder returns only for the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.user_experience_item_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // Captured once per bind; the click listener reads items at this position too.
        final int itemPosition = viewHolder.getAdapterPosition();
        // Without an image URL, the image and spinner are hidden. With one, the spinner shows
        // until Glide reports success or failure.
        if (items.get(itemPosition).image != null && !items.get(itemPosition).image.isEmpty() && !items.get(itemPosition).image.equals("")) {
            viewHolder.img.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> mm = Glide
                    .with(activity)
                    .load(items.get(itemPosition).image);
            mm.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    viewHolder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            mm.into(viewHolder.img);
        } else {
            viewHolder.img.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
        }


        String cityName = items.get(itemPosition).city;
        String stateName = items.get(itemPosition).state;
        String name = items.get(itemPosition).userName;
        viewHolder.name.setText(name);
        viewHolder.heading.setText(items.get(itemPosition).title);
        // With city "A" and state "B", this shows "A (B)".
        viewHolder.city.setText(cityName + " (" + stateName + ")");

        viewHolder.btn_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaType.equals("Video")) {
                    try {
                        // This state is static and shared across the app. The mini player and play
                        // icon are hidden and playback is stopped so audio does not keep playing
                        // under the video. Any exception is printed and the video still opens.
                        if (MediaPlayerService.mediaPlayer != null) {
                            MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                            MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                            MediaPlayerService.mediaPlayer.stop();
                            MediaPlayerService.cancelNotification();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Orientation "v" in either case selects the vertical player, and anything
                    // else the regular one. Both get the same three extras, and orientation must
                    // be non-null.
                    if (items.get(itemPosition).orientation.equalsIgnoreCase("v")) {
                        Intent intent = new Intent(activity, JWPlayerKCuserexperienceVertical.class);
                        intent.putExtra("name", "Video");
                        intent.putExtra("videourl", items.get(itemPosition).url);
                        intent.putExtra("Value", value);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, JWPlayerKCuserexperience.class);
                        intent.putExtra("name", "Video");
                        intent.putExtra("videourl", items.get(itemPosition).url);
                        intent.putExtra("Value", value);
                        activity.startActivity(intent);
                    }
                } else {
                    // Non-video entries pass bigImage, not the image shown in the row, to the web
                    // view.
                    Intent mintent = new Intent(activity, ExperienceOfKCUserImageWebview.class);
                    mintent.putExtra("Url", items.get(itemPosition).bigImage);
                    mintent.putExtra("Value", value);
                    activity.startActivity(mintent);
                }
            }
        });


    }


    /**
     * ButterKnife.bind fills these fields in the constructor, before onBindViewHolder touches
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_click;

        ImageView img;
        TextView name, heading, txttaphereid, city;
        ProgressBar progressBar;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
