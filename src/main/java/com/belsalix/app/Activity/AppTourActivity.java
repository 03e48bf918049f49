/*
 * Tour screen. On creation it applies the saved language, binds the layout and posts the user id
 * to the tour endpoint. The JSON reply fills the title, description and optional image, and
 * supplies the media id that the video card hands to the player. Taps on the bottom bar start
 * another screen and finish this one. The live tab is gated on the plan type and two session
 * flags, and a refused user gets a dialog that leads to the profile screen.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.components.ComponentHelpers;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.JWVideoPlayer.JWPlayerAppTour;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppTourActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    LinearLayout back;
    TextView txtnotificationcountbottom;
    TextView title;
    TextView dec;
    CardView video;
    ImageView txt_img;
    ProgressBar progressBaroffer;
    /**
     * mediaId stays empty until a successful reply arrives, so a video tap before then passes an
     * empty id. liveAccess and liveStatus are filled only when a paid user taps the live tab.
     */
    public String planType = "", mediaId = "", liveAccess = "", liveStatus = "";
    public VolleyService mVolleyService;
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView, so the layout is never shown with a
        // status bar first.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The language code comes from private preferences and falls back to "en" when nothing was
        // saved.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String locale = prefs.getString("key_lang", "en");
        Locale myLocale = new Locale(locale);
        Configuration config = ComponentHelpers.localeConfiguration(myLocale);
        config.locale = myLocale;
        // The resources are updated before the layout is inflated, so its strings are resolved in
        // the chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_app_tour);
        // Binding must come before the listener calls below, because until then every view field
        // is null.
        butterknife.ButterKnife.bind(this);

        getApplicationContext();
        // The plan type is read once here, so a change in the session only shows after the
        // activity is recreated.
        planType = Session.getInstance(this).getUserType();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        back.setOnClickListener(this);
        video.setOnClickListener(this);

        // The callbacks handle the single request posted at the end of onCreate. A status other
        // than "success" leaves the views as laid out. A missing key throws and is caught below,
        // so fields assigned before it keep their values: mediaId is set first and survives a
        // missing title.
        mVolleyService = new VolleyService(new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getString("status").equals("success")) {
                        mediaId = response.getString("media_id");
                        String image = response.getString("image");
                        title.setText(Html.fromHtml("" + response.getString("title"), Html.FROM_HTML_MODE_COMPACT));
                        dec.setText(Html.fromHtml("" + response.getString("description"), Html.FROM_HTML_MODE_COMPACT));

                        // When the image string is empty, both the image and its loader are hidden
                        // and the text fills the card.
                        if (!image.isEmpty() && !image.equals("")) {

                            txt_img.setVisibility(View.VISIBLE);
                            progressBaroffer.setVisibility(View.VISIBLE);

                            // Hide the loader once the image has loaded or failed
                            Glide.with(AppTourActivity.this)
                                    .load(image).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            progressBaroffer.setVisibility(View.GONE);
                                            // Returning false lets Glide go on and put the
                                            // drawable, or its failure, into txt_img itself.
                                            return false;
                                        }

                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            progressBaroffer.setVisibility(View.GONE);
                                            return false;
                                        }
                                    }).into(txt_img);

                        } else {
                            txt_img.setVisibility(View.GONE);
                            progressBaroffer.setVisibility(View.GONE);

                        }
                    }
                } catch (Exception e) {
                    // Any parse or view error is only logged, which can leave the screen partly
                    // filled.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors are only logged. The card then keeps its layout defaults and
                // mediaId stays empty.
                error.printStackTrace();
            }
        }, AppTourActivity.this);

        String userID = Session.getInstance(AppTourActivity.this).getUserId();
        JSONObject mJsonObject = null;
        try {
            // The object is created before any put that could throw, so a non-null body is always
            // posted.
            mJsonObject = new JSONObject();
            mJsonObject.put("user_id", userID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives later in the IResult callbacks above, not on this line.
        mVolleyService.postWithDialog(WebLink.appTourUrl, mJsonObject);
        // The badge count is read from the session once, here. onResume does nothing beyond super,
        // so the count is not refreshed on return.
        txtnotificationcountbottom.setText("" + Session.getInstance(AppTourActivity.this).getNotificationCount());

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

        // Every branch starts another screen and then finishes this one, except where the live
        // branch shows the block dialog instead.
        switch (v.getId()) {

            case R.id.back:
                // Calling overridePendingTransition right after finish() makes the slide apply to
                // this closing transition.
                startActivity(new Intent(AppTourActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.video:

                Intent video = new Intent(AppTourActivity.this, JWPlayerAppTour.class);
                // The player receives the media id under the "videourl" key, not a full URL.
                video.putExtra("videourl", mediaId);
                startActivity(video);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layhome:

                // This branch sets no animation, so the system default transition is used.
                startActivity(new Intent(AppTourActivity.this, NewPaymentPricing.class));
                finish();

                break;

            case R.id.layreport:

                startActivity(new Intent(AppTourActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.laylive:

                Intent liveNew;
                // Paid users need live access or an allowed live status
                if (planType.equals("paid")) {

                    // Both flags are read from the session on every tap, so a session update is
                    // picked up without recreating the activity.
                    liveAccess = Session.getInstance(AppTourActivity.this).getProfile();
                    liveStatus = Session.getInstance(AppTourActivity.this).getRday();

                    if (liveAccess.equals("Y")) {
                        liveNew = new Intent(AppTourActivity.this, LiveSessionsTabActivity.class);
                        liveNew.putExtra("name", "LiveNow");
                        startActivity(liveNew);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    } else if (liveAccess.equals("N")) {

                        showBlockAccountDialog();

                    } else {
                        if (liveStatus.equals("1") || liveStatus.equals("2")) {

                            liveNew = new Intent(AppTourActivity.this, LiveSessionsTabActivity.class);
                            liveNew.putExtra("name", "LiveNow");
                            startActivity(liveNew);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                        } else {

                            showBlockAccountDialog();


                        }

                    }
                } else {

                    liveNew = new Intent(AppTourActivity.this, LiveSessionsTabActivity.class);
                    liveNew.putExtra("name", "LiveNow");
                    startActivity(liveNew);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                }

                break;

            case R.id.laynotification:
                Intent notificationIntent = new Intent(AppTourActivity.this, NotificationActivity.class);

                // Both extras are passed as fixed values, with plan_include_month deliberately
                // empty.
                notificationIntent.putExtra("ClickFrom", "From AppTour Bottom to NotificationActivity");
                notificationIntent.putExtra("plan_include_month", "");
                startActivity(notificationIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.layyoutube:

                Intent YoutubeChannelIntent = new Intent(AppTourActivity.this, YoutubeChannelActivity.class);
                startActivity(YoutubeChannelIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes the activity by default, and the next lines still open the
        // home screen. Back therefore leads to the same place as the on-screen back button.
        super.onBackPressed();
        startActivity(new Intent(AppTourActivity.this, FreeHomeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The dialog is built and shown before its views are looked up, because findViewById needs the
     * content view set. If the window token is invalid, the show failure is caught and the
     * listeners are still attached.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(AppTourActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The width is 90% of the screen, so 1080 px becomes 972 px. The layout call below uses
        // WRAP_CONTENT for the height.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        try {

            dialog.show();

        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        ImageView cross = dialog.findViewById(R.id.cross);
        TextView txt1 = dialog.findViewById(R.id.txt1);
        TextView txt2 = dialog.findViewById(R.id.txt12);
        TextView submobileno = dialog.findViewById(R.id.submobileno);
        Button yes = dialog.findViewById(R.id.yes);

        // The user's stored mobile number is shown inside the block message.
        submobileno.setText(Session.getInstance(AppTourActivity.this).getMobileNo());

        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt2.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish(), so its window is not left attached to a
                // destroyed activity.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(AppTourActivity.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cross only closes the dialog, and the user stays on the tour screen.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }


}
