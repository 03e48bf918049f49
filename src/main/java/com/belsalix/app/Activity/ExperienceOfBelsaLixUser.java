/*
 * An activity that shows a vertical list of experience entries as either videos or images, with a
 * bottom navigation bar and four tabs. onCreate applies the stored language, binds views through
 * ButterKnife, reads user values from Session and picks the first list from the "name" extra.
 * ShowVideoOnly and onImageHeaderClick restyle the two headers, store an IResult in
 * mResultCallback and then call Experiences_Api, which builds a VolleyService around that callback
 * and posts the request. Each response reaches Class_Experieces, which parses the records into
 * ExperienceKCModel items and installs a new adapter. Back and the navigation items route to other
 * activities by sourceScreen and session values, finishing this one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.UserExperienceVideoAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.ExperienceKCModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExperienceOfBelsaLixUser extends AppCompatActivity  implements View.OnClickListener {

    /**
     * sourceScreen comes from the "Value" extra and chooses the back target; subscriptionType is
     * the session user type; liveFlag and planType are only filled when a paid user taps the live
     * item.
     */
    public String language = "", userId = "", subscriptionType = "", liveFlag = "", planType = "", sourceScreen = "";
    public Intent intent;
    /**
     * Replaced before every request; Experiences_Api hands whatever value it holds at that moment
     * to a new VolleyService, so the callback must be set first.
     */
    public IResult mResultCallback = null;
    public VolleyService mVolleyService;
    /**
     * Holds ExperienceKCModel items from the latest response and is replaced by a new list on each
     * one.
     */
    public ArrayList experiences;

    public static final int DEFAULT_INDEX = 0;

    /**
     * These view fields have no initializer because the ViewBinder in the same package assigns
     * them in bind and nulls them in unbind.
     */
    RecyclerView recycle_user_experience;

    LinearLayout videoHeader;
    LinearLayout videoGradient;
    TextView videoText;
    /**
     * Shown while the video list is selected and hidden for the image list.
     */
    TextView text;

    LinearLayout imagesHeader;
    LinearLayout imageGradient;
    TextView imagesText;

    LinearLayout layoutback;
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
    RelativeLayout mainlayout;
    TextView txtnotificationcountbottom;
    LinearLayout laytab1;
    LinearLayout laytab1Click;
    LinearLayout laytab2;
    LinearLayout laytab2Click;
    LinearLayout laytab3;
    LinearLayout laytab3Click;
    LinearLayout laytab4;
    LinearLayout laytab4Click;

    // abc is 0 for the video list, anything else for the image list
    void Class_Experieces(JSONObject response, final int abc) {

        // status and message are read before the list is replaced, so a response without either
        // key throws into the catch below and leaves the current list and adapter on screen.
        String status = "", message = "";
        try {
            status = response.getString("status");
            message = response.getString("message");

            // A new list for every response is handed to a new adapter, so entries from an earlier
            // video or image load are not mixed into this one.
            experiences = new ArrayList();
            experiences.clear();

            // Only the exact, case-sensitive status "success" fills the list; any other status
            // shows an empty list plus the server message.
            boolean successStatus = status.equals("success");
            if (successStatus) {

                // Every record must carry title, user_name, city, image, big_image, url and state;
                // if one lacks a key, getString throws, the loop stops and no adapter is set, so
                // the RecyclerView keeps its previous adapter.
                JSONArray arr = response.getJSONArray("records");
                for (int i = 0; i < arr.length(); i++) {
                    ExperienceKCModel sticker = new ExperienceKCModel();

                    sticker.title = arr.getJSONObject(i).getString("title");
                    sticker.userName = arr.getJSONObject(i).getString("user_name");
                    sticker.city = arr.getJSONObject(i).getString("city");
                    sticker.image = arr.getJSONObject(i).getString("image");
                    sticker.bigImage = arr.getJSONObject(i).getString("big_image");
                    sticker.url = arr.getJSONObject(i).getString("url");

                    // orientation is optional; when absent the model keeps whatever default
                    // ExperienceKCModel gives it.
                    if (arr.getJSONObject(i).has("orientation")) {
                        sticker.orientation = arr.getJSONObject(i).getString("orientation");
                    }
                    sticker.state = arr.getJSONObject(i).getString("state");
                    experiences.add(sticker);
                }

                // The layout manager is rebuilt on every response as a vertical, non-reversed
                // list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recycle_user_experience.setLayoutManager(linearLayoutManager);

                // abc 0 gives the adapter the mode "Video", any other value "Image"; sourceScreen
                // is passed along to the adapter too.
                if (abc == 0) {
                    UserExperienceVideoAdapter adapter = new UserExperienceVideoAdapter(ExperienceOfBelsaLixUser.this, experiences, "Video", sourceScreen);
                    recycle_user_experience.setAdapter(adapter);
                } else {
                    UserExperienceVideoAdapter adapter = new UserExperienceVideoAdapter(ExperienceOfBelsaLixUser.this, experiences, "Image", sourceScreen);
                    recycle_user_experience.setAdapter(adapter);
                }

            } else {
                // The failure branch still installs an adapter on the empty list, so switching
                // from videos to images with a non-success status clears the old entries and then
                // shows the message.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recycle_user_experience.setLayoutManager(linearLayoutManager);
                if (abc == 0) {
                    UserExperienceVideoAdapter adapter = new UserExperienceVideoAdapter(ExperienceOfBelsaLixUser.this, experiences, "Video", sourceScreen);
                    recycle_user_experience.setAdapter(adapter);
                } else {
                    UserExperienceVideoAdapter adapter = new UserExperienceVideoAdapter(ExperienceOfBelsaLixUser.this, experiences, "Image", sourceScreen);
                    recycle_user_experience.setAdapter(adapter);
                }
                Toast.makeText(ExperienceOfBelsaLixUser.this, "" + message, Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            // Any exception here is only printed; no toast appears and the screen keeps what it
            // had before.
            e.printStackTrace();
        }

    }

    /**
     * Posts user_id, the given type ("video" or "image" from the callers here) and an empty
     * experience_type to WebLink.EXPERIENCES through postWithDialog, and the result goes to the
     * callback captured in the new VolleyService.
     */
    public final void Experiences_Api(String experiencesType) {
        mVolleyService = new VolleyService(mResultCallback, ExperienceOfBelsaLixUser.this);
        JSONObject sendObj = null;
        try {

            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("type", experiencesType);
            sendObj.put("experience_type", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mVolleyService.postWithDialog(WebLink.EXPERIENCES, sendObj);
    }

    /**
     * Shown from the live item when a paid user is not allowed in: it displays the session mobile
     * number and two HTML strings, "yes" opens ProfileActivity and finishes this activity, and the
     * cross only closes the dialog.
     */
    public final void BlockAccount_Popup() {
        final Dialog blockDialog;
        blockDialog = new Dialog(ExperienceOfBelsaLixUser.this);
        blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        blockDialog.setContentView(R.layout.pop_block_account);
        blockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is 90% of the screen width and wraps its content in height; for example a
        // 1080 px wide screen gives 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        blockDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        // show can throw BadTokenException when the activity's window is no longer valid; it is
        // caught so the views below are still looked up.
        try {
            blockDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        ImageView cross = blockDialog.findViewById(R.id.cross);
        TextView txt1 = blockDialog.findViewById(R.id.txt1);
        TextView txt12 = blockDialog.findViewById(R.id.txt12);
        Button yes = blockDialog.findViewById(R.id.yes);
        TextView submobileno = blockDialog.findViewById(R.id.submobileno);

        String submobileno1 = Session.getInstance(ExperienceOfBelsaLixUser.this).getMobileNo();
        submobileno.setText(submobileno1);

        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check means a dialog that failed to show or was already closed is
                // not dismissed again.
                if (blockDialog.isShowing()) {
                    blockDialog.dismiss();
                }
                startActivity(new Intent(ExperienceOfBelsaLixUser.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (blockDialog.isShowing()) {
                    blockDialog.dismiss();
                }
            }
        });

    }

    /**
     * Highlights the video header and dims the image header, shows text, then loads the video list
     * with abc 0; onCreate, the video header and all four tabs use it.
     */
    public final void ShowVideoOnly() {
        videoGradient.setBackgroundResource(R.drawable.gradient_gray_tab);
        videoText.setTextColor(getResources().getColor(R.color.pre_gray));
        imageGradient.setBackgroundResource(R.drawable.btn_gray_gradient);
        imagesText.setTextColor(getResources().getColor(R.color.text_lite));
        text.setVisibility(View.VISIBLE);

        // The callback is assigned before Experiences_Api runs, because that method builds its
        // VolleyService from the current mResultCallback.
        mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                Class_Experieces(response, 0);
            }

            @Override
            public void onError(VolleyError error) {
                // On a network error only a toast appears; the list keeps its previous contents.
                error.printStackTrace();
                Toast.makeText(ExperienceOfBelsaLixUser.this, "Unable to load experiences. Please try again.", Toast.LENGTH_SHORT).show();
            }
        };
        Experiences_Api("video");
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, routes by sourceScreen with case-sensitive matches:
        // "garbh_sanskar" goes to GarbhSanskarActivity for free users and FreeHomeActivity
        // otherwise, "preconceive" to GarbhadhaanActivity, "Garbhadhaan" to PreconceiveActivity,
        // "baal_sanskar" to BalSanskarActivity, "jyotish" to JyotishMathamActivity, and anything
        // else, including the empty default, to FreeHomeActivity. The R.id.back case in onClick
        // repeats this mapping, so a change here needs the same change there.
        super.onBackPressed();



        String source = sourceScreen;
        if (source.equals("garbh_sanskar")) {
            if (subscriptionType.equals("free")) {
                Intent i1 = new Intent(ExperienceOfBelsaLixUser.this, GarbhSanskarActivity.class);
                startActivity(i1);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                Intent i = new Intent(ExperienceOfBelsaLixUser.this, FreeHomeActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } else if (source.equals("preconceive")) {
            Intent i = new Intent(ExperienceOfBelsaLixUser.this, GarbhadhaanActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (source.equals("Garbhadhaan")) {
            Intent i = new Intent(ExperienceOfBelsaLixUser.this, PreconceiveActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (source.equals("baal_sanskar")) {
            Intent i = new Intent(ExperienceOfBelsaLixUser.this, BalSanskarActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (source.equals("jyotish")) {
            Intent i = new Intent(ExperienceOfBelsaLixUser.this, JyotishMathamActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent i = new Intent(ExperienceOfBelsaLixUser.this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }
    }

    @Override
    public void onClick(View v) {
        // Handles the four tabs and the bottom navigation, all registered in onCreate with this
        // activity as listener; the headers use their own listeners from the binder instead.
        switch (v.getId()) {
            // Each tab case shows its own Click view and hides its plain view, does the reverse
            // for the other three, so one Click view is visible at a time; every tab then reloads
            // the video list.
            case R.id.laytab1:
                laytab1Click.setVisibility(View.VISIBLE);
                laytab1.setVisibility(View.GONE);
                laytab2Click.setVisibility(View.GONE);
                laytab3Click.setVisibility(View.GONE);
                laytab4Click.setVisibility(View.GONE);
                laytab2.setVisibility(View.VISIBLE);
                laytab3.setVisibility(View.VISIBLE);
                laytab4.setVisibility(View.VISIBLE);
                ShowVideoOnly();
                break;

            case R.id.laytab2:
                laytab2Click.setVisibility(View.VISIBLE);
                laytab2.setVisibility(View.GONE);
                laytab1Click.setVisibility(View.GONE);
                laytab3Click.setVisibility(View.GONE);
                laytab4Click.setVisibility(View.GONE);
                laytab1.setVisibility(View.VISIBLE);
                laytab3.setVisibility(View.VISIBLE);
                laytab4.setVisibility(View.VISIBLE);
                ShowVideoOnly();
                break;

            case R.id.laytab3:
                laytab3Click.setVisibility(View.VISIBLE);
                laytab3.setVisibility(View.GONE);
                laytab1Click.setVisibility(View.GONE);
                laytab2Click.setVisibility(View.GONE);
                laytab4Click.setVisibility(View.GONE);
                laytab1.setVisibility(View.VISIBLE);
                laytab2.setVisibility(View.VISIBLE);
                laytab4.setVisibility(View.VISIBLE);
                ShowVideoOnly();
                break;

            case R.id.laytab4:
                laytab4Click.setVisibility(View.VISIBLE);
                laytab4.setVisibility(View.GONE);
                laytab1Click.setVisibility(View.GONE);
                laytab2Click.setVisibility(View.GONE);
                laytab3Click.setVisibility(View.GONE);
                laytab1.setVisibility(View.VISIBLE);
                laytab2.setVisibility(View.VISIBLE);
                laytab3.setVisibility(View.VISIBLE);
                ShowVideoOnly();
                break;

            // Uses the same sourceScreen routing as onBackPressed but without the default back
            // handling first.
            case R.id.back:
                String source = sourceScreen;
                if (source.equals("garbh_sanskar")) {
                    if (subscriptionType.equals("free")) {
                        Intent i1 = new Intent(ExperienceOfBelsaLixUser.this, GarbhSanskarActivity.class);
                        startActivity(i1);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        Intent i = new Intent(ExperienceOfBelsaLixUser.this, FreeHomeActivity.class);
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                } else if (source.equals("preconceive")) {
                    Intent i = new Intent(ExperienceOfBelsaLixUser.this, GarbhadhaanActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (source.equals("Garbhadhaan")) {
                    Intent i = new Intent(ExperienceOfBelsaLixUser.this, PreconceiveActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (source.equals("baal_sanskar")) {
                    Intent i = new Intent(ExperienceOfBelsaLixUser.this, BalSanskarActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (source.equals("jyotish")) {
                    Intent i = new Intent(ExperienceOfBelsaLixUser.this, JyotishMathamActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent i = new Intent(ExperienceOfBelsaLixUser.this, FreeHomeActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }
                break;

            // The home item opens NewPaymentPricing and finishes, with no transition override
            // unlike the other items.
            case R.id.layhome:
                Intent i = new Intent(ExperienceOfBelsaLixUser.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
                break;

            // Paid users are checked by the profile flag: "Y" opens live sessions, "N" shows the
            // block dialog, and any other value falls back to the plan, where "1" or "2" opens
            // live sessions and anything else shows the dialog. For example, paid with flag "" and
            // plan "3" gets the dialog. Users whose type is not "paid" go straight to live
            // sessions.
            case R.id.laylive:
                if (Session.getInstance(ExperienceOfBelsaLixUser.this).getUserType().equals("paid")) {

                    // The flag and plan are stored in fields and are read again on every tap of
                    // the live item.
                    liveFlag = Session.getInstance(ExperienceOfBelsaLixUser.this).getProfile();
                    planType = Session.getInstance(ExperienceOfBelsaLixUser.this).getRday();

                    if (liveFlag.equals("Y")) {
                        Intent zoomlive = new Intent(ExperienceOfBelsaLixUser.this, LiveSessionsTabActivity.class);
                        zoomlive.putExtra("name", "LiveNow");
                        startActivity(zoomlive);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    } else if (liveFlag.equals("N")) {
                        BlockAccount_Popup();
                    } else {
                        if (planType.equals("1") || planType.equals("2")) {

                            Intent zoomlive = new Intent(ExperienceOfBelsaLixUser.this, LiveSessionsTabActivity.class);
                            zoomlive.putExtra("name", "LiveNow");
                            startActivity(zoomlive);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            BlockAccount_Popup();
                        }
                    }

                } else {
                    Intent livevideo = new Intent(ExperienceOfBelsaLixUser.this, LiveSessionsTabActivity.class);
                    livevideo.putExtra("name", "LiveNow");
                    startActivity(livevideo);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.laynotification:

                // Opens notifications with a ClickFrom label and an empty plan_include_month
                // extra.
                Intent notifi = new Intent(ExperienceOfBelsaLixUser.this, NotificationActivity.class);
                notifi.putExtra("ClickFrom", "From ExperienceOfBelsaLixUser Bottom to NotificationActivity");
                notifi.putExtra("plan_include_month", "");
                startActivity(notifi);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.layreport:
                Intent intentmedia = new Intent(ExperienceOfBelsaLixUser.this, DailyActivitesHTML.class);
                startActivity(intentmedia);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                Intent intent = new Intent(ExperienceOfBelsaLixUser.this, YoutubeChannelActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the layout is laid out without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The language for resources comes from the "file_lang" preferences under "key_lang",
        // defaulting to "en"; for example "hi" gives Locale("hi").
        SharedPreferences sharedPreferences = ExperienceOfBelsaLixUser.this.getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString("key_lang", "en");
        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        // The locale is set both by the helper and on the config's locale field before
        // updateConfiguration applies it to this activity's resources, which must happen before
        // setContentView so the layout inflates in that language.
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_user_experience);
        // bind needs the inflated layout, since each required lookup fails if the id is not found.
        ButterKnife.bind(this);

        getApplicationContext();

        // userId must be read before any request, because Experiences_Api sends it as user_id.
        language = Session.getInstance(ExperienceOfBelsaLixUser.this).getLanguage();
        userId = Session.getInstance(ExperienceOfBelsaLixUser.this).getUserId();
        subscriptionType = Session.getInstance(ExperienceOfBelsaLixUser.this).getUserType();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        layoutback.setOnClickListener(this);
        laytab1.setOnClickListener(this);
        laytab2.setOnClickListener(this);
        laytab3.setOnClickListener(this);
        laytab4.setOnClickListener(this);

        intent = getIntent();
        // Without the "Value" extra, sourceScreen stays "" and back leads to FreeHomeActivity.
        if (intent.hasExtra("Value")) {
            sourceScreen = intent.getStringExtra("Value");
        }

        // "name" of "Video" or no "name" extra loads videos, "Image" loads images, and any other
        // value sends no request and leaves the headers as the layout draws them.
        if (intent.hasExtra("name")) {
            if (intent.getStringExtra("name").equals("Video")) {
                ShowVideoOnly();

            } else if (intent.getStringExtra("name").equals("Image")) {
                // Same header styling as onImageHeaderClick, here applied with setBackground and
                // getDrawable.
                imageGradient.setBackground(getDrawable(R.drawable.gradient_gray_tab));
                imagesText.setTextColor(getResources().getColor(R.color.pre_gray));
                videoGradient.setBackground(getDrawable(R.drawable.btn_gray_gradient));
                videoText.setTextColor(getResources().getColor(R.color.text_lite));
                text.setVisibility(View.GONE);

                mResultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        Class_Experieces(response, 1);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        Toast.makeText(ExperienceOfBelsaLixUser.this, "Unable to load experiences. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                };
                Experiences_Api("image");
            }
        } else {
            ShowVideoOnly();
        }

        // The background uses the Session language, separate from the "key_lang" preference: only
        // the exact value "EN" picks the English image, and any other value, including "", picks
        // the other one.
        if (language.equals("EN")) {
            mainlayout.setBackgroundResource(R.drawable.experiences_kc_user_inner_en);
        } else {
            mainlayout.setBackgroundResource(R.drawable.experiences_kc_user_inner_hi);
        }

        // The notification count is shown as the session returns it, with no formatting.
        String notificationcount = Session.getInstance(ExperienceOfBelsaLixUser.this).getNotificationCount();
        txtnotificationcountbottom.setText("" + notificationcount);
    }

    /**
     * Reached through the binder's debounced listener on imagesHeader: highlights the image
     * header, hides text and loads the image list with abc 1.
     */
    public void onImageHeaderClick(View v) {

        imageGradient.setBackgroundResource(R.drawable.gradient_gray_tab);
        imagesText.setTextColor(getResources().getColor(R.color.pre_gray));
        videoGradient.setBackgroundResource(R.drawable.btn_gray_gradient);
        videoText.setTextColor(getResources().getColor(R.color.text_lite));
        text.setVisibility(View.GONE);

        mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                Class_Experieces(response, 1);
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(ExperienceOfBelsaLixUser.this, "Unable to load experiences. Please try again.", Toast.LENGTH_SHORT).show();
            }
        };
        Experiences_Api("image");


    }

    /**
     * Reached through the binder's debounced listener on videoHeader and does the same as
     * selecting a tab.
     */
    public void onvideoHeaderClick(View v) {
        ShowVideoOnly();

    }

}
