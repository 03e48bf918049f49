/*
 * Lists team members as cards and opens a detail dialog for one member when its card or its
 * tap_here1 text is tapped. onBindViewHolder fills the card from the TeamModel at the holder's
 * position and loads the photo through Glide with a spinner that both listener outcomes hide. Both
 * tap handlers build the same info_dialoagbox dialog, then call initVolleyCallback and
 * sendClickLog in that order. That order sets the shared resultCallback field before sendClickLog
 * hands it to a new VolleyService, which posts an activity log entry. The volleyService and
 * resultCallback fields are replaced on every tap.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.TeamDetailActivity;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.TeamModel;
import com.belsalix.app.R;

import app.dialog.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamDetailAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Activity activity;
    /**
     * Replaced with a new VolleyService on each sendClickLog call.
     */
    public VolleyService volleyService;
    /**
     * Stays null until the first tap runs initVolleyCallback; sendClickLog reads it when building
     * the service.
     */
    public IResult resultCallback = null;

    public final List<TeamModel> teamMembers;

    public TeamDetailAdapter(TeamDetailActivity activity, ArrayList<TeamModel> teamMembers) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.teamMembers = teamMembers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_of_teamperson, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Fields have no access modifier so the generated binder in this package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView team_img;
        TextView team_member_name;
        TextView team_member_title;
        TextView tap_here1;
        ProgressBar progressBar;
        CardView main_team;

        public MyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same row; ids equal positions too.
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
        return teamMembers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final MyViewHolder holder1 = (MyViewHolder) holder;
        // Kept final so the two tap handlers can use it; they look the member up again when
        // tapped, so they see the list's content at that moment.
        final int position = holder1.getAdapterPosition();


        // memberName is used as the image address; a null one counts as empty.
        if (teamMembers.get(position).memberName != null && !teamMembers.get(position).memberName.isEmpty() && !teamMembers.get(position).memberName.equals("")) {

            // The image and spinner are made visible here because an earlier bind of this holder
            // may have hidden them in the else branch.
            holder1.team_img.setVisibility(View.VISIBLE);
            holder1.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> cc = Glide.with(activity)
                                                               .load(teamMembers.get(position).memberName);
            // Both outcomes hide the spinner; returning false lets Glide still put the image or
            // error result into team_img.
            cc.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder1.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder1.progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            cc.into(holder1.team_img);
        } else {
            holder1.team_img.setVisibility(View.GONE);
            holder1.progressBar.setVisibility(View.GONE);
        }
        // Here memberImage is shown as the name and memberEmail as the title, the same pairing the
        // dialog uses.
        holder1.team_member_name.setText(teamMembers.get(position).memberImage);

        holder1.team_member_title.setText(teamMembers.get(position).memberEmail);

        holder1.tap_here1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is shown before its views are looked up. setCancelable(false) means
                // back or an outside tap does not close it, so the close icon's handler is the way
                // out.
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.info_dialoagbox);
                dialog.show();
                dialog.setCancelable(false);
                // A transparent window background removes the default dialog background behind the
                // layout.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                CircleImageView team_person_img = (CircleImageView) dialog.findViewById(R.id.teampersonimg);
                TextView team_person_name = (TextView) dialog.findViewById(R.id.team_name);
                TextView team_person_title = (TextView) dialog.findViewById(R.id.team_title);
                TextView team_person_description = (TextView) dialog.findViewById(R.id.team_desc);
                ProgressBar progressBar = dialog.findViewById(R.id.progressBardialog);
                team_person_name.setText(teamMembers.get(position).memberImage);
                team_person_title.setText(teamMembers.get(position).memberEmail);
                // Html.fromHtml renders the bio's markup as styled text instead of showing the
                // tags.
                team_person_description.setText(Html.fromHtml(teamMembers.get(position).memberBio));
                // Must come before sendClickLog, which passes the resultCallback field to the
                // VolleyService it creates; a fresh callback object is made on every tap.
                initVolleyCallback();


                // star joins the fixed prefix with the member's memberImage through
                // AppUtils.concat and becomes part of the logged remark; memberRole goes in as
                // content_id.
                final String star = AppUtils.concat("click On POP ", teamMembers.get(position).memberImage);

                sendClickLog(star, teamMembers.get(position).memberRole);


                // Same image rule as on the card: memberName is the address.
                if (teamMembers.get(position).memberName != null && !teamMembers.get(position).memberName.isEmpty() && !teamMembers.get(position).memberName.equals("")) {
                    // The dialog's spinner is shown only while its own Glide request runs; it is a
                    // separate view from the card's spinner.
                    team_person_img.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> cc = Glide.with(activity)
                                                                       .load(teamMembers.get(position).memberName);
                    cc.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    cc.into(team_person_img);
                } else {
                    team_person_img.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }


                // The isShowing check skips dismiss when the dialog is no longer on screen.
                ImageView close = dialog.findViewById(R.id.close_icon);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                    }
                });


            }
        });
        // Tapping anywhere on the card runs the same steps as the tap_here1 handler above: the
        // same dialog, the same click log and the same image rule.
        holder1.main_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.info_dialoagbox);
                dialog.show();
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                CircleImageView team_person_img = (CircleImageView) dialog.findViewById(R.id.teampersonimg);
                TextView team_person_name = (TextView) dialog.findViewById(R.id.team_name);
                TextView team_person_title = (TextView) dialog.findViewById(R.id.team_title);
                TextView team_person_description = (TextView) dialog.findViewById(R.id.team_desc);
                ProgressBar progressBar = dialog.findViewById(R.id.progressBardialog);
                team_person_name.setText(teamMembers.get(position).memberImage);
                team_person_title.setText(teamMembers.get(position).memberEmail);
                team_person_description.setText(Html.fromHtml(teamMembers.get(position).memberBio));
                // As above, this must precede sendClickLog so the new VolleyService gets this
                // tap's callback rather than a null or older one.
                initVolleyCallback();


                final String star = AppUtils.concat("click On POP ", teamMembers.get(position).memberImage);

                sendClickLog(star, teamMembers.get(position).memberRole);


                // memberName is again the image address; a null or empty value hides both the
                // dialog image and its spinner.
                if (teamMembers.get(position).memberName != null && !teamMembers.get(position).memberName.isEmpty() && !teamMembers.get(position).memberName.equals("")) {
                    team_person_img.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> cc = Glide.with(activity)
                                                                       .load(teamMembers.get(position).memberName);
                    cc.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    cc.into(team_person_img);
                } else {
                    team_person_img.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }


                ImageView close = dialog.findViewById(R.id.close_icon);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                    }
                });


            }
        });
    }


    /*Callback for the click log request*/
    public final void initVolleyCallback() {

        // Each call replaces the field, so the most recent callback is what the next sendClickLog
        // passes on. onSuccess only reads activity_id when status is "success"; a missing key
        // makes getString throw a JSONException, which the catch prints.
        this.resultCallback = new IResult() {
            @Override
            public final void onSuccess(JSONObject response) {
                try {
                    if (response.getString("status")
                                .equals("success")) {

                        String activity_id = response.getString("activity_id");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /*Error in Posting Volley*/
            @Override
            public final void onError(VolleyError error) {
            }
        };
    }


    /**
     * Builds a JSON body naming TeamDetailActivity as both type and activity, adds
     * WebLink.PAGE_LINK, a remark and the content id, and posts it to WebLink.ACTIVITY_LOG_URL
     * with postWithDialog. For example, with star equal to S, the remark is "From Dashboard to
     * TeamDetailActivity S".
     */
    public final void sendClickLog(final String star, final String teamMembercategory_id) {
        // Reads resultCallback at this moment, which is why initVolleyCallback must run first.
        volleyService = new VolleyService(this.resultCallback, activity);
        JSONObject sendObj = null;
        try {
            // The object exists before the first put, so if a put throws, the keys added so far
            // are still posted.
            sendObj = new JSONObject();
            sendObj.put("type", "TeamDetailActivity");
            sendObj.put("page_link", WebLink.PAGE_LINK);
            sendObj.put("activity", "TeamDetailActivity");
            sendObj.put("remark", "From Dashboard to TeamDetailActivity " + star);
            sendObj.put("content_id", teamMembercategory_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.ACTIVITY_LOG_URL, sendObj);
    }

}
