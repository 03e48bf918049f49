/*
 * Applies a successful reply to the dashboard's kundli section. It stores the record's id and
 * media id on the dashboard and rebuilds kundliTeams from "kundly_experts". For each of three
 * image URLs it either shows the matching ImageView and spinner and starts a Glide load with a
 * listener, or hides both when the URL is empty. When at least one expert exists, it installs a
 * horizontal list with KundliPersonAdapter. A status other than success shows the message as a
 * toast, and exceptions and network errors are only printed.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Adapter.KundliPersonAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.TeamModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeUserDashboardKundliCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardKundliCallback(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        FreeUserDashboard freeUserDashboard = this.dashboard;
        try {
            String status = response.getString("status");
            String msg = response.getString("message");
            if (status.equals("success")) {
                // kundliTeams, kundliId and kundliMediaId are replaced before the parsing
                // finishes. A reply that fails partway therefore leaves a partly filled list and
                // new ids, while the expert list on screen is not updated.
                freeUserDashboard.kundliTeams = new ArrayList<>();
                freeUserDashboard.kundliTeams.clear();
                JSONObject jsonobject = response.getJSONObject("records");
                freeUserDashboard.kundliId = jsonobject.getString("id");
                freeUserDashboard.kundliMediaId = jsonobject.getString("media_id");
                // The local names do not match the keys. "image" feeds kundli_details, "vivran"
                // feeds kundli_video and "avail_service" feeds kundli_flow, and each of these then
                // drives an ImageView with a different name.
                String kundli_details = jsonobject.getString("image");
                String kundli_video = jsonobject.getString("vivran");
                String kundli_flow = jsonobject.getString("avail_service");
                JSONArray kundlyinfo = response.getJSONArray("kundly_experts");
                int i = 0;
                while (i < kundlyinfo.length()) {
                    JSONObject jsonObject = kundlyinfo.getJSONObject(i);
                    TeamModel model = new TeamModel();
                    // The id is read as an int and stored as text, so 12 becomes "12". A value
                    // that cannot be read as an int throws and ends all parsing.
                    String id = String.valueOf(jsonObject.getInt("id"));
                    model.memberRole = id;
                    model.memberPhone = jsonObject.getString("image");
                    model.memberImage = jsonObject.getString("name");
                    model.memberEmail = jsonObject.getString("designation");
                    // Experts get an empty bio instead of leaving the field unset.
                    model.memberBio = "";
                    freeUserDashboard.kundliTeams.add(model);
                    i++;
                }
                // An empty avail_service URL hides the flow image and its spinner instead of
                // starting a load.
                if (!kundli_flow.isEmpty() && !kundli_flow.equals("")) {
                    freeUserDashboard.kundli_flow_.setVisibility(View.VISIBLE);
                    // The spinner is shown before the load starts, and FreeUserDashboardKundliFlowImageListener hides
                    // it again.
                    freeUserDashboard.kundli_flow_progress.setVisibility(View.VISIBLE);
                    // Each of the three loads center-crops and caches both the original data and
                    // the transformed image on disk. The listener is attached before into(), so it
                    // receives this request's outcome.
                    RequestBuilder<Drawable> builder = Glide.with(freeUserDashboard).load(kundli_flow).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    builder.listener(new FreeUserDashboardKundliFlowImageListener(freeUserDashboard));
                    builder.into(freeUserDashboard.kundli_flow_);
                } else {
                    freeUserDashboard.kundli_flow_.setVisibility(View.GONE);
                    freeUserDashboard.kundli_flow_progress.setVisibility(View.GONE);
                }
                // The "image" URL is loaded into kundli_video_, with kundli_progress as its
                // spinner and FreeUserDashboardKundliVideoImageListener as its listener.
                if (!kundli_details.isEmpty() && !kundli_details.equals("")) {
                    freeUserDashboard.kundli_video_.setVisibility(View.VISIBLE);
                    freeUserDashboard.kundli_progress.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(freeUserDashboard).load(kundli_details).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    builder.listener(new FreeUserDashboardKundliVideoImageListener(freeUserDashboard));
                    builder.into(freeUserDashboard.kundli_video_);
                } else {
                    freeUserDashboard.kundli_video_.setVisibility(View.GONE);
                    freeUserDashboard.kundli_progress.setVisibility(View.GONE);
                }
                // The "vivran" URL is loaded into kundli_details_, with kundli_progress2 and
                // FreeUserDashboardKundliDetailsImageListener.
                if (!kundli_video.isEmpty() && !kundli_video.equals("")) {
                    freeUserDashboard.kundli_details_.setVisibility(View.VISIBLE);
                    freeUserDashboard.kundli_progress2.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(freeUserDashboard).load(kundli_video).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    builder.listener(new FreeUserDashboardKundliDetailsImageListener(freeUserDashboard));
                    builder.into(freeUserDashboard.kundli_details_);
                } else {
                    freeUserDashboard.kundli_details_.setVisibility(View.GONE);
                    freeUserDashboard.kundli_progress2.setVisibility(View.GONE);
                }
                // With zero experts the RecyclerView keeps the layout manager and adapter it had
                // before.
                if (freeUserDashboard.kundliTeams.size() != 0) {
                    // The layout manager is created vertical and then switched to horizontal, so
                    // the experts scroll sideways. Setting it twice leaves the same manager in
                    // place.
                    LinearLayoutManager linearLayout = new LinearLayoutManager(dashboard, LinearLayoutManager.VERTICAL, false);
                    linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
                    freeUserDashboard.course_recycleview_kundli.setLayoutManager(linearLayout);
                    // Fixed size tells RecyclerView that its own dimensions do not depend on
                    // adapter contents, so item changes need not trigger a relayout of the list
                    // itself.
                    freeUserDashboard.course_recycleview_kundli.setHasFixedSize(true);
                    freeUserDashboard.course_recycleview_kundli.setLayoutManager(linearLayout);
                    KundliPersonAdapter adapter = new KundliPersonAdapter(freeUserDashboard, freeUserDashboard.kundliTeams);
                    freeUserDashboard.course_recycleview_kundli.setAdapter(adapter);
                }
                // This return means the toast below runs only for statuses other than success.
                return;
            }
            Toast.makeText(freeUserDashboard, "" + msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError err) {
        // Network errors are only logged, and the kundli views and dashboard fields keep their
        // previous values.
        err.printStackTrace();
    }
}
