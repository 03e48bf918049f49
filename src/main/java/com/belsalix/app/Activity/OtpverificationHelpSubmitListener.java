/*
 * Sends the help request from the dialog. While no concern is chosen it shows a toast and sends
 * nothing. Otherwise it posts the language, the current mobile number and the concern value ("1"
 * or "2") to WebLink.otpHelp.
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

class OtpverificationHelpSubmitListener implements View.OnClickListener {
    public final Otpverification activity;
    public final Dialog dialog;

    public OtpverificationHelpSubmitListener(Otpverification a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        Otpverification o = activity;
        // concernType is emptied each time the help dialog opens, so a choice must be made in the
        // current dialog.
        if (o.concernType.equals("")) {
            Toast.makeText(o.appContext, R.string.concern, Toast.LENGTH_SHORT).show();
        } else {
            // OtpverificationHelpResult handles the reply and closes the dialog on success.
            o.mResult = new OtpverificationHelpResult(o, dialog);
            String concern = o.concernType;
            // The VolleyService is built after mResult is set, because it takes the handler when
            // it is created.
            o.v = new VolleyService(o.mResult, o);
            String language = Session.getInstance(o).getLanguage();
            JSONObject sendObj = null;
            try {
                sendObj = new JSONObject();
                sendObj.put("language", language);
                sendObj.put("mobile_no", o.mobileNo);
                sendObj.put("description", concern);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            o.v.postWithDialog(WebLink.otpHelp, sendObj);
        }
    }
}
