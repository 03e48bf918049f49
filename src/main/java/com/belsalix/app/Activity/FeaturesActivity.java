/*
 * Loads a list of features from the server, shows it in a vertical RecyclerView, and routes
 * bottom-bar taps and back navigation to other screens. onCreate applies the saved language, binds
 * the views, and posts the session user id to the features endpoint if a network connection
 * exists. The IResult callback turns each record into a FeatureModel and installs a new
 * FeatureAdapter. userPlan is read from the session once in onCreate and later chooses which home
 * screen back navigation opens. The live tap checks session flags and either opens the live tab or
 * shows a blocked-account dialog whose button leads to the profile screen.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.FeatureAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.FeatureModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeaturesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then, so no
     * listener can be attached to them before that call.
     */
    @Bind(R.id.recycle_features)
    RecyclerView reccycle_feature;
    @Bind(R.id.back)
    LinearLayout relative_back;
    @Bind(R.id.layhome)
    LinearLayout layhome;
    @Bind(R.id.layreport)
    LinearLayout layreport;
    @Bind(R.id.laylive)
    LinearLayout laylive;
    @Bind(R.id.laynotification)
    LinearLayout laynotification;
    @Bind(R.id.layyoutube)
    LinearLayout layyoutube;
    @Bind(R.id.txtback)
    TextView txtback;
    @Bind(R.id.txthomebottom)
    TextView txthomebottom;
    @Bind(R.id.txtlivebottom)
    TextView txtlivebottom;
    @Bind(R.id.txtwebsitebottom)
    TextView txtwebsitebottom;
    @Bind(R.id.txtreportbottom)
    TextView txtreportbottom;
    @Bind(R.id.txtyoutubebottom)
    TextView txtyoutubebottom;
    @Bind(R.id.titlefeature)
    TextView titlefeature;
    @Bind(R.id.txtnotificationcountbottom)
    TextView txtnotificationcountbottom;

    public VolleyService volleyService;
    /**
     * Holds FeatureModel items; the success callback replaces it with a new list, so the adapter
     * always gets the list built from the latest response.
     */
    public ArrayList features;
    public static final int DEFAULT_CODE = 0;
    /**
     * userPlan is set from the session user type in onCreate, and any value other than "free"
     * counts as paid for back navigation; liveStatus and liveType are refreshed on every live tap.
     */
    public String userPlan = "", liveStatus = "", liveType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The saved language must be applied before setContentView so the layout inflates with
        // strings in that language. "en" is used when nothing is saved.
        SharedPreferences pref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String getlanuage = pref.getString("key_lang", "en");
        Locale locale = new Locale(getlanuage);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_features);
        // Binding has to follow setContentView because it looks the ids up in the inflated layout.
        ButterKnife.bind(this);

        // Read only once here, so a later change to the session user type does not affect back
        // navigation from this screen.
        userPlan = Session.getInstance(this).getUserType();

        features = new ArrayList();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);



        // false means items are not laid out in
        // reverse.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reccycle_feature.setLayoutManager(mLayoutManager);

        // With no connection no request is sent, the list stays empty and only a toast is shown.
        if(NetworkConnection.isConnected(this)) {
            IResult response = new IResult() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        String status = result.getString("status");
                        String message = result.getString("message");
                        features = new ArrayList<>();
                        features.clear();
                        if (status.equals("success")) {
                            JSONArray jsonArray = result.getJSONArray("records");
                            // Every record needs id, title, image, short_description and
                            // description; one missing key throws out of the loop, so no adapter
                            // is set for the whole response, not just that record.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                FeatureModel item = new FeatureModel();
                                item.id = jsonArray.getJSONObject(i).getString("id");
                                item.name = jsonArray.getJSONObject(i).getString("title");
                                item.image = jsonArray.getJSONObject(i).getString("image");
                                item.shortDescription = jsonArray.getJSONObject(i).getString("short_description");
                                item.description = jsonArray.getJSONObject(i).getString("description");
                                jsonArray.getJSONObject(i).getString("status");

                                features.add(item);
                            }
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(FeaturesActivity.this, LinearLayoutManager.VERTICAL, false);
                            reccycle_feature.setLayoutManager(layoutManager);
                            // The adapter receives the list built above, and a new adapter is
                            // created for each successful response.
                            FeatureAdapter adapter = new FeatureAdapter(FeaturesActivity.this, features);
                            reccycle_feature.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(FeaturesActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            // The user id is the only field in the request body.
            String user_id = Session.getInstance(this).getUserId();

            JSONObject sendObj = null;
            // sendObj is created before put, so if put throws it is still an empty object rather
            // than null.
            try {
                sendObj = new JSONObject();
                sendObj.put("user_id", user_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Results of this POST to WebLink.FEATURES come back through the response callback
            // defined above; onError does nothing, so a failed request leaves the list empty.
            volleyService = new VolleyService(response, this);
            volleyService.postWithDialog(WebLink.FEATURES, sendObj);
        }else
        {
            Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

        // Same routing as onBackPressed: "free" users go to GarbhSanskarActivity and all others to
        // GarbhSanskarPaidActivity, and finish removes this screen so back from there does not
        // return here.
        relative_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (userPlan.equals("free"))
                {
                    startActivity(new Intent(FeaturesActivity.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

                }else {
                    startActivity(new Intent(FeaturesActivity.this, GarbhSanskarPaidActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

                }
            }
        });


        // String concatenation turns the stored count into display text whatever its numeric type.
        txtnotificationcountbottom.setText(""+Session.getInstance(this).getNotificationCount());

    }

    /**
     * Each bottom-bar entry starts its target screen and then finishes this one, so this screen
     * never stays on the back stack.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.layhome:

                // Home opens NewPaymentPricing with no custom transition, unlike the other
                // entries.
                startActivity(new Intent(FeaturesActivity.this, NewPaymentPricing.class));
                finish();


                break;
            case R.id.laynotification:

                Intent intent=new Intent(FeaturesActivity.this, NotificationActivity.class);
                intent.putExtra("ClickFrom","From FeaturesActivity Bottom to NotificationActivity");
                intent.putExtra("plan_include_month", "");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.layyoutube:

                startActivity(new Intent(FeaturesActivity.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.layreport:

                startActivity(new Intent(FeaturesActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.laylive:

                // Paid users with profile "Y" go to the live tab and those with "N" get the block
                // dialog; any other profile value falls back to rday, where "1" or "2" opens the
                // live tab and anything else shows the dialog. Users who are not "paid" always
                // open the live tab. Example: paid, profile "", rday "2" opens the live tab.
                if (Session.getInstance(this).getUserType().equals("paid")){

                    liveStatus = Session.getInstance(this).getProfile();
                    liveType = Session.getInstance(this).getRday();

                    if (liveStatus.equals("Y")) {
                        Intent i = new Intent(FeaturesActivity.this, LiveSessionsTabActivity.class);
                        i.putExtra("name", "LiveNow");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    } else if (liveStatus.equals("N")) {

                        showBlockAccountDialog();

                    } else {

                        if (liveType.equals("1") || liveType.equals("2")) {

                            Intent i = new Intent(FeaturesActivity.this, LiveSessionsTabActivity.class);
                            i.putExtra("name", "LiveNow");
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                        } else {

                            showBlockAccountDialog();
                        }
                    }

                } else {

                    Intent i = new Intent(FeaturesActivity.this, LiveSessionsTabActivity.class);
                    i.putExtra("name", "LiveNow");
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }


                break;

        }
    }


    /**
     * Builds a title-less dialog with a transparent background showing the session mobile number
     * and two HTML-formatted texts; "yes" leads to the profile screen, while the cross only closes
     * the dialog.
     */
    public final void showBlockAccountDialog() {

        final Dialog dialog = new Dialog(FeaturesActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The width is 90% of the screen, for example 1080 px wide gives 972 px.
        final int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        final int dialogHeight = getResources().getDisplayMetrics().heightPixels;

        // Only the width is fixed; the height wraps the dialog content.
        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        // show throws BadTokenException when the activity window is no longer valid; catching it
        // avoids a crash, and the listeners below are still attached.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


        final ImageView crossbtn = (ImageView) dialog.findViewById(R.id.cross);

        final TextView mobileno = (TextView) dialog.findViewById(R.id.submobileno);
        final TextView txt1 = (TextView) dialog.findViewById(R.id.first);

        final TextView txt2 = (TextView) dialog.findViewById(R.id.txt1);
        final TextView txt3 = (TextView) dialog.findViewById(R.id.txt12);

        final Button yes = (Button) dialog.findViewById(R.id.yes);

        final TextView btnbottom1 = (TextView) dialog.findViewById(R.id.bottom1);
        final TextView btnbottom2 = (TextView) dialog.findViewById(R.id.bottom3);

        mobileno.setText(Session.getInstance(this).getMobileNo());


        Session.getInstance(this).getMobileNo();

        // The string resources are parsed as HTML so any markup in them is rendered rather than
        // shown as text.
        txt2.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
                txt3.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

         // Dismisses the dialog only if it is showing, then opens ProfileActivity and finishes
         // this screen.
         yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(FeaturesActivity.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        // Closing with the cross only dismisses the dialog, and the user stays on this screen.
        crossbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();



        if (userPlan.equals("free"))
        {
            startActivity(new Intent(FeaturesActivity.this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

        }else {
            startActivity(new Intent(FeaturesActivity.this, GarbhSanskarPaidActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
