/*
 * Part of the dashboard's request chain. Each callback stores the next one in
 * dashboard.resultCallback before it starts the next fetch, so this class decides whether the
 * popup step leads to month data or to the user-type step.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Handles the popup reply. On success it shows the chat-link dialog and goes straight to the month
 * data; otherwise it falls back to the user-type request, handled by DashboardUserTypeCallback.
 */
class DashboardPopupCallback implements IResult {
    /**
     * The dashboard whose resultCallback field and fetch methods drive the next request; it is
     * also the context for Session and the Login intent.
     */
    public final Dashboard activity;

    public DashboardPopupCallback(Dashboard dashboard) {
        this.activity = dashboard;
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {
        NetworkResponse networkResponse;
        Dashboard dashboard;
        // Same session handling as DashboardUserTypeCallback: 401 or 403 logs out and returns to Login. Other
        // errors fall back to the user-type request.
        if (!((networkResponse = error.networkResponse) == null || networkResponse.data == null)) {
            int statusCode = networkResponse.statusCode;
            if (statusCode == 401) {
                Session.getInstance(this.activity).clear();
                Session.getInstance(this.activity).setLogin(false);
                Session.getInstance(this.activity).clear();
                Session.getInstance(this.activity).setLanguage("EN");
                this.activity.startActivity(new Intent(this.activity, Login.class));
                dashboard = this.activity;
            } else if (statusCode == 403) {
                Session.getInstance(this.activity).clear();
                Session.getInstance(this.activity).setLogin(false);
                Session.getInstance(this.activity).clear();
                Session.getInstance(this.activity).setLanguage("EN");
                this.activity.startActivity(new Intent(this.activity, Login.class));
                dashboard = this.activity;
            } else {
                fetchUserTypeFallback();
                return;
            }
            // The 401 and 403 paths both reach finish here, so the dashboard closes after Login
            // starts; the fallback paths return before this line.
            dashboard.finish();
        } else {
            fetchUserTypeFallback();
        }
    }

    /**
     * DashboardUserTypeCallback is installed before fetchUserTypeData so that the user-type reply
     * is not routed back to this callback.
     */
    private void fetchUserTypeFallback() {
        this.activity.resultCallback = new DashboardUserTypeCallback(this.activity);
        this.activity.fetchUserTypeData();
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {
        try {
            // A missing status, type, data, popup_id, popup_image or chat_url key throws
            // JSONException. The catch below only prints it, so neither the dialog nor any further
            // fetch happens.
            if (response.getString("status").equals("success")) {
                String type = response.getString("type");
                JSONObject data = response.getJSONObject("data");
                String id = response.getString("popup_id");
                String popupImage = data.getString("popup_image");
                String chatUrl = data.getString("chat_url");
                this.activity.showWhatsappLinkDialog(chatUrl, popupImage, id, type);
                // The callback is swapped before fetchMonthData so that the month reply reaches
                // DashboardDataCallback.
                this.activity.resultCallback = new DashboardDataCallback(this.activity);
                this.activity.fetchMonthData();
                return;
            }
            this.activity.resultCallback = new DashboardUserTypeCallback(this.activity);
            this.activity.fetchUserTypeData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
