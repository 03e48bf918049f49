/*
 * Submits the pregnancy month and start date. When activity.selectedMonth and
 * activity.pregStartDate are both non-empty, it posts user_id, cur_month_of_preg and
 * preg_start_date to UPDATE_PREGNANCY_MONTH through a new VolleyService. Otherwise it shows the
 * txt_monthdate toast. The reply is routed through activity.responseCallback.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileActivityMonthSubmitClickListener
implements View.OnClickListener {
    public final ProfileActivity activity;
    public final Dialog dialog;

    public ProfileActivityMonthSubmitClickListener(ProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        // Both values must be non-empty. ProfileActivityMonthPickerClickListener and ProfileActivityStartDateClickListener reset them to "", so a stale pick cannot be
        // sent.
        if (!activity.selectedMonth.equals("") && !activity.pregStartDate.equals("")) {
            // ProfileActivityMonthUpdateCallback handles the reply and closes this dialog only on success.
            activity.responseCallback = new ProfileActivityMonthUpdateCallback(activity, dialog);
            // pregStartDate is in the year-month-day form built by
            // ProfileActivityStartDateClickListener, with no zero padding.
            String startDate = activity.pregStartDate;
            activity.volleyService = new VolleyService(activity.responseCallback, activity);
            JSONObject jsonObject = null;
            try {
                activity.userId = Session.getInstance(activity).getUserId();
                jsonObject = new JSONObject();
                jsonObject.put("user_id", activity.userId);
                jsonObject.put("cur_month_of_preg", activity.selectedMonth);
                jsonObject.put("preg_start_date", startDate);
            }
            catch (JSONException jsonException) {
                // On a JSONException the error is logged and the request is still posted with
                // whichever keys were already added.
                jsonException.printStackTrace();
            }
            activity.volleyService.postWithDialog(WebLink.UPDATE_PREGNANCY_MONTH, jsonObject);
        } else {
            // The same toast appears whether the month, the date or both are missing.
            Toast.makeText(activity, R.string.txt_monthdate, Toast.LENGTH_SHORT).show();
        }
    }
}
