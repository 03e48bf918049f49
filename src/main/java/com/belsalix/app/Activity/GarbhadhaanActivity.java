/*
 * Runs a course screen as a chain of server requests whose answers arrive in separate callback
 * classes, which write back into this activity's public fields and call its methods. Each request
 * builds a fresh VolleyService around the current callback field, so the callback assigned last
 * receives the next answer; checkStatus uses the field as it stands instead of setting it.
 * handleResponse stores the workshop, contact and Zoom values that later clicks read, such as
 * supportPhone for the OTP dialog and zoomMeetingId for joinMeeting. Navigation clicks start
 * another screen and finish this one, and onDestroy drops pending posts on the slider handlers.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import butterknife.ButterKnife;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pre-conception "Garbhadhaan" course screen. It asks for an offer image, then for the course
 * content (features, banner slider, upcoming lives, workshop state), and offers the workshop
 * pricing OTP, the conceive question on an expiry alert, and the explainer Zoom meeting. The
 * numbered GarbhadhaanActivity$N classes hold its callbacks and listeners.
 */
public class GarbhadhaanActivity extends AppCompatActivity implements View.OnClickListener {
    // Bound by GarbhadhaanActivity$$ViewBinder.
    public RelativeLayout tab1, tabclick1, tabunclick1, tab2, tabclick2, tabunclick2, tab3, tabclick3, tabunclick3,
            tab4, tabclick4, tabunclick4, layexpstarthi, layexpstarten, laywrs, laywrsbefore, explaytimer,
            explainer_live, explainer_offer, laybglivebefore, layfree, laythismonthlive, laycoursepaid, laycourse,
            course, experiences, layscrollview1, layscrollview2;
    public ImageView imgback, img1, img2, img3, img4, btn_left_arrow, btn_right_arrow, imgdr1, imgdr2,
            imggarbhotsavhi, freewrsimg, txtgarbhsanskarwrs, imggarbhotsavtimer, imggarbhotsavlive, offer_img,
            pricebg, image_expkc;
    public TextView txtdrone, txtdrtwo, drname1, drname2, tab1title1, tab1title2, tab1title3, tab2title1, tab2title2,
            tab3title1, tab3title2, tab4title1, tab4title2, tab4title3, tab4title4, txtwrsbtnbefore, txtday, txthours,
            txtminutes, txtseconds, txtlive, circle, txtday2, txthours2, txtminutes2, txtseconds2,
            txtnotificationcountbottom, wrs_date;
    /**
     * progresswrs is made visible only when a workshop image URL is present; handleResponse hides
     * it together with the image when the URL is empty.
     */
    public ProgressBar progresswrs, progressimage_expkc;
    public RecyclerView course_recycleview, course_recycleview_paid, course_recycleview_upcoming, recycleview_pager;
    public LinearLayout layhome, laylive, laynotification, layreport, layyoutube, layscrollview3, layscrollview4;

