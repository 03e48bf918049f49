package com.belsalix.app.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Adapter.HomeCourseAdapter;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.AboutMonthModel;
import com.belsalix.app.Model.AudioTracking;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.NavigationModel;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen. It applies the dashboard response to the views and Session, starts the live-cover
 * slider, binds the course list, shows account dialogs and uploads stored video and audio tracking
 * rows.
 */
public class Dashboard extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so other classes can read it without a Dashboard instance. It is written from
     * preg_month on every successful, verified response.
     */
    public static String currentPregMonth = "";
    public LinearLayoutManager courseLayoutManager;
    public LinearLayoutManager liveLayoutManager;
    public Handler sliderHandler;
    public DatabaseHelper databaseHelper;
    public VolleyService volleyService;
    public ArrayList<AboutMonthModel> aboutMonthList;
    public LinearLayout headerLayout;
    public LinearLayout bottomLayout;
    public Runnable sliderRunnable;
    public LinearLayout courseLayout;
    public ImageView awardImage;
    public ImageView testimonialImage;
    public LinearLayout menuLayout;
    public TextView preconceiveText;
    public ImageView teamImage;
    public LinearLayout footerLayout;
    public Intent launchIntent;
    public TextView kundliLabel;
    public ArrayList<NavigationModel> navigationList;
    public TextView baalSanskarLabel;
    public DrawerLayout drawerLayout;
    public RelativeLayout contentLayout;
    public ProgressBar aboutProgressBar1;
    public RelativeLayout closeKarnaVedhLayout;
    public ProgressBar aboutProgressBar2;
    public ArrayList<LiveModel> liveList;
    public ProgressBar aboutFreeProgressBar2;
    public ProgressBar aboutFreeProgressBar1;
    public TextView preButtonText;
    public TextView notificationText;
    public ProgressBar brainopediaProgress;
    public ProgressBar awardProgress;
    public ProgressBar testimonialProgress;
    /**
     * Raw type. It is only cleared in applyDashboardData and never created there, so it must be
     * non-null before that method runs. Otherwise the exception lands in the outer catch and
     * nothing is applied.
     */
    public ArrayList justJoinList;
    public ProgressBar teamProgress;
    public ProgressBar musicProgress;
    public TextView notificationBanner;
    public TextView monthText;
    public ViewPager viewPager;
    public RecyclerView courseRecycler;
    public ArrayList<JustJoinModel> recentJoinList;
    public RecyclerView liveRecycler;
    public ArrayList<CourseModel> courseList;
    public ImageView menuImage;
    public RelativeLayout topBarLayout;
    public ImageView firstPaidImage;
    public ImageView bannerImage;
    public ImageView freeSecondMonthImage;
    public ImageView firstFreeImage;
    public ImageView logoImage;
    public int pageCount;
    public RelativeLayout bottomBarLayout;
    public TextView headerTitleText;
    public ImageView brainopediaImage;
    public ImageView musicImage;
    public IResult resultCallback = null;
    public String profilePicVerified = "";
    public String ppRemainingDays = "";
    public String planMonth = "";
    public String profilePic = "";
    public String motherName = "";
    public String pregMonth = "";
    public String sevenDayStatus = "";
    /**
     * applyDashboardData only reads this field to choose the paid or free paths. The
     * membership_type from the response goes into Session and is not copied back here.
     */
    public String membershipType = "";
    public String planReminderMsg = "";
    public String preconceiveStatus = "";
    /**
     * A non-empty value makes applyDashboardData show the winner popup. Only the verified paid
     * path reassigns it, so on other paths it keeps its earlier value.
     */
    public String brainopediaWinnerPopup = "";

    /**
     * Applies one dashboard response. Any missing key, wrong JSON type or bad index throws, and
     * the single catch at the end ends processing where it stands. Views already changed keep
     * their new state and later steps are skipped.
     */
    public final void applyDashboardData(JSONObject jsonObject) {
        try {
            //get values from json object here
            String status = jsonObject.getString("status");
            // message is read before the status check, so even a success response without it goes
            // straight to the catch.
            String msg = jsonObject.getString("message");

            // Fresh list instances per response. Adapters created below get these lists, and
            // earlier adapters keep the old ones.
            aboutMonthList=new ArrayList<>();
            aboutMonthList.clear();
            this.courseList=new ArrayList<>();
            courseList.clear();
            // Throws when justJoinList was never assigned, and that aborts the whole response.
            justJoinList.clear();
            this.liveList=new ArrayList<>();
            liveList.clear();

            // Starts empty so the paths that never read award_img still end up hiding the award
            // image below.
            String awardImg = "";
            //continue only when the request succeeded
            if(status.equals("success"))
            {
                //paid members must pass device verification first
                if(membershipType.equals("paid"))
                {
                    // Both are assigned on each side of the auto_verify test because they are read
                    // after it.
                    String testimonialImg;
                    String teamImg;
                    String autoVerify = jsonObject.getString("auto_verify");
                    // Locked device: the lock screen opens and this activity finishes, but the
                    // method keeps going. Award, testimonial and team images then see empty
                    // strings and are hidden, and the winner popup check still runs with the
                    // field's earlier value.
                    if(autoVerify.equals("N")){
                        Intent intent = new Intent(Dashboard.this, DeviceVerificationLockActivity.class);
                        startActivity(intent);
                        finish();
                        testimonialImg = "";
                        teamImg = "";
                    }else{

                        sevenDayStatus = jsonObject.getString("krishyatan_7daysstatus");
                        Session.getInstance(this).setSevenDayStatus(sevenDayStatus);

                        String profile_updated_at = jsonObject.getString("profile_updated_at");
                        // Result is unused, but a missing key still throws and aborts the rest.
                        // The value is read again into preconceiveStatus below.
                        jsonObject.getString("preconceive_status");
                        Session.getInstance(this).setSubsNo(jsonObject.getString("subs_no"));
                        Session.getInstance(this).setSubsEmail(jsonObject.getString("subs_email"));
                        motherName=jsonObject.getString("mother_name");
                        pregMonth=jsonObject.getString("preg_month");
                        currentPregMonth=jsonObject.getString("preg_month");
                        profilePicVerified=jsonObject.getString("is_profile_pic_verified");
                        ppRemainingDays=jsonObject.getString("pp_remaining_days");
                        Session.getInstance(this).setProfilePicVerified(profilePicVerified);
                        Session.getInstance(this).setPpRemainingDays(ppRemainingDays);
                        Session.getInstance(this).setPregMonth(currentPregMonth);
                        // The same notification text goes to both text views and to Session.
                        notificationText.setText(""+jsonObject.getString("notification"));
                        notificationBanner.setText(""+jsonObject.getString("notification"));
                        Session.getInstance(this).setNotification(""+jsonObject.getString("notification"));
                        Session.getInstance(this).setMembershipType(jsonObject.getString("membership_type"));

                        // Values are discarded. These reads only require the keys to be present,
                        // since a missing one throws.
                        jsonObject.getString("is_trial_course_approved");
                        jsonObject.getString("trial_course_home");
                        jsonObject.getString("course_status");
                        jsonObject.getString("four_day_process");
                        String kundliStatus=jsonObject.getString("kundli_status");
                        String baalSanskarStatus=jsonObject.getString("baalSanskar_status");
                        preconceiveStatus = jsonObject.getString("preconceive_status");

                        String brainopediaImg=jsonObject.getString("brainopedia_img");
                        // Only this path refreshes the winner popup field. The free path leaves it
                        // as it was.
                        brainopediaWinnerPopup=jsonObject.getString("brainopedia_winner_popup");
                        awardImg=jsonObject.getString("award_img");
                        testimonialImg=jsonObject.getString("testimonial_img");
                        teamImg=jsonObject.getString("team_img");
                        String musicfFileImg=jsonObject.getString("music_img");
                    // Both callback overrides hide the spinner, so it disappears whichever one
                    // fires.
                    if (!musicfFileImg.isEmpty()&& !musicfFileImg.equals("")){
                        musicImage.setVisibility(View.VISIBLE);
                        musicProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(musicfFileImg).y(new RequestListener<Drawable>()
                        {
                            @Override
                            public void c(Object o) {
                                musicProgress.setVisibility(View.GONE);
                            }
                            @Override
                            public void d() {
                                musicProgress.setVisibility(View.GONE);
                            }
                        }).into(musicImage);

                    }
                    else {
                        musicImage.setVisibility(View.GONE);
                        musicProgress.setVisibility(View.GONE);
                    }
                        // An empty upcoming_lives array gives an empty slider, and the runnable
                        // below then stops after its first tick.
                        JSONArray upcomingArray=jsonObject.getJSONArray("upcoming_lives");
                        //Parsing the given JSONArray
                        for (int i = 0; i < upcomingArray.length(); i++) {
                            JSONObject jsonObject1 = upcomingArray.getJSONObject(i);
                            LiveModel model = new LiveModel();
                            model.setCoverImage(jsonObject1.getString("cover_image"));
                            liveList.add(model);

                        }
                        liveLayoutManager = new LinearLayoutManager(0);
                        HomeLiveSliderAdapter adapter = new HomeLiveSliderAdapter(this, liveList);
                        liveRecycler.setAdapter(adapter);
                        liveRecycler.setLayoutManager(liveLayoutManager);


                        // Ticks run on the main looper because the runnable touches liveRecycler.
                        sliderHandler = new Handler(Looper.getMainLooper());
                        sliderRunnable = new Runnable() {
                            // Lives inside this runnable instance, so every new response starts
                            // counting from 0 again.
                            int page = 0;

                            @Override
                            public void run() {
                                // start again from the first item after the last one
                                if (page == adapter.getItemCount()) {
                                    page = 0;
                                }
                                if (page < adapter.getItemCount()) {
                                    liveRecycler.o0(++page);
                                    // Reschedules itself every 2800 ms for as long as the adapter
                                    // has items.
                                    sliderHandler.postDelayed(this,2800);
                                }
                            }
                        };

                        // First move happens 2800 ms after the response, not immediately.
                        sliderHandler.postDelayed(sliderRunnable,2800);

                        if (!brainopediaImg.isEmpty()&& !brainopediaImg.equals("")){
                            brainopediaImage.setVisibility(View.VISIBLE);
                            brainopediaProgress.setVisibility(View.VISIBLE);

                            Glide.with(Dashboard.this).load(brainopediaImg).y(new RequestListener<Drawable>()
                            {
                                @Override
                                public void c(Object o) {
                                    brainopediaProgress.setVisibility(View.GONE);
                                }
                                @Override
                                public void d() {
                                    brainopediaProgress.setVisibility(View.GONE);
                                }
                            }).into(brainopediaImage);
                        }
                    else {
                            brainopediaImage.setVisibility(View.GONE);
                            brainopediaProgress.setVisibility(View.GONE);
                        }


                        // preconceive_status "Y" hides the pre button and shows the preconceive
                        // text. Paid members get refreshLayoutForMode, others loadDashboardData.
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
                            // Only read when preconceive_status is not "Y", so a response without
                            // this key fails only in that case. The comparison ignores case: "No"
                            // and "NO" also count as no.
                            String pregnancyStatus = jsonObject.getString("pregnancy_status_new");
                            if (pregnancyStatus.equalsIgnoreCase("no")) {
                                loadDashboardData();
                            } else {
                                refreshLayoutForMode();
                            }


                        }


                        if (kundliStatus.equals("Y")) {

                            kundliLabel.setVisibility(View.VISIBLE);
                        } else {
                            kundliLabel.setVisibility(View.GONE);
                        }
                        if (baalSanskarStatus.equals("Y")) {
                            baalSanskarLabel.setVisibility(View.VISIBLE);
                        } else
                            baalSanskarLabel.setVisibility(View.GONE);


                        // Without the extra, the stored month label is shown as it is and
                        // pregMonth is not saved. An extra with another value leaves monthText
                        // untouched.
                        if (launchIntent.hasExtra("from")) {
                            String status1 = launchIntent.getStringExtra("from");
                            // getStringExtra gives null when the extra is not a String, and equals
                            // then throws into the outer catch.
                            if (status1.equals("splash")) {

                                // pregMonth from this response is saved before the label is read.
                                // The label is then written back as read.
                                Session.getInstance(this).savePregMonth(pregMonth);
                                String monthLabel = Session.getInstance(this).getMonthLabel();

                                if (membershipType.equals("paid")) {
                                    monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel);
                                } else {
                                    // Non-paid members get the txt_free2 text appended after the
                                    // month label.
                                    monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel + " " + getResources().getString(R.string.txt_free2));
                                }

                                Session.getInstance(this).setMonthLabel(monthLabel);
                            }


                        } else {
                            String monthLabel = Session.getInstance(this).getMonthLabel();

                            if (membershipType.equals("paid")) {
                                monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel);
                            } else {
                                monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel + " " + getResources().getString(R.string.txt_free2));
                            }

                        }

                        profilePic=jsonObject.getString("profile_pic");
                        // The plan must be a JSON object. A missing or null plan throws and skips
                        // everything after it.
                        JSONObject planObject=jsonObject.getJSONObject("plan");

                        Session.getInstance(this).setPlanId(planObject.getString("plan_id"));
                        planMonth=planObject.getString("plan_month");

                        Session.getInstance(this).setPlanMonth(planMonth);

                        JSONArray aboutMonthArray=jsonObject.getJSONArray("about_month");
                        //Parsing the given JSONArray
                        for (int i = 0; i < aboutMonthArray.length(); i++) {
                            AboutMonthModel model = new AboutMonthModel();
                            JSONObject jsonObject1 = aboutMonthArray.getJSONObject(i);
                            // Value unused, but each about_month entry must carry an id key.
                            jsonObject1.getString("id");
                            model.setCoverImage(aboutMonthArray.getJSONObject(i).getString("cover_image"));
                            aboutMonthList.add(model);
                        }
                        JSONArray courseIdArray=jsonObject.getJSONArray("course");
                        //Parsing the given JSONArray
                        for (int i = 0; i < courseIdArray.length(); i++) {
                            CourseModel model = new CourseModel();
                            model.setId(courseIdArray.getJSONObject(i).getString("id"));
                            model.setCourseImg(courseIdArray.getJSONObject(i).getString("course_img"));
                            model.resetStatus();
                            model.setTotal(courseIdArray.getJSONObject(i).getString("total"));
                            model.setCourseType(courseIdArray.getJSONObject(i).getString("course_type"));
                            courseList.add(model);
                        }

                        // With no entries only the two paid progress bars are hidden. The free
                        // bars and all four image views keep whatever visibility they had.
                        if (aboutMonthList.size()==0) {
                            aboutProgressBar1.setVisibility(View.GONE);
                            aboutProgressBar2.setVisibility(View.GONE);
                        } else {
                            if (membershipType.equals("free")) {
                                if (!aboutMonthList.get(0).getCoverImage().isEmpty() && !aboutMonthList.get(0).getCoverImage().equals("") && aboutMonthList.get(0).getCoverImage() != null) {
                                    firstFreeImage.setVisibility(View.VISIBLE);
                                    aboutFreeProgressBar1.setVisibility(View.VISIBLE);

                                    Glide.with(Dashboard.this).load(aboutMonthList.get(0).getCoverImage()).y(new RequestListener<Drawable>() {
                                        @Override
                                        public void c(Object o) {
                                            aboutFreeProgressBar1.setVisibility(View.GONE);
                                        }
                                        @Override
                                        public void d() {
                                            aboutFreeProgressBar1.setVisibility(View.GONE);
                                        }
                                    }).into(firstFreeImage);
                                } else {
                                    firstFreeImage.setVisibility(View.GONE);
                                    aboutFreeProgressBar1.setVisibility(View.GONE);
                                }
                            } else {
                                if (!aboutMonthList.get(0).getCoverImage().isEmpty() && !aboutMonthList.get(0).getCoverImage().equals("") && aboutMonthList.get(0).getCoverImage() != null) {
                                    firstPaidImage.setVisibility(View.VISIBLE);
                                    aboutProgressBar1.setVisibility(View.VISIBLE);

                                    Glide.with(Dashboard.this).load(aboutMonthList.get(0).getCoverImage()).y(new RequestListener<Drawable>() {
                                        @Override
                                        public void c(Object o) {
                                            aboutProgressBar1.setVisibility(View.GONE);
                                        }
                                        @Override
                                        public void d() {
                                            aboutProgressBar1.setVisibility(View.GONE);
                                        }
                                    }).into(firstPaidImage);
                                } else {
                                    firstPaidImage.setVisibility(View.GONE);
                                    aboutProgressBar1.setVisibility(View.GONE);
                                }}
                            // Reads the second entry, so about_month needs at least two items
                            // here. With exactly one, this throws and the outer catch skips
                            // courses, dialogs and tracking uploads.
                            if (membershipType.equals("free")) {
                            if (!aboutMonthList.get(1).getCoverImage().isEmpty() && !aboutMonthList.get(1).getCoverImage().equals("") && aboutMonthList.get(1).getCoverImage() != null) {
                                freeSecondMonthImage.setVisibility(View.VISIBLE);
                                aboutFreeProgressBar2.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(1).getCoverImage()).y(new RequestListener<Drawable>() {
                                    @Override
                                    public void c(Object o) {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void d() {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                    }
                                }).into(freeSecondMonthImage);
                            } else {
                                freeSecondMonthImage.setVisibility(View.GONE);
                                aboutFreeProgressBar2.setVisibility(View.GONE);
                            }
                        } else {
                            if (!aboutMonthList.get(1).getCoverImage().isEmpty() && !aboutMonthList.get(1).getCoverImage().equals("") && aboutMonthList.get(1).getCoverImage() != null) {
                                bannerImage.setVisibility(View.VISIBLE);
                                aboutProgressBar2.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(1).getCoverImage()).y(new RequestListener<Drawable>() {
                                    @Override
                                    public void c(Object o) {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void d() {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                    }
                                }).into(bannerImage);
                            } else {
                                bannerImage.setVisibility(View.GONE);
                                aboutProgressBar2.setVisibility(View.GONE);
                            }
                        }
                        }


                        // Courses are bound only after the about-month images, so any exception
                        // above leaves the course list showing its previous adapter.
                        RecyclerView.Adapter<HomeCourseAdapter.MyViewHolder> adapter2 = new HomeCourseAdapter(this,courseList);
                        courseRecycler.setAdapter(adapter2);
                        courseRecycler.setLayoutManager(courseLayoutManager);
                        adapter2.notifyDataSetChanged();

                        // Rules for non-free members whose is_profile_pic_verified is not "Y". "N"
                        // always blocks. With pp_remaining_days "1" or "2" and a null
                        // profile_updated_at, the incomplete-profile dialog shows the days. With
                        // any other days value, such as "3" or "0", and a null profile_updated_at,
                        // the account is blocked. A non-null profile_updated_at shows nothing. The
                        // day count is compared as a string, so "02" does not match.
                        if (!membershipType.equals("free")&&!profilePicVerified.equals("Y")) {
                            if (profilePicVerified.equals("N")) {
                                showBlockAccountDialog();
                            } else {
                                if (ppRemainingDays.equals("1") || ppRemainingDays.equals("2")) {
                                    // getString turns a JSON null into the text "null", so this
                                    // string comparison detects a missing update time.
                                    if (profile_updated_at.equals("null")) {
                                        showProfileIncompleteDialog(ppRemainingDays);
                                    }
                                }else if (profile_updated_at.equals("null")) {
                                        showBlockAccountDialog();
                                    }
                               }
                        }

                        // An empty message and the text "null" from a JSON null both skip the
                        // alert. For example, "" and null show nothing, while "Renew soon" shows
                        // it.
                        planReminderMsg=jsonObject.getString("plan_reminder_msg");
                        if (!planReminderMsg.equals("") && !planReminderMsg.isEmpty()){

                            String reminder=planReminderMsg;
                            if( reminder!= null && !reminder.equals("null")) {
                                showAccountExpireAlert(planReminderMsg);
                            }
                        }

                        //Calling the video tracking
                        if (databaseHelper.getVideoTrackingCount()!=0) {
                            ArrayList<VideoTracking> getArrayList = databaseHelper.getAllVideoTracking();
                            for (int i = 0; i < getArrayList.size(); i++) {
                                String lessionId = getArrayList.get(i).getLessionId();
                                String courseId = getArrayList.get(i).getCourseId();
                                String currentTime = getArrayList.get(i).getCurrentTime();
                                String duration = getArrayList.get(i).getDuration();
                                String bufferStart = getArrayList.get(i).getBufferStart();
                                String bufferEnd = getArrayList.get(i).getBufferEnd();
                                String actionTaken = getArrayList.get(i).getActionTaken();
                                String deviceName = getArrayList.get(i).getDeviceName();
                                String networkStatus = getArrayList.get(i).getNetworkStatus();
                                String osVersion = getArrayList.get(i).getOsVersion();
                                String assetId = getArrayList.get(i).getAssetId();
                                String userAssetId = getArrayList.get(i).getUserAssetId();

                                resultCallback = new IResult() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            String error = response.getString("error");
                                            Log.e("Get error value", error);
                                            if (error.equals("false")) {
                                                String message = response.getString("message");
                                                Log.e("get message value", message);
                                                // Any single response with error "false" calls
                                                // deleteVideoTracking(), which takes no row id. The
                                                // other requests may still be in flight.
                                                databaseHelper.deleteVideoTracking();

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(String result) {
                                        Log.e("Get string value", "");
                                    }
                                };

                                sendVideoTracking(lessionId, courseId, currentTime, duration, bufferStart, bufferEnd, actionTaken, deviceName, networkStatus, osVersion, assetId, userAssetId);
                            }

                        }
                        //Calling audio tracking
                        if (databaseHelper.getAudioTrackingCount()!=0) {
                            // Same pattern as the video upload. The callback is replaced before
                            // each row is sent.
                            ArrayList<AudioTracking> audioTrackingArrayList = databaseHelper.getAllAudioTracking();
                            for (int i = 0; i < audioTrackingArrayList.size(); i++) {
                                String lessionId = audioTrackingArrayList.get(i).getLessionId();
                                String courseId = audioTrackingArrayList.get(i).getCourseId();
                                String currentTime = audioTrackingArrayList.get(i).getCurrentTime();
                                String duration = audioTrackingArrayList.get(i).getDuration();
                                String actionTaken = audioTrackingArrayList.get(i).getActionTaken();
                                String bufferEnd = audioTrackingArrayList.get(i).getBufferEnd();
                                String deviceName = audioTrackingArrayList.get(i).getDeviceName();
                                String osVersion = audioTrackingArrayList.get(i).getOsVersion();
                                String bufferStart = audioTrackingArrayList.get(i).getBufferStart();
                                String assetId = audioTrackingArrayList.get(i).getAssetId();
                                String userAssetId = audioTrackingArrayList.get(i).getUserAssetId();

                                resultCallback = new IResult() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            String error = response.getString("error");
                                            Log.e("Get error value", error);
                                            if (error.equals("false")) {
                                                String message = response.getString("message");
                                                Log.e("get message value", message);
                                                // Like the video case, this call has no row id and
                                                // runs on the first success response.
                                                databaseHelper.deleteAudioTracking();

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onError(String result) {
                                        Log.e("Get string value", "");
                                    }
                                };


                                // The argument order here differs from the video call: action,
                                // buffer end, device, OS, buffer start, with no network status.
                                // Keep it matching sendAudioTracking's parameter list.
                                sendAudioTracking(lessionId, courseId, currentTime, duration, actionTaken, bufferEnd, deviceName, osVersion, bufferStart, assetId, userAssetId);

                            }
                        }
                        // Free members skip the user-details check entirely.
                        if (!membershipType.equals("free")) {
                            resultCallback = new IResult() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        String status = response.getString("status");
                                        if (status.equals("success")) {
                                            // Key is read exactly as "maintainance". "Y" clears
                                            // the session, and so does a "failure" status. Any
                                            // other status leaves it alone.
                                            String maintainanceStatus = response.getString("maintainance");
                                            if (maintainanceStatus.equals("Y")) {
                                                cleanSession();
                                            }

                                        } else if (status.equals("failure")) {
                                            cleanSession();

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(String result) {
                                    Log.e("Get string value", "");
                                }
                            };


                            // resultCallback is set just before this call so the details response
                            // gets the maintenance handler and not a tracking one.
                            fetchUserDetails();
                        }
                    }
                        // Runs for both the locked and the verified paid paths. On the locked path
                        // awardImg is still empty, so the image and its spinner are hidden.
                        if (!awardImg.isEmpty()&& !awardImg.equals("")){
                            awardImage.setVisibility(View.VISIBLE);
                            awardProgress.setVisibility(View.VISIBLE);

                            Glide.with(Dashboard.this).load(awardImg)
                                    .apply(RequestOptions.u())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a)).y(new RequestListener<Drawable>()
                            {
                                @Override
                                public void c(Object o) {
                                    awardProgress.setVisibility(View.GONE);
                                }
                                @Override
                                public void d() {
                                    awardProgress.setVisibility(View.GONE);
                                }
                            }).into(awardImage);
                        }
                        else {
                            awardImage.setVisibility(View.GONE);
                            awardProgress.setVisibility(View.GONE);
                        }

                        // Empty on the locked path, so the testimonial image is hidden there.
                        if (!testimonialImg.isEmpty()&& !testimonialImg.equals("")){
                            testimonialImage.setVisibility(View.VISIBLE);
                            testimonialProgress.setVisibility(View.VISIBLE);

                            Glide.with(Dashboard.this).load(testimonialImg)
                                    .apply(RequestOptions.u())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a)).y(new RequestListener<Drawable>()
                            {
                                @Override
                                public void c(Object o) {
                                    testimonialProgress.setVisibility(View.GONE);
                                }
                                @Override
                                public void d() {
                                    testimonialProgress.setVisibility(View.GONE);
                                }
                            }).into(testimonialImage);
                        }
                        else {
                            testimonialImage.setVisibility(View.GONE);
                            testimonialProgress.setVisibility(View.GONE);
                        }
                        // Empty on the locked path, so the team image is hidden there.
                        if (!teamImg.isEmpty()&& !teamImg.equals("")){
                            teamImage.setVisibility(View.VISIBLE);
                            teamProgress.setVisibility(View.VISIBLE);

                            Glide.with(Dashboard.this).load(teamImg)
                                    .apply(RequestOptions.u())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a)).y(new RequestListener<Drawable>()
                            {
                                @Override
                                public void c(Object o) {
                                    teamProgress.setVisibility(View.GONE);
                                }
                                @Override
                                public void d() {
                                    teamProgress.setVisibility(View.GONE);
                                }
                            }).into(teamImage);
                        }
                        else {
                            teamImage.setVisibility(View.GONE);
                            teamProgress.setVisibility(View.GONE);
                        }

                    }
                else
                {
                    // Non-paid path. It repeats the paid steps without the auto_verify check, and
                    // it never reads brainopedia_winner_popup.
                    sevenDayStatus = jsonObject.getString("krishyatan_7daysstatus");
                    Session.getInstance(this).setSevenDayStatus(sevenDayStatus);

                    String profile_updated_at = jsonObject.getString("profile_updated_at");
                    // Value unused. The read only requires the key, as on the paid path.
                    jsonObject.getString("preconceive_status");
                    Session.getInstance(this).setSubsNo(jsonObject.getString("subs_no"));
                    Session.getInstance(this).setSubsEmail(jsonObject.getString("subs_email"));
                    motherName=jsonObject.getString("mother_name");
                    pregMonth=jsonObject.getString("preg_month");
                    currentPregMonth=jsonObject.getString("preg_month");
                    profilePicVerified=jsonObject.getString("is_profile_pic_verified");
                    ppRemainingDays=jsonObject.getString("pp_remaining_days");
                    Session.getInstance(this).setProfilePicVerified(profilePicVerified);
                    Session.getInstance(this).setPpRemainingDays(ppRemainingDays);
                    Session.getInstance(this).setPregMonth(currentPregMonth);
                    notificationText.setText(""+jsonObject.getString("notification"));
                    notificationBanner.setText(""+jsonObject.getString("notification"));
                    Session.getInstance(this).setNotification(""+jsonObject.getString("notification"));
                    Session.getInstance(this).setMembershipType(jsonObject.getString("membership_type"));

                    // Presence-only reads: a missing key throws and skips the rest.
                    jsonObject.getString("is_trial_course_approved");
                    jsonObject.getString("trial_course_home");
                    jsonObject.getString("course_status");
                    jsonObject.getString("four_day_process");
                    String kundliStatus=jsonObject.getString("kundli_status");
                    String baalSanskarStatus=jsonObject.getString("baalSanskar_status");
                    preconceiveStatus = jsonObject.getString("preconceive_status");

                    String brainopediaImg=jsonObject.getString("brainopedia_img");
                    awardImg=jsonObject.getString("award_img");
                    String testimonialImg=jsonObject.getString("testimonial_img");
                    String teamImg=jsonObject.getString("team_img");
                    String musicfFileImg=jsonObject.getString("music_img");
                    // Both callback overrides hide the spinner, whichever one fires.
                    if (!musicfFileImg.isEmpty()&& !musicfFileImg.equals("")){
                        musicImage.setVisibility(View.VISIBLE);
                        musicProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(musicfFileImg).y(new RequestListener<Drawable>()
                        {
                            @Override
                            public void c(Object o) {
                                musicProgress.setVisibility(View.GONE);
                            }
                            @Override
                            public void d() {
                                musicProgress.setVisibility(View.GONE);
                            }
                        }).into(musicImage);

                    }
                    else {
                        musicImage.setVisibility(View.GONE);
                        musicProgress.setVisibility(View.GONE);
                    }
                    // An empty array stops the slider after its first tick, as on the paid path.
                    JSONArray upcomingArray=jsonObject.getJSONArray("upcoming_lives");
                    //Parsing the given JSONArray
                    for (int i = 0; i < upcomingArray.length(); i++) {
                        JSONObject jsonObject1 = upcomingArray.getJSONObject(i);
                        LiveModel model = new LiveModel();
                        model.setCoverImage(jsonObject1.getString("cover_image"));
                        liveList.add(model);

                    }
                    liveLayoutManager = new LinearLayoutManager(0);
                    HomeLiveSliderAdapter adapter = new HomeLiveSliderAdapter(this, liveList);
                    liveRecycler.setAdapter(adapter);
                    liveRecycler.setLayoutManager(liveLayoutManager);


                    // A new handler and a new runnable for each response. The page count restarts
                    // at 0.
                    sliderHandler = new Handler(Looper.getMainLooper());
                    sliderRunnable = new Runnable() {
                        int page = 0;

                        @Override
                        public void run() {
                            // start again from the first item after the last one
                            if (page == adapter.getItemCount()) {
                                page = 0;
                            }
                            if (page < adapter.getItemCount()) {
                                liveRecycler.o0(++page);
                                sliderHandler.postDelayed(this,2800);
                            }
                        }
                    };

                    // First slide moves 2800 ms after this call.
                    sliderHandler.postDelayed(sliderRunnable,2800);

                    if (!brainopediaImg.isEmpty()&& !brainopediaImg.equals("")){
                        brainopediaImage.setVisibility(View.VISIBLE);
                        brainopediaProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(brainopediaImg).y(new RequestListener<Drawable>()
                        {
                            @Override
                            public void c(Object o) {
                                brainopediaProgress.setVisibility(View.GONE);
                            }
                            @Override
                            public void d() {
                                brainopediaProgress.setVisibility(View.GONE);
                            }
                        }).into(brainopediaImage);
                    }
                    else {
                        brainopediaImage.setVisibility(View.GONE);
                        brainopediaProgress.setVisibility(View.GONE);
                    }


                    // Same preconceive rules as the paid path. Here membershipType decides between
                    // refreshLayoutForMode and loadDashboardData.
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
                        // Read only when preconceive_status is not "Y". The match ignores case.
                        String pregnancyStatus = jsonObject.getString("pregnancy_status_new");
                        if (pregnancyStatus.equalsIgnoreCase("no")) {
                            loadDashboardData();
                        } else {
                            refreshLayoutForMode();
                        }
                    }


                    if (kundliStatus.equals("Y")) {

                        kundliLabel.setVisibility(View.VISIBLE);
                    } else {
                        kundliLabel.setVisibility(View.GONE);
                    }
                    if (baalSanskarStatus.equals("Y")) {
                        baalSanskarLabel.setVisibility(View.VISIBLE);
                    } else
                        baalSanskarLabel.setVisibility(View.GONE);


                    // Only a "splash" extra saves pregMonth and rewrites monthText. Other extra
                    // values leave monthText unchanged.
                    if (launchIntent.hasExtra("from")) {
                        String status1 = launchIntent.getStringExtra("from");
                        if (status1.equals("splash")) {

                            Session.getInstance(this).savePregMonth(pregMonth);
                            String monthLabel = Session.getInstance(this).getMonthLabel();

                            if (membershipType.equals("paid")) {
                                monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel);
                            } else {
                                monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel + " " + getResources().getString(R.string.txt_free2));
                            }

                            Session.getInstance(this).setMonthLabel(monthLabel);
                        }


                    } else {
                        String monthLabel = Session.getInstance(this).getMonthLabel();

                        if (membershipType.equals("paid")) {
                            monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel);
                        } else {
                            monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel + " " + getResources().getString(R.string.txt_free2));
                        }

                    }

                    profilePic=jsonObject.getString("profile_pic");
                    // A missing or non-object plan throws and skips everything after it.
                    JSONObject planObject=jsonObject.getJSONObject("plan");

                    Session.getInstance(this).setPlanId(planObject.getString("plan_id"));
                    planMonth=planObject.getString("plan_month");

                    Session.getInstance(this).setPlanMonth(planMonth);

                    JSONArray aboutMonthArray=jsonObject.getJSONArray("about_month");
                    //Parsing the given JSONArray
                    for (int i = 0; i < aboutMonthArray.length(); i++) {
                        AboutMonthModel model = new AboutMonthModel();
                        JSONObject jsonObject1 = aboutMonthArray.getJSONObject(i);
                        // Each entry must carry an id key even though the value is dropped.
                        jsonObject1.getString("id");
                        model.setCoverImage(aboutMonthArray.getJSONObject(i).getString("cover_image"));
                        aboutMonthList.add(model);
                    }
                    JSONArray courseIdArray=jsonObject.getJSONArray("course");
                    //Parsing the given JSONArray
                    for (int i = 0; i < courseIdArray.length(); i++) {
                        CourseModel model = new CourseModel();
                        model.setId(courseIdArray.getJSONObject(i).getString("id"));
                        model.setCourseImg(courseIdArray.getJSONObject(i).getString("course_img"));
                        model.resetStatus();
                        model.setTotal(courseIdArray.getJSONObject(i).getString("total"));
                        model.setCourseType(courseIdArray.getJSONObject(i).getString("course_type"));
                        courseList.add(model);
                    }

                    // With no entries only the paid progress bars are hidden, and the free views
                    // stay as they were.
                    if (aboutMonthList.size()==0) {
                        aboutProgressBar1.setVisibility(View.GONE);
                        aboutProgressBar2.setVisibility(View.GONE);
                    } else {
                        if (membershipType.equals("free")) {
                            if (!aboutMonthList.get(0).getCoverImage().isEmpty() && !aboutMonthList.get(0).getCoverImage().equals("") && aboutMonthList.get(0).getCoverImage() != null) {
                                firstFreeImage.setVisibility(View.VISIBLE);
                                aboutFreeProgressBar1.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(0).getCoverImage()).y(new RequestListener<Drawable>() {
                                    @Override
                                    public void c(Object o) {
                                        aboutFreeProgressBar1.setVisibility(View.GONE);
                                    }
                                    @Override
                                    public void d() {
                                        aboutFreeProgressBar1.setVisibility(View.GONE);
                                    }
                                }).into(firstFreeImage);
                            } else {
                                firstFreeImage.setVisibility(View.GONE);
                                aboutFreeProgressBar1.setVisibility(View.GONE);
                            }
                        } else {
                            if (!aboutMonthList.get(0).getCoverImage().isEmpty() && !aboutMonthList.get(0).getCoverImage().equals("") && aboutMonthList.get(0).getCoverImage() != null) {
                                firstPaidImage.setVisibility(View.VISIBLE);
                                aboutProgressBar1.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(0).getCoverImage()).y(new RequestListener<Drawable>() {
                                    @Override
                                    public void c(Object o) {
                                        aboutProgressBar1.setVisibility(View.GONE);
                                    }
                                    @Override
                                    public void d() {
                                        aboutProgressBar1.setVisibility(View.GONE);
                                    }
                                }).into(firstPaidImage);
                            } else {
                                firstPaidImage.setVisibility(View.GONE);
                                aboutProgressBar1.setVisibility(View.GONE);
                            }}
                        // Needs at least two about_month items. With one, this throws and
                        // everything after it is skipped.
                        if (membershipType.equals("free")) {
                            if (!aboutMonthList.get(1).getCoverImage().isEmpty() && !aboutMonthList.get(1).getCoverImage().equals("") && aboutMonthList.get(1).getCoverImage() != null) {
                                freeSecondMonthImage.setVisibility(View.VISIBLE);
                                aboutFreeProgressBar2.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(1).getCoverImage()).y(new RequestListener<Drawable>() {
                                    @Override
                                    public void c(Object o) {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void d() {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                    }
                                }).into(freeSecondMonthImage);
                            } else {
                                freeSecondMonthImage.setVisibility(View.GONE);
                                aboutFreeProgressBar2.setVisibility(View.GONE);
                            }
                        } else {
                            if (!aboutMonthList.get(1).getCoverImage().isEmpty() && !aboutMonthList.get(1).getCoverImage().equals("") && aboutMonthList.get(1).getCoverImage() != null) {
                                bannerImage.setVisibility(View.VISIBLE);
                                aboutProgressBar2.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(1).getCoverImage()).y(new RequestListener<Drawable>() {
                                    @Override
                                    public void c(Object o) {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void d() {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                    }
                                }).into(bannerImage);
                            } else {
                                bannerImage.setVisibility(View.GONE);
                                aboutProgressBar2.setVisibility(View.GONE);
                            }
                        }
                    }


                    // Bound only after the about-month section succeeds.
                    RecyclerView.Adapter<HomeCourseAdapter.MyViewHolder> adapter2 = new HomeCourseAdapter(this,courseList);
                    courseRecycler.setAdapter(adapter2);
                    courseRecycler.setLayoutManager(courseLayoutManager);
                    adapter2.notifyDataSetChanged();

                    // Same rules as the paid path. For example, days "2" with a null
                    // profile_updated_at shows the incomplete dialog, and days "3" blocks the
                    // account.
                    if (!membershipType.equals("free")&&!profilePicVerified.equals("Y")) {
                        if (profilePicVerified.equals("N")) {
                            showBlockAccountDialog();
                        } else {
                            if (ppRemainingDays.equals("1") || ppRemainingDays.equals("2")) {
                                if (profile_updated_at.equals("null")) {
                                    showProfileIncompleteDialog(ppRemainingDays);
                                }
                            }else if (profile_updated_at.equals("null")) {
                                showBlockAccountDialog();
                            }
                        }
                    }

                    // "" and a JSON null, read as the text "null", both skip the alert.
                    planReminderMsg=jsonObject.getString("plan_reminder_msg");
                    if (!planReminderMsg.equals("") && !planReminderMsg.isEmpty()){

                        String reminder=planReminderMsg;
                        if( reminder!= null && !reminder.equals("null")) {
                            showAccountExpireAlert(planReminderMsg);
                        }
                    }

                    //Calling the video tracking
                    if (databaseHelper.getVideoTrackingCount()!=0) {
                        ArrayList<VideoTracking> getArrayList = databaseHelper.getAllVideoTracking();
                        for (int i = 0; i < getArrayList.size(); i++) {
                            String lessionId = getArrayList.get(i).getLessionId();
                            String courseId = getArrayList.get(i).getCourseId();
                            String currentTime = getArrayList.get(i).getCurrentTime();
                            String duration = getArrayList.get(i).getDuration();
                            String bufferStart = getArrayList.get(i).getBufferStart();
                            String bufferEnd = getArrayList.get(i).getBufferEnd();
                            String actionTaken = getArrayList.get(i).getActionTaken();
                            String deviceName = getArrayList.get(i).getDeviceName();
                            String networkStatus = getArrayList.get(i).getNetworkStatus();
                            String osVersion = getArrayList.get(i).getOsVersion();
                            String assetId = getArrayList.get(i).getAssetId();
                            String userAssetId = getArrayList.get(i).getUserAssetId();

                            resultCallback = new IResult() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        String error = response.getString("error");
                                        Log.e("Get error value", error);
                                        if (error.equals("false")) {
                                            String message = response.getString("message");
                                            Log.e("get message value", message);
                                            databaseHelper.deleteVideoTracking();

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(String result) {
                                    Log.e("Get string value", "");
                                }
                            };

                            sendVideoTracking(lessionId, courseId, currentTime, duration, bufferStart, bufferEnd, actionTaken, deviceName, networkStatus, osVersion, assetId, userAssetId);
                        }

                    }
                    //Calling audio tracking
                    if (databaseHelper.getAudioTrackingCount()!=0) {
                        // Sends each stored audio row. Argument order differs from the video call
                        // and must match sendAudioTracking.
                        ArrayList<AudioTracking> audioTrackingArrayList = databaseHelper.getAllAudioTracking();
                        for (int i = 0; i < audioTrackingArrayList.size(); i++) {
                            String lessionId = audioTrackingArrayList.get(i).getLessionId();
                            String courseId = audioTrackingArrayList.get(i).getCourseId();
                            String currentTime = audioTrackingArrayList.get(i).getCurrentTime();
                            String duration = audioTrackingArrayList.get(i).getDuration();
                            String actionTaken = audioTrackingArrayList.get(i).getActionTaken();
                            String bufferEnd = audioTrackingArrayList.get(i).getBufferEnd();
                            String deviceName = audioTrackingArrayList.get(i).getDeviceName();
                            String osVersion = audioTrackingArrayList.get(i).getOsVersion();
                            String bufferStart = audioTrackingArrayList.get(i).getBufferStart();
                            String assetId = audioTrackingArrayList.get(i).getAssetId();
                            String userAssetId = audioTrackingArrayList.get(i).getUserAssetId();

                            resultCallback = new IResult() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        String error = response.getString("error");
                                        Log.e("Get error value", error);
                                        if (error.equals("false")) {
                                            String message = response.getString("message");
                                            Log.e("get message value", message);
                                            databaseHelper.deleteAudioTracking();

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(String result) {
                                    Log.e("Get string value", "");
                                }
                            };


                            sendAudioTracking(lessionId, courseId, currentTime, duration, actionTaken, bufferEnd, deviceName, osVersion, bufferStart, assetId, userAssetId);

                        }
                    }
                    // Runs when membershipType is not "free", even on this non-paid path. A
                    // maintenance "Y" or a "failure" status clears the session.
                    if (!membershipType.equals("free")) {
                        resultCallback = new IResult() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    if (status.equals("success")) {
                                        String maintainanceStatus = response.getString("maintainance");
                                        if (maintainanceStatus.equals("Y")) {
                                            cleanSession();
                                        }

                                    } else if (status.equals("failure")) {
                                        cleanSession();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String result) {
                                Log.e("Get string value", "");
                            }
                        };


                        fetchUserDetails();
                    }
                    // Read from award_img on this path, so an empty value hides the image and its
                    // spinner.
                    if (!awardImg.isEmpty()&& !awardImg.equals("")){
                        awardImage.setVisibility(View.VISIBLE);
                        awardProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(awardImg)
                                .apply(RequestOptions.u())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a)).y(new RequestListener<Drawable>()
                        {
                            @Override
                            public void c(Object o) {
                                awardProgress.setVisibility(View.GONE);
                            }
                            @Override
                            public void d() {
                                awardProgress.setVisibility(View.GONE);
                            }
                        }).into(awardImage);
                    }
                    else {
                        awardImage.setVisibility(View.GONE);
                        awardProgress.setVisibility(View.GONE);
                    }

                    if (!testimonialImg.isEmpty()&& !testimonialImg.equals("")){
                        testimonialImage.setVisibility(View.VISIBLE);
                        testimonialProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(testimonialImg)
                                .apply(RequestOptions.u())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a)).y(new RequestListener<Drawable>()
                        {
                            @Override
                            public void c(Object o) {
                                testimonialProgress.setVisibility(View.GONE);
                            }
                            @Override
                            public void d() {
                                testimonialProgress.setVisibility(View.GONE);
                            }
                        }).into(testimonialImage);
                    }
                    else {
                        testimonialImage.setVisibility(View.GONE);
                        testimonialProgress.setVisibility(View.GONE);
                    }
                    if (!teamImg.isEmpty()&& !teamImg.equals("")){
                        teamImage.setVisibility(View.VISIBLE);
                        teamProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(teamImg)
                                .apply(RequestOptions.u())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a)).y(new RequestListener<Drawable>()
                        {
                            @Override
                            public void c(Object o) {
                                teamProgress.setVisibility(View.GONE);
                            }
                            @Override
                            public void d() {
                                teamProgress.setVisibility(View.GONE);
                            }
                        }).into(teamImage);
                    }
                    else {
                        teamImage.setVisibility(View.GONE);
                        teamProgress.setVisibility(View.GONE);
                    }
                }

                // Checked after either path. When brainopedia_winner_popup was not read in this
                // call, the field's earlier value decides.
                if (!brainopediaWinnerPopup.equals("")) {
                    showBrainopediaWinnerPopup(brainopediaWinnerPopup);
                }
                }

                else
            {
                // Shown for any status other than "success". The lists were already replaced with
                // empty ones above, but the adapters are not rebound.
                Toast.makeText(this,""+msg,Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catches every exception from the steps above. Work done before the throw is kept and
            // nothing is retried.
            e.printStackTrace();
        }

    }

}
