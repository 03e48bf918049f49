/*
 * Handles the team-list reply for a JyotishTeamActivity by writing straight into its
 * package-private views. On "success" it parses every record into a TeamModel, shows the list in a
 * two-column grid through TeamDetailKundliAdapter, and fills the description, title and subtitle
 * from compact HTML. A non-success status shows the server message as a toast. Unlike the
 * activity's inline callback, onError only logs and shows nothing to the user.
 */
package com.belsalix.app.Activity;

import android.text.Html;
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

class JyotishTeamActivityTeamListCallback implements IResult {
	/**
	 * The activity's bound views must be set by ButterKnife before a reply is delivered here, or
	 * the writes below hit null fields.
	 */
	public final JyotishTeamActivity activity;

	public JyotishTeamActivityTeamListCallback(JyotishTeamActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(VolleyError error) {
		error.printStackTrace();
	}

	@Override
	public final void onSuccess(JSONObject response) {
		try {
			String status = response.getString("status");
			String message = response.getString("message");
			ArrayList<TeamModel> teamModelArrayList = new ArrayList<>();
			teamModelArrayList.clear();
			if (status.equals("success")) {
				// Every record needs id, image, name, description, title and status; one missing
				// key throws, and the catch leaves the grid without an adapter.
				JSONArray recordsArr = response.getJSONArray("records");
				for (int i = 0; i < recordsArr.length(); i++) {
					TeamModel obj = new TeamModel();
					obj.id = recordsArr.getJSONObject(i).getString("id");
					obj.image = recordsArr.getJSONObject(i).getString("image");
					obj.name = recordsArr.getJSONObject(i).getString("name");
					obj.description = recordsArr.getJSONObject(i).getString("description");
					obj.title = recordsArr.getJSONObject(i).getString("title");
					recordsArr.getJSONObject(i).getString("status");
					teamModelArrayList.add(obj);
				}
				// The layout manager takes the RecyclerView's own context and a span of 2, so, for
				// example, 4 records fill two full rows.
				activity.recycle_team_detail.setLayoutManager(new GridLayoutManager(activity.recycle_team_detail.getContext(), 2));
				RecyclerView.Adapter<TeamDetailKundliAdapter.MyViewHolder> adapter = new TeamDetailKundliAdapter(activity,
						teamModelArrayList);
				activity.recycle_team_detail.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				// The headings are read only after the adapter is in place, so a missing heading
				// key still leaves the grid shown.
				String description_str = response.getString("description");
				String jyotishTitle_str = response.getString("jyotish_title");
				String jyotishSubTitle_str = response.getString("jyotish_sub_title");
				activity.description.setText(Html.fromHtml("" + description_str, Html.FROM_HTML_MODE_COMPACT));
				activity.titlejy.setText(Html.fromHtml("" + jyotishSubTitle_str, Html.FROM_HTML_MODE_COMPACT));
				activity.title.setText(Html.fromHtml("" + jyotishTitle_str, Html.FROM_HTML_MODE_COMPACT));
			} else {
				Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Exceptions are only printed, and any heading not yet set keeps its layout text.
			e.printStackTrace();
		}
	}

}
