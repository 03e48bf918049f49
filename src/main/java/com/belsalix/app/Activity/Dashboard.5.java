package com.belsalix.app.Activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.android.volley.VolleyError;
import app.components.ComponentHelpers;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class Dashboard extends AppCompatActivity implements View.OnClickListener
{
    public VolleyService volleyService;
    public IResult resultCallback = null;
    public DrawerLayout drawerLayout;
    public ImageView firstPaidImage;
    public static String activityId = "";

    //------------------------Change Locale Setting--------------------------//
    public final void updateLocale()
    {
        SharedPreferences pref = getSharedPreferences("file_lang", MODE_PRIVATE);
        // Falls back to "en" when no language has been saved.
        String language = pref.getString("key_lang", "en");

        Locale locale = new Locale(language);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;

        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    //----------------------------onBackPressed----------------------------//
    @Override
    public final void onBackPressed()
    {
        // Close the drawer if it is open, otherwise leave the screen
        View drawer = drawerLayout.f(GravityCompat.START);
        // When no start drawer is found, it counts as closed and back leaves the screen.
        if (drawer != null ? DrawerLayout.n(drawer) : false) {
            drawerLayout.c();
        } else {
            super.onBackPressed();
            ActivityCompat.l(this);
            finish();
        }

        //------------------------------ACTIVITY LOGS--------------------------------------//
        resultCallback = new IResult() {
            @Override
            public void notifySuccess(String requestType, JSONObject response) {
                // Do Nothing
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // Do Nothing
            }
        };

        volleyService = new VolleyService(this, resultCallback);
        JSONObject activityObj = null;
        // The object exists before the puts, so if one throws, the fields set so far are still
        // posted.
        try {
            activityObj = new JSONObject();
            activityObj.put("type", "Back From Paid Dashboard");
            activityObj.put("page_link", "");
            activityObj.put("activity", "Paid Dashboard");
            activityObj.put("remark", "Back From Paid Dashboard");
            // activityId is static and shared by all instances; it stays empty until set
            // elsewhere.
            activityObj.put("activity_id", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The log is sent on every back press, in both branches, so closing the drawer is logged
        // as a back from the dashboard too. Both callbacks ignore the outcome, so a failed log is
        // neither retried nor shown.
        volleyService.postRequest(WebLink.ACTIVITY_LOG_URL, activityObj);

    }
}
