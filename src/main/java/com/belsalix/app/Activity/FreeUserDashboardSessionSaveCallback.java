/*
 * Handles the server reply to a save request. It toasts the server message, and on success records
 * the member id, type, category-or-time and date-or-time values in the Session singleton, then
 * closes the dialog. The session writes and the dialog dismissal sit in separate try blocks, so a
 * dismissal failure cannot affect values already saved.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Handles the save response; the session is written only on success, using the values captured at
 * construction.
 */
class FreeUserDashboardSessionSaveCallback implements IResult {
    public final FreeUserDashboard dashboard;
    public final String memberId;
    public final String typeValue;
    public final String categoryOrTime;
    public final String dateOrTime;
    public final Dialog dialog;

    /**
     * The dialog may be null, and that case is checked before dismissal.
     */
    public FreeUserDashboardSessionSaveCallback(FreeUserDashboard freeUserDashboard, String memberId, String typeValue, String categoryOrTime, String dateOrTime, String extra1, String extra2, String extra3, String extra4, Dialog dialog) {
        this.dashboard = freeUserDashboard;
        this.memberId = memberId;
        this.typeValue = typeValue;
        this.categoryOrTime = categoryOrTime;
        this.dateOrTime = dateOrTime;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // Both keys are required. A missing "message" throws before the status check, so no
            // toast appears and the session is untouched.
            String status = response.getString("status");
            String message = response.getString("message");
            // On any other status the server message is toasted, the session is untouched and the
            // dialog stays open.
            if (!status.equals("success")) {
                Toast.makeText(this.dashboard, "" + message, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast toast1 = Toast.makeText(this.dashboard, "" + message, Toast.LENGTH_SHORT);
            // Only the success toast is centred. The failure toast uses the default position.
            toast1.setGravity(Gravity.CENTER, 0, 0);
            toast1.show();
            // The four writes run in order. If one throws, the later ones are skipped, and the
            // catch returns with the dialog still open.
            Session.getInstance(this.dashboard).setMemberId(this.memberId);
            Session.getInstance(this.dashboard).setDateOrTime(this.dateOrTime);
            Session.getInstance(this.dashboard).setTypeValue(this.typeValue);
            Session.getInstance(this.dashboard).setCategoryOrTime(this.categoryOrTime);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here keeps the dialog open after any parse or save failure.
            return;
        }
        try {
            if (this.dialog == null) {
                return;
            }
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Network errors are ignored entirely: no toast, no log, and the dialog stays open.
     */
    @Override
    public void onError(VolleyError error) {
    }
}
