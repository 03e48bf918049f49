/*
 * Shows a list of TeamModel entries as cards with photo, name and title, and opens a detail dialog
 * when either the card or its tap text is clicked. onBindViewHolder fills each row and attaches
 * two click listeners that keep this adapter and the row position, then read teams and activity
 * back from it. Before calling logActivity, each listener stores a new callback in the shared
 * callback field. logActivity hands that callback to a new VolleyService, which posts the log
 * entry.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.TeamModel;
import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamDetailKundliAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the click listeners, which index it by the position captured at bind time.
     */
    public final List<TeamModel> teams;
    public final Activity activity;
    public final LayoutInflater inflater;


    public TeamDetailKundliAdapter(AppCompatActivity activity, ArrayList<TeamModel> teams) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.teams = teams;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only recycles a
     * holder into the same position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // Reads the holder's adapter position rather than the position argument, and uses that
        // index for the list and both listeners.
        final int adapterPosition = viewHolder.getAdapterPosition();

        // An empty image hides both the image and its spinner; otherwise image is the
        // image source.
        if (teams.get(adapterPosition).image == null || teams.get(adapterPosition).image.isEmpty() || teams.get(adapterPosition).image.equals("")) {
            viewHolder.team_img.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {

            viewHolder.team_img.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity).load(teams.get(adapterPosition).image);
            // The listener receives the whole holder, so it can reach this row's progress bar when
            // the load ends.
            builder.listener(new TeamDetailKundliAdapterImageLoadListener(viewHolder));
            builder.into(viewHolder.team_img);
        }

        // name fills the name text and title the title text.
        String memberName = teams.get(adapterPosition).name;
        viewHolder.team_member_name.setText(memberName);
        String memberRole = teams.get(adapterPosition).title;
        viewHolder.team_member_title.setText(memberRole);


        // Both listeners capture adapterPosition now, so a later change to teams does not update
        // the index they use.
        viewHolder.tap_here1.setOnClickListener(new TeamDetailKundliAdapterTapHereClickListener(this, adapterPosition));

        viewHolder.main_team.setOnClickListener(new TeamDetailKundliAdapterCardClickListener(this, adapterPosition));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        View view = inflater.inflate(R.layout.kundli_pop_person_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;

    }

    @Override
    public final int getItemCount() {
        return teams.size();
    }

    /**
     * Its fields are package-private so the generated ViewBinder can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView team_img;
        TextView team_member_name;
        TextView team_member_title;
        TextView tap_here1;
        ProgressBar progressBar;
        CardView main_team;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    // Reports the opened team member to the activity log
    public final void logActivity(String remarks, String contentId) {
        volleyService = new VolleyService(callback, activity);

        JSONObject headers = null;
        try {
            headers = new JSONObject();
            headers.put("type", "TeamDetailActivity");
            headers.put("page_link", WebLink.PAGE_LINK);
            headers.put("activity", "TeamDetailActivity");
            headers.put("remark", "From Dashboard to TeamDetailActivity " + remarks);
            // Both click handlers pass the member id as contentId.
            headers.put("content_id", contentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.ACTIVITY_LOG, headers);

    }


    /**
     * Stays null until a click listener assigns it just before logActivity.
     */
    public IResult callback = null;
    public VolleyService volleyService;
}
