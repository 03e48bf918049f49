/*
 * Turns the server's state list response into CityModel entries and opens the activity's picker
 * for the given TextView with the "2" tag. A non-success status shows the server's message as a
 * toast. A network error is only printed.
 */
package com.belsalix.app.Activity;

import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.CityModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class LoginRegistrationSelectionStateListCallback implements IResult {
    public final LoginRegistrationSelection activity;
    public final TextView textView;

    public LoginRegistrationSelectionStateListCallback(LoginRegistrationSelection loginRegistrationSelection, TextView textView) {
        this.activity = loginRegistrationSelection;
        this.textView = textView;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // A missing "status", "message" or "records" key makes getString or getJSONArray
            // throw. The catch then prints the trace and no picker opens.
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                ArrayList<CityModel> stateList = new ArrayList<>();
                stateList.clear();
                JSONArray records = response.getJSONArray("records");
                for (int i = 0; i < records.length(); i++) {
                    CityModel cityModel = new CityModel();
                    // The id comes from "state_id" here, not from the "id" key the city callback
                    // reads.
                    cityModel.id = records.getJSONObject(i).getString("state_id");
                    cityModel.cityId = records.getJSONObject(i).getString("name");
                    stateList.add(cityModel);
                }
                this.activity.showCityPicker(stateList, this.textView, "2");
            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        // Unlike the city callback, a network failure gives the user no message.
        volleyError.printStackTrace();
    }
}
