/*
 * Screen where the user picks a day, today or tomorrow, and a time slot for an explainer session,
 * then joins or skips. onCreate applies the saved locale, binds the views and posts
 * EXPLAINER_DETAILS, and ExplainerDetailsCallback then fills the labels, the images and the
 * todaySlots and tomorrowSlots lists. Tapping a day box shows that day's slots in a horizontal
 * RecyclerView and clears selectedSlotId; slotClickListener records the id of the slot that is
 * picked. Join posts EXPLAINER_JOIN, and WhatsappJoinCallback either opens the WhatsApp popup or
 * navigates away. Each exit goes to PreconceiveActivity or GarbhSanskarActivity, chosen by
 * fromScreen.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Adapter.TimeSlotAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Interface.ItemClickListenerExplainer;
import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * layback, layjoinnow and layskip are routed through this class's own onClick; the day boxes, slot
 * list and popup use anonymous listeners.
 */
public class ExplainerSessionFreeActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * View fields are assigned by ExplainerSessionFreeActivity$$ViewBinder, so they must stay
     * non-private and non-final.
     */
    RelativeLayout layback;

    RelativeLayout layjoinnow;

    TextView txtdecription;

    ImageView imggif;

    ImageView layvjsimg;

    ImageView imggarbhotsav;

    ImageView imggarbhotsavhi;

    ProgressBar progressBarabout1;

    ProgressBar progresswrs;

    TextView txtgarbhsanskarexp;

    RecyclerView recycle_view_time_list;

    RelativeLayout layboxdate1;

    RelativeLayout layboxdate2;

    RelativeLayout layskip;

    TextView txttoday;

    TextView txttomorrow;

    /**
     * Replaced by a new VolleyService for each request, each one tied to its own callback: details
     * in onCreate and join in onClick.
     */
    public VolleyService volleyService;
    /**
     * Created empty in onCreate and filled by ExplainerDetailsCallback; the today box shows a
     * toast while it is empty.
     */
    public ArrayList<TimeSlotModel> todaySlots;
    /**
     * Stays null until a successful details response creates it; the tomorrow box ignores taps
     * while it is null or empty.
     */
    public ArrayList<TimeSlotModel> tomorrowSlots;

    // Add a field to store the selected slot ID
    public String selectedSlotId = "";

    public Intent launchIntent;
    /**
     * Compared with the exact string "EN" here and in ExplainerDetailsCallback; any other value
     * selects the alternate text and images.
     */
    public String languageCode = "";
    /**
     * Stays empty until a day box with slots is tapped, and join refuses to proceed while it is
     * empty.
     */
    public String selectedDay = ""; // "today" or "tomorrow"
    /**
     * Copied from the "from" extra. Values checked are welcome, splash, pricing, preconceive and
     * pre_pricing; any other value, including empty, routes exits to GarbhSanskarActivity.
     */
    public String fromScreen = "";
    /**
     * Set to "Y" by WhatsappJoinCallback after a successful join, so a later tap on join navigates
     * away instead of posting again.
     */
    public String whatsappJoined = "";
    /**
     * Copies of var1 and var2 from the details response, kept alongside the text shown in txttoday
     * and txttomorrow.
     */
    public String todayLabel = "";
    public String tomorrowLabel = "";

    /**
     * Builds an untitled popup with a transparent background that a touch outside does not cancel.
     * The three arguments are HTML or link strings taken from the join response.
     */
    public final void showWhatsappDialog(String whatsapplabel,String whatsappdesc,String whatsapplink) {
        final Dialog dialog = new Dialog(ExplainerSessionFreeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.explainer_whatsapp_join_pop);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The cast truncates the width, e.g. a 1080 px wide screen gives 1080 * 0.9 = 972.0, so
        // the popup is 972 px wide and its height wraps its content.
        int dialogWindowWidth = (int) (screenWidth * 0.9);

        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            // show() throws BadTokenException when the activity's window is no longer valid; it is
            // only logged, and the lookups below still run on the dialog that was not shown.
            dialog.show();

        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        final RelativeLayout close_img = dialog.findViewById(R.id.close_img);
        final RelativeLayout laygrp = dialog.findViewById(R.id.laygrp);
        final TextView titlewhatsapp = dialog.findViewById(R.id.titlewhatsapp);
        final TextView decwhatsapp = dialog.findViewById(R.id.decwhatsapp);

        // Compact mode renders the server-provided HTML for both the title and the description.
        titlewhatsapp.setText(Html.fromHtml(whatsapplabel, Html.FROM_HTML_MODE_COMPACT));
        decwhatsapp.setText(Html.fromHtml(whatsappdesc, Html.FROM_HTML_MODE_COMPACT));

        laygrp.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            // getPackageInfo throws NameNotFoundException when no package com.whatsapp is
            // installed, which yields false; reaching the next line means the package exists.
            private boolean checkWatsAppInstalled(ExplainerSessionFreeActivity context) {
                boolean res_info = false;
                try {
                    PackageManager pm = context.getPackageManager();
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    if (pm != null) {
                        res_info = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    res_info = false;
                }
                return res_info;
            }

            public void onClick(View v) {
                try {
                    ExplainerSessionFreeActivity context = ExplainerSessionFreeActivity.this;
                    if (checkWatsAppInstalled(context) == true) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Appending "" turns a null link into the string "null", so Uri.parse
                        // never receives null.
                        intent.setData(Uri.parse(whatsapplink + ""));
                        context.startActivity(intent);
                    } else {
                        // Without WhatsApp the link is not opened and the popup stays up.
                        Toast.makeText(context, R.string.txtwatsapp, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before finish() so it does not outlive the activity; the
                // routing afterwards matches back, layback and skip.
                if (dialog.isShowing())
                    dialog.dismiss();

                if (fromScreen.equals("preconceive") || fromScreen.equals("pre_pricing")){
                    startActivity(new Intent(ExplainerSessionFreeActivity.this, PreconceiveActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                else{
                    startActivity(new Intent(ExplainerSessionFreeActivity.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
    }

    /**
     * super.onBackPressed runs the default back handling first, then the fromScreen-dependent
     * screen is started and this one finished with a slide-from-left transition.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (fromScreen.equals("preconceive") || fromScreen.equals("pre_pricing")){
            startActivity(new Intent(ExplainerSessionFreeActivity.this, PreconceiveActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else{
            startActivity(new Intent(ExplainerSessionFreeActivity.this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layback:
                if (fromScreen.equals("preconceive") || fromScreen.equals("pre_pricing")){
                    startActivity(new Intent(ExplainerSessionFreeActivity.this, PreconceiveActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                else{
                    startActivity(new Intent(ExplainerSessionFreeActivity.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;

            // The checks run in order, day first and then slot, so after a day tap has cleared
            // selectedSlotId the user must pick a slot again before joining.
            case R.id.layjoinnow:

                // If user didn't select a day
                if (selectedDay.equals("")) {
                    Toast.makeText(ExplainerSessionFreeActivity.this, getResources().getString(R.string.txt_day), Toast.LENGTH_SHORT).show();
                }
                // If user didn't select a time slot
                else if (selectedSlotId.equals("")) {
                    Toast.makeText(ExplainerSessionFreeActivity.this, getResources().getString(R.string.txt_time2), Toast.LENGTH_SHORT).show();
                }
                // If already joined via WhatsApp
                else if (whatsappJoined.equals("Y")) {
                    if (fromScreen.equals("preconceive") || fromScreen.equals("pre_pricing")){
                        startActivity(new Intent(ExplainerSessionFreeActivity.this, PreconceiveActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    else{
                        startActivity(new Intent(ExplainerSessionFreeActivity.this, GarbhSanskarActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
                // API call
                else {
                    // The join response goes to WhatsappJoinCallback, which reads fromScreen and
                    // sets whatsappJoined on success.
                    IResult iResult = new WhatsappJoinCallback(ExplainerSessionFreeActivity.this);
                    volleyService = new VolleyService(iResult, ExplainerSessionFreeActivity.this);
                    String userId = Session.getInstance(ExplainerSessionFreeActivity.this).getUserId();
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("user_id", userId);
                        sendObj.put("course_status", "yes");

                        // from_status mapping: splash or welcome gives Register, pricing gives
                        // Pricing, pre_pricing gives Pricing_preconceive, and anything else,
                        // including preconceive and empty, gives Dashboard.
                        if (fromScreen.equals("splash") || fromScreen.equals("welcome")) {
                            sendObj.put("from_status", "Register");
                        }
                        else if (fromScreen.equals("pricing")) {
                            sendObj.put("from_status", "Pricing");
                        }
                        else if (fromScreen.equals("pre_pricing")) {
                            sendObj.put("from_status", "Pricing_preconceive");
                        } else {
                            sendObj.put("from_status", "Dashboard");
                        }

                        // slot_id holds the slot's "id" from the details response, which is stored
                        // in slotStartTime.
                        sendObj.put("slot_id", selectedSlotId);
                        sendObj.put("day", selectedDay);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    volleyService.postWithDialog(WebLink.EXPLAINER_JOIN, sendObj);
                }
                break;
            case R.id.layskip:
                if (fromScreen.equals("preconceive") || fromScreen.equals("pre_pricing")){
                    startActivity(new Intent(ExplainerSessionFreeActivity.this, PreconceiveActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                else{
                    startActivity(new Intent(ExplainerSessionFreeActivity.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale comes from the "key_lang" preference (default "en") and is applied before
        // setContentView, so the layout inflates with localized strings.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.explainer_session_free_activity);
        // Must follow setContentView so the binder can find the ids; every listener set below
        // dereferences the bound fields.
        ButterKnife.bind(this);
        // Created before the details request is posted so ExplainerDetailsCallback has a list to
        // append to.
        todaySlots = new ArrayList<>();
        todaySlots.clear();
        Context mcontext = ExplainerSessionFreeActivity.this.getApplicationContext();
        languageCode = Session.getInstance(ExplainerSessionFreeActivity.this).getLanguage();
        String userId = Session.getInstance(ExplainerSessionFreeActivity.this).getUserId();
        layback.setOnClickListener(this);
        layjoinnow.setOnClickListener(this);
        layskip.setOnClickListener(this);
        launchIntent = getIntent();
        // Without a "from" extra, fromScreen stays empty: skip stays hidden and every exit goes to
        // GarbhSanskarActivity.
        if (launchIntent.hasExtra("from")) {
            fromScreen = launchIntent.getStringExtra("from");
        }

        if (fromScreen.equals("welcome")){
            layskip.setVisibility(View.VISIBLE);
        }else{
            layskip.setVisibility(View.GONE);
        }

        // "EN" shows txtgarbhsanskarexp and the _en drawable; any other code hides that text and
        // uses the _hi drawable.
        if (languageCode.equals("EN")) {
            txtgarbhsanskarexp.setVisibility(View.VISIBLE);
            imggif.setBackgroundResource(R.drawable.exp_txt_free_en);
        } else {
            txtgarbhsanskarexp.setVisibility(View.GONE);
            imggif.setBackgroundResource(R.drawable.exp_txt_free_hi);
        }

        // The response arrives asynchronously through ExplainerDetailsCallback, so the slot lists
        // are empty or null until it comes back.
        IResult iResult = new ExplainerDetailsCallback(ExplainerSessionFreeActivity.this);
        volleyService = new VolleyService(iResult, ExplainerSessionFreeActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.EXPLAINER_DETAILS, sendObj);


        // The slot lists are read at tap time, so a tap before the response arrives sees an empty
        // list and gets the slots-full toast.
        layboxdate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (todaySlots == null || todaySlots.size() == 0) {
                        // Show proper "Slots Full" or "No Slots Available" message
                        Toast.makeText(ExplainerSessionFreeActivity.this, getResources().getString(R.string.txt_slot_full), Toast.LENGTH_SHORT).show();
                    } else {
                        // Choosing a day clears any slot picked for the other day, so a slot id is
                        // never sent with the wrong day.
                        selectedDay = "today";
                        selectedSlotId = ""; // reset previous selection

                        // Blue marks the chosen day box and gray the other one.
                        layboxdate1.setBackgroundResource(R.drawable.slot_exp_btn_blue);
                        layboxdate2.setBackgroundResource(R.drawable.slot_exp_btn_gray);

                        // A new layout manager and adapter are set on every tap, so the list shows
                        // the chosen day's current contents.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ExplainerSessionFreeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        recycle_view_time_list.setLayoutManager(linearLayoutManager);
                        // slotClickListener is read when the tap happens, and by then the end of
                        // onCreate has assigned it.
                        TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(todaySlots, slotClickListener);
                        recycle_view_time_list.setAdapter(timeSlotAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        layboxdate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlike the today box, a null or empty tomorrow list shows no message.
                    if (tomorrowSlots != null && tomorrowSlots.size() != 0) {
                        selectedDay = "tomorrow";
                        selectedSlotId = ""; // reset previous selection

                        layboxdate1.setBackgroundResource(R.drawable.slot_exp_btn_gray);
                        layboxdate2.setBackgroundResource(R.drawable.slot_exp_btn_blue);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ExplainerSessionFreeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        recycle_view_time_list.setLayoutManager(linearLayoutManager);
                        TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(tomorrowSlots, slotClickListener);
                        recycle_view_time_list.setAdapter(timeSlotAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Assigned after the day-box listeners are created; this works because those listeners
        // read the field only when tapped, after onCreate has returned.
        slotClickListener = new ItemClickListenerExplainer() {
            @Override
            public void onItemClick(int position) {
                // The position is looked up in the list named by selectedDay, and any value other
                // than "today" uses tomorrowSlots. An out-of-range position is logged and leaves
                // selectedSlotId as it was, which is empty right after a day switch.
                if (selectedDay.equals("today")) {
                    if (todaySlots != null && !todaySlots.isEmpty() && position < todaySlots.size()) {
                        // For example, position 1 in a today list whose ids are "7" and "9" sets
                        // selectedSlotId to "9".
                        selectedSlotId = todaySlots.get(position).slotStartTime;
                    } else {
                        Log.e("TimeSlotAdapter", "Invalid position or empty list for today");
                    }
                } else {
                    if (tomorrowSlots != null && !tomorrowSlots.isEmpty() && position < tomorrowSlots.size()) {
                        selectedSlotId = tomorrowSlots.get(position).slotStartTime;
                    } else {
                        Log.e("TimeSlotAdapter", "Invalid position or empty list for tomorrow");
                    }
                }
            }
        };
    }

    /**
     * Declared after onCreate but assigned inside it; every TimeSlotAdapter created on a day tap
     * receives this reference.
     */
    public ItemClickListenerExplainer slotClickListener;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
