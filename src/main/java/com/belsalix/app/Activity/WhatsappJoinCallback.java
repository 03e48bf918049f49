/*
 * Handles the EXPLAINER_JOIN response posted from the join button. On "success" it marks the
 * activity as joined, then either opens the WhatsApp popup when whatsapp_status is "Y" or shows
 * the message and navigates by fromScreen. Other statuses only show the message, and parse
 * failures are just printed.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;

import org.json.JSONObject;

class WhatsappJoinCallback implements IResult {
    final ExplainerSessionFreeActivity activity;

    WhatsappJoinCallback(ExplainerSessionFreeActivity explainerSessionFreeActivity) {
        this.activity = explainerSessionFreeActivity;
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError volleyError) {
        // whatsappJoined is not changed on a network error, so the next join tap posts again.
        volleyError.printStackTrace();
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject jSONObject) {
        int state = ExplainerSessionFreeActivity.DEFAULT_STATE;
        ExplainerSessionFreeActivity explainerSessionFreeActivity = this.activity;
        try {
            String status = jSONObject.getString("status");
            // message is read before the status check, so a response without it throws here and
            // nothing happens, even on success.
            String message = jSONObject.getString("message");
            if (status.equals("success")) {
                String whatsappContent = jSONObject.getString("whatsapp_content");
                String whatsappHelpline = jSONObject.getString("whatsapp_helpline");
                String whatsappLink = jSONObject.getString("whatsapp_link");
                String whatsappStatus = jSONObject.getString("whatsapp_status");
                // Set before the branch so that both the popup path and the direct navigation path
                // turn later join taps into plain navigation.
                explainerSessionFreeActivity.whatsappJoined = "Y";
                if (whatsappStatus.equals("Y")) {
                    // whatsapp_helpline becomes the popup's description and whatsapp_link is
                    // opened when the group row is tapped; the popup's close button does the
                    // navigation.
                    explainerSessionFreeActivity.showWhatsappDialog(whatsappContent, whatsappHelpline, whatsappLink);
                    return;
                }
                // Appending "" to message keeps the toast text a plain String.
                Toast.makeText(explainerSessionFreeActivity, "" + message, Toast.LENGTH_SHORT).show();
                if (explainerSessionFreeActivity.fromScreen.equals("preconceive") || explainerSessionFreeActivity.fromScreen.equals("pre_pricing")) {
                    explainerSessionFreeActivity.startActivity(new Intent(explainerSessionFreeActivity, PreconceiveActivity.class));
                    explainerSessionFreeActivity.finish();
                    explainerSessionFreeActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
                explainerSessionFreeActivity.startActivity(new Intent(explainerSessionFreeActivity, GarbhSanskarActivity.class));
                explainerSessionFreeActivity.finish();
                explainerSessionFreeActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }
            // The toast shows the server message; the user stays on this screen and can try again.
            Toast.makeText(explainerSessionFreeActivity, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
