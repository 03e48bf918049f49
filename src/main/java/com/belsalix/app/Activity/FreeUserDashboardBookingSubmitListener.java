/*
 * Validates the booking form and, when every field has text, posts the booking to
 * WebLink.preconceiveSlotBooking through a new VolleyService. The reply goes to
 * FreeUserDashboardBookingCallback, which receives the form dialog and is also stored as the
 * dashboard's resultCallback. Date and slot come from dashboard state set beforehand,
 * selectedSlotId by the slot pick listener, so both must be chosen before submitting.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;

import org.json.JSONException;
import org.json.JSONObject;

class FreeUserDashboardBookingSubmitListener implements View.OnClickListener
{
    public final FreeUserDashboard dashboard;
    public final Dialog dialog;
    public final EditText editText_hisband_name;
    public final EditText editText_mother_name;
    public final TextView etCity;
    public final TextView txtland_mark;
    
    public FreeUserDashboardBookingSubmitListener(final FreeUserDashboard dashboard, final EditText editText_mother_name, final EditText editText_hisband_name, final TextView etCity, final TextView txtland_mark, final Dialog dialog) {
        this.dashboard = dashboard;
        this.editText_mother_name = editText_mother_name;
        this.editText_hisband_name = editText_hisband_name;
        this.etCity = etCity;
        this.txtland_mark = txtland_mark;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // The names are read untrimmed and sent as typed; trimming only decides whether a field is
        // blank, so "  " fails but " A " is sent with its spaces.
        final String motherName = this.editText_mother_name.getText().toString();
        final String husbandName = this.editText_hisband_name.getText().toString();
        // Every field is checked with no early return, so each blank field shows its error at
        // once, and a field that now has text has its earlier error cleared with setError(null).
        boolean isValid = true;
        if (this.editText_mother_name.getText().toString().trim().length() == 0) {
            this.editText_mother_name.setError(dashboard.getResources().getString(R.string.txt_name_req));
            isValid = false;
        }
        else {
            this.editText_mother_name.setError(null);
        }
        if (this.editText_hisband_name.getText().toString().trim().length() == 0) {
            this.editText_hisband_name.setError(dashboard.getResources().getString(R.string.txt_name_req));
            isValid = false;
        }
        else {
            this.editText_hisband_name.setError(null);
        }
        if (this.etCity.getText().toString().trim().length() == 0) {
            this.etCity.setError(dashboard.getResources().getString(R.string.txt_enter_city));
            isValid = false;
        }
        else {
            this.etCity.setError(null);
        }
        if (this.txtland_mark.getText().toString().trim().length() == 0) {
            this.txtland_mark.setError(dashboard.getResources().getString(R.string.txt_enter_city));
            isValid = false;
        }
        else {
            this.txtland_mark.setError(null);
        }
        // City and landmark are only validated here; neither goes into the request body.
        if (isValid) {
            final FreeUserDashboardBookingCallback callback = new FreeUserDashboardBookingCallback(dashboard, this.dialog);
            dashboard.resultCallback = callback;
            // A fresh VolleyService is bound to this submit's callback, replacing any service the
            // dashboard held before.
            dashboard.volleyService = new VolleyService(callback, dashboard);
            JSONObject instanceRegister = null;
            try {
                instanceRegister = new JSONObject();
                instanceRegister.put("user_id", dashboard.userId);
                instanceRegister.put("mother_name", motherName);
                instanceRegister.put("husband_name", husbandName);
                instanceRegister.put("date", dashboard.selectedDate);
                instanceRegister.put("slot_id", dashboard.selectedSlotId);
            }
            catch (JSONException ex2) {
                ex2.printStackTrace();
            }
            // The object is posted even if a put failed, in which case it carries only the keys
            // added before the failure.
            dashboard.volleyService.postWithDialog(WebLink.preconceiveSlotBooking, instanceRegister);
        }
    }
}
