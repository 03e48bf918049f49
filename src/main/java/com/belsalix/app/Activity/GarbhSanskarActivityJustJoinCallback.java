/*
 * Handles the reply to a request for recently joined members: on a "success" status it rebuilds
 * the activity's justJoinList from the "records" array, installs a JustJoinAdapter on the
 * activity's viewpager and restarts the auto-slide loop on the activity's pendingHandler. It
 * writes straight into activity fields, so it shares justJoinList, viewpager and pendingRunnable
 * with GarbhSanskarActivityJustJoinSlideRunnable, which reads the list size on each tick.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.JustJoinAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.JustJoinModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class GarbhSanskarActivityJustJoinCallback implements IResult {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityJustJoinCallback(GarbhSanskarActivity garbhSanskarActivity) {
        this.activity = garbhSanskarActivity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // Any other status leaves the old list, adapter and slide loop as they were. A missing
            // "status" key throws JSONException, which is caught below.
            if (response.getString("status").equals("success")) {
                JSONArray records = response.getJSONArray("records");
                this.activity.justJoinList = new ArrayList();
                this.activity.justJoinList.clear();
                // getString throws on a missing key in any record. That ends the loop and skips
                // the adapter and slider steps, leaving justJoinList only partly filled.
                for (int i = 0; i < records.length(); i++) {
                    JustJoinModel justJoinModel = new JustJoinModel();
                    JSONObject record = records.getJSONObject(i);
                    justJoinModel.joinUrl = record.getString("mother_name");
                    justJoinModel.joinDate = record.getString("city_name");
                    justJoinModel.joinTitle = record.getString("profile_pic");
                    justJoinModel.joinTime = record.getString("cur_month_of_preg");
                    this.activity.justJoinList.add(justJoinModel);
                }
                this.activity.viewpager.setAdapter(new JustJoinAdapter(this.activity, this.activity.justJoinList));
                // The loop an earlier reply started is removed, so only one advances the pager.
                this.activity.pendingHandler.removeCallbacks(this.activity.pendingRunnable);
                this.activity.pendingRunnable = new GarbhSanskarActivityJustJoinSlideRunnable(this.activity);
                // post runs the first slide step at once, and GarbhSanskarActivityJustJoinSlideRunnable then reposts itself every 5000
                // ms.
                this.activity.pendingHandler.post(this.activity.pendingRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }
}
