/*
 * Turns the server's city list response into models and opens the activity's picker bound to the
 * given TextView. A "success" status builds one CityModel per record and calls showCityPicker. Any
 * other status shows the server's message as a toast.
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

class LoginRegistrationSelectionCityListCallback implements IResult {
    public final LoginRegistrationSelection activity;
    public final TextView textView;

    public LoginRegistrationSelectionCityListCallback(LoginRegistrationSelection loginRegistrationSelection, TextView textView) {
        this.activity = loginRegistrationSelection;
        this.textView = textView;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // getString throws when "status" or "message" is missing. The catch below then only
            // prints the trace, so neither a picker nor a toast appears.
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                ArrayList<CityModel> cityList = new ArrayList<>();
                cityList.clear();
                JSONArray records = response.getJSONArray("records");
                for (int i = 0; i < records.length(); i++) {
                    CityModel cityModel = new CityModel();
                    cityModel.id = records.getJSONObject(i).getString("id");
                    // The record's "name" goes into cityId, the field the city filter matches
                    // against.
                    cityModel.cityId = records.getJSONObject(i).getString("name");
                    cityList.add(cityModel);
                }
                // The "1" tag is passed here, where the state callback passes "2".
                this.activity.showCityPicker(cityList, this.textView, "1");
            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure shows a short message.
     */
    @Override
    public void onError(VolleyError volleyError) {
        Toast.makeText(this.activity, "Unable to load cities. Please check your connection.", Toast.LENGTH_SHORT).show();
    }
}
