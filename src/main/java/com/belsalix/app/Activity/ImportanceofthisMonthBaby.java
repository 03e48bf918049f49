/*
 * Shows the page for the user's current pregnancy month and links to the app's other sections.
 * onCreate applies the saved language, marks the window full screen and secure, and hooks six
 * layouts to onClick. It then posts the user id and pregnancy month to the server, and the inline
 * callback fills the title, the description and a Glide-loaded cover image. Every navigation
 * branch starts another activity and finishes this one. Back goes to the free or paid screen
 * according to membershipType, which is read once in onCreate. On the live tab, paid members are
 * checked against two Session values and may see a block dialog that leads to the profile screen.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the bottom bar and back layout, so onClick dispatches on
 * the view id.
 */
public class ImportanceofthisMonthBaby extends AppCompatActivity implements View.OnClickListener{
    public static final int ZERO = 0;
    public LinearLayout layHome, layLive, layNotification, layReport, layYoutube;
    public TextView titleText, descriptionText;
    public LinearLayout layBack;
    public VolleyService volleyService;
    public ImageView coverImage;
    public ProgressBar progressBar;
    public TextView notificationCountText;
    /**
     * Empty defaults; pregMonth and membershipType are filled in onCreate, while liveStatus and
     * liveType are read from Session only when a paid member taps the live tab.
     */
    public String pregMonth = "", membershipType = "", liveStatus = "", liveType = "";

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat the window content as secure, which keeps it out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The language code saved under "key_lang" defaults to "en"; it is applied before
        // setContentView so the inflated layout picks up strings for that locale.
        SharedPreferences prefs = getSharedPreferences("file_lang", Activity.MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        // The locale field is set on the returned configuration as well, then pushed into the app
        // resources through the deprecated updateConfiguration, which is why the method suppresses
        // deprecation warnings.
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.importance_of_this_baby_layout);
        layHome = findViewById(R.id.layhome);
        layLive = findViewById(R.id.laylive);
        layNotification = findViewById(R.id.laynotification);
        layReport = findViewById(R.id.layreport);
        layYoutube = findViewById(R.id.layyoutube);
        titleText = (TextView)findViewById(R.id.title);
        descriptionText = (TextView)findViewById(R.id.description);
        layBack = findViewById(R.id.back);
        progressBar = findViewById(R.id.progressBar);
        coverImage = findViewById(R.id.coverimage);

        TextView txtBack = findViewById(R.id.txtback);
        TextView txtHome = findViewById(R.id.txthomebottom);
        TextView txtLive = findViewById(R.id.txtlivebottom);
        TextView txtWebsite = findViewById(R.id.txtwebsitebottom);
        TextView txtReport = findViewById(R.id.txtreportbottom);
        TextView txtYoutube = findViewById(R.id.txtyoutubebottom);
        notificationCountText = findViewById(R.id.txtnotificationcountbottom);

        // All six layouts share this activity's onClick, so a new bottom-bar item needs both a
        // listener here and a case in the switch.
        layHome.setOnClickListener(this);
        layBack.setOnClickListener(this);
        layReport.setOnClickListener(this);
        layLive.setOnClickListener(this);
        layNotification.setOnClickListener(this);
        layYoutube.setOnClickListener(this);

        // onBackPressed and the back layout compare membershipType with "free", so any other
        // value, including an empty one, counts as paid for back navigation.
        membershipType = Session.getInstance(this).getUserType();
        pregMonth = Session.getInstance(this).getPregnancyMonth();

        // On "success" the callback reads record.cover_image, title and description, rendering the
        // text as compact HTML; any other status shows the server's message. A missing key makes
        // getString throw, the catch only prints it, and any view not yet set keeps its layout
        // state.
        IResult mResultCallback_monthwiseImportList = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");

