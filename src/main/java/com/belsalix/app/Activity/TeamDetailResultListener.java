/*
 * Turns a team list reply into a two-column grid plus three HTML text views supplied by the
 * caller. On "success" it builds one TeamModel per record, binds a new TeamDetailKundliAdapter to
 * the RecyclerView, then fills the description, title and subtitle. Any other status shows the
 * reply's message as a toast.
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

class TeamDetailResultListener implements IResult {
    public final com.belsalix.app.Activity.Dashboard dashboard;
    /**
     * The grid and the three text views belong to the caller and are written on each successful
     * reply.
     */
    public final RecyclerView teamRecyclerView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView subtitleView;

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {

        error.printStackTrace();
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {

        try {
            String status = response.getString("status");
            // "message" is read before the status check, so a reply without it fails even when the
            // status is "success".
            String message = response.getString("message");
            // A fresh list per reply means a new reply replaces the grid's items instead of adding
            // to them.
            ArrayList<TeamModel> bookList = new ArrayList<>();
            bookList.clear();
            if (status.equals("success")) {
                JSONArray records = response.getJSONArray("records");
                for (int i = 0; i < records.length(); i++) {
                    TeamModel model = new TeamModel();
                    // A record missing any key read in this loop, including "status", ends the
                    // whole method in the catch with no grid update.
                    model.id = records.getJSONObject(i).getString("id");
                    model.image = records.getJSONObject(i).getString("image");
                    model.name = records.getJSONObject(i).getString("name");
                    model.description = records.getJSONObject(i).getString("description");
                    model.title = records.getJSONObject(i).getString("title");
                    records.getJSONObject(i).getString("status");
                    bookList.add(model);
                }
                teamRecyclerView.setLayoutManager(new GridLayoutManager(teamRecyclerView.getContext(), 2));
                // Each reply creates its own adapter, which replaces the one set before.
                TeamDetailKundliAdapter newTestAdapter = new TeamDetailKundliAdapter(dashboard, bookList);
                teamRecyclerView.setAdapter(newTestAdapter);
                newTestAdapter.notifyDataSetChanged();
                // These keys are read after the adapter is set. If one is missing, the grid shows
                // the new items while the three text views keep their old text.
                String desc = response.getString("description");
                String tital = response.getString("jyotish_title");
                String subtitle = response.getString("jyotish_sub_title");
                descriptionView.setText(Html.fromHtml("" + desc, Html.FROM_HTML_MODE_COMPACT));
                subtitleView.setText(Html.fromHtml("" + subtitle, Html.FROM_HTML_MODE_COMPACT));
                titleView.setText(Html.fromHtml("" + tital, Html.FROM_HTML_MODE_COMPACT));
                return;
            }
            // Reached only for a non-success status, because the success branch returns early.
            Toast.makeText(dashboard, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TeamDetailResultListener(Dashboard dashboard, RecyclerView teamRecyclerView, TextView titleView, TextView descriptionView, TextView subtitleView) {
        this.dashboard = dashboard;
        this.teamRecyclerView = teamRecyclerView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
    }
}
