/*
 * Handles the JSON reply of a team-list request. On status "success" it turns each entry of
 * "records" into a TeamModel, shows the models in a two-column grid through
 * TeamDetailKundliAdapter, and fills three text views with HTML from the reply. Any other status
 * shows the reply's message as a toast. Parse failures are caught and only printed, so the views
 * can end up unchanged or partly updated. Network errors are only printed.
 */
package com.belsalix.app.Activity;

import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.TeamDetailKundliAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.TeamModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeUserDashboardGurujiListCallback implements IResult {
    public final TextView descriptionText;
    public final TextView jyotishSubTitleText;
    public final TextView jyotishTitleText;
    public final RecyclerView recyclerView;
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardGurujiListCallback(FreeUserDashboard freeUserDashboard, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.dashboard = freeUserDashboard;
        this.recyclerView = recyclerView;
        this.jyotishTitleText = textView;
        this.descriptionText = textView2;
        this.jyotishSubTitleText = textView3;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String msg = response.getString("message");
            // A new list is built for every reply, so the grid shows only the latest records and
            // never merges them with earlier ones.
            ArrayList<TeamModel> stories = new ArrayList<>();
            stories.clear();
            if (status.equals("success")) {
                JSONArray arr = response.getJSONArray("records");
                int i = 0;
                // An empty "records" array still installs an empty grid and updates the three
                // texts.
                while (i < arr.length()) {
                    TeamModel story = new TeamModel();
                    // The keys go into differently named TeamModel fields: id into memberRole,
                    // image into memberName, name into memberImage, description into memberBio and
                    // title into memberEmail. Keep this mapping in step with whatever reads these
                    // models.
                    story.memberRole = arr.getJSONObject(i).getString("id");
                    story.memberName = arr.getJSONObject(i).getString("image");
                    story.memberImage = arr.getJSONObject(i).getString("name");
                    story.memberBio = arr.getJSONObject(i).getString("description");
                    story.memberEmail = arr.getJSONObject(i).getString("title");
                    // Read but not stored; a missing key still aborts parsing
                    arr.getJSONObject(i).getString("status");
                    stories.add(story);
                    i++;
                }
                // The layout manager and adapter are replaced on each success. Two spans put two
                // items in a row, so five records fill three rows, with the fifth record alone in
                // the last row.
                this.recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), 2));
                RecyclerView.Adapter<TeamDetailKundliAdapter.MyViewHolder> adapter = new TeamDetailKundliAdapter(this.dashboard, stories);
                this.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // These keys are read only after the new grid is set, so if one is missing the
                // grid shows new data while the texts keep their old values.
                String description = response.getString("description");
                String jyotish_title = response.getString("jyotish_title");
                String jyotish_sub_title = response.getString("jyotish_sub_title");
                // Each string is rendered as HTML in compact mode, so tags in the reply become
                // styled text instead of showing up literally.
                this.descriptionText.setText(Html.fromHtml("" + description, Html.FROM_HTML_MODE_COMPACT));
                this.jyotishSubTitleText.setText(Html.fromHtml("" + jyotish_sub_title, Html.FROM_HTML_MODE_COMPACT));
                this.jyotishTitleText.setText(Html.fromHtml("" + jyotish_title, Html.FROM_HTML_MODE_COMPACT));
            } else {
                // For a status other than success, the server message is shown as-is and the grid
                // and texts are left untouched.
                Toast.makeText(this.dashboard, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError err) {
        // Network failures are only logged, so the views keep whatever they showed before.
        err.printStackTrace();
    }
}
