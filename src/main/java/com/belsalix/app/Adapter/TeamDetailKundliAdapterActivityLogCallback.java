/*
 * Handles the reply to the activity-log post that logActivity sends. When status is "success" it
 * reads activity_id from the response. Any exception is printed, and errors reported to onError
 * are ignored.
 */
package com.belsalix.app.Adapter;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class TeamDetailKundliAdapterActivityLogCallback implements IResult {
    public final TeamDetailKundliAdapter adapter;

    public TeamDetailKundliAdapterActivityLogCallback(TeamDetailKundliAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // getString throws when status is missing, and the catch keeps that from reaching
            // Volley.
            String status = response.getString("status");
            if (status.equals("success")) {
                String activity_id = response.getString("activity_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {

    }
}
