/*
 * Parses the home-screen response for FreeHomeActivity into the activity's fields, its views and
 * Session. On a "success" status it rebuilds the awards list and the slider, toggles the paid
 * badges, loads the team and experience images with Glide, and saves several flags. Afterwards,
 * whatever the status, flags from this or an earlier response may open OtpverificationAfterPayment
 * or start the device-token upload. Every failure is only logged.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Adapter.AwardsFreeAdapter;
import com.belsalix.app.Adapter.SliderAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.AwardsModel;
import com.belsalix.app.Model.SliderItems;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeHomeActivityHomeDetailsCallback implements IResult {
    final FreeHomeActivity activity;

    public FreeHomeActivityHomeDetailsCallback(FreeHomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        // Each getString and getJSONArray throws when its key is absent. One missing field
        // therefore jumps to the catch and skips every later step, including the redirect and
        // token checks at the end.
        try {
            String flagText;
            String status = jSONObject.getString("status");
            String message          = jSONObject.getString("message");
            if (status.equals("success")) {
                // Both lists are replaced with new objects on each success, so a repeated load
                // does not append to the old awards or slides.
                activity.extraList = new ArrayList<>();
                activity.extraList.clear();
                activity.itemList = new ArrayList<>();
                activity.itemList.clear();
                String teamImage = jSONObject.getString("team_img");
                jSONObject.getString("flag_img");
                String userExpImage = jSONObject.getString("user_exp_image");

                activity.userFeedbackFlag = jSONObject.getString("show_feedback_form");

                String flagDesc = jSONObject.getString("flag_desc");
                String vjsText = jSONObject.getString("vjs_text");

                activity.profileImageUrl = jSONObject.getString("user_profile_pic");


                // pendingValueU and pendingUrl are read again after the if/else. On a non-success
                // response they keep whatever an earlier response set.
                activity.pendingValueU = jSONObject.getString("admin_auto_verify");

                activity.pendingUrl = jSONObject.getString("fcm_token_status");

                String courseStatus = jSONObject.getString("course_status");
                Session.getInstance(activity).setTrailCourseType(courseStatus);

                activity.txtnotificationcount.setText(""+jSONObject.getString("notification_count"));
                activity.txtnotificationcountbottom.setText(""+jSONObject.getString("notification_count"));
                Session.getInstance(activity).setNotificationCount(jSONObject.getString("notification_count"));

                String garbhmitraPopup = jSONObject.getString("garbhmitra_popup_show");

                // show_otp is written through Session's shared editor with commit(), which writes
                // synchronously on this thread. The later editor blocks do the same.
                SharedPreferences.Editor editor = Session.getInstance(activity).editor;
                editor.putString("show_otp", garbhmitraPopup);
                editor.commit();

                Session.getInstance(activity).setUserType(jSONObject.getString("membership_type"));

                // Only the exact membership_type "paid" shows gspaid and stores
                // is_profile_pic_verified and pp_remaining_days. Those two keys are read only in
                // that branch, so other responses need not include them.
                activity.subscriptionStatus = jSONObject.getString("membership_type");

                if (jSONObject.getString("membership_type").equals("paid")) {
                    activity.pendingValueV = jSONObject.getString("is_profile_pic_verified");
                    activity.pendingValueW = jSONObject.getString("pp_remaining_days");
                    Session.getInstance(activity).setProfile(activity.pendingValueV);
                    Session.getInstance(activity).setRday(activity.pendingValueW);
                    activity.gspaid.setVisibility(View.VISIBLE);
                }
                else {
                    activity.gspaid.setVisibility(View.GONE);
                }

                // preconceive_otp_popup and preconceive_status go to the pre_show_otp and
                // pre_user_type keys. preconceive_status "Y" shows prepaid, and any other value
                // hides it.
                activity.extraText = jSONObject.getString("preconceive_otp_popup");
                editor = Session.getInstance(activity).editor;
                editor.putString("pre_show_otp", activity.extraText);
                editor.commit();
                activity.userTypeExtra = jSONObject.getString("preconceive_status");
                editor = Session.getInstance(activity).editor;
                editor.putString("pre_user_type", jSONObject.getString("preconceive_status"));
                editor.commit();

                if (jSONObject.getString("preconceive_status").equals("Y")) {
                    activity.prepaid.setVisibility(View.VISIBLE);
                } else {
                    activity.prepaid.setVisibility(View.GONE);
                }
                editor = Session.getInstance(activity).editor;
                editor.putString("anadham", jSONObject.getString("anandam_status"));
                editor.commit();


                // The same exact "Y" rule drives balsanskarpaid and jyotishpaid, so "y" or "N"
                // hides them.
                if (jSONObject.getString("baalSanskar_status").equals("Y")) {
                    activity.balsanskarpaid.setVisibility(View.VISIBLE);
                } else {
                    activity.balsanskarpaid.setVisibility(View.GONE);
                }

                if (jSONObject.getString("kundli_status").equals("Y")) {
                    activity.jyotishpaid.setVisibility(View.VISIBLE);
                } else {
                    activity.jyotishpaid.setVisibility(View.GONE);
                }

                flagText = flagDesc;

                // These texts are parsed as HTML in compact mode, so tags such as <b> or <br>
                // render as formatting rather than raw text.
                activity.txtteam.setText(Html.fromHtml(jSONObject.getString("team_title"), Html.FROM_HTML_MODE_COMPACT));
                activity.txtflag.setText(Html.fromHtml(flagText, Html.FROM_HTML_MODE_COMPACT));
                activity. vjstxt.setText(Html.fromHtml(vjsText, Html.FROM_HTML_MODE_COMPACT));

                activity.txtgarbhdhan2.setText(Html.fromHtml(jSONObject.getString("text_garbhadhan"), Html.FROM_HTML_MODE_COMPACT));
                activity.txtgarbhsankar2.setText(Html.fromHtml(jSONObject.getString("text_garbh_sanskar"), Html.FROM_HTML_MODE_COMPACT));
                activity.txtbalsanskar2.setText(Html.fromHtml(jSONObject.getString("text_baal_sanskar"), Html.FROM_HTML_MODE_COMPACT));
                activity.txtjyotish2.setText(Html.fromHtml(jSONObject.getString("text_jyotish"), Html.FROM_HTML_MODE_COMPACT));

                // An empty user_exp_image hides the image and its progress view. Otherwise both
                // are shown, and the load listener is attached before into(), because into()
                // starts the Glide load.
                if (!userExpImage.isEmpty()){
                    if (!userExpImage.equals("")){
                        activity.image_expkc.setVisibility(View.VISIBLE);
                        activity.progressimage_expkc.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> builder = Glide.with(activity).load(userExpImage);
                        builder.listener(new FreeHomeActivityExperienceImageLoadListener(activity));
                        builder.into(activity.image_expkc);
                    }else {
                        activity.image_expkc.setVisibility(View.GONE);
                        activity.progressimage_expkc.setVisibility(View.GONE);
                    }
                }else {
                    activity.image_expkc.setVisibility(View.GONE);
                    activity.progressimage_expkc.setVisibility(View.GONE);
                }
                // Each award's "img" value goes into AwardsModel.title with an empty description,
                // in server order.
                JSONArray awards = jSONObject.getJSONArray("awards");
                for (int i = 0; i < awards.length(); i++) {
                    AwardsModel model = new AwardsModel();
                    model.title = awards.getJSONObject(i).getString("img");
                    model.description = "";
                    activity.itemList.add(model);


                }
                // A new horizontal layout manager and adapter replace any from an earlier load.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                activity.award_recycleview.setLayoutManager(mLayoutManager);
                com.belsalix.app.Adapter.AwardsFreeAdapter adapter = new AwardsFreeAdapter(activity, activity.itemList);
                activity.award_recycleview.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // The team image follows the same empty/non-empty rule, using
                // FreeHomeActivityTeamImageLoadListener.
                if (!teamImage.isEmpty()){
                    if (!teamImage.equals("")){
                        activity.imgteam.setVisibility(View.VISIBLE);
                        activity.progressteam.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> builder = Glide.with(activity).load(teamImage);
                        builder.listener(new FreeHomeActivityTeamImageLoadListener(activity));
                        builder.into(activity.imgteam);
                    }else {
                        activity.imgteam.setVisibility(View.GONE);
                        activity.progressteam.setVisibility(View.GONE);
                    }
                }else {
                    activity.imgteam.setVisibility(View.GONE);
                    activity.progressteam.setVisibility(View.GONE);
                }


                JSONArray sliderImages = jSONObject.getJSONArray("baby_slider");
                for (int i = 0; i < sliderImages.length(); i++) {
                    activity.extraList.add(new SliderItems(sliderImages.getJSONObject(i).getString("image")));
                }
                activity.viewPager.setAdapter(new SliderAdapter(activity.extraList, activity.viewPager, activity));
                // Turning off clipping and keeping three offscreen pages lets neighbouring slides
                // show at the edges. MarginPageTransformer(40) adds 40 px between pages before
                // FreeHomeActivitySliderPageTransformer runs, in the order they were added.
                activity.viewPager.setClipToPadding(false);
                activity.viewPager.setClipChildren(false);
                activity.viewPager.setOffscreenPageLimit(3);
                // getChildAt(0) is ViewPager2's inner RecyclerView; turning off its overscroll
                // removes the edge glow at the first and last slide.
                activity.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                compositePageTransformer.addTransformer(new MarginPageTransformer(40));
                compositePageTransformer.addTransformer(new FreeHomeActivitySliderPageTransformer());
                activity.viewPager.setPageTransformer(compositePageTransformer);
                // Each successful load registers one more FreeHomeActivitySliderPageCallback
                // alongside any registered earlier.
                activity.viewPager.registerOnPageChangeCallback(new FreeHomeActivitySliderPageCallback(activity));
            } else {
                // Any status other than "success" shows the server message as a short toast and
                // leaves the views as they were.
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }

            // admin_auto_verify "Y" opens OtpverificationAfterPayment and finishes this activity.
            // The token check below still runs in the same call.
            if (activity.pendingValueU.equals("Y")) {
                Intent intent = new Intent(activity, OtpverificationAfterPayment.class);
                activity.startActivity(intent);
                activity.finish();
            }

            // With fcm_token_status "Y" and a non-empty deviceToken, resultCallback is replaced
            // with a new FreeHomeActivityDeviceTokenCallback before sendDeviceToken is called.
            if (activity.pendingUrl.equals("Y")){
                if (!activity.deviceToken.equals("") && !activity.deviceToken.isEmpty() && !activity.deviceToken.equals(null)){
                    activity.resultCallback = new FreeHomeActivityDeviceTokenCallback(activity);
                    activity.sendDeviceToken();
                }
            }

        } catch (Exception e) {
            // Updates applied before the failing key stay in place, so the screen can show a mix
            // of new and old content.
            e.printStackTrace();
        }
    }
}
