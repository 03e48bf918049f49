/*
 * Fills the pregnancy-month screen from the server's month-list reply. When status is "success" it
 * shows alert_message and current_month, rebuilds activity.itemList with one MonthModel per
 * plan_month entry, and hides the change button when lock is "Y". Any other status is shown as a
 * toast. ProfileActivityMonthPickerClickListener later gives itemList to the month dialog's
 * adapter, and ProfileActivityMonthPickListener reads the tapped row from it.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.MonthModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ProfileActivityMonthListCallback
implements IResult {
    public final ProfileActivity activity;
    public final TextView currentMonthView;
    public final TextView alertView;
    public final Button changeButton;

    public ProfileActivityMonthListCallback(ProfileActivity activity, TextView currentMonthView, TextView alertView, Button changeButton) {
        this.activity = activity;
        this.currentMonthView = currentMonthView;
        this.alertView = alertView;
        this.changeButton = changeButton;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        // Failures are only logged and leave itemList and the views as they were.
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        TextView currentMonthView = this.currentMonthView;
        TextView alertView = this.alertView;
        Button button = this.changeButton;
        ProfileActivity activity = this.activity;
        try {
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            (activity.itemList = new ArrayList<>()).clear();
            if (status.equals("success")) {
                String alertMessage = jsonObject.getString("alert_message");
                // Both are read before any view is touched, so a reply missing either field
                // changes nothing on screen.
                String lock = jsonObject.getString("lock");
                alertView.setText("" + alertMessage);
                currentMonthView.setText("" + jsonObject.getString("current_month"));
                JSONArray jsonArray = jsonObject.getJSONArray("plan_month");
                for (int i = 0; i < jsonArray.length(); i++) {
                    MonthModel model = new MonthModel();
                    model.monthNumber = jsonArray.getJSONObject(i).getString("month");
                    // Example: an entry {"month":"3"} gives monthNumber "3" and monthName "Month
                    // 3". For language HI, the name is the fixed HI prefix string followed by "3".
                    if (activity.languageCode.equals("HI")) {
                        model.monthName = "\u092e\u093e\u0939 " + jsonArray.getJSONObject(i).getString("month");
                    } else {
                        model.monthName = "Month " + jsonArray.getJSONObject(i).getString("month");
                    }
                    activity.itemList.add(model);
                }
                // GONE takes the button out of the layout. This code never shows it again.
                if (lock.equals("Y")) {
                    button.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception exception) {
            // If parsing fails partway through the array, itemList keeps the models added before
            // the failure.
            exception.printStackTrace();
        }
    }
}
