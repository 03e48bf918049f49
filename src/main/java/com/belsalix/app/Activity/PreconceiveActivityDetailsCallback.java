/*
 * Turns a successful details response into the state and views of PreconceiveActivity. onSuccess
 * checks status, then rebuilds the course grid, the two question texts, the banner slider and the
 * upcoming-lives row. It then stores titles, links, WhatsApp and Zoom values, and picks which
 * session and offer layouts are visible from course_status, timer and offer_timer. All state lives
 * in the activity's fields, and the class calls back into the activity for the expiry alert and
 * the two countdowns. Steps run in a fixed order in one pass, so a thrown exception stops every
 * step after it.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Adapter.PreConceiveCourseAdapter;
import com.belsalix.app.Adapter.PreConceiveSliderAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.PreconceiveModel;
import com.belsalix.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response handler for the details request; every result is written straight into the public
 * fields and views of the activity it was built with.
 */
class PreconceiveActivityDetailsCallback implements IResult {
    public final PreconceiveActivity activity;

    @Override
    public void onError(VolleyError volleyError) {
        // A network or server error is only logged; the screen keeps whatever it showed before.
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        // One outer try covers the whole update, so an exception part way through leaves earlier
        // views changed and later ones untouched.
        try {
            // The screen's PRECONCEIVE_DETAILS answer carries a true/false status; false leaves
            // the screen untouched. A missing "status" key throws and is caught below.
            if (jSONObject.getBoolean("status")) {
                // The question, banner and upcoming-lives lists are replaced by new empty lists,
                // and the course list is cleared in place, so a repeated response rebuilds each of
                // them from empty instead of appending.
                this.activity.PreconceivePlanArrayList2 = new ArrayList();
                new ArrayList().clear();
                new ArrayList().clear();
                this.activity.upcomingLivesList = new ArrayList();
                this.activity.bannerList = new ArrayList();
                this.activity.preconceiveCourses.clear();
                // expire_alert is kept in extraX and tested for "Y" further down, where it decides
                // whether showConceiveAlert runs.
                this.activity.alert_txt = jSONObject.getString("expire_alert_msg");
                this.activity.extraX = jSONObject.getString("expire_alert");
                String expImageUrl = jSONObject.getString("user_exp_image");
                // An empty user_exp_image hides both the image and its progress view; otherwise
                // both are shown and Glide loads the URL with a listener that is given the
                // activity.
                if (!expImageUrl.isEmpty() && !expImageUrl.equals("")) {
                    this.activity.image_expkc.setVisibility(View.VISIBLE);
                    this.activity.progressimage_expkc.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> expImageBuilder = Glide.with(this.activity).load(expImageUrl);
                    expImageBuilder.listener(new PreconceiveActivityExpImageLoadListener(this.activity));
                    expImageBuilder.into(this.activity.image_expkc);
                } else {
                    this.activity.image_expkc.setVisibility(View.GONE);
                    this.activity.progressimage_expkc.setVisibility(View.GONE);
                }
                // The features block has its own try, so a missing or malformed features array
                // only skips the course grid; models added before the failure stay in
                // preconceiveCourses, but no adapter is set.
                try {
                    JSONArray features = jSONObject.getJSONArray("features");
                    for (int i = 0; i < features.length(); i++) {
                        PreconceiveModel featureModel = new PreconceiveModel();
                        JSONObject feature = features.getJSONObject(i);
                        featureModel.itemId = feature.getString("id");
                        featureModel.itemTitle = feature.getString("title");
                        featureModel.imageUrl = feature.getString("image");
                        this.activity.preconceiveCourses.add(featureModel);
                    }
                    // Three columns: for example, seven features fill rows of 3, 3 and 1.
                    this.activity.course_recycleview_preconceive.setLayoutManager(new GridLayoutManager(activity, 3));
                    this.activity.course_recycleview_preconceive.setAdapter(new PreConceiveCourseAdapter(this.activity, this.activity.preconceiveCourses));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // From here on, reads are outside the inner try: a missing preconceive_questions,
                // banner or upcoming_lives array, or any later required key, ends the whole update
                // in the outer catch.
                JSONArray questions = jSONObject.getJSONArray("preconceive_questions");
                for (int i = 0; i < questions.length(); i++) {
                    PreconceiveModel questionModel = new PreconceiveModel();
                    JSONObject question = questions.getJSONObject(i);
                    // The question id goes into preconceiveTitle and the localized text into
                    // preconceiveDescription; only the descriptions of the first two entries are
                    // displayed below.
                    questionModel.preconceiveTitle = question.getString("id");
                    // Only "EN" and "HI" set the title. Any other language code leaves
                    // preconceiveDescription as the model created it.
                    if (this.activity.language.equals("EN")) {
                        questionModel.preconceiveDescription = question.getString("EN_title");
                    } else if (this.activity.language.equals("HI")) {
                        questionModel.preconceiveDescription = question.getString("HI_title");
                    }
                    this.activity.PreconceivePlanArrayList2.add(questionModel);
                }
                // At least two questions are required. With fewer, get(1) throws and nothing below
                // this line is applied.
                this.activity.txtpre1.setText(Html.fromHtml(this.activity.PreconceivePlanArrayList2.get(0).preconceiveDescription, Html.FROM_HTML_MODE_COMPACT));
                this.activity.txtpre2.setText(Html.fromHtml(this.activity.PreconceivePlanArrayList2.get(1).preconceiveDescription, Html.FROM_HTML_MODE_COMPACT));
                // Each banner's img URL is stored in the joinTitle field of a JustJoinModel, and
                // that list is what the slider adapter receives.
                JSONArray banners = jSONObject.getJSONArray("banner");
                for (int i = 0; i < banners.length(); i++) {
                    JustJoinModel justJoinModel = new JustJoinModel();
                    justJoinModel.joinTitle = banners.getJSONObject(i).getString("img");
                    this.activity.bannerList.add(justJoinModel);
                }
                this.activity.introPager.setAdapter(new PreConceiveSliderAdapter(this.activity, this.activity.bannerList));
                // A new banner runnable is built and posted at once on the activity's existing
                // bannerHandler each time a successful response arrives.
                this.activity.bannerRunnable = new PreconceiveActivityBannerRunnable(this.activity);
                this.activity.bannerHandler.post(this.activity.bannerRunnable);
                JSONArray upcomingLives = jSONObject.getJSONArray("upcoming_lives");
                for (int i = 0; i < upcomingLives.length(); i++) {
                    LiveModel liveModel = new LiveModel();
                    // Only cover_image is kept for each upcoming live, stored as liveUrl.
                    liveModel.liveUrl = upcomingLives.getJSONObject(i).getString("cover_image");
                    this.activity.upcomingLivesList.add(liveModel);
                }
                // The upcoming-lives row lays out horizontally and is not reversed.
                this.activity.upcomingLivesLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                HomeLiveSliderAdapter homeLiveSliderAdapter = new HomeLiveSliderAdapter(this.activity, this.activity.upcomingLivesList);
                this.activity.course_recycleview_upcoming.setAdapter(homeLiveSliderAdapter);
                this.activity.course_recycleview_upcoming.setLayoutManager(this.activity.upcomingLivesLayoutManager);
                // A new handler is created on every successful response. The first row scroll runs
                // 3600 ms after setup.
                this.activity.upcomingLivesHandler = new Handler();
                // The runnable is given the activity and this same adapter instance.
                this.activity.upcomingLivesRunnable = new PreconceiveActivityUpcomingLivesRunnable(this.activity, homeLiveSliderAdapter);
                this.activity.upcomingLivesHandler.postDelayed(this.activity.upcomingLivesRunnable, 3600);
                // The expiry alert needs both a user_from extra on the launching intent and
                // expire_alert equal to "Y"; if either is missing, the alert does not show.
                if (this.activity.launchIntent.hasExtra("user_from")) {
                    if (this.activity.extraX.equals("Y")) {
                        this.activity.showConceiveAlert();
                    }
                }
                this.activity.courseStatus = jSONObject.getString("course_status");
                this.activity.wrsFirstTitle = jSONObject.getString("wrs_title_1");
                this.activity.wrsSecondTitle = jSONObject.getString("wrs_title_2");
                this.activity.sessionStatus = jSONObject.getString("timer");
                this.activity.offerTimer = jSONObject.getString("offer_timer");
                this.activity.lockMessage = jSONObject.getString("lock_msg");
                this.activity.portalUrl = jSONObject.getString("web_url");
                // These three values are read and discarded, yet each key is still required: a
                // missing one throws and skips everything after it.
                jSONObject.getString("workshop_otp_msg");
                jSONObject.getString("contact");
                jSONObject.getString("intro");
                String wrsImageUrl = jSONObject.getString("wrs_garbhotsav_img");
                String offerImageUrl = jSONObject.getString("offer_img");
                this.activity.whatsappLink = jSONObject.getString("whatsapp_link");
                this.activity.whatsappHelpline = jSONObject.getString("whatsapp_helpline");
                this.activity.whatsappContent = jSONObject.getString("whatsapp_content");
                this.activity.whatsapp_switch = jSONObject.getString("whatsapp_status");
                this.activity.meetingId = jSONObject.getString("explainer_zoom_id");
                this.activity.zoomPassword = jSONObject.getString("explainer_zoom_pwd");
                this.activity.session_type = jSONObject.getString("explainer_status");
                // The second WRS title is shown as plain text here and as rendered HTML in the
                // offer view; the first title goes to the day timer view as HTML.
                this.activity.txtgarbhsanskarwrslive.setText("" + this.activity.wrsSecondTitle);
                this.activity.txtgarbhsanskarwrsoffer.setText(Html.fromHtml(this.activity.wrsSecondTitle, Html.FROM_HTML_MODE_COMPACT));
                this.activity.txtwrsdaytimer.setText(Html.fromHtml(this.activity.wrsFirstTitle, Html.FROM_HTML_MODE_COMPACT));
                String gifUrl = jSONObject.getString("gif_img");
                // The GIF loads on every successful response, but freewrsimg is only made visible
                // in the course_status "no" branch.
                RequestBuilder gifBuilder = Glide.with(this.activity).asGif();
                gifBuilder.load(gifUrl);
                gifBuilder.into(this.activity.freewrsimg);
                // Same empty check as the expiry image: empty hides the WRS image and its progress
                // view; otherwise the image loads centre-cropped with all disk caching, and the
                // listener gets only the progress view.
                if (!wrsImageUrl.isEmpty() && !wrsImageUrl.equals("")) {
                    this.activity.imggarbhotsavwrs.setVisibility(View.VISIBLE);
                    this.activity.progresswrs.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> wrsImageBuilder = Glide.with(this.activity).load(wrsImageUrl).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    wrsImageBuilder.listener(new PreconceiveActivityWrsImageLoadListener(this.activity.progresswrs));
                    wrsImageBuilder.into(this.activity.imggarbhotsavwrs);
                } else {
                    this.activity.imggarbhotsavwrs.setVisibility(View.GONE);
                    this.activity.progresswrs.setVisibility(View.GONE);
                }
                // course_status picks the layout: "yes" shows laywrsbefore and hides laywrs, "no"
                // does the opposite, and any other value leaves both as they were.
                if (this.activity.courseStatus.equals("yes")) {
                    this.activity.laywrsbefore.setVisibility(View.VISIBLE);
                    this.activity.laywrs.setVisibility(View.GONE);
                    // timer (sessionStatus) has three cases: "live" shows the live block,
                    // "expired" shows the recorded and offer views, and any other value is passed
                    // to startLiveCountdown unless it is empty.
                    if (this.activity.sessionStatus.equals("live")) {
                        // One Animation object is loaded and set on both the live text and the
                        // circle, so both blink together.
                        this.activity.blinkAnimation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.blink);
                        this.activity.txtlive.setAnimation(this.activity.blinkAnimation);
                        this.activity.circle.setAnimation(this.activity.blinkAnimation);
                        this.activity.explaytimer.setVisibility(View.GONE);
                        this.activity.explainer_live.setVisibility(View.VISIBLE);
                        this.activity.explainer_offer.setVisibility(View.GONE);
                    } else if (this.activity.sessionStatus.equals("expired")) {
                        this.activity.recorded.setVisibility(View.VISIBLE);
                        // Only "EN" gets the English image and label; every other language,
                        // including "HI", gets the Hindi ones.
                        if (this.activity.language.equals("EN")) {
                            this.activity.recorded.setImageResource(R.drawable.ic_recored_en);
                            this.activity.txtwrsbtnbefore.setText("View Details");
                        } else {
                            this.activity.recorded.setImageResource(R.drawable.ic_recored_hi);
                            this.activity.txtwrsbtnbefore.setText("विवरण देखें");
                        }
                        // offer_timer cases after an expired session: "expired" hides the recorded
                        // image and shows the offer image area; "not_attend" shows the
                        // not-attended layout with emptyText as HTML; anything else starts a
                        // countdown from its value unless empty. Example: timer "expired" with
                        // offer_timer "not_attend" gives laywrsimg2 gone, explainer_offer and
                        // laywrsnotattende visible, and recorded still visible.
                        if (this.activity.offerTimer.equals("expired")) {
                            this.activity.recorded.setVisibility(View.GONE);
                            this.activity.laywrsimg2.setVisibility(View.VISIBLE);
                            this.activity.explainer_offer.setVisibility(View.VISIBLE);
                            this.activity.laywrsnotattende.setVisibility(View.GONE);
                        } else if (this.activity.offerTimer.equals("not_attend")) {
                            this.activity.laywrsimg2.setVisibility(View.GONE);
                            this.activity.explainer_offer.setVisibility(View.VISIBLE);
                            this.activity.laywrsnotattende.setVisibility(View.VISIBLE);
                            this.activity.txtofferavial.setText(Html.fromHtml(this.activity.emptyText, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            this.activity.laywrsimg2.setVisibility(View.VISIBLE);
                            this.activity.laywrsnotattende.setVisibility(View.GONE);
                            this.activity.explaytimer.setVisibility(View.GONE);
                            this.activity.explainer_live.setVisibility(View.GONE);
                            this.activity.explainer_offer.setVisibility(View.VISIBLE);
                            if (!this.activity.offerTimer.equals("")) {
                                this.activity.startCountdown(this.activity.offerTimer);
                            }
                        }
                        // The offer image is handled only in the expired-session branch; an empty
                        // offer_img hides it.
                        if (offerImageUrl.isEmpty() || offerImageUrl.equals("")) {
                            this.activity.offer_img.setVisibility(View.GONE);
                        } else {
                            this.activity.offer_img.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> offerImageBuilder = Glide.with(this.activity).load(offerImageUrl).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            offerImageBuilder.into(this.activity.offer_img);
                        }
                    } else {
                        // Before the session goes live, the timer is shown and the live and offer
                        // blocks are hidden.
                        this.activity.explaytimer.setVisibility(View.VISIBLE);
                        this.activity.explainer_live.setVisibility(View.GONE);
                        this.activity.explainer_offer.setVisibility(View.GONE);
                        this.activity.laybglivebefore.setVisibility(View.GONE);
                        // Same language rule as above: "EN" shows the English start layout, and
                        // any other value shows the Hindi one.
                        if (this.activity.language.equals("EN")) {
                            this.activity.layexpstarten.setVisibility(View.VISIBLE);
                            this.activity.layexpstarthi.setVisibility(View.GONE);
                        } else {
                            this.activity.layexpstarthi.setVisibility(View.VISIBLE);
                            this.activity.layexpstarten.setVisibility(View.GONE);
                        }
                        // An empty timer value shows the countdown layout but starts no countdown.
                        if (!this.activity.sessionStatus.equals("")) {
                            this.activity.startLiveCountdown(this.activity.sessionStatus);
                        }
                    }
                } else if (this.activity.courseStatus.equals("no")) {
                    this.activity.freewrsimg.setVisibility(View.VISIBLE);
                    this.activity.laywrsbefore.setVisibility(View.GONE);
                    this.activity.laywrs.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the activity whose fields and views every callback updates.
     */
    public PreconceiveActivityDetailsCallback(PreconceiveActivity preconceiveActivity) {
        this.activity = preconceiveActivity;
    }
}
