/*
 * Parses the home-screen reply for GarbhSanskarPaidActivity and fills its views and session. On a
 * "success" status with membershipType "paid", an "auto_verify" of "N" sends the user to
 * DeviceVerificationLockActivity. Otherwise notification, profile-picture, plan and month data go
 * into the activity and Session, and the music, suvichar, upcoming-live, month and course views
 * are loaded. After either branch, the just_delivered slider is built for paid members. A
 * non-success status shows the server message. A 401 or 403 error clears the session and returns
 * to Login.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Adapter.HomeCourseAdapter;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Adapter.SliderAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.AboutMonthModel;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.SliderItems;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class GarbhSanskarPaidActivityHomeCallback implements IResult {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityHomeCallback(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // Both keys are read first, so if either is missing the exception skips all UI work,
            // including the toast.
            String status = response.getString("status");
            String message = response.getString("message");
            // The four lists are replaced before the status test, so an error reply still leaves
            // the activity with empty lists.
            this.activity.aboutMonthList = new ArrayList<>();
            this.activity.aboutMonthList.clear();
            this.activity.courseList = new ArrayList<>();
            this.activity.courseList.clear();
            this.activity.liveList = new ArrayList<>();
            this.activity.liveList.clear();
            this.activity.justDeliveredList = new ArrayList<>();
            this.activity.justDeliveredList.clear();
            if (status.equals("success")) {
                // On success, any membershipType other than "paid" does nothing beyond the list
                // reset.
                if (this.activity.membershipType.equals("paid")) {
                    if (response.getString("auto_verify").equals("N")) {
                        // The lock screen is started and this activity finished, yet the
                        // just_delivered slider below is still built.
                        this.activity.startActivity(new Intent(this.activity, DeviceVerificationLockActivity.class));
                        this.activity.finish();
                    } else {
                        this.activity.pregMonth = response.getString("preg_month");
                        // The raw notification string is shown on the bottom badge and also cached
                        // in the session.
                        this.activity.txtnotificationcountbottom.setText("" + response.getString("notification"));
                        Session.getInstance(this.activity).setNotificationCount("" + response.getString("notification"));
                        this.activity.profilePicVerified = response.getString("is_profile_pic_verified");
                        this.activity.profilePicRemainingDays = response.getString("pp_remaining_days");
                        Session.getInstance(this.activity).setProfile(this.activity.profilePicVerified);
                        Session.getInstance(this.activity).setRday(this.activity.profilePicRemainingDays);
                        String music_img = response.getString("music_img");
                        // An empty URL hides the image and its progress bar.
                        if (music_img.isEmpty() || music_img.equals("")) {
                            this.activity.img_music.setVisibility(View.GONE);
                            this.activity.progressmusic.setVisibility(View.GONE);
                        } else {
                            this.activity.img_music.setVisibility(View.VISIBLE);
                            this.activity.progressmusic.setVisibility(View.VISIBLE);
                            // progressmusic is made visible before the load starts, and
                            // GarbhSanskarPaidActivityMusicImageListener receives Glide's load
                            // outcome.
                            RequestBuilder<Drawable> musicRequest = Glide.with(this.activity).load(music_img);
                            musicRequest.listener(new GarbhSanskarPaidActivityMusicImageListener(this.activity));
                            musicRequest.into(this.activity.img_music);
                        }
                        String suvichat_img = response.getString("suvichar_img");
                        // Same rule as the music image: an empty suvichar URL hides the image and
                        // its progress bar.
                        if (suvichat_img.isEmpty() || suvichat_img.equals("")) {
                            this.activity.img_suvichar.setVisibility(View.GONE);
                            this.activity.progresssuvichar.setVisibility(View.GONE);
                        } else {
                            this.activity.img_suvichar.setVisibility(View.VISIBLE);
                            this.activity.progresssuvichar.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> suvicharRequest = Glide.with(this.activity).load(suvichat_img);
                            suvicharRequest.listener(new GarbhSanskarPaidActivitySuvicharImageListener(this.activity));
                            suvicharRequest.into(this.activity.img_suvichar);
                        }
                        // Each upcoming live entry keeps only its cover_image, stored in liveUrl.
                        JSONArray jsonArrayupcoming = response.getJSONArray("upcoming_lives");
                        for (int i = 0; i < jsonArrayupcoming.length(); i++) {
                            LiveModel item = new LiveModel();
                            item.liveUrl = jsonArrayupcoming.getJSONObject(i).getString("cover_image");
                            this.activity.liveList.add(item);
                        }
                        // Horizontal and not reversed, so live covers scroll sideways in reply
                        // order.
                        this.activity.upcomingLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                        HomeLiveSliderAdapter adapter = new HomeLiveSliderAdapter(this.activity, this.activity.liveList);
                        this.activity.course_recycleview_upcoming.setAdapter(adapter);
                        this.activity.course_recycleview_upcoming.setLayoutManager(this.activity.upcomingLayoutManager);
                        // The brainopedia image and its progress bar are hidden whenever this
                        // branch runs.
                        this.activity.image_brainopedia.setVisibility(View.GONE);
                        this.activity.progressbrainopedia.setVisibility(View.GONE);
                        JSONObject jsonObject = response.getJSONObject("plan");
                        // The value is read and dropped, but a missing plan_id throws here and
                        // stops the rest of the parse.
                        jsonObject.getString("plan_id");
                        // Saves the reply's membership_type, while the branch above was chosen by
                        // the activity's own membershipType.
                        Session.getInstance(this.activity).setUserType(response.getString("membership_type"));
                        this.activity.explainerAvailable = response.getString("course_status");
                        Session.getInstance(this.activity).setPlanId(jsonObject.getString("plan_id"));
                        this.activity.planMonth = jsonObject.getString("plan_month");
                        JSONArray jsonArray = response.getJSONArray("about_month");
                        Session.getInstance(this.activity).setPlanMonth(this.activity.planMonth);
                        for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                            AboutMonthModel item2 = new AboutMonthModel();
                            // The id is read and discarded, so each month model keeps only
                            // cover_image, stored in text.
                            jsonArray.getJSONObject(i2).getString("id");
                            item2.text = jsonArray.getJSONObject(i2).getString("cover_image");
                            this.activity.aboutMonthList.add(item2);
                        }
                        JSONArray jsonArraycourse = response.getJSONArray("course");
                        for (int i3 = 0; i3 < jsonArraycourse.length(); i3++) {
                            CourseModel item3 = new CourseModel();
                            item3.courseId = jsonArraycourse.getJSONObject(i3).getString("id");
                            item3.image = jsonArraycourse.getJSONObject(i3).getString("course_img");
                            // title is always blank because no name is taken from the
                            // response.
                            item3.title = "";
                            item3.total = jsonArraycourse.getJSONObject(i3).getString("total");
                            item3.courseType = jsonArraycourse.getJSONObject(i3).getString("course_type");
                            this.activity.courseList.add(item3);
                        }
                        // With no month entries, both month progress bars are hidden, while img_m1
                        // and img_m2 keep their current visibility.
                        if (this.activity.aboutMonthList.size() == 0) {
                            this.activity.progressBarabout1.setVisibility(View.GONE);
                            this.activity.progressBarabout2.setVisibility(View.GONE);
                        } else {
                            // An empty first cover hides the first month image and its progress
                            // bar. Otherwise both are shown and Glide loads the cover.
                            if (this.activity.aboutMonthList.get(0).text.isEmpty() || this.activity.aboutMonthList.get(0).text.equals("") || this.activity.aboutMonthList.get(0).text == null) {
                                this.activity.img_m1.setVisibility(View.GONE);
                                this.activity.progressBarabout1.setVisibility(View.GONE);
                            } else {
                                this.activity.img_m1.setVisibility(View.VISIBLE);
                                this.activity.progressBarabout1.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> firstMonthRequest = Glide.with(this.activity).load(this.activity.aboutMonthList.get(0).text);
                                firstMonthRequest.listener(new GarbhSanskarPaidActivityFirstMonthImageListener(this.activity));
                                firstMonthRequest.into(this.activity.img_m1);
                            }
                            // size() < 2 is tested first, so a one-entry list hides the second
                            // slot without calling get(1).
                            if (this.activity.aboutMonthList.size() < 2 || this.activity.aboutMonthList.get(1).text.isEmpty() || this.activity.aboutMonthList.get(1).text.equals("") || this.activity.aboutMonthList.get(1).text == null) {
                                this.activity.img_m2.setVisibility(View.GONE);
                                this.activity.progressBarabout2.setVisibility(View.GONE);
                            } else {
                                this.activity.img_m2.setVisibility(View.VISIBLE);
                                this.activity.progressBarabout2.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> secondMonthRequest = Glide.with(this.activity).load(this.activity.aboutMonthList.get(1).text);
                                secondMonthRequest.listener(new GarbhSanskarPaidActivitySecondMonthImageListener(this.activity));
                                secondMonthRequest.into(this.activity.img_m2);
                            }
                        }
                        this.activity.course_recycleview.setAdapter(new HomeCourseAdapter(this.activity, this.activity.courseList));
                        // Reuses the activity's existing courseLayoutManager rather than building
                        // one here, as is done for upcomingLayoutManager.
                        this.activity.course_recycleview.setLayoutManager(this.activity.courseLayoutManager);
                    }
                    // Runs for every paid member, including after the lock-screen redirect.
                    JSONArray jsonArray2 = response.getJSONArray("just_delivered");
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
                        this.activity.justDeliveredList.add(new SliderItems(jsonObject2.getString("image")));
                    }
                    // SliderAdapter receives the pager itself along with the items.
                    this.activity.viewPager.setAdapter(new SliderAdapter(this.activity.justDeliveredList, this.activity.viewPager, this.activity));
                    // With clipping off, neighbouring pages can draw into the padding beside the
                    // current page.
                    this.activity.viewPager.setClipToPadding(false);
                    this.activity.viewPager.setClipChildren(false);
                    // Keeps up to three pages on each side laid out off screen, so adjacent
                    // previews are ready before they slide in.
                    this.activity.viewPager.setOffscreenPageLimit(3);
                    // Child 0 of a ViewPager2 is its inner RecyclerView. OVER_SCROLL_NEVER
                    // removes the edge glow.
                    this.activity.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                    CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                    // Adds a 40-pixel gap between pages, applied before the custom slider
                    // transformer.
                    compositePageTransformer.addTransformer(new MarginPageTransformer(40));
                    compositePageTransformer.addTransformer(new GarbhSanskarPaidActivitySliderPageTransformer());
                    this.activity.viewPager.setPageTransformer(compositePageTransformer);
                    // Each successful reply registers one more page callback on the same pager.
                    this.activity.viewPager.registerOnPageChangeCallback(new GarbhSanskarPaidActivitySliderPageCallback(this.activity));
                }
            } else {
                // A non-success status shows the server's message as a short toast.
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // The error is always logged, but only replies carrying a body and status code go further.
        error.printStackTrace();
        if (error.networkResponse != null && error.networkResponse.data != null) {
            int statuscode = error.networkResponse.statusCode;
            // Unauthorized or forbidden: clear the session and go back to login
            if (statuscode != 401) {
                // Status codes other than 401 and 403 do nothing after the log.
                if (statuscode == 403) {
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).clear();
                    // The language is set after the last clear(), so "EN" is what remains stored.
                    Session.getInstance(this.activity).setLanguage("EN");
                    // Login is started and this activity is finished, so Back does not return to
                    // the home screen.
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                }
            } else {
                Session.getInstance(this.activity).clear();
                Session.getInstance(this.activity).setLogin(false);
                Session.getInstance(this.activity).clear();
                Session.getInstance(this.activity).setLanguage("EN");
                this.activity.startActivity(new Intent(this.activity, Login.class));
                this.activity.finish();
            }
        }
    }
}
