/*
 * Handles the reply to BrainopediaActivity's screen-visit log request. A successful reply only has
 * its status read. On error, a 422 response body is decoded as JSON and its "error" object is
 * checked for device field keys; anything thrown on either path is caught and printed.
 */
package com.belsalix.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONException;
import org.json.JSONObject;

class BrainopediaActivityVisitLogCallback implements IResult {
    public final BrainopediaActivity activity;

    public BrainopediaActivityVisitLogCallback(BrainopediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject js) {
        try {
            // A reply without "status" throws here and is caught below.
            String status = js.getString("status");
            if (status.equals("success")) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onError(VolleyError volleyError) {
        try {
            // If the error carries no network response, reading statusCode throws and the outer
            // catch prints it.
            NetworkResponse networkResponse = volleyError.networkResponse;
            if (networkResponse.statusCode == 422) {
                // The response bytes are decoded with the platform default charset before parsing.
                String json = new String(networkResponse.data);
                JSONObject jsonObject;
                try {
                    // Expects a body such as {"error": {...}}; a body without an "error" object
                    // ends in the inner catch.
                    jsonObject = new JSONObject(json).getJSONObject("error");
                    if (jsonObject.has("device_id")) {
                    }
                    if (jsonObject.has("device_model")) {
                    }
                    if (jsonObject.has("device_os_version")) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
