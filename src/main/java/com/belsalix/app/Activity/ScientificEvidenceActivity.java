/*
 * Shows a list of evidence entries fetched from the server for the logged-in user, with a bottom
 * bar that leads to other sections of the app. onCreate applies the saved language, inflates and
 * binds the views, and wires the bar. It then posts the user id to WebLink.SCIENTIFIC_EVIDENCE,
 * and the success callback turns the returned records into ScientificModel objects and gives them
 * to a ScientificAdapter. The live button uses values held in Session to choose between opening
 * live sessions and showing a block dialog. Both the back link and the system back return to
 * GarbhSanskarPaidActivity and finish this screen.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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
import com.belsalix.app.Adapter.ScientificAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.ScientificModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScientificEvidenceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Raw list of ScientificModel items; a new list replaces it on each successful response, and
     * that list is the one the adapter is given.
     */
    public ArrayList scientificList;
    public VolleyService volleyService;
    RecyclerView recycle_scientific;
    LinearLayout relative_back;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtback;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    TextView txttitlescience;
    TextView txtnotificationcountbottom;
    /**
     * Filled from Session only when a paid user taps the live button, and read straight afterwards
     * in the same tap.
     */
    public String liveFlag = "", planCode = "";

    // Tells the user that live sessions are blocked and offers to open the profile
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The dialog is 90% of the screen width, truncated to int, so 1080 px gives 972; its
        // height follows the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        // show can throw BadTokenException when the activity window is no longer valid; the
        // exception is printed and the rest of the setup still runs on the unshown dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        final ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView submobileno = (TextView) dialog.findViewById(R.id.submobileno);
        // The block dialog displays the mobile number stored in Session.
        submobileno.setText(Session.getInstance(this).getMobileNo());
        String selLang = Session.getInstance(this).getLanguage();

        // Both texts are HTML string resources; the two-argument Html.fromHtml needs API 24 or
        // later.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        // Yes leaves this screen for the profile and finishes it, while the cross only closes the
        // dialog.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(ScientificEvidenceActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // The system back always lands on GarbhSanskarPaidActivity, whatever is under this
        // activity, because after the default handling it starts that screen and finishes itself.
        super.onBackPressed();
        startActivity(new Intent(this, GarbhSanskarPaidActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // Handles only the five bar items registered in onCreate; the back link has its own
        // listener and any other id is ignored. Each branch that starts a screen also finishes
        // this one.
        switch (view.getId()) {

            // Home opens NewPaymentPricing and, unlike the other items, sets no transition
            // animation.
            case R.id.layhome:
                Intent intent = new Intent(ScientificEvidenceActivity.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;

            case R.id.layreport:
                Intent intent2 = new Intent(ScientificEvidenceActivity.this, DailyActivitesHTML.class);
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            // Only paid users are checked. A profile flag of "Y" opens live sessions, "N" shows
            // the block dialog, and any other flag falls back to the plan code, where "1" or "2"
            // opens and anything else blocks. For example, a paid user with flag "" and code "2"
            // gets live sessions, and with code "3" gets the dialog. Users of any other type
            // always open live sessions.
            case R.id.laylive:
                if (Session.getInstance(ScientificEvidenceActivity.this).getUserType().equals("paid")) {
                    liveFlag = Session.getInstance(ScientificEvidenceActivity.this).getProfile();
                    planCode = Session.getInstance(ScientificEvidenceActivity.this).getRday();
                    if (liveFlag.equals("Y")) {
                        Intent intent3 = new Intent(ScientificEvidenceActivity.this, LiveSessionsTabActivity.class);
                        // Every path into LiveSessionsTabActivity passes the extra name set to
                        // LiveNow.
                        intent3.putExtra("name", "LiveNow");
                        startActivity(intent3);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else {
                        if (planCode.equals("1") || planCode.equals("2")) {
                            Intent intent3 = new Intent(ScientificEvidenceActivity.this, LiveSessionsTabActivity.class);
                            intent3.putExtra("name", "LiveNow");
                            startActivity(intent3);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }
                } else {
                    Intent intent3 = new Intent(ScientificEvidenceActivity.this, LiveSessionsTabActivity.class);
                    intent3.putExtra("name", "LiveNow");
                    startActivity(intent3);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.laynotification:
                Intent i1 = new Intent(this, NotificationActivity.class);
                // NotificationActivity receives a ClickFrom text naming this screen and an empty
                // plan_include_month.
                i1.putExtra("ClickFrom", "From ScientificEvidenceActivity Bottom to NotificationActivity");
                i1.putExtra("plan_include_month", "");
                startActivity(i1);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                Intent i = new Intent(this, YoutubeChannelActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code saved under file_lang/key_lang, default en, is applied to the
        // resources before setContentView, so the inflated layout and later getString calls use
        // that language.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");

        Locale locale = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        setContentView(R.layout.activity_scientific_evidence);
        // Fills the view fields through the ViewBinder, so none of them may be used before this
        // call.
        ButterKnife.bind(this);

        scientificList = new ArrayList();

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycle_scientific.setLayoutManager(llm);

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        String membershipType = Session.getInstance(this).getUserType();

        // Without a connection only a toast is shown, no request is made and the list stays empty.
        if (NetworkConnection.isConnected(this)) {
            IResult mResultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // getString throws JSONException when a key is absent, and the catch below
                        // only prints it, so the list is left without an adapter.
                        String status = response.getString("status");
                        String message = response.getString("message");
                        scientificList = new ArrayList();
                        scientificList.clear();
                        if (status.equals("success")) {
                            JSONArray jsonArray = response.getJSONArray("records");
                            // Every record must carry id, image, title, url and status, because
                            // each getString fails on a missing key and aborts the whole loop.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ScientificModel scientificModel = new ScientificModel();
                                String id = jsonArray.getJSONObject(i).getString("id");
                                String image = jsonArray.getJSONObject(i).getString("image");
                                String title = jsonArray.getJSONObject(i).getString("title");
                                String url = jsonArray.getJSONObject(i).getString("url");
                                String status1 = jsonArray.getJSONObject(i).getString("status");
                                // Values are stored in the model under these names: image in
                                // scientificTitle, title in scientificDescription and url in
                                // scientificImage.
                                scientificModel.scientificTitle = image;
                                scientificModel.scientificDescription = title;
                                scientificModel.scientificImage = url;
                                scientificList.add(scientificModel);
                            }
                            // A fresh layout manager replaces the one set in onCreate before the
                            // adapter is attached.
                            LinearLayoutManager llm = new LinearLayoutManager(ScientificEvidenceActivity.this);
                            recycle_scientific.setLayoutManager(llm);
                            RecyclerView.Adapter<ScientificAdapter.MyViewHolder> adapter = new ScientificAdapter(ScientificEvidenceActivity.this, scientificList);
                            recycle_scientific.setAdapter(adapter);
                            adapter.notifyDataSetChanged();


                        } else {
                            // When the status is anything other than success, the server's message
                            // is shown as a toast and no list is built.
                            Toast.makeText(ScientificEvidenceActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };


            // The service is tied to this callback, and postWithDialog sends a JSON body holding
            // only user_id.
            volleyService = new VolleyService(mResultCallback, ScientificEvidenceActivity.this);

            String user_id = Session.getInstance(this).getUserId();
            JSONObject JsonObjectlogin = null;
            try {
                JsonObjectlogin = new JSONObject();
                JsonObjectlogin.put("user_id", user_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.SCIENTIFIC_EVIDENCE, JsonObjectlogin);

        } else {
            Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

        // Goes to the same place as onBackPressed: it starts GarbhSanskarPaidActivity and finishes
        // this one.
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ScientificEvidenceActivity.this, GarbhSanskarPaidActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        // Prefixing "" turns the stored count into a String, so setText shows it as text.
        String countCnt = "" + Session.getInstance(this).getNotificationCount();
        txtnotificationcountbottom.setText(countCnt);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
