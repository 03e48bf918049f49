/*
 * Lets a user pick a slot for a free explainer session and book it. setUpValues runs from onCreate
 * after the locale is applied and the views are bound; it posts the user id to the slots endpoint,
 * fills timeSlots from the reply and shows them in recycle_slot. Tapping pick_time opens a dialog
 * over the same timeSlots, and choosing an entry sets selectedSlot and slotId. The next button
 * refuses to go on while selectedSlot is empty; otherwise it posts a booking and, on a "success"
 * status, opens showWhatsappDialog, whose close button leads to FreeHomeActivity.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.TimeSlotExplainerAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExplainerSessionTimeSelectionActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared by the on-screen list and the picker dialog. It is created in setUpValues and
     * refilled when the slots reply arrives, so it stays empty until then and a picker opened
     * earlier lists nothing.
     */
    public ArrayList<TimeSlotModel> timeSlots;
    public VolleyService volleyService;
    Button btnnext;
    TextView txttime1;
    RelativeLayout lay1;
    RelativeLayout laytimerselected;
    RelativeLayout layback;
    TextView txttimerselected;
    RecyclerView recycle_slot;
    TextView Edt_user_day;
    RelativeLayout pick_time;
    public String languageCode = "";
    /**
     * An empty selectedSlot means no slot has been chosen; the picker sets both this and slotId to
     * the same server id.
     */
    public String selectedSlot = "";
    public String slotId = "";
    public static final int defaultValue = 0;

    /**
     * Back, like a tap on layback, returns to ExplainerSessionFreeActivity with the left-slide
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ExplainerSessionTimeSelectionActivity.this, ExplainerSessionFreeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layback:
                startActivity(new Intent(ExplainerSessionTimeSelectionActivity.this, ExplainerSessionFreeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btnnext:
                // Without a chosen slot, a centered long toast shows and no request is sent.
                if (selectedSlot.equals("")) {
                    Toast toast = Toast.makeText(this, R.string.txtsloterror, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    IResult mResultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.getString("status").equals("success")) {
                                    // The three strings are read in order. A missing key makes
                                    // getString throw, and the catch below prints the error, so no
                                    // dialog appears.
                                    showWhatsappDialog(response.getString("whatsapp_content"), response.getString("whatsapp_helpline"), response.getString("whatsapp_link"));
                                } else {
                                    Toast.makeText(ExplainerSessionTimeSelectionActivity.this, "", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }
                    };
                    // This replaces the slot-loading VolleyService held in the field with one
                    // bound to the booking callback.
                    volleyService = new VolleyService(mResultCallback, ExplainerSessionTimeSelectionActivity.this);
                    String userIds = Session.getInstance(this).getUserId();
                    JSONObject object = null;
                    try {
                        object = new JSONObject();
                        // The booking payload sends the session user id, the fixed values "yes"
                        // and "Dashboard", and the chosen slotId.
                        object.put("user_id", userIds);
                        object.put("course_status", "yes");
                        object.put("from_status", "Dashboard");
                        object.put("slot_id", slotId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.BOOK_EXPLAINER_SLOT, object);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag and the locale from "file_lang"/"key_lang" (default "en") are both
        // applied before setContentView so the inflated layout uses them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences config = getSharedPreferences("file_lang", MODE_PRIVATE);
        String strLang = config.getString("key_lang", "en");
        Locale locale = new Locale(strLang);
        Configuration config2 = ComponentHelpers.localeConfiguration(locale);
        config2.locale = locale;
        getResources().updateConfiguration(config2, getResources().getDisplayMetrics());
        setContentView(R.layout.explainer_session_time_selection_layout);
        ButterKnife.bind(this);
        setUpValues();
    }

    private void setUpValues() {
        // The list must exist before the request callback and the picker listener use it.
        timeSlots = new ArrayList<>();

        btnnext.setOnClickListener(this);
        lay1.setOnClickListener(this);
        layback.setOnClickListener(this);



        getApplicationContext();
        languageCode = Session.getInstance(this).getLanguage();
        Session.getInstance(this).getUserId();

        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // The list is cleared before parsing, so a repeated reply replaces the slots
                    // instead of duplicating them, and a non-success status leaves it empty.
                    timeSlots.clear();
                    if (status.equals("success")) {
                        JSONArray jsonArray = response.getJSONArray("slots");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            TimeSlotModel slotModel = new TimeSlotModel();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // The server "id" goes into slotStartTime and "batch" into
                            // slotEndTime. For example, {"id":"7","batch":"10 AM"} later sets
                            // selectedSlot and slotId to "7" and shows "10 AM" in Edt_user_day.
                            slotModel.slotStartTime = jsonObject.getString("id");
                            slotModel.slotEndTime = jsonObject.getString("batch");
                            timeSlots.add(slotModel);
                        }

                        // The adapter is attached only when at least one slot came back; an empty
                        // reply leaves recycle_slot as it was.
                        if (timeSlots.size() != 0) {
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(ExplainerSessionTimeSelectionActivity.this, LinearLayoutManager.VERTICAL, false);
                            recycle_slot.setLayoutManager(mLayoutManager);
                            TimeSlotExplainerAdapter commentsAdapter = new TimeSlotExplainerAdapter(timeSlots);
                            recycle_slot.setAdapter(commentsAdapter);
                            commentsAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        volleyService = new VolleyService(mResultCallback, this);
        String userIds = Session.getInstance(this).getUserId();
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This request fires once, during onCreate; onResume does not reload the slots.
        volleyService.postWithDialog(WebLink.EXPLAINER_SLOTS, object);

        pick_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new dialog and adapter over the current timeSlots, so it lists
                // whatever the last slots reply left there.
                Dialog dailog = new Dialog(ExplainerSessionTimeSelectionActivity.this);
                dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dailog.setContentView(R.layout.dailog_select_timeslot);
                ComponentHelpers.setWindowBackgroundColor(0, dailog.getWindow());
                // show() is guarded because it throws BadTokenException if the activity's window
                // is no longer valid; the code after it still runs.
                try {
                    dailog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                final TextView spin_header = (TextView) dailog.findViewById(R.id.spin_header);
                ImageView imageview = (ImageView) dailog.findViewById(R.id.close);
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dailog.isShowing()) {
                            dailog.dismiss();
                        }
                    }
                });
                spin_header.setText(getResources().getString(R.string.txt_selcetcategory));
                final RecyclerView recycle_view_category_list = (RecyclerView) dailog.findViewById(R.id.recycle_view_category_list);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(ExplainerSessionTimeSelectionActivity.this, LinearLayoutManager.VERTICAL, false);
                recycle_view_category_list.setLayoutManager(mLayoutManager);
                TimeSlotExplainerAdapter commentsAdapter = new TimeSlotExplainerAdapter(timeSlots);
                recycle_view_category_list.setAdapter(commentsAdapter);
                commentsAdapter.notifyDataSetChanged();
                // Row taps are detected through RecyclerItemClickListener, and position indexes
                // the same timeSlots list the adapter shows.
                recycle_view_category_list.addOnItemTouchListener(new RecyclerItemClickListener(ExplainerSessionTimeSelectionActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        selectedSlot = timeSlots.get(position).slotStartTime;
                        slotId = timeSlots.get(position).slotStartTime;
                        // The chosen slot's batch text is passed with a fresh StringBuilder to
                        // AppUtils.appendToView for Edt_user_day.
                        AppUtils.appendToView(new StringBuilder(), timeSlots.get(position).slotEndTime, Edt_user_day);
                        if (dailog.isShowing()) {
                            dailog.dismiss();
                        }
                    }
                }));
            }
        });


    }

    /**
     * Builds a non-title dialog that ignores outside touches and is 90% of the screen width, with
     * content wrapping its height. For example, a 1080-pixel-wide display gives a width of 972.
     */
    public void showWhatsappDialog(String content, String whatsappHelpline, final String whatsappLink) {
        final Dialog dialog = new Dialog(ExplainerSessionTimeSelectionActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_explainer_joingrp_layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
        RelativeLayout laygrp = (RelativeLayout) dialog.findViewById(R.id.laygrp);
        TextView titlewhatsapp = (TextView) dialog.findViewById(R.id.titlewhatsapp);
        TextView decwhatsapp = (TextView) dialog.findViewById(R.id.decwhatsapp);
        TextView txtsuccess2 = (TextView) dialog.findViewById(R.id.txtsuccess2);
        TextView txtbooken = (TextView) dialog.findViewById(R.id.txtbooken);
        TextView txtbookhi = (TextView) dialog.findViewById(R.id.txtbookhi);
        TextView txt = (TextView) dialog.findViewById(R.id.txt);

        // The match on "EN" is exact. It shows txtbooken and hides txtsuccess2 and txtbookhi; any
        // other language code shows the other two instead.
        if (languageCode.equals("EN")) {
            txtsuccess2.setVisibility(View.GONE);
            txtbooken.setVisibility(View.VISIBLE);
            txtbookhi.setVisibility(View.GONE);
        } else {
            txtsuccess2.setVisibility(View.VISIBLE);
            txtbooken.setVisibility(View.GONE);
            txtbookhi.setVisibility(View.VISIBLE);
        }
        // The content and helpline strings are rendered as HTML in legacy mode, so server markup
        // such as line breaks or bold appears formatted.
        titlewhatsapp.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        decwhatsapp.setText(Html.fromHtml(whatsappHelpline, Html.FROM_HTML_MODE_LEGACY));


        laygrp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Context context = ExplainerSessionTimeSelectionActivity.this;
                    PackageManager packageManager =context.getPackageManager();
                    boolean isInstalled = false;
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which leaves isInstalled false and shows the txtwatsapp toast instead of
                    // opening the link.
                    try {
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                    if (isInstalled) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The link is opened with an ACTION_VIEW intent, so the system routes it
                        // to whichever app handles that URI.
                        i.setData(Uri.parse("" + whatsappLink));
                        context.startActivity(i);
                    } else {
                        Toast.makeText(context, R.string.txtwatsapp, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Closing leads forward to FreeHomeActivity with the right-slide animation rather than
        // back to the free session screen, and finishes this activity.
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(ExplainerSessionTimeSelectionActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

    }

    /**
     * Resume does no extra work; the slot list is only loaded from onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
