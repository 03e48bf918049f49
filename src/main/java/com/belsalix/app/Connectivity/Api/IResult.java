/*
 * Callback pair that receives either a request's parsed JSON response or its Volley error.
 */
package com.belsalix.app.Connectivity.Api;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public interface IResult {

    void onSuccess(JSONObject resultString) throws JSONException;
    void onError(VolleyError volleyError);

}
