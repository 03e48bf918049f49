/*
 * On a success reply, rebuilds the screen's justJoinItems from the records array, sets a new
 * JustJoinAdapter on viewPager and restarts the auto-slide loop. Errors and non-success replies
 * are ignored. If a record fails to parse part way through, the field keeps the records read so
 * far, but the pager keeps its old adapter and the loop is not restarted.
 */
package com.belsalix.app.Activity;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.JustJoinAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.JustJoinModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class DashboardJustJoinCallback implements IResult {
    public final Dashboard activity;

    public DashboardJustJoinCallback(Dashboard dashboard) {
        this.activity = dashboard;
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                JSONArray jsonArray = response.getJSONArray("records");
                // The field gets a new list, so the adapter already on the pager keeps the list it
                // was given.
                this.activity.justJoinItems = new ArrayList<>();
                this.activity.justJoinItems.clear();
                // Each record must have mother_name, city_name, profile_pic and cur_month_of_preg.
                // One missing key ends the loop and skips the adapter and loop steps below.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JustJoinModel item = new JustJoinModel();
                    JSONObject object = jsonArray.getJSONObject(i);
                    item.joinUrl = object.getString("mother_name");
                    item.joinDate = object.getString("city_name");
                    item.joinTitle = object.getString("profile_pic");
                    item.joinTime = object.getString("cur_month_of_preg");
                    this.activity.justJoinItems.add(item);
                }
                JustJoinAdapter adapter = new JustJoinAdapter(this.activity, this.activity.justJoinItems);
                // The slide runnable reads justJoinItems and viewPager on each tick, so both are
                // in place before it is posted.
                this.activity.viewPager.setAdapter(adapter);
                // Every successful reply posts a new DashboardJustJoinSlideRunnable on the screen's mainHandler
                // after clearing the earlier loop, so only one loop advances the pager, and onDestroy ends it.
                Handler handler = this.activity.mainHandler;
                handler.removeCallbacksAndMessages(null);
                handler.post(new DashboardJustJoinSlideRunnable(this.activity, handler));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
