/*
 * Parses the server's time-slot reply for the free-user dashboard. On a "success" status it builds
 * one TimeSlotModel per entry of "slots" and reads display fields from "records". If "flag" is "Y"
 * it passes the message to showSlotMessage; otherwise it opens showTimeSlotDialog with the list
 * and those fields. Any other status does nothing, and a missing key or bad JSON is caught and
 * only logged.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.TimeSlotModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeUserDashboardTimeSlotsCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardTimeSlotsCallback(FreeUserDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            // Starts at -1 because the loop increments before testing. A 3-entry array is read at
            // indices 0, 1 and 2, and the loop stops when m reaches 3.
            int m = -1;
            ArrayList<TimeSlotModel> slotArrayList = new ArrayList();
            slotArrayList.clear();
            if (status.equals("success")) {
                // flag and message are read before the loop, so a missing one stops the parse
                // before any slot is built.
                String flag = response.getString("flag");
                String message = response.getString("message");
                JSONArray jsonArrayslots = response.getJSONArray("slots");
                while (true) {
                    int m2 = m + 1;
                    m = m2;
                    if (m2 >= jsonArrayslots.length()) {
                        break;
                    }
                    JSONObject jsonObject = jsonArrayslots.getJSONObject(m);
                    TimeSlotModel timeSlotModel = new TimeSlotModel();
                    // slotStartTime holds the slot id, while slotEndTime holds display text. For
                    // example, an EN title "Morning" with time "9 AM" gives "Morning 9 AM".
                    timeSlotModel.slotStartTime = jsonObject.getString("id");
                    // Only the language codes EN and HI fill slotEndTime. Any other code leaves it
                    // at the model's default.
                    if (this.dashboard.languageCode.equals("EN")) {
                        timeSlotModel.slotEndTime = jsonObject.getString("EN_title") + " " + jsonObject.getString("time");
                    } else if (this.dashboard.languageCode.equals("HI")) {
                        timeSlotModel.slotEndTime = jsonObject.getString("HI_title") + " " + jsonObject.getString("time");
                    }
                    slotArrayList.add(timeSlotModel);
                }
                // records is read after the loop, so a missing key there throws and the built list
                // is never shown.
                JSONObject jsonObject2 = response.getJSONObject("records");
                String backimage = jsonObject2.getString("image");
                String short_description = jsonObject2.getString("title");
                String image_link = jsonObject2.getString("description");
                // note is read and discarded, but a missing note still throws and skips both
                // outcomes.
                jsonObject2.getString("note");
                String support = jsonObject2.getString("support");
                // A flag of "Y" shows only the message, and the slot list built above goes unused.
                if (flag.equals("Y")) {
                    this.dashboard.showSlotMessage(message);
                } else {
                    this.dashboard.showTimeSlotDialog(slotArrayList, backimage, short_description, image_link, support);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
        // Network errors are only logged, and the dashboard gets no callback.
        VE.printStackTrace();
    }
}
