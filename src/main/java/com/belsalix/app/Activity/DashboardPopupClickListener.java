/*
 * Handles taps on the dashboard popup. Free-plan popups (plan_free "1") open NewPaymentPricing and
 * finish the dashboard. Others that have a link post a POPUP_CLICK record whose reply goes to
 * Dashboard$146 with that link.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;

import org.json.JSONException;
import org.json.JSONObject;

class DashboardPopupClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final String img_link;
    public final String plan_free;
    public final String popup_id;
    public final Dialog dialog;

    public DashboardPopupClickListener(Dialog dialog, Dashboard dashboard, String img_link, String plan_free, String popup_id) {
        this.dashboard = dashboard;
        this.img_link = img_link;
        this.plan_free = plan_free;
        this.popup_id = popup_id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // With an empty link and a plan_free other than "1", the tap does nothing; this branch
        // never dismisses the dialog.
        if (this.img_link.equals("")) {
            if (this.plan_free.equals("1")) {
                dashboard.startActivity(new Intent(dashboard, NewPaymentPricing.class));
                dashboard.finish();
            }
        } else {
            String str = "1";
            if (this.plan_free.equals(str)) {
                Intent intent = new Intent(dashboard, NewPaymentPricing.class);
                dashboard.startActivity(intent);
                dashboard.finish();
            } else {
                // The callback must be set first, because the new VolleyService is built with
                // whatever dashboard.resultCallback holds at that moment.
                dashboard.resultCallback = new Dashboard$146(dashboard, this.img_link);
                dashboard.volleyService = new VolleyService(dashboard.resultCallback, dashboard);
                JSONObject jsonObject = null;
                try {
                    // If a put fails, the exception is only printed and the partly filled object
                    // is still posted.
                    jsonObject = new JSONObject();
                    jsonObject.put("user_id", dashboard.userId);
                    jsonObject.put("popup_id", this.popup_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dashboard.volleyService.postRequest(WebLink.POPUP_CLICK, jsonObject);
            }
            // Dismissal follows both branches of a non-empty link, including the pricing branch
            // where the dashboard has already been finished.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
    }
}
