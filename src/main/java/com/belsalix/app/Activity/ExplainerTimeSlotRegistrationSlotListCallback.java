/*
 * Turns the slot-list response into TimeSlotModel entries in the activity's shared timeSlots list
 * and shows them in the inline recycle_slot list. The picker dialog reads the same list, so it
 * reflects whatever this callback last stored.
 */
package com.belsalix.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.TimeSlotExplainerAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.TimeSlotModel;

import org.json.JSONArray;
import org.json.JSONObject;

class ExplainerTimeSlotRegistrationSlotListCallback implements IResult {
    public final ExplainerTimeSlotRegistration activity;

    public ExplainerTimeSlotRegistrationSlotListCallback(ExplainerTimeSlotRegistration activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String responsedata = response.getString("status");
            // Cleared before the status is checked, so a reply other than "success" leaves no slot
            // to pick.
            this.activity.timeSlots.clear();

            if (responsedata.equals("success")) {
                JSONArray jsonArray = response.getJSONArray("slots");

                for (int i = 0; i < jsonArray.length(); i++) {
                    TimeSlotModel modelObject = new TimeSlotModel();
                    JSONObject dataObj = jsonArray.getJSONObject(i);

                    // getString throws when id or batch is absent. That ends the loop early, keeps
                    // only the slots already added and skips the adapter step below.
                    modelObject.id = dataObj.getString("id");
                    modelObject.batch = dataObj.getString("batch");

                    this.activity.timeSlots.add(modelObject);
                }
                // An empty slots array leaves recycle_slot with whatever adapter it had before.
                if (this.activity.timeSlots.size() != 0) {
                    RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
                    this.activity.recycle_slot.setLayoutManager(mLayoutManager1);
                    RecyclerView.Adapter<TimeSlotExplainerAdapter.MyViewHolder> mAdapter = new TimeSlotExplainerAdapter(this.activity.timeSlots);
                    this.activity.recycle_slot.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