    public Intent intent;
    /**
     * Shared state: request methods and callback classes replace it, then wrap it in a new
     * VolleyService, so it names the handler the next answer goes to.
     */
    public IResult callback;
    public VolleyService volleyService;
    /**
     * Empty until onCreate reads the session; sent as user_id in each request this screen and its
     * callbacks post.
     */
    public String userId = "";
    public String language = "";
    public String countryCode = "";
    /**
     * Filled from the session by setupUserMobileNumberInfo, then replaced by the contact field of
     * a successful content response, which falls back to the current value when that field is
     * missing.
     */
    public String supportPhone = "";
    public String whatsappLink = "";
    public String defaultLink = "";
    /**
     * Set from explainer_zoom_id, so it stays empty until a successful content response and
     * joinMeeting before that posts an empty meeting_id.
     */
    public String zoomMeetingId = "";
    public String zoomPassword = "";
    public String zoomActivityId = "";
    public String expireAlert = "";
    public String expireAlertMessage = "";
    /**
     * Holds course_status; only "yes" and "no" change the workshop views, and any other value
     * leaves them as they were.
     */
    public String courseStatus = "";
    public ArrayList<CourseModel> courseList = new ArrayList<>();
    public ArrayList<LiveModel> liveList = new ArrayList<>();
    public ArrayList<JustJoinModel> bannerList = new ArrayList<>();
    public ViewPager bannerPager;
    /**
     * Index the banner runnable shows next; it returns to 0 once it equals bannerList.size().
     */
    public int currentPage = 0;
    // handler drives the banner slider (GarbhadhaanActivityBannerSlideRunnable), handler1 the upcoming-lives slider (GarbhadhaanActivityUpcomingScrollRunnable).
    public Handler handler;
    public Handler handler1;
    public Runnable runnable;
    public Runnable upcomingRunnable;
    public LinearLayoutManager layoutManagerupcoming;
    public LinearLayoutManager layoutManager2;
    public GridLayoutManager layoutManager3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the layout is inflated into a window without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_garbhadhaan);
        // Binding must come before any use of the view fields, since the lines below dereference
        // them directly and would throw NullPointerException without it.
        ButterKnife.bind(this);

        intent = getIntent();
        bannerPager = findViewById(R.id.introViewPager);
        // The handler is tied to the main looper, so the slider runnables it posts may touch
        // views.
        handler = new Handler(Looper.getMainLooper());
        userId = Session.getInstance(this).getUserId();
        language = Session.getInstance(this).getLanguage();
        // Prefixing "" turns the count into a String before setText.
        txtnotificationcountbottom.setText("" + Session.getInstance(this).getNotificationCount());

        // These views share the onClick below, which tells them apart by id.
        imgback.setOnClickListener(this);
        layhome.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laythismonthlive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        experiences.setOnClickListener(this);
        laywrs.setOnClickListener(this);
        laywrsbefore.setOnClickListener(this);
        explainer_live.setOnClickListener(this);
        imgdr1.setOnClickListener(new GarbhadhaanActivitySupportCallListener(this));

        // The offer answer (GarbhadhaanActivityPromoCallback) shows the promo, then asks for the course content through GarbhadhaanActivityContentCallback.
        callback = new GarbhadhaanActivityPromoCallback(this);
        volleyService = new VolleyService(callback, this);
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
            obj.put("type", "garbhadhaan");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // onCreate returns at once; the screen fills in only when the callback runs.
        volleyService.postWithDialog(WebLink.OFFER_DETAILS, obj);
    }

    /** Reads the support number and country of the signed-in user. */
    public final void setupUserMobileNumberInfo() {
        // Reads the session on each call, so a later content response may still replace
        // supportPhone with its contact value.
        supportPhone = Session.getInstance(this).getSupportNo();
        countryCode = Session.getInstance(this).getCountryCode();
    }

    /** Asks for the course content; the answer reaches handleResponse through callback (GarbhadhaanActivityContentCallback). */
    public final void checkStatus() {
        // The VolleyService takes callback as it is now, so the caller must already have set it to
        // the content callback, or the answer goes to the previous handler.
        volleyService = new VolleyService(callback, this);
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.GARBHADHAAN_DETAILS, obj);
    }

    /** Fills the lists and sliders (GarbhadhaanActivityHomeCallback), then the workshop and contact values. */
    public final void handleResponse(JSONObject response) {
        // The home callback runs first and on every response, even a failed one, because the
        // status check below guards only the rest.
        new GarbhadhaanActivityHomeCallback(this).onSuccess(response);
        try {
            // getString throws JSONException when status is missing; the catch prints it and none
            // of the fields below change.
            if (!response.getString("status").equals("success")) {
                return;
            }
            // optString returns an empty string for a missing key, so absent fields clear earlier
            // values instead of keeping them.
            courseStatus = response.optString("course_status");
            supportPhone = response.optString("contact", supportPhone);
            whatsappLink = response.optString("whatsapp_link");
            defaultLink = response.optString("web_url");
            zoomMeetingId = response.optString("explainer_zoom_id");
            zoomPassword = response.optString("explainer_zoom_pwd");
            String workshopImage = response.optString("wrs_garbhotsav_img");
            // An empty URL hides both the image and its progress bar; otherwise the bar is shown
            // and handed to the load's listener.
            if (workshopImage.isEmpty()) {
                imggarbhotsavhi.setVisibility(View.GONE);
                progresswrs.setVisibility(View.GONE);
            } else {
                imggarbhotsavhi.setVisibility(View.VISIBLE);
                progresswrs.setVisibility(View.VISIBLE);
                Glide.with(this).load(workshopImage).listener(new GarbhadhaanActivityProgressImageListener(progresswrs)).into(imggarbhotsavhi);
            }
            String offerImage = response.optString("offer_img");
            if (offerImage.isEmpty()) {
                offer_img.setVisibility(View.GONE);
            } else {
                offer_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(offerImage).listener(new GarbhadhaanActivityOfferImageLoadListener()).into(offer_img);
            }
            // "yes" means the user has the workshop: its timer or live state shows; "no" shows the offer.
            if (courseStatus.equals("yes")) {
                laywrsbefore.setVisibility(View.VISIBLE);
                laywrs.setVisibility(View.GONE);
                // Only the exact value "live" counts; any other timer value, including a missing
                // one, shows the countdown layout instead.
                boolean live = response.optString("timer").equals("live");
                explainer_live.setVisibility(live ? View.VISIBLE : View.GONE);
                explaytimer.setVisibility(live ? View.GONE : View.VISIBLE);
            } else if (courseStatus.equals("no")) {
                freewrsimg.setVisibility(View.VISIBLE);
                laywrsbefore.setVisibility(View.GONE);
                laywrs.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Shows the offer image; tapping it opens the link. */
    public final void showPromoImage(String link, String image) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_offer_image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 90% of the screen: on a 1080-pixel screen, 1080 * 0.90 = 972 pixels, cut
        // down to an int.
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.90),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            // show() throws BadTokenException when the activity's window token is no longer valid,
            // such as after the screen has closed; the exception is only printed and setup goes
            // on.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // Lookups still work if show() failed, because setContentView has already inflated the
        // layout into the dialog.
        ImageView close = (ImageView) dialog.findViewById(R.id.closse);
        ProgressBar progress = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);
        ImageView imageOffer = (ImageView) dialog.findViewById(R.id.imageOffer);
        close.setOnClickListener(new GarbhadhaanActivityPromoCloseListener(dialog));
        // The bar is made visible before Glide starts, and the same bar is passed to the listener.
        progress.setVisibility(View.VISIBLE);
        Glide.with(this).load(image).listener(new GarbhadhaanActivityProgressImageListener(progress)).into(imageOffer);
        imageOffer.setOnClickListener(new GarbhadhaanActivityPromoImageClickListener(this, link, dialog));
    }

    /** The expiry alert asks whether the user has conceived; the answer goes to CONCEIVE_STATUS. */
    public final void showExpiryAlert() {
        // Declared final so the two lambdas below can capture it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.conceive_alert_pop);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.90),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches do not cancel it, so the user leaves through the close image, an answer
        // button or Back.
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ((TextView) dialog.findViewById(R.id.txt)).setText(Html.fromHtml(expireAlertMessage, Html.FROM_HTML_MODE_COMPACT));
        dialog.findViewById(R.id.txtadvancepop).setOnClickListener(v -> {
            // Each button dismisses before posting, so the dialog is gone and a second tap cannot
            // send the answer again.
            dialog.dismiss();
            sendAnswer("yes");
        });
        dialog.findViewById(R.id.txtbasicpop).setOnClickListener(v -> {
            dialog.dismiss();
            sendAnswer("no");
        });
        dialog.findViewById(R.id.close_img).setOnClickListener(new GarbhadhaanActivityExpiryAlertCloseListener(dialog));
    }

    /** Posts the conceive answer; GarbhadhaanActivityConceiveAnswerCallback asks the follow-up for a "yes". */
    public final void sendAnswer(String answer) {
        // callback is replaced before the VolleyService is built, because the service takes the
        // callback when it is constructed.
        callback = new GarbhadhaanActivityConceiveAnswerCallback(this, answer);
        volleyService = new VolleyService(callback, this);
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
            obj.put("conceive", answer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.CONCEIVE_STATUS, obj);
    }

    /** Asks for the workshop pricing OTP; GarbhadhaanActivityPricingOtpSubmitListener checks and posts it, GarbhadhaanActivityPricingOtpCallback handles the answer. */
    public final void showPricingOtpDialog() {
        // Unlike the other dialogs, no setLayout call follows, so the layout's own size is kept.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_garbhmitra_otp_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        EditText otp = (EditText) dialog.findViewById(R.id.txtotp);
        ((TextView) dialog.findViewById(R.id.txtnumber)).setText("" + supportPhone);
        // The submit listener gets the EditText itself, so it reads the code typed at tap time,
        // not now.
        dialog.findViewById(R.id.btnsubmit).setOnClickListener(new GarbhadhaanActivityPricingOtpSubmitListener(this, otp, dialog));
        dialog.findViewById(R.id.close_img).setOnClickListener(new GarbhadhaanActivityPricingOtpCloseListener(dialog));
        dialog.findViewById(R.id.laycall).setOnClickListener(new GarbhadhaanActivityPricingOtpCallListener(this));
    }

    /** Joins the explainer meeting; GarbhadhaanActivityZoomAttendanceCallback opens Zoom on success. */
    public final void joinMeeting() {
        // countryCode is passed by value when the callback is built, so setupUserMobileNumberInfo
        // must have run earlier for it to be set.
        callback = new GarbhadhaanActivityZoomAttendanceCallback(this, countryCode);
        volleyService = new VolleyService(callback, this);
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
            obj.put("meeting_id", zoomMeetingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.ZOOM_ACTIVITY_IN, obj);
    }

    @Override
    public void onClick(View view) {
        // i stays null for ids with no branch, so such clicks do nothing.
        Intent i = null;
        int id = view.getId();
        if (id == R.id.layhome || id == R.id.imgback) {
            i = new Intent(this, FreeHomeActivity.class);
        } else if (id == R.id.laylive || id == R.id.laythismonthlive) {
            i = new Intent(this, PreConceiveLiveSessionsTabActivity.class);
            i.putExtra("name", "LiveNow");
            i.putExtra("bottom_from", "Garbhadhaan");
        } else if (id == R.id.laynotification) {
            i = new Intent(this, NotificationActivity.class);
            i.putExtra("plan_include_month", "");
            i.putExtra("bottom_from", "Garbhadhaan");
        } else if (id == R.id.experiences) {
            i = new Intent(this, ExperienceOfBelsaLixUser.class);
            i.putExtra("Value", "Garbhadhaan");
        } else if (id == R.id.laywrs || id == R.id.laywrsbefore) {
            // The pricing OTP is asked once; after it succeeds (GarbhadhaanActivityPricingOtpCallback stores "N") the plan opens directly.
            if (Session.getInstance(this).prefs.getString("pre_show_otp", "Y").equals("Y")) {
                showPricingOtpDialog();
                // return skips the navigation below; the dialog's listeners take over.
                return;
            }
            i = new Intent(this, PreconceiveAttendeesPlanActivity.class);
            i.putExtra("From", "home");
        } else if (id == R.id.explainer_live) {
            joinMeeting();
            // Joining goes through the network first, so no screen is started here.
            return;
        }
        if (i != null) {
            startActivity(i);
            // finish() after startActivity takes this screen off the back stack, and
            // overridePendingTransition comes after both so the fade applies to this switch.
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    @Override
    public final void onBackPressed() {
        // Default back handling runs first, then FreeHomeActivity is started so Back lands on the
        // home screen rather than on the previous screen.
        super.onBackPressed();
        startActivity(new Intent(this, FreeHomeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onDestroy() {
        // removeCallbacksAndMessages(null) drops every pending post, so slider runnables holding
        // this activity stop. handler1 is null-checked because onCreate never creates it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
