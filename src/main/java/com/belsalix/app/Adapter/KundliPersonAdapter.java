/*
 * Lists TeamModel entries as rows that show a round photo, a name and an HTML-formatted title. The
 * photo is loaded by Glide in the background. The row's progress bar is shown when the load starts
 * and hidden by the request listener when the load succeeds or fails. Rows with no image URL hide
 * both the photo and the bar. The adapter uses the caller's list directly.
 */
package com.belsalix.app.Adapter;

import static android.text.Html.FROM_HTML_MODE_COMPACT;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Model.TeamModel;
import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class KundliPersonAdapter extends RecyclerView.Adapter<KundliPersonAdapter.MyViewHolder> {

    /**
     * These are the caller's list, with no copy made, and the Activity that Glide ties each image
     * request to.
     */
    public final List<TeamModel> teamList;
    public final LayoutInflater inflater;
    public final Activity context;

    public KundliPersonAdapter(AppCompatActivity context, ArrayList<TeamModel> teamList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.teamList = teamList;
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_list_of_kundli_person, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        // This index selects the TeamModel used for every field below.
        int position = holder.getAdapterPosition();
        // image is the photo source here. When it is null or empty, the image and the
        // spinner are both hidden, so a recycled row shows no earlier photo.
        if (teamList.get(position).image == null || teamList.get(position).image.isEmpty() || teamList.get(position).image.equals("")) {
            holder.team_img.setVisibility(GONE);
            holder.progressBar.setVisibility(GONE);
        } else {
            holder.team_img.setVisibility(VISIBLE);
            holder.progressBar.setVisibility(VISIBLE);
            // Glide.with(context) ties the request to the Activity's lifecycle, so pending loads
            // stop when the Activity is destroyed.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(teamList.get(position).image);
            // Both callbacks return false, so Glide still puts the drawable into the view on
            // success. The bar is hidden either way, so it never spins after a failed load.
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(GONE);
                    return false;
                }
            });
            // into() starts the load and replaces any earlier Glide request on this recycled image
            // view, so an old photo can't land in a reused row.
            requestBuilder.into(holder.team_img);
        }
        // The name line shows name and the title line shows
        // title.
        holder.team_member_name.setText(teamList.get(position).name);
        // title is parsed as compact HTML, so markup in it renders instead of showing as
        // tags.
        holder.team_member_title.setText(Html.fromHtml(teamList.get(position).title, FROM_HTML_MODE_COMPACT));
    }

    /**
     * The four fields are filled by ButterKnife.bind through
     * KundliPersonAdapter$MyViewHolder$$ViewBinder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView team_img;

        TextView team_member_name;

        TextView team_member_title;

        ProgressBar progressBar;

        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