                    if (status.equals("success")) {
                        JSONObject record = response.getJSONObject ("record");
                        String coverImage_str = record.getString ("cover_image");
                        String title_str = record.getString ("title");
                        titleText.setText(Html.fromHtml (title_str, Html.FROM_HTML_MODE_COMPACT));
                        String description_str = record.getString ("description");

                        descriptionText.setText (Html.fromHtml (description_str, Html.FROM_HTML_MODE_COMPACT));
                        // An empty cover URL hides both the image and the spinner; otherwise both
                        // are shown, and the Glide listener hides the spinner when the load
                        // finishes either way.
                        if (!coverImage_str.isEmpty () && !coverImage_str.equals ( "" ) ) {

                            coverImage.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            if (!coverImage_str.isEmpty () && !coverImage_str.equals ( "" )) {

                                coverImage.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);

                                // Going through the request manager retriever for this activity
                                // ties the load to the activity lifecycle, like Glide.with;
                                // DiskCacheStrategy.ALL caches both the downloaded and the
                                // center-cropped image.
                                RequestBuilder<Drawable> requestBuilder = Glide.get (ImportanceofthisMonthBaby.this).getRequestManagerRetriever ()
                                        .get (ImportanceofthisMonthBaby.this)
                                        .load (coverImage_str)
                                        .apply (RequestOptions.centerCropTransform ())
                                        .apply (RequestOptions.diskCacheStrategyOf (DiskCacheStrategy.ALL));

                                // Hide the progress bar once the cover image has loaded or failed
                                requestBuilder.listener (new RequestListener<Drawable> () {
                                    @Override
                                    public final boolean onResourceReady(Drawable polledResponse, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                        progressBar.setVisibility(View.GONE);
                                        // Returning false lets Glide go on and set the drawable
                                        // into coverImage itself.
                                        return false;
                                    }

                                    @Override
                                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        // Returning false leaves failure handling to Glide; only
                                        // the spinner is hidden, and coverImage stays visible.
                                        return false;
                                    }
                                });
                                requestBuilder.into (coverImage);
                            } else {
                                coverImage.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }
                        }else {
                            coverImage.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(ImportanceofthisMonthBaby.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors are only logged, so the page keeps whatever the layout shows by
                // default.
                error.printStackTrace();
            }
        };
        volleyService = new VolleyService(mResultCallback_monthwiseImportList, ImportanceofthisMonthBaby.this);
        JSONObject jsonObject = null;
        // The body carries user_id, preg_month and a fixed type of "1"; if building it throws, the
        // request is still posted with whatever was put so far.
        try {
            String userId = Session.getInstance(ImportanceofthisMonthBaby.this).getUserId();
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("preg_month", pregMonth);
            jsonObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is handled by the callback passed to VolleyService above.
        volleyService.postRequest(WebLink.importanceOfBabyUrl, jsonObject);

        // Concatenation with "" turns the stored count into its text form for the bottom-bar
        // badge.
        String notification_count = "" + Session.getInstance (ImportanceofthisMonthBaby.this).getNotificationCount ();
        notificationCountText.setText(notification_count);
    }

    /**
     * Builds and shows the blocked-account popup: "yes" dismisses it, opens ProfileActivity and
     * finishes this screen, while the cross only dismisses it.
     */
    public final void showBlockDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // The transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The width is 90% of the screen, truncated to int; for example, 1080 px gives 972 px, and
        // the height wraps the content.
        int width = (int) (displayMetrics.widthPixels * 0.90);
        int height = displayMetrics.heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            // show throws BadTokenException when the activity's window token is no longer valid;
            // it is logged, and the views below are still looked up and wired.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView mobile = (TextView) dialog.findViewById(R.id.submobileno);
        // The mobile number shown in the popup comes from the logged-in user's Session.
        mobile.setText(Session.getInstance(this).getMobileNo());

        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(ImportanceofthisMonthBaby.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // super runs first, which finishes this activity by default, and the free or paid Garbh
        // Sanskar screen is then started in its place.
        super.onBackPressed();
        if (membershipType.equals("free")) {
            Intent intent = new Intent(ImportanceofthisMonthBaby.this, GarbhSanskarActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(ImportanceofthisMonthBaby.this, GarbhSanskarPaidActivity.class);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();

        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.layhome:
                // Home opens the pricing screen without a custom transition.
                startActivity(new Intent(ImportanceofthisMonthBaby.this, NewPaymentPricing.class));
                finish();
                break;
            case R.id.laylive:
                // Paid members may join live sessions only with live access ("Y") or type 1/2; otherwise the block dialog is shown
                if (membershipType.equals("paid")) {
                    // Both values are read fresh on each tap. The order matters: "Y" opens live
                    // sessions, "N" blocks even when liveType is 1 or 2, and only otherwise does
                    // liveType decide. For example, liveStatus "" with liveType "2" opens live
                    // sessions.
                    liveStatus = Session.getInstance(ImportanceofthisMonthBaby.this).getProfile();
                    liveType = Session.getInstance(ImportanceofthisMonthBaby.this).getRday();
                    if (liveStatus.equals("Y")) {
                        Intent intent = new Intent(ImportanceofthisMonthBaby.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveStatus.equals("N")) {
                        showBlockDialog();
                    } else if (liveType.equals("1") || liveType.equals("2")) {
                        Intent intent = new Intent(ImportanceofthisMonthBaby.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        showBlockDialog();
                    }
                } else {
                    // Members whose type is not "paid" go straight to live sessions with no
                    // Session check.
                    Intent intent = new Intent(ImportanceofthisMonthBaby.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.laynotification:
                // The notification screen receives the origin text in "ClickFrom" and an empty
                // "plan_include_month".
                Intent intent = new Intent(ImportanceofthisMonthBaby.this, NotificationActivity.class);
                intent.putExtra("ClickFrom", "From ImportanceofthisMonthBaby Bottom to NotificationActivity");
                intent.putExtra("plan_include_month","");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layreport:
                startActivity(new Intent(ImportanceofthisMonthBaby.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                startActivity(new Intent(ImportanceofthisMonthBaby.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.back:
                // Same routing as onBackPressed, without the call to super.
                if (membershipType.equals("free")) {
                    Intent intent1 = new Intent(ImportanceofthisMonthBaby.this, GarbhSanskarActivity.class);
                    startActivity(intent1);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent1 = new Intent(ImportanceofthisMonthBaby.this, GarbhSanskarPaidActivity.class);

                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    finish();

                }
                break;
        }
    }

}
