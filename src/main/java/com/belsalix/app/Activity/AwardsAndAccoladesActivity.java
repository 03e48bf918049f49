/*
 * Shows a list of awards fetched from the server and a bottom navigation bar that leads to other
 * screens. onCreate applies the saved language, reads the plan type from Session, and posts the
 * user id to the awards endpoint. The callback turns each returned record into an AwardsModel and
 * gives the list to a new AwardsAdapter. onClick and onBackPressed finish this screen when moving
 * to another, and the live-session tab checks Session values before opening.
 * showBlockAccountDialog is the fallback when those checks fail.
 */
package com.belsalix.app.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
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

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.AwardsAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.AwardsModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import app.components.ComponentHelpers;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AwardsAndAccoladesActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView recycle_awards;
    public VolleyService volleyService;
    public ArrayList awardsList;
    LinearLayout relativback;
    /**
     * Filled from the Session user type in onCreate and compared with "free" when going back.
     */
    public String planType = "";
    /**
     * Overwritten from the Session profile and Rday values on every tap of the live tab, so no
     * earlier value carries over.
     */
    public String liveStatus = "";
    public String liveAccess = "";

    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;

    TextView txtnotificationcountbottom;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.back:
                // Both branches open FreeHomeActivity, finish this screen and play the slide-left
                // pair, so the move looks like stepping back.
                if (planType.equals("free")) {
                    Intent intent = new Intent(AwardsAndAccoladesActivity.this, FreeHomeActivity.class);
                    startActivity(intent);

                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                } else {
                    Intent intent = new Intent(AwardsAndAccoladesActivity.this, FreeHomeActivity.class);
                    startActivity(intent);

                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }
                break;


            case R.id.layhome:
                i = new Intent(AwardsAndAccoladesActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
                break;

            case R.id.laynotification:
                i = new Intent(AwardsAndAccoladesActivity.this, NotificationActivity.class);
                // The extras tell NotificationActivity where the tap came from, and the month
                // value is passed empty.
                i.putExtra("ClickFrom", "From AwardsAndAccoladesActivity Bottom to NotificationActivity");
                i.putExtra("plan_include_month", "");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.layreport:
                i = new Intent(AwardsAndAccoladesActivity.this, DailyActivitesHTML.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laylive:

                // Only paid users are checked. A profile of "Y" opens live sessions and "N"
                // blocks, whatever the Rday value is.
                if (Session.getInstance(this).getUserType().equals("paid")) {
                    liveStatus = Session.getInstance(this).getProfile();
                    liveAccess = Session.getInstance(this).getRday();

                    if (liveStatus.equals("Y")) {
                        Intent intent = new Intent(AwardsAndAccoladesActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveStatus.equals("N")) {
                        showBlockAccountDialog();

                    } else if (liveAccess.equals("1") || liveAccess.equals("2")) {
                        Intent intent = new Intent(AwardsAndAccoladesActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    } else {
                        showBlockAccountDialog();
                    }
                } else {
                    // Users whose type is not "paid" open live sessions with no checks.
                    Intent intent = new Intent(AwardsAndAccoladesActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.layyoutube:
                i = new Intent(AwardsAndAccoladesActivity.this, YoutubeChannelActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    public void showBlockAccountDialog() {

        final Dialog alertDialog = new Dialog(AwardsAndAccoladesActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alertDialog.setContentView(R.layout.pop_block_account);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog width is 90% of the screen width, cast down. For example, 1080 px gives 972
        // px, and the height wraps its content.
        int pop_width = (int) (((Activity) AwardsAndAccoladesActivity.this).getResources().getDisplayMetrics().widthPixels * 0.90);
        int pop_height = ((Activity) AwardsAndAccoladesActivity.this).getResources().getDisplayMetrics().heightPixels;

        alertDialog.getWindow().setLayout(pop_width, LinearLayout.LayoutParams.WRAP_CONTENT);

        // show() throws BadTokenException when the activity window is no longer valid. It is
        // caught here, and the view lookups below still run on the dialog.
        try {
            alertDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        ImageView cross = (ImageView) alertDialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) alertDialog.findViewById(R.id.txt1);
        TextView txt2 = (TextView) alertDialog.findViewById(R.id.txt12);
        Button yes = (Button) alertDialog.findViewById(R.id.yes);
        TextView submobileno = (TextView) alertDialog.findViewById(R.id.submobileno);
        submobileno.setText(Session.getInstance(AwardsAndAccoladesActivity.this).getMobileNo());


        // The block texts are HTML string resources, rendered in compact mode so that their markup
        // shows as styled text.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1),
                Html.FROM_HTML_MODE_COMPACT));
        txt2.setText(Html.fromHtml(getString(R.string.txt_block_acc2),
                Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                // The confirm button sends the user to ProfileActivity and finishes this screen
                // along with the dialog.
                Intent intent = new Intent(AwardsAndAccoladesActivity.this, ProfileActivity.class);
                startActivity(intent);

                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        // The cross only dismisses the dialog, so the user stays on the awards list.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Same routing as the back button in onClick, after the default back handling has run.
        if (planType.equals("free")) {
            Intent intent = new Intent(AwardsAndAccoladesActivity.this, FreeHomeActivity.class);
            startActivity(intent);

            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            Intent intent = new Intent(AwardsAndAccoladesActivity.this, FreeHomeActivity.class);
            startActivity(intent);

            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fullscreen before the content view is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code saved under "key_lang" defaults to "en". It is applied to the
        // resources before setContentView, so the inflated layout uses that language.
        SharedPreferences pref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = pref.getString("key_lang", "en");
        Locale locale = new Locale(lang);

        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_awards_and_accolades);
        ButterKnife.bind(this);

        awardsList = new ArrayList<>();

        planType = Session.getInstance(AwardsAndAccoladesActivity.this).getUserType();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle_awards.setLayoutManager(layoutManager);

        relativback.setOnClickListener(this);

        // Handles the awards response. Each success builds a fresh list and adapter, so a repeated
        // response replaces the earlier rows.
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {

                    // getString and getJSONArray throw when a key is missing. The catch below then
                    // swallows the error, and no list or toast is shown.
                    String status = response.getString("status");
                    String message = response.getString("message");
                    awardsList = new ArrayList<>();
                    awardsList.clear();
                    if (status.equals("success")) {


                        JSONArray array = response.getJSONArray("records");

                        for (int i = 0; i < array.length(); i++) {

                            AwardsModel model = new AwardsModel();
                            // id and status are read but not kept in the model
                            array.getJSONObject(i).getString("id");
                            // The record's "image" value is what the adapter receives as the
                            // model's title.
                            model.title = array.getJSONObject(i).getString("image");
                            model.description = array.getJSONObject(i).getString("description");
                            array.getJSONObject(i).getString("status");
                            awardsList.add(model);


                        }


                        // The layout manager is set again and the adapter replaced, so the
                        // RecyclerView shows only this response's records.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AwardsAndAccoladesActivity.this);
                        recycle_awards.setLayoutManager(layoutManager);

                        AwardsAdapter adapter = new AwardsAdapter(AwardsAndAccoladesActivity.this, awardsList);
                        recycle_awards.setAdapter(adapter);
                        adapter.notifyDataSetChanged();


                    } else {
                        // Any status other than "success" shows the server's message as a short
                        // toast.
                        Toast.makeText(AwardsAndAccoladesActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }

        };
        // The service reports its result back through mResultCallback.
        volleyService = new VolleyService(mResultCallback, AwardsAndAccoladesActivity.this);


        JSONObject sendObj = null;
        String user_id = Session.getInstance(AwardsAndAccoladesActivity.this).getUserId();
        try {
            sendObj = new JSONObject();
            // The request body carries only the Session user id.
            sendObj.put("user_id", user_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.AWARDS_AND_ACCOLADES, sendObj);

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // The Session notification count is turned into text by concatenating it with an empty
        // string.
        txtnotificationcountbottom.setText(Session.getInstance(AwardsAndAccoladesActivity.this).getNotificationCount() + "");


    }

    public static final int DEFAULT_CODE = 0;
}
