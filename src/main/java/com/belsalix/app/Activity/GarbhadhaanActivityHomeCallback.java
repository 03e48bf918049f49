/*
 * Builds the home screen from the home API reply. On status success it replaces the activity's
 * course, live and banner lists, reads the expiry-alert fields, and shows or hides the experience
 * image. It then fills the lists from features, banner and upcoming_lives and attaches adapters to
 * the banner pager and three recycler views. Last, it starts two timed loops:
 * GarbhadhaanActivityBannerSlideRunnable on handler and GarbhadhaanActivityUpcomingScrollRunnable
 * on a new handler1. A missing key throws, and the catch stops the setup partway.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Adapter.HomePreConceiveCourseAdapter;
import com.belsalix.app.Adapter.PreConceiveSliderAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.Model.LiveModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class GarbhadhaanActivityHomeCallback implements IResult {
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityHomeCallback(GarbhadhaanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        try {
            if (jsonObject.getString("status").equals("success")) {
                // New lists replace the old ones, so a second reply does not append duplicates to
                // entries from an earlier one.
                activity.courseList = new ArrayList<>();
                new ArrayList<>().clear();
                activity.liveList = new ArrayList<>();
                activity.bannerList = new ArrayList<>();
                // Both expiry keys must be present; a missing one throws before any view is
                // touched.
                activity.expireAlertMessage = jsonObject.getString("expire_alert_msg");
                activity.expireAlert = jsonObject.getString("expire_alert");
                String userImage = jsonObject.getString("user_exp_image");
                // An empty user_exp_image hides the image and its progress view; otherwise both
                // are shown while Glide loads.
                if (userImage.isEmpty() || userImage.equals("")) {
                    activity.image_expkc.setVisibility(View.GONE);
                    activity.progressimage_expkc.setVisibility(View.GONE);
                } else {
                    activity.image_expkc.setVisibility(View.VISIBLE);
                    activity.progressimage_expkc.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(activity).load(userImage);
                    // The request listener is registered before into() starts the load, so it
                    // receives the result of this load.
                    builder.listener(new GarbhadhaanActivityExperienceImageListener(activity));
                    builder.into(activity.image_expkc);
                }
                // Each features entry needs id, image and type; the single courseList feeds both
                // the free and the paid adapters below, which differ only in their "free" or
                // "paid" argument.
                JSONArray features = jsonObject.getJSONArray("features");
                for (int i = 0; i < features.length(); i++) {
                    CourseModel courseModel = new CourseModel();
                    courseModel.courseId = features.getJSONObject(i).getString("id");
                    courseModel.image = features.getJSONObject(i).getString("image");
                    courseModel.courseType = features.getJSONObject(i).getString("type");
                    activity.courseList.add(courseModel);
                }
                JSONArray banner = jsonObject.getJSONArray("banner");
                for (int i2 = 0; i2 < banner.length(); i2++) {
                    JustJoinModel justJoinModel = new JustJoinModel();
                    // Only the img field of each banner entry is kept, stored in joinTitle.
                    justJoinModel.joinTitle = banner.getJSONObject(i2).getString("img");
                    activity.bannerList.add(justJoinModel);
                }
                // The adapter is set before the runnable is posted, so the first setCurrentItem
                // has pages to move to.
                activity.bannerPager.setAdapter(new PreConceiveSliderAdapter(activity, activity.bannerList));
                activity.runnable = new GarbhadhaanActivityBannerSlideRunnable(activity);
                // post runs the first slide at once; after that the runnable reposts itself every
                // 7000 ms.
                activity.handler.post(activity.runnable);
                JSONArray upcomingdates = jsonObject.getJSONArray("upcoming_lives");
                for (int j = 0; j < upcomingdates.length(); j++) {
                    LiveModel liveModel = new LiveModel();
                    // Only cover_image of each upcoming live is kept, stored in liveUrl.
                    liveModel.liveUrl = upcomingdates.getJSONObject(j).getString("cover_image");
                    activity.liveList.add(liveModel);
                }
                activity.layoutManagerupcoming = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                HomeLiveSliderAdapter upcomingAdapter = new HomeLiveSliderAdapter(activity, activity.liveList);
                activity.course_recycleview_upcoming.setAdapter(upcomingAdapter);
                activity.course_recycleview_upcoming.setLayoutManager(activity.layoutManagerupcoming);
                // Handler() binds to the looper of the thread running this callback, and the
                // scroll runnable reposts itself on this same handler1.
                activity.handler1 = new Handler();
                activity.upcomingRunnable = new GarbhadhaanActivityUpcomingScrollRunnable(activity, upcomingAdapter);
                // The first scroll step waits 3600 ms, the same interval the runnable uses between
                // later steps.
                activity.handler1.postDelayed(activity.upcomingRunnable, 3600);
                activity.layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                HomePreConceiveCourseAdapter freecoursesAdapter = new HomePreConceiveCourseAdapter(activity, activity.courseList, "free");
                activity.course_recycleview.setAdapter(freecoursesAdapter);
                activity.course_recycleview.setLayoutManager(activity.layoutManager2);
                freecoursesAdapter.notifyDataSetChanged();
                // The free-course section is hidden even though its adapter has just been filled.
                activity.layfree.setVisibility(View.GONE);
                // Paid courses are laid out in a grid two columns wide.
                activity.layoutManager3 = new GridLayoutManager(activity, 2);
                HomePreConceiveCourseAdapter paidcoursesAdapter = new HomePreConceiveCourseAdapter(activity, activity.courseList, "paid");
                activity.course_recycleview_paid.setAdapter(paidcoursesAdapter);
                activity.course_recycleview_paid.setLayoutManager(activity.layoutManager3);
                freecoursesAdapter.notifyDataSetChanged();
                // The expiry alert appears only when the launching intent carries a user_from
                // extra and expire_alert is exactly "Y".
                if (activity.intent.hasExtra("user_from") && activity.expireAlert.equals("Y")) {
                    activity.showExpiryAlert();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }
}
