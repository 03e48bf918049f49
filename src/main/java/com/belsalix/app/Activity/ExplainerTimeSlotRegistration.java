/*
 * Runs the registration screen where a user picks a time slot for an explainer session and books
 * it. onCreate applies the saved locale, binds the views and posts the user id to the slot-list
 * endpoint. ExplainerTimeSlotRegistrationSlotListCallback then fills the shared timeSlots list,
 * which both the inline list and the picker dialog read. Tapping a picker row sets selectedSlotId
 * and bookingSlotId, and the next button then posts a booking. When the booking succeeds, the
 * callback stores slot_book as "1" and calls showWhatsappDialog. The exits lead to
 * FreeHomeActivity or SevenDayTrialCourse, depending on that stored flag or on the exit taken.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Adapter.TimeSlotExplainerAdapter;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplainerTimeSlotRegistration extends AppCompatActivity implements View.OnClickListener {

    /**
     * Fields without modifiers are assigned by ExplainerTimeSlotRegistration$$ViewBinder and stay
     * null until ButterKnife.bind runs.
     */
    Button btnnext;

    TextView txttime1;

    RelativeLayout lay1;

    RelativeLayout laytimerselected;

    RelativeLayout layback;

    TextView txttimerselected;

    /**
     * Set from Session in onCreate. Only the exact value "EN" selects the English text sizes and
     * success text; any other value selects the alternative ones.
     */
    public String language = "";

    /**
     * Holds the slots from the last slot-list response, in server order. A picker row position
     * indexes straight into this list.
     */
    public ArrayList<TimeSlotModel> timeSlots;

    /**
     * Holds whichever VolleyService was created last: the slot-list one from onCreate or the
     * booking one from the next button.
     */
    public VolleyService volleyService;


    RecyclerView recycle_slot;

    /**
     * Stays "" until a picker row is tapped, which also sets bookingSlotId to the same id.
     */
    public String selectedSlotId = "";
    /**
     * A cached copy of the "slot_book" preference, which is reread from preferences before each
     * decision.
     */
    public String slotBookStatus = "";

    TextView Edt_user_day;

    RelativeLayout pick_time;

    /**
     * Sent as slot_id in the booking request.
     */
    public String bookingSlotId = "";

    /**
     * The destination is read from preferences, not from the field, so a booking saved by the booking
     * callback is seen here. A missing key reads as "" and leads to the trial course.
     */
    @Override
    public final void onBackPressed() {

        super.onBackPressed();
        slotBookStatus = Session.getInstance(ExplainerTimeSlotRegistration.this).prefs.getString("slot_book", "");

        // Only the exact string "1" counts as booked, which is the value ExplainerTimeSlotRegistrationBookingCallback writes.
        if (slotBookStatus.equals("1")) {
            Intent i = new Intent(ExplainerTimeSlotRegistration.this, FreeHomeActivity.class);
            i.putExtra("from", "splash");
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else {
            Intent i = new Intent(ExplainerTimeSlotRegistration.this, SevenDayTrialCourse.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The chosen language is stored under key_lang in the private "file_lang" preferences and
        // defaults to "en". It is applied to the resources before setContentView, so the inflated
        // layout and later getString calls use that locale.
        SharedPreferences prferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = prferences.getString("key_lang", "en");
        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.explainer_session_time_selection_layout);

        // Must come before the listener calls below, because the view fields are null until they
        // are bound.
        ButterKnife.bind(this);

        // Created before the request below because the slot-list callback clears and refills it, and the
        // picker dialog adapts the same list.
        timeSlots = new ArrayList<>();


        // onClick below tells these apart by view id.
        btnnext.setOnClickListener(this);
        lay1.setOnClickListener(this);
        layback.setOnClickListener(this);

        getApplicationContext();
        language = Session.getInstance(ExplainerTimeSlotRegistration.this).getLanguage();
        Session.getInstance(ExplainerTimeSlotRegistration.this).getUserId();

        // This language value comes from Session, not from the file_lang preference used for the
        // locale. Any value other than "EN" shrinks both time labels to 15dp.
        if (!language.equals("EN")) {
            txttimerselected.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            txttime1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        }

        // The slot list is requested once per creation. ExplainerTimeSlotRegistrationSlotListCallback fills timeSlots and the inline
        // recycle_slot list from the response.
        ExplainerTimeSlotRegistrationSlotListCallback inquiryResult = new ExplainerTimeSlotRegistrationSlotListCallback(this);

        // The response to postWithDialog below is delivered to inquiryResult's onSuccess or
        // onError.
        volleyService = new VolleyService(inquiryResult, this);
        String id = Session.getInstance(ExplainerTimeSlotRegistration.this).getUserId();

        JSONObject timeSlotObj = null;
        try {
            timeSlotObj = new JSONObject();
            // The slot-list request body carries only the user id.
            timeSlotObj.put("user_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.timeSlots, timeSlotObj);

        // Each tap builds a fresh dialog and adapter over the current timeSlots, so a tap before
        // the slot list arrives shows an empty list.
        pick_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Dialog dialog = new Dialog(ExplainerTimeSlotRegistration.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dailog_select_timeslot);
                ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                // show can throw BadTokenException when the activity window is no longer valid.
                // The exception is logged, and the lookups below still run on the unshown dialog.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException woe) {
                    woe.printStackTrace();
                }


                TextView spin_header = dialog.findViewById(R.id.spin_header);

                ImageView close = dialog.findViewById(R.id.close);
                close.setOnClickListener(new ExplainerTimeSlotRegistrationPickerCloseListener(dialog));

                spin_header.setText(getResources().getString(R.string.txt_selcetcategory));

                RecyclerView recycle_view_category_list = dialog.findViewById(R.id.recycle_view_category_list);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ExplainerTimeSlotRegistration.this, LinearLayoutManager.VERTICAL, false);
                recycle_view_category_list.setLayoutManager(mLayoutManager);
                // The adapter is given the activity's timeSlots list, and the click listener
                // indexes that same list by row position.
                TimeSlotExplainerAdapter mAdapter = new TimeSlotExplainerAdapter(timeSlots);
                recycle_view_category_list.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                // A row tap records the slot and closes this dialog.
                recycle_view_category_list.addOnItemTouchListener(new RecyclerItemClickListener(ExplainerTimeSlotRegistration.this,
                        new ExplainerTimeSlotRegistrationSlotClickListener(ExplainerTimeSlotRegistration.this, dialog)));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnnext:

                // selectedSlotId stays "" until a row is chosen in the picker (ExplainerTimeSlotRegistrationSlotClickListener), which blocks
                // booking without a selection.
                if (selectedSlotId.equals("")) {
                    Toast toast = Toast.makeText(ExplainerTimeSlotRegistration.this, R.string.txtsloterror, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Reread from preferences, so an earlier successful booking sends the user
                    // home instead of posting a second booking.
                    slotBookStatus = Session.getInstance(ExplainerTimeSlotRegistration.this).prefs.getString("slot_book", "");

                    if (slotBookStatus.equals("1")) {
                        Intent i = new Intent(ExplainerTimeSlotRegistration.this, FreeHomeActivity.class);
                        i.putExtra("from", "splash");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {

                        // Replaces the volleyService field, so later calls on it report to the
                        // booking callback instead of the slot-list callback.
                        ExplainerTimeSlotRegistrationBookingCallback inquiryResult = new ExplainerTimeSlotRegistrationBookingCallback(this);

                        volleyService = new VolleyService(inquiryResult, this);
                        String id = Session.getInstance(ExplainerTimeSlotRegistration.this).getUserId();

                        JSONObject timeSlotObj = null;
                        try {
                            timeSlotObj = new JSONObject();
                            timeSlotObj.put("user_id", id);
                            // Fixed values; only user_id and slot_id differ between booking
                            // requests.
                            timeSlotObj.put("course_status", "yes");
                            timeSlotObj.put("from_status", "Registration");
                            // bookingSlotId is set together with selectedSlotId in ExplainerTimeSlotRegistrationSlotClickListener, so it is
                            // non-empty once the check above passes.
                            timeSlotObj.put("slot_id", bookingSlotId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // On success the booking callback saves slot_book and opens
                        // showWhatsappDialog; the activity stays on this screen until that dialog
                        // is left.
                        volleyService.postWithDialog(WebLink.bookSlot, timeSlotObj);


                    }
                }

                break;


            // Unlike the back key, this row always goes to the trial course, even when a slot is
            // already booked.
            case R.id.layback:
                Intent i = new Intent(ExplainerTimeSlotRegistration.this, SevenDayTrialCourse.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }

    }

    /**
     * Called after a successful booking. The booking callback passes the response's
     * whatsapp_content, whatsapp_helpline and whatsapp_link, in that order, as content,
     * playStoreUrl and whatsappNumber. So playStoreUrl carries the helpline text and
     * whatsappNumber the URI that the group row opens.
     */
    public final void showWhatsappDialog(String content, String playStoreUrl, String whatsappNumber) {
        final Dialog dialog = new Dialog(ExplainerTimeSlotRegistration.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_explainer_joingrp_layout);
        // Outside taps cannot dismiss the dialog, so the only exits are the group row and the
        // close button.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // For example, on a screen 1080 pixels wide the dialog is 972 pixels wide, and its height
        // wraps the content.
        int width = (int) (displayMetrics.widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException woe) {
            woe.printStackTrace();
        }


        RelativeLayout close_img = dialog.findViewById(R.id.close_img);
        RelativeLayout laygrp = dialog.findViewById(R.id.laygrp);
        TextView titlewhatsapp = dialog.findViewById(R.id.titlewhatsapp);
        TextView decwhatsapp = dialog.findViewById(R.id.decwhatsapp);
        TextView txtsucess2 = dialog.findViewById(R.id.txtsuccess2);
        TextView txtbooken = dialog.findViewById(R.id.txtbooken);
        TextView txtbookhi = dialog.findViewById(R.id.txtbookhi);
        TextView txt = dialog.findViewById(R.id.txt);

        // "EN" shows only txtbooken; every other language shows txtsuccess2 and txtbookhi.
        if (language.equals("EN")) {
            txtsucess2.setVisibility(View.GONE);
            txtbooken.setVisibility(View.VISIBLE);
            txtbookhi.setVisibility(View.GONE);
        } else {
            txtsucess2.setVisibility(View.VISIBLE);
            txtbooken.setVisibility(View.GONE);
            txtbookhi.setVisibility(View.VISIBLE);
        }


        // Both server strings are parsed as HTML, so any markup in them is rendered as styled
        // text.
        titlewhatsapp.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        decwhatsapp.setText(Html.fromHtml(playStoreUrl, Html.FROM_HTML_MODE_COMPACT));


        laygrp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {

                    // Whether WhatsApp is installed is tested with getPackageInfo, which throws
                    // NameNotFoundException when the package is missing and so leaves whatsApp
                    // false.
                    boolean whatsApp = false;
                    int FLAG = PackageManager.GET_ACTIVITIES;


                    // checking installation
                    try {
                        PackageManager packageManager = getPackageManager();
                        packageManager.getPackageInfo("com.whatsapp", FLAG);
                        whatsApp = true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }

                    if (whatsApp) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The "" + turns a null argument into the string "null" instead of
                        // throwing. This activity stays open behind the app that is started.
                        i.setData(Uri.parse("" + whatsappNumber));
                        startActivity(i);
                    } else {
                        // Without WhatsApp, the user sees a message and is sent home, just as
                        // after the close button.
                        Toast.makeText(ExplainerTimeSlotRegistration.this, R.string.txtwatsapp, Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(ExplainerTimeSlotRegistration.this, FreeHomeActivity.class);
                        intent.putExtra("from", "splash");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } catch (Exception ignored) {
                    // Any other failure in the block, such as no app handling the URI, also falls
                    // back to the home screen.
                    Intent intent = new Intent(ExplainerTimeSlotRegistration.this, FreeHomeActivity.class);
                    intent.putExtra("from", "splash");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });


        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                if (dialog.isShowing()) {
                    // Dismissed before finish so that the dialog window does not outlive the
                    // activity.
                    dialog.dismiss();
                }
                Intent intent = new Intent(ExplainerTimeSlotRegistration.this, FreeHomeActivity.class);
                intent.putExtra("from", "splash");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


            }
        });
    }


    @Override
    public final void onRestart() {
        super.onRestart();


    }

    @Override
    public final void onResume() {
        super.onResume();


    }
}
