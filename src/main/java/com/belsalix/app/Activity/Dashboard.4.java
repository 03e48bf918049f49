package com.belsalix.app.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Adapter.HomeCourseAdapter;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Model.AboutMonthModel;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.NavigationModel;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Dashboard extends AppCompatActivity implements View.OnClickListener {

    public VolleyService volleyService;
    public LinearLayout headerLayout, bottomLayout;
    public RecyclerView liveRecycler, courseRecycler;
    public ArrayList<NavigationModel> navigationItems;
    public ArrayList<LiveModel> liveItems;
    public ImageView headerImage, firstPaidImage, bannerImage, firstFreeImage, freeSecondMonthImage;
    public LinearLayoutManager liveLayoutManager, courseLayoutManager;
    public Handler sliderHandler;
    public Runnable sliderRunnable;
    public ArrayList<AboutMonthModel> aboutMonthList;
    public ArrayList<CourseModel> courseList;

    public LinearLayout contentLinearLayout;
    public RelativeLayout bannerContainer, freeLayout, paidLayout, contentLayout;
    public TextView preconceiveText, preButtonText;
    public ProgressBar brainopediaProgress, awardProgress, testimonialProgress, teamProgress, musicProgress;

    public ProgressBar aboutProgressBar1, aboutProgressBar2, aboutFreeProgressBar2, aboutFreeProgressBar1;
    /**
     * These start as "" so the equals checks below never hit a null. An empty membershipType is
     * neither "paid" nor "free", so it takes the non-paid branch and, further down, the paid
     * layout.
     */
    public String profilePicVerified = "", ppRemainingDays = "", planMonth = "", profilePic = "", motherName = "", pregMonth = "", sevenDayStatus = "", membershipType = "", preconceiveStatus = "";
    public ImageView musicImage, brainopediaImage, awardImage, testimonialImage, teamImage;

    public TextView kundliLabel, baalSanskarLabel, notificationText, notificationBanner;

    /**
     * Parses the dashboard response and fills the screen from it. A non-"success" status only
     * shows a toast. If membershipType is "paid" and auto_verify is "N", the screen is replaced by
     * the device lock. Otherwise the same set of keys is read in one of two near-identical
     * branches. Any missing key or wrong type throws, lands in the catch at the end, and leaves
     * whatever was already set on screen in place.
     */
    public final void parseDashboardResponse(JSONObject obj) {
        try {
            // Both keys are required. If either is absent the catch is reached before any toast,
            // so nothing tells the user.
            String status = obj.getString("status");
            String message = obj.getString("message");

            // The lists are rebuilt on every call, so a second response replaces earlier items
            // instead of adding to them.
            aboutMonthList = new ArrayList<>();
            aboutMonthList.clear();

            courseList = new ArrayList<>();
            courseList.clear();

            liveItems = new ArrayList<>();
            liveItems.clear();

            // The match is exact and case-sensitive. Any other status shows the server message and
            // changes nothing else.
            if (status.equals("success")) {
                // This tests the field held before this response, not the response's
                // "membership_type". That key is only written to Session further down and never
                // copied into this field here.
                if (membershipType.equals("paid")) {
                    String auto_verify = obj.getString("auto_verify");

                    // Only an exact "N" locks. Any other value, including "n" or "", continues
                    // into the dashboard.
                    if (auto_verify.equals("N")) {
                        // finish() removes the dashboard from the back stack, so Back from the
                        // lock screen does not return here. Nothing after this point is parsed or
                        // stored.
                        Intent intent = new Intent(com.belsalix.app.Activity.Dashboard.this, DeviceVerificationLockActivity.class);
                        startActivity(intent);
                        finish();
                    } else {

                        // This branch reads the same keys as the non-paid branch below. It differs
                        // in three ways: it sets baalSanskarLabel, it does not start the live
                        // slider, and it never assigns sliderHandler. Keep both branches in step
                        // when adding keys.
                        sevenDayStatus = obj.getString("krishyatan_7daysstatus");
                        Session.getInstance(this).setSevenDaysStatus(sevenDayStatus);

                        motherName = obj.getString("mother_name");
                        pregMonth = obj.getString("preg_month");

                        notificationText.setText("" + obj.getString("notification"));
                        notificationBanner.setText("" + obj.getString("notification"));
                        Session.getInstance(this).setNotification("" + obj.getString("notification"));

                        profilePicVerified = obj.getString("is_profile_pic_verified");
                        ppRemainingDays = obj.getString("pp_remaining_days");


                        Session.getInstance(this).setProfilePicVerified(profilePicVerified);
                        Session.getInstance(this).setPpRemainingDays(ppRemainingDays);


                        // Every key read with getString must be present in the response, even ones
                        // this screen keeps only in locals. Otherwise the parse stops here.
                        String isTrialCourseApproved = obj.getString("is_trial_course_approved");
                        String trialCourseHome = obj.getString("trial_course_home");

                        profilePic = obj.getString("profile_pic");
                        String fourDayProcess = obj.getString("four_day_process");
                        String kundiStatus = obj.getString("kundli_status");
                        String baalSanskarStatus = obj.getString("baalSanskar_status");
                        String brainopediaImg = obj.getString("brainopedia_img");
                        String awardImg = obj.getString("award_img");
                        String testimonialImg = obj.getString("testimonial_img");
                        String teamImg = obj.getString("team_img");
                        String musicImg = obj.getString("music_img");

                        // An empty URL hides both the image and its spinner, so no spinner is left
                        // visible without a load behind it.
                        if (!musicImg.isEmpty() && !musicImg.equals("")) {
                            musicImage.setVisibility(View.VISIBLE);

                            // The spinner is shown before the load starts. Both listener callbacks
                            // hide it again, so it disappears whichever one fires.
                            musicProgress.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(musicImg);
                            requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public final void c(Object model) {
                                    Drawable target = (Drawable) model;
                                    musicProgress.setVisibility(View.GONE);

                                }

                                @Override
                                public final void d() {

                                    musicProgress.setVisibility(View.GONE);

                                }
                            });

                            requestBuilder.into(musicImage);

                        } else {

                            musicImage.setVisibility(View.GONE);
                            musicProgress.setVisibility(View.GONE);
                        }

                        // Each entry must carry "cover_image". An empty array gives an empty
                        // slider rather than an error.
                        JSONArray jsonArrayN = obj.getJSONArray("upcoming_lives");
                        for (int i = 0; i < jsonArrayN.length(); i++) {
                            LiveModel md = new LiveModel();

                            md.setLiveUrl(jsonArrayN.getJSONObject(i).getString("cover_image"));

                            liveItems.add(md);
                        }

                        // Horizontal and not reversed. A new manager is built on each parse and
                        // replaces the one already on the recycler.
                        liveLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        HomeLiveSliderAdapter liveAdapter = new HomeLiveSliderAdapter(Dashboard.this, liveItems);
                        liveRecycler.setAdapter(liveAdapter);
                        liveRecycler.setLayoutManager(liveLayoutManager);

                        if (!awardImg.isEmpty() && !awardImg.equals("")) {
                            awardImage.setVisibility(View.VISIBLE);

                            awardProgress.setVisibility(View.VISIBLE);
                            // Award, testimonial and team images get these two extra option sets.
                            // Music, brainopedia and about-month images load with Glide defaults.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(awardImg).apply(RequestOptions.u()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));

                            requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public final void c(Object model) {
                                    Drawable target = (Drawable) model;
                                    awardProgress.setVisibility(View.GONE);

                                }

                                @Override
                                public final void d() {

                                    awardProgress.setVisibility(View.GONE);
                                }
                            });

                            requestBuilder.into(awardImage);

                        } else {

                            awardImage.setVisibility(View.GONE);

                            awardProgress.setVisibility(View.GONE);
                        }

                        if (!testimonialImg.isEmpty() && !testimonialImg.equals("")) {
                            testimonialImage.setVisibility(View.VISIBLE);

                            testimonialProgress.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(testimonialImg).apply(RequestOptions.u()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));

                            requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public final void c(Object model) {
                                    Drawable target = (Drawable) model;
                                    testimonialProgress.setVisibility(View.GONE);
                                }

                                @Override
                                public final void d() {

                                    testimonialProgress.setVisibility(View.GONE);

                                }
                            });

                            requestBuilder.into(testimonialImage);

                        } else {

                            testimonialImage.setVisibility(View.GONE);

                            testimonialProgress.setVisibility(View.GONE);
                        }

                        if (!teamImg.isEmpty() && !teamImg.equals("")) {
                            teamImage.setVisibility(View.VISIBLE);

                            teamProgress.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(teamImg).apply(RequestOptions.u()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));

                            requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public final void c(Object model) {
                                    Drawable target = (Drawable) model;
                                    teamProgress.setVisibility(View.GONE);

                                }

                                @Override
                                public final void d() {
                                    teamProgress.setVisibility(View.GONE);

                                }
                            });

                            requestBuilder.into(teamImage);

                        } else {
                            teamImage.setVisibility(View.GONE);
                            teamProgress.setVisibility(View.GONE);
                        }

                        if (!brainopediaImg.isEmpty() && !brainopediaImg.equals("")) {
                            brainopediaImage.setVisibility(View.VISIBLE);

                            brainopediaProgress.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(brainopediaImg);
                            requestBuilder.y(new RequestListener<Drawable>() {
                                @Override
                                public final void c(Object model) {
                                    Drawable target = (Drawable) model;
                                    brainopediaProgress.setVisibility(View.GONE);

                                }

                                @Override
                                public final void d() {
                                    brainopediaProgress.setVisibility(View.GONE);

                                }
                            });

                            requestBuilder.into(brainopediaImage);

                        } else {

                            brainopediaImage.setVisibility(View.GONE);
                            brainopediaProgress.setVisibility(View.GONE);
                        }

                        // Only an exact "Y" shows the label. Anything else, including "y", hides
                        // it.
                        if (kundiStatus.equals("Y")) {
                            kundliLabel.setVisibility(View.VISIBLE);
                        } else {
                            kundliLabel.setVisibility(View.GONE);
                        }

                        if (baalSanskarStatus.equals("Y")) {
                            baalSanskarLabel.setVisibility(View.VISIBLE);
                        } else {
                            baalSanskarLabel.setVisibility(View.GONE);
                        }

                        preconceiveStatus = obj.getString("preconceive_status");
                        // Inside this branch membershipType already equals "paid", so a "Y" status
                        // leads to refreshLayoutForMode here.
                        if (preconceiveStatus.equals("Y")) {

                            if (membershipType.equals("paid")) {

                                preButtonText.setVisibility(View.GONE);

                                preconceiveText.setVisibility(View.VISIBLE);
                                refreshLayoutForMode();

                            } else {

                                preButtonText.setVisibility(View.GONE);

                                preconceiveText.setVisibility(View.VISIBLE);
                                loadDashboardData();

                            }
                        } else {
                            preconceiveText.setVisibility(View.GONE);
                            // "pregnancy_status_new" is read only when preconceive_status is not
                            // "Y". The match ignores case, so "No" and "NO" also load the
                            // dashboard data.
                            if (obj.getString("pregnancy_status_new").equalsIgnoreCase("no")) {
                                loadDashboardData();
                            } else {
                                refreshLayoutForMode();
                            }
                        }

                        // "plan" must be an object holding both "plan_id" and "plan_month".
                        JSONObject planObject = obj.getJSONObject("plan");
                        String plan_id = planObject.getString("plan_id");

                        // Only Session takes the response's membership type. The membershipType
                        // field that chose this branch stays as it was for the rest of this call.
                        Session.getInstance(this).setMembershipType(obj.getString("membership_type"));
                        String coursetatus = obj.getString("course_status");


                        Session.getInstance(this).setPlanId(planObject.getString("plan_id"));

                        planMonth = planObject.getString("plan_month");

                        JSONArray arrayAbout = obj.getJSONArray("about_month");

                        Session.getInstance(com.belsalix.app.Activity.Dashboard.this).setPlanMonth(planMonth);

                        // Each entry needs both "id" and "cover_image". Only cover_image is kept,
                        // through setText, and the about-month images below load from getText.
                        for (int j = 0; j < arrayAbout.length(); j++) {

                            AboutMonthModel model = new AboutMonthModel();

                            String text = arrayAbout.getJSONObject(j).getString("id");

                            model.setText(arrayAbout.getJSONObject(j).getString("cover_image"));

                            aboutMonthList.add(model);

                        }


                        JSONArray courseArray = obj.getJSONArray("course");

                        // Keys go into the setters exactly as written. "id" goes to
                        // setCourseImage, "course_img" to setCourseName, "total" to
                        // setCourseDuration and "course_type" to setCoursePrice.
                        for (int j = 0; j < courseArray.length(); j++) {

                            CourseModel model = new CourseModel();

                            model.setCourseImage(courseArray.getJSONObject(j).getString("id"));
                            model.setCourseName(courseArray.getJSONObject(j).getString("course_img"));
                            model.clearCourseId();
                            model.setCourseDuration(courseArray.getJSONObject(j).getString("total"));
                            model.setCoursePrice(courseArray.getJSONObject(j).getString("course_type"));

                            courseList.add(model);

                        }

                        // With no about-month entries only the two paid-side spinners are hidden.
                        // The free spinners, both layouts and all four images keep their previous
                        // state.
                        if (aboutMonthList.size() == 0) {

                            aboutProgressBar1.setVisibility(View.GONE);

                            aboutProgressBar2.setVisibility(View.GONE);

                        } else {
                            // Only an exact "free" selects the free layout. Every other value,
                            // including "", shows the paid layout.
                            if (membershipType.equals("free")) {
                                freeLayout.setVisibility(View.VISIBLE);
                                paidLayout.setVisibility(View.GONE);
                                // Entry 0 drives the first image. A non-empty list is expected to
                                // hold at least two entries, because entry 1 is read further down
                                // without another size test.
                                if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && !(aboutMonthList.get(0).getText() == null)) {
                                    firstFreeImage.setVisibility(View.VISIBLE);

                                    aboutFreeProgressBar1.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(0).getText());
                                    requestBuilder.y(new RequestListener<Drawable>() {
                                        @Override
                                        public final void c(Object model) {
                                            Drawable target = (Drawable) model;
                                            aboutFreeProgressBar1.setVisibility(View.GONE);

                                        }

                                        @Override
                                        public final void d() {
                                            aboutFreeProgressBar1.setVisibility(View.GONE);

                                        }
                                    });

                                    requestBuilder.into(firstFreeImage);
                                } else {

                                    firstFreeImage.setVisibility(View.GONE);

                                    aboutFreeProgressBar1.setVisibility(View.GONE);
                                }
                            } else {
                                freeLayout.setVisibility(View.GONE);
                                paidLayout.setVisibility(View.VISIBLE);

                                if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && !(aboutMonthList.get(0).getText() == null)) {
                                    firstPaidImage.setVisibility(View.VISIBLE);

                                    aboutProgressBar1.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(0).getText());
                                    requestBuilder.y(new RequestListener<Drawable>() {
                                        @Override
                                        public final void c(Object model) {
                                            Drawable target = (Drawable) model;
                                            aboutProgressBar1.setVisibility(View.GONE);

                                        }

                                        @Override
                                        public final void d() {
                                            aboutProgressBar1.setVisibility(View.GONE);

                                        }
                                    });

                                    requestBuilder.into(firstPaidImage);
                                } else {

                                    firstPaidImage.setVisibility(View.GONE);

                                    aboutProgressBar1.setVisibility(View.GONE);
                                }
                            }


                            // This reads index 1. A list with a single entry throws here, and the
                            // course list below is then never attached.
                            if (membershipType.equals("free")) {

                                if (!aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && !(aboutMonthList.get(1).getText() == null)) {
                                    freeSecondMonthImage.setVisibility(View.VISIBLE);

                                    aboutFreeProgressBar2.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(1).getText());
                                    requestBuilder.y(new RequestListener<Drawable>() {
                                        @Override
                                        public final void c(Object model) {
                                            Drawable target = (Drawable) model;
                                            aboutFreeProgressBar2.setVisibility(View.GONE);

                                        }

                                        @Override
                                        public final void d() {
                                            aboutFreeProgressBar2.setVisibility(View.GONE);

                                        }
                                    });

                                    requestBuilder.into(freeSecondMonthImage);
                                } else {


                                    freeSecondMonthImage.setVisibility(View.GONE);

                                    aboutFreeProgressBar2.setVisibility(View.GONE);
                                }
                            } else {

                                if (!aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && !(aboutMonthList.get(1).getText() == null)) {
                                    bannerImage.setVisibility(View.VISIBLE);

                                    aboutProgressBar2.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(1).getText());
                                    requestBuilder.y(new RequestListener<Drawable>() {
                                        @Override
                                        public final void c(Object model) {
                                            Drawable target = (Drawable) model;
                                            aboutProgressBar2.setVisibility(View.GONE);

                                        }

                                        @Override
                                        public final void d() {
                                            aboutProgressBar2.setVisibility(View.GONE);

                                        }
                                    });

                                    requestBuilder.into(bannerImage);
                                } else {

                                    bannerImage.setVisibility(View.GONE);

                                    aboutProgressBar2.setVisibility(View.GONE);
                                }

                            }
                        }

                        // The course adapter is attached only after both about-month images are
                        // set up. An exception above leaves the course recycler showing whatever
                        // it had before.
                        HomeCourseAdapter adapterN = new HomeCourseAdapter(this, courseList);
                        courseRecycler.setAdapter(adapterN);
                        courseRecycler.setLayoutManager(courseLayoutManager);
                        adapterN.notifyDataSetChanged();

                    }

                } else {
                    // This non-paid branch matches the paid one above, with two differences: it
                    // adds the auto-scrolling slider and it skips baalSanskarLabel.
                    sevenDayStatus = obj.getString("krishyatan_7daysstatus");
                    Session.getInstance(this).setSevenDaysStatus(sevenDayStatus);

                    motherName = obj.getString("mother_name");
                    pregMonth = obj.getString("preg_month");

                    notificationText.setText("" + obj.getString("notification"));
                    notificationBanner.setText("" + obj.getString("notification"));
                    Session.getInstance(this).setNotification("" + obj.getString("notification"));

                    profilePicVerified = obj.getString("is_profile_pic_verified");
                    ppRemainingDays = obj.getString("pp_remaining_days");


                    Session.getInstance(this).setProfilePicVerified(profilePicVerified);
                    Session.getInstance(this).setPpRemainingDays(ppRemainingDays);


                    String isTrialCourseApproved = obj.getString("is_trial_course_approved");
                    String trialCourseHome = obj.getString("trial_course_home");
                    profilePic = obj.getString("profile_pic");
                    String fourDayProcess = obj.getString("four_day_process");
                    String kundiStatus = obj.getString("kundli_status");
                    String baalSanskarStatus = obj.getString("baalSanskar_status");
                    String brainopediaImg = obj.getString("brainopedia_img");
                    String awardImg = obj.getString("award_img");
                    String testimonialImg = obj.getString("testimonial_img");
                    String teamImg = obj.getString("team_img");
                    String musicImg = obj.getString("music_img");

                    if (!musicImg.isEmpty() && !musicImg.equals("")) {
                        musicImage.setVisibility(View.VISIBLE);

                        musicProgress.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(musicImg);
                        requestBuilder.y(new RequestListener<Drawable>() {
                            @Override
                            public final void c(Object model) {
                                Drawable target = (Drawable) model;
                                musicProgress.setVisibility(View.GONE);

                            }

                            @Override
                            public final void d() {
                                musicProgress.setVisibility(View.GONE);

                            }
                        });

                        requestBuilder.into(musicImage);

                    } else {

                        musicImage.setVisibility(View.GONE);
                        musicProgress.setVisibility(View.GONE);
                    }

                    JSONArray jsonArrayN = obj.getJSONArray("upcoming_lives");
                    for (int i = 0; i < jsonArrayN.length(); i++) {
                        LiveModel md = new LiveModel();

                        md.setLiveUrl(jsonArrayN.getJSONObject(i).getString("cover_image"));

                        liveItems.add(md);
                    }

                    liveLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    HomeLiveSliderAdapter liveAdapter = new HomeLiveSliderAdapter(Dashboard.this, liveItems);
                    liveRecycler.setAdapter(liveAdapter);
                    liveRecycler.setLayoutManager(liveLayoutManager);

                    // A new handler and runnable are created on each parse. The fields always hold
                    // the latest pair.
                    sliderHandler = new Handler(Looper.getMainLooper());
                    // scrollPosition lives inside this runnable, so each new runnable counts again
                    // from 0.
                    sliderRunnable = new Runnable() {
                        public int scrollPosition = 0;

                        @Override
                        public final void run() {
                            // The counter wraps once it reaches the item count. With 3 items, o0
                            // is called with 1, 2, 3, 1, 2, 3 and so on, and never with 0.
                            if (scrollPosition == liveAdapter.getItemCount()) {
                                scrollPosition = 0;
                            }

                            // This only fails when the adapter is empty. In that case the runnable
                            // does not post itself again, so the loop stops for good.
                            if (scrollPosition < liveAdapter.getItemCount()) {
                                liveRecycler.o0(++scrollPosition);
                                // The runnable re-posts itself every 2800 ms for as long as the
                                // adapter has items.
                                sliderHandler.postDelayed(this, 2800L);
                            }
                        }
                    };

                    // Schedule the slider to start scrolling after a delay
                    sliderHandler.postDelayed(sliderRunnable, 2800L);

                    if (!awardImg.isEmpty() && !awardImg.equals("")) {
                        awardImage.setVisibility(View.VISIBLE);

                        awardProgress.setVisibility(View.VISIBLE);
                        // The same two option sets as the other award, testimonial and team loads.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(awardImg).apply(RequestOptions.u()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));

                        requestBuilder.y(new RequestListener<Drawable>() {
                            @Override
                            public final void c(Object model) {
                                Drawable target = (Drawable) model;
                                awardProgress.setVisibility(View.GONE);

                            }

                            @Override
                            public final void d() {

                                awardProgress.setVisibility(View.GONE);
                            }
                        });

                        requestBuilder.into(awardImage);

                    } else {

                        awardImage.setVisibility(View.GONE);

                        awardProgress.setVisibility(View.GONE);
                    }

                    if (!testimonialImg.isEmpty() && !testimonialImg.equals("")) {
                        testimonialImage.setVisibility(View.VISIBLE);

                        testimonialProgress.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(testimonialImg).apply(RequestOptions.u()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));

                        requestBuilder.y(new RequestListener<Drawable>() {
                            @Override
                            public final void c(Object model) {
                                Drawable target = (Drawable) model;
                                testimonialProgress.setVisibility(View.GONE);
                            }

                            @Override
                            public final void d() {

                                testimonialProgress.setVisibility(View.GONE);

                            }
                        });

                        requestBuilder.into(testimonialImage);

                    } else {

                        testimonialImage.setVisibility(View.GONE);

                        testimonialProgress.setVisibility(View.GONE);
                    }

                    if (!teamImg.isEmpty() && !teamImg.equals("")) {
                        teamImage.setVisibility(View.VISIBLE);

                        teamProgress.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(teamImg).apply(RequestOptions.u()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));

                        requestBuilder.y(new RequestListener<Drawable>() {
                            @Override
                            public final void c(Object model) {
                                Drawable target = (Drawable) model;
                                teamProgress.setVisibility(View.GONE);

                            }

                            @Override
                            public final void d() {
                                teamProgress.setVisibility(View.GONE);

                            }
                        });

                        requestBuilder.into(teamImage);

                    } else {
                        teamImage.setVisibility(View.GONE);
                        teamProgress.setVisibility(View.GONE);
                    }

                    if (!brainopediaImg.isEmpty() && !brainopediaImg.equals("")) {
                        brainopediaImage.setVisibility(View.VISIBLE);

                        brainopediaProgress.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(brainopediaImg);
                        requestBuilder.y(new RequestListener<Drawable>() {
                            @Override
                            public final void c(Object model) {
                                Drawable target = (Drawable) model;
                                brainopediaProgress.setVisibility(View.GONE);

                            }

                            @Override
                            public final void d() {
                                brainopediaProgress.setVisibility(View.GONE);

                            }
                        });

                        requestBuilder.into(brainopediaImage);

                    } else {

                        brainopediaImage.setVisibility(View.GONE);
                        brainopediaProgress.setVisibility(View.GONE);
                    }

                    // This branch sets only kundliLabel. baalSanskarLabel keeps whatever state it
                    // already had.
                    if (kundiStatus.equals("Y")) {
                        kundliLabel.setVisibility(View.VISIBLE);
                    } else {
                        kundliLabel.setVisibility(View.GONE);
                    }


                    // The inner paid check can be true here only when membershipType changed
                    // between the outer test and this line. Otherwise loadDashboardData is the
                    // call taken on "Y".
                    preconceiveStatus = obj.getString("preconceive_status");
                    if (preconceiveStatus.equals("Y")) {

                        if (membershipType.equals("paid")) {

                            preButtonText.setVisibility(View.GONE);

                            preconceiveText.setVisibility(View.VISIBLE);
                            refreshLayoutForMode();

                        } else {

                            preButtonText.setVisibility(View.GONE);

                            preconceiveText.setVisibility(View.VISIBLE);
                            loadDashboardData();

                        }
                    } else {
                        preconceiveText.setVisibility(View.GONE);
                        // Case-insensitive, as in the paid branch. The key is only needed when
                        // preconceive_status is not "Y".
                        if (obj.getString("pregnancy_status_new").equalsIgnoreCase("no")) {
                            loadDashboardData();
                        } else {
                            refreshLayoutForMode();
                        }
                    }

                    JSONObject planObject = obj.getJSONObject("plan");
                    String plan_id = planObject.getString("plan_id");

                    // Session is updated here. The membershipType field is left alone, so the
                    // layout choice below still uses the old value.
                    Session.getInstance(this).setMembershipType(obj.getString("membership_type"));
                    String coursetatus = obj.getString("course_status");


                    Session.getInstance(this).setPlanId(planObject.getString("plan_id"));

                    planMonth = planObject.getString("plan_month");

                    JSONArray arrayAbout = obj.getJSONArray("about_month");

                    Session.getInstance(com.belsalix.app.Activity.Dashboard.this).setPlanMonth(planMonth);

                    // Only cover_image is stored per entry. "id" must still be present or the loop
                    // throws.
                    for (int j = 0; j < arrayAbout.length(); j++) {

                        AboutMonthModel model = new AboutMonthModel();

                        String text = arrayAbout.getJSONObject(j).getString("id");

                        model.setText(arrayAbout.getJSONObject(j).getString("cover_image"));

                        aboutMonthList.add(model);

                    }


                    JSONArray courseArray = obj.getJSONArray("course");
                    for (int j = 0; j < courseArray.length(); j++) {

                        CourseModel model = new CourseModel();

                        // The same key-to-setter mapping as the paid branch above.
                        model.setCourseImage(courseArray.getJSONObject(j).getString("id"));
                        model.setCourseName(courseArray.getJSONObject(j).getString("course_img"));
                        model.clearCourseId();
                        model.setCourseDuration(courseArray.getJSONObject(j).getString("total"));
                        model.setCoursePrice(courseArray.getJSONObject(j).getString("course_type"));

                        courseList.add(model);

                    }

                    // With an empty list only the paid-side spinners are hidden. The free-side
                    // views are left untouched.
                    if (aboutMonthList.size() == 0) {

                        aboutProgressBar1.setVisibility(View.GONE);

                        aboutProgressBar2.setVisibility(View.GONE);

                    } else {
                        if (membershipType.equals("free")) {
                            freeLayout.setVisibility(View.VISIBLE);
                            paidLayout.setVisibility(View.GONE);
                            if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && !(aboutMonthList.get(0).getText() == null)) {
                                firstFreeImage.setVisibility(View.VISIBLE);

                                aboutFreeProgressBar1.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(0).getText());
                                requestBuilder.y(new RequestListener<Drawable>() {
                                    @Override
                                    public final void c(Object model) {
                                        Drawable target = (Drawable) model;
                                        aboutFreeProgressBar1.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public final void d() {
                                        aboutFreeProgressBar1.setVisibility(View.GONE);

                                    }
                                });

                                requestBuilder.into(firstFreeImage);
                            } else {

                                firstFreeImage.setVisibility(View.GONE);

                                aboutFreeProgressBar1.setVisibility(View.GONE);
                            }
                        } else {
                            freeLayout.setVisibility(View.GONE);
                            paidLayout.setVisibility(View.VISIBLE);

                            if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && !(aboutMonthList.get(0).getText() == null)) {
                                firstPaidImage.setVisibility(View.VISIBLE);

                                aboutProgressBar1.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(0).getText());
                                requestBuilder.y(new RequestListener<Drawable>() {
                                    @Override
                                    public final void c(Object model) {
                                        Drawable target = (Drawable) model;
                                        aboutProgressBar1.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public final void d() {
                                        aboutProgressBar1.setVisibility(View.GONE);

                                    }
                                });

                                requestBuilder.into(firstPaidImage);
                            } else {

                                firstPaidImage.setVisibility(View.GONE);

                                aboutProgressBar1.setVisibility(View.GONE);
                            }
                        }


                        // As above, index 1 is read whenever the list is non-empty, so two entries
                        // are expected.
                        if (membershipType.equals("free")) {

                            if (!aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && !(aboutMonthList.get(1).getText() == null)) {
                                freeSecondMonthImage.setVisibility(View.VISIBLE);

                                aboutFreeProgressBar2.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(1).getText());
                                requestBuilder.y(new RequestListener<Drawable>() {
                                    @Override
                                    public final void c(Object model) {
                                        Drawable target = (Drawable) model;
                                        aboutFreeProgressBar2.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public final void d() {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);

                                    }
                                });

                                requestBuilder.into(freeSecondMonthImage);
                            } else {


                                freeSecondMonthImage.setVisibility(View.GONE);

                                aboutFreeProgressBar2.setVisibility(View.GONE);
                            }
                        } else {

                            if (!aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && !(aboutMonthList.get(1).getText() == null)) {
                                bannerImage.setVisibility(View.VISIBLE);

                                aboutProgressBar2.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(1).getText());
                                requestBuilder.y(new RequestListener<Drawable>() {
                                    @Override
                                    public final void c(Object model) {
                                        Drawable target = (Drawable) model;
                                        aboutProgressBar2.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public final void d() {
                                        aboutProgressBar2.setVisibility(View.GONE);

                                    }
                                });

                                requestBuilder.into(bannerImage);
                            } else {

                                bannerImage.setVisibility(View.GONE);

                                aboutProgressBar2.setVisibility(View.GONE);
                            }

                        }
                    }

                    // The adapter gets the list built above. The layout manager is the
                    // courseLayoutManager field, used as it stands.
                    HomeCourseAdapter adapterN = new HomeCourseAdapter(this, courseList);
                    courseRecycler.setAdapter(adapterN);
                    courseRecycler.setLayoutManager(courseLayoutManager);
                    adapterN.notifyDataSetChanged();


                }

            } else {
                // The server's message is shown as is. A missing "message" key throws before this
                // line is reached.
                Toast.makeText(Dashboard.this, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Every failure, including missing JSON keys and index errors, is only printed. No
            // message reaches the user, and partial UI changes stay in place.
            e.printStackTrace();
        }
    }

}
