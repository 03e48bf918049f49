/*
 * Runs a kundli order form: it fetches the available plans, lets the user pick one, collects birth
 * and family details, posts them, and then moves to a payment screen. onCreate applies the saved
 * language, binds views, builds the day list and posts the user id to the plans endpoint. The
 * reply goes to parseKundliResponse, which fills plans, shows the first plan and prefills the form
 * from any earlier order. Click listeners flip between the plan box and the form, and store the
 * picked plan, booking type, gender, day, time and dates in shared fields. btnpay validates the
 * form, swaps in a new callback and calls submitRegistration.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.DaysAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.DayModel;
import com.belsalix.app.Model.KundliPlan;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.paytm.pgsdk.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in public fields shared by the anonymous listeners, the response parser and
 * submitRegistration, so the order of the user's clicks decides what gets sent.
 */
public class KundliRegistrationForm extends AppCompatActivity {


    /**
     * The fifty view fields below are assigned by the generated binder during ButterKnife.bind.
     * They must stay non-private and keep these exact types for its assignments and casts to work.
     */
    TextView bnote;
    /**
     * txtboygray and txtgirlgray are the clickable unselected gender choices; txtboy and txtgirl
     * are the selected labels shown in their place.
     */
    Button txtboygray;
    Button txtgirlgray;
    EditText txtusername;
    EditText txtmotheraddress;
    EditText txtfatheraddress;
    SwitchCompat swOnOff1;
    TextView Edt_user_dob;
    TextView Edt_user_timeofbirth;
    EditText Edt_user_place;
    Button btnpay;
    TextView txtgirl;
    TextView txtboy;
    EditText txtaddress;
    EditText txtgarndfather;
    EditText txtgotra;
    EditText txtvansh;
    EditText txtemail;
    EditText txtmobileno;
    RelativeLayout close_img;
    ImageView swonoff_info1;
    TextView Edt_user_day;
    LinearLayout pick_day;
    EditText txtmothername;
    EditText txtfathername;
    /**
     * Each plan has an unselected icon and a selected one. The click listeners sit on the
     * unselected icons and swap which of the four are visible.
     */
    ImageView planAradio;
    ImageView planAradioslected;
    ImageView planBradio;
    ImageView planBradioslected;
    Button btnnext;
    Button btnback;
    Button btnreadmore;
    NestedScrollView layform;
    RelativeLayout laybox;
    ImageView book;
    TextView txttitle;
    TextView planprice2;
    TextView planpriceA;
    TextView planname2;
    TextView plannameA;
    RelativeLayout layplanA;
    ProgressBar progressBar;
    RelativeLayout layname1;
    LinearLayout info;
    LinearLayout info2;
    RelativeLayout laynotsure;
    RelativeLayout layuserselection;
    LinearLayout pick_delivery_date;
    TextView Edt_delivery_date;
    LinearLayout deliverydate;
    public static final int defaultCode = 0;
    /**
     * Replaced before each registration submit. submitRegistration builds its VolleyService from
     * whatever callback holds at that moment, so the plans handler set in onCreate serves only the
     * first request.
     */
    public IResult callback = null;
    /**
     * Rebuilt in submitRegistration, so that it carries the newest callback.
     */
    public VolleyService volleyService;
    /**
     * accessType is the user type from Session. language is compared with "EN" to pick the title
     * texts, separately from the locale applied in onCreate.
     */
    public String userId = "", language = "", accessType = "";
    /**
     * Set to today's date each time a date field is clicked, and used only as the picker's
     * starting date.
     */
    public int year, month, dayOfMonth;
    /**
     * gender starts as "boy". notSure is "" until the switch changes or an earlier order is
     * loaded. birthDay holds the day label "1" to "7", not the shown text. birthTime and
     * dateOfBirth hold the submitted forms (24-hour HH:mm and year-month-day), not the displayed
     * ones.
     */
    public String gender = "boy", notSure = "", birthDay = "", birthTime = "", dateOfBirth = "", deliveryDate = "";
    public final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    /**
     * Raw list of DayModel entries, rebuilt by loadDayOptions. Its positions line up with the rows
     * of the day picker dialog.
     */
    public ArrayList dayList;
    public Intent intent;
    /**
     * totalPrice holds the chosen plan's price_gst value and planId its id value, read from
     * KundliPlan fields whose names differ. bookingType is "prebooking" or "", and it decides both
     * the validation and the request body.
     */
    public String totalPrice = "", planId = "", source = "", imageUrl = "", bookingType = "";
    /**
     * One dialog reference shared by the birth date and delivery date fields; each click replaces
     * it.
     */
    public DatePickerDialog datePicker;
    /**
     * Null until a successful plans reply. Index 1 feeds the plan A views and index 0 feeds the
     * plan 2 views.
     */
    public ArrayList<KundliPlan> plans;
    /**
     * readMoreText and dialogHeader point into the latest read-more dialog and are replaced each
     * time it opens.
     */
    public TextView readMoreText;
    public TextView dialogHeader;

    /**
     * 0 means the plan at index 0 is chosen, and 1 the plan at index 1. It picks the read-more
     * text, decides whether btnnext offers a prebooking, and is sent to the payment screen as pos.
     */
    public int selectedPlan = 0;

    /**
     * Sets up the whole screen. The plans request is sent before any listener is attached, and
     * every listener reads and writes the activity fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language preference is applied to the resources before setContentView, so the
        // inflated layout and every later getString use that locale. "en" is used when nothing is
        // saved.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Resources resources = getResources();
        // ComponentHelpers.localeConfiguration builds the configuration. locale is also set on it
        // directly before updateConfiguration applies it to this activity's resources.
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        setContentView(R.layout.registration_kundli_from_new);
        // Must follow setContentView so the binder can find the views in the inflated layout;
        // every view field is null before this line.
        ButterKnife.bind(this);
        // userId, language and accessType are read once here, so a later Session change does not
        // reach this screen.
        userId = Session.getInstance(this).getUserId();
        language = Session.getInstance(this).getLanguage();
        accessType = Session.getInstance(this).getUserType();

        // Built here, before any network reply, because parseKundliResponse looks up a saved
        // birth_day label in dayList.
        loadDayOptions();

        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                // Every reply to the plans request is handed to the parser. Errors are only
                // printed, which leaves plans null, so the plan radio and read-more listeners do
                // nothing.
                parseKundliResponse(response);
            }

            @Override
            public void onError(VolleyError error) {

                error.printStackTrace();
            }
        };
        // The service is built with the plans callback, and postWithDialog sends the user_id body
        // to the plans endpoint.
        volleyService = new VolleyService(callback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The plans arrive later, so the listeners set up below can run before plans is filled.
        volleyService.postWithDialog(WebLink.KUNDLI_PLANS, sendObj);
        intent = getIntent();
        // from selects where close and back lead. It stays "" when the extra is absent, which
        // falls through to the JyotishMathamActivity route.
        if (intent.hasExtra("from")) {
            source = intent.getStringExtra("from");
        }
        // Only the exact Session value "EN" gives English titles; any other value gives the Hindi
        // text.
        if (language.equals("EN")) {
            txttitle.setText("Please Select");
        } else {
            txttitle.setText("चयन कीजिए");
        }


        // Leaves for the screen named by source and finishes this one with a slide animation. The
        // "free" check and the final else start the same activity with the same extra, so the user
        // type does not change this route.
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (source.equals("pricing")) {
                    startActivity(new Intent(KundliRegistrationForm.this, NewPaymentPricing.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (source.equals("kundlidtails")) {
                    startActivity(new Intent(KundliRegistrationForm.this, KundliDetailsActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (accessType.equals("free")) {
                    Intent intent = new Intent(KundliRegistrationForm.this, JyotishMathamActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else
                {
                    Intent intent = new Intent(KundliRegistrationForm.this, JyotishMathamActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        btnreadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is nothing to show until parseKundliResponse has built plans.
                if (plans == null || plans.isEmpty()) {
                    return;
                }
                // A fresh dialog is made on each click, and readMoreText and dialogHeader are
                // pointed at its views.
                final Dialog dialog = new Dialog(KundliRegistrationForm.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_read_more);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Dialog width is 90 percent of the screen, for example 972 of 1080 pixels; the
                // height wraps the content.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // show can throw BadTokenException if the activity window is gone. It is caught,
                // and the lookups below still run on the unshown dialog.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException exception) {
                    exception.printStackTrace();
                }
                dialogHeader = dialog.findViewById(R.id.spin_header);
                RelativeLayout close = dialog.findViewById(R.id.close);
                readMoreText = dialog.findViewById(R.id.txtreadmore);
                // selectedPlan 1 reads plans[1] with the plan A header; any other value reads
                // plans[0] with the plan 2 header. The message text is rendered as compact HTML.
                if (selectedPlan == 1) {
                    dialogHeader.setText(getResources().getString(R.string.txt_planA_));
                    readMoreText.setText(Html.fromHtml(plans.get(1).planTitle, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    readMoreText.setText(Html.fromHtml(plans.get(0).planTitle, Html.FROM_HTML_MODE_COMPACT));
                    dialogHeader.setText(getResources().getString(R.string.txt_plan2));
                }

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        // Selects the plan at index 1: the selected and unselected icons of both plans swap, the
        // price, id and image come from plans[1], and selectedPlan becomes 1.
        planAradio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (plans != null && !plans.isEmpty()) {
                    planBradioslected.setVisibility(View.GONE);
                    planAradioslected.setVisibility(View.VISIBLE);
                    planBradio.setVisibility(View.VISIBLE);
                    planAradio.setVisibility(View.GONE);
                    // planDetails holds the reply's price_gst and planName holds its id, as filled
                    // by parseKundliResponse. totalPrice is what the payment screen later
                    // receives.
                    totalPrice = plans.get(1).planDetails;
                    planId = plans.get(1).planName;
                    imageUrl = plans.get(1).planImage;
                    // Only a non-empty URL starts a Glide load; otherwise the image and the
                    // spinner are both hidden.
                    if (!imageUrl.isEmpty() && !imageUrl.equals("") && imageUrl != null) {
                        book.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        // The listener hides the spinner when loading ends either way. It returns
                        // false, so Glide still handles placing the result into book.
                        RequestBuilder<Drawable> dr = Glide.with(KundliRegistrationForm.this).load(imageUrl);
                        dr.listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        dr.into(book);
                    } else {
                        book.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                    try {
                        // The visible price uses plan_price, while totalPrice above uses
                        // price_gst.
                        planpriceA.setText("₹" + plans.get(1).planDuration);
                        selectedPlan = 1;
                        bnote.setText(Html.fromHtml(plans.get(1).planTitle, Html.FROM_HTML_MODE_COMPACT));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mirror of the plan A handler for the plan at index 0. It sets selectedPlan to 0 and
        // leaves the price labels unchanged.
        planBradio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (plans != null && !plans.isEmpty()) {
                    planBradioslected.setVisibility(View.VISIBLE);
                    planAradioslected.setVisibility(View.GONE);
                    planAradio.setVisibility(View.VISIBLE);
                    planBradio.setVisibility(View.GONE);
                    // totalPrice, planId and imageUrl are overwritten from plans[0], so the last
                    // plan clicked decides what is submitted and paid.
                    totalPrice = plans.get(0).planDetails;
                    planId = plans.get(0).planName;
                    imageUrl = plans.get(0).planImage;
                    if (!imageUrl.isEmpty() && !imageUrl.equals("") && imageUrl != null) {
                        book.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> dr = Glide.with(KundliRegistrationForm.this).load(imageUrl);
                        dr.listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        dr.into(book);
                    } else {
                        book.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                    try {
                        selectedPlan = 0;
                        bnote.setText(Html.fromHtml(plans.get(0).planTitle, Html.FROM_HTML_MODE_COMPACT));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Moves from the plan box to the form. With plan 0, a dialog first lets the user choose
        // between a prebooking, which shows only the delivery date block, and a full kundli form.
        // With plan 1, the full form opens directly.
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPlan == 0) {
                    final Dialog dialog = new Dialog(KundliRegistrationForm.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.kundli_advance_payment_pop);
                    // Outside touches do not dismiss this choice. Its close button does, leaving
                    // the plan box as it was.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

                    int height = getResources().getDisplayMetrics().heightPixels;
                    dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException exception) {
                        exception.printStackTrace();
                    }

                    RelativeLayout close_img = dialog.findViewById(R.id.close_img);
                    TextView txttime = dialog.findViewById(R.id.txttime);
                    Button btnprebooking = dialog.findViewById(R.id.btnprebooking);
                    Button btnkundli = dialog.findViewById(R.id.btnkundli);
                    btnprebooking.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // bookingType "prebooking" hides the birth-detail blocks. Later it
                            // makes btnpay skip their checks and makes submitRegistration send
                            // type "advance".
                            bookingType = "prebooking";
                            deliverydate.setVisibility(View.VISIBLE);
                            layname1.setVisibility(View.GONE);
                            info.setVisibility(View.GONE);
                            info2.setVisibility(View.GONE);
                            laynotsure.setVisibility(View.GONE);
                            layuserselection.setVisibility(View.GONE);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // btnnext is hidden once the form opens; btnback shows it again.
                            btnnext.setVisibility(View.GONE);
                            layform.setVisibility(View.VISIBLE);
                            laybox.setVisibility(View.GONE);
                            if (language.equals("EN")) {
                                txttitle.setText("Application Form");
                            } else {
                                txttitle.setText("आवेदन फाॅर्म");
                            }
                        }
                    });
                    btnkundli.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears any earlier prebooking choice, so the validation and the
                            // request treat this as a full order.
                            bookingType = "";
                            deliverydate.setVisibility(View.GONE);
                            layname1.setVisibility(View.VISIBLE);
                            info.setVisibility(View.VISIBLE);
                            info2.setVisibility(View.VISIBLE);
                            laynotsure.setVisibility(View.VISIBLE);
                            layuserselection.setVisibility(View.VISIBLE);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            btnnext.setVisibility(View.GONE);
                            layform.setVisibility(View.VISIBLE);
                            laybox.setVisibility(View.GONE);
                            if (language.equals("EN")) {
                                txttitle.setText("Application Form");
                            } else {
                                txttitle.setText("आवेदन फाॅर्म");
                            }
                        }
                    });
                    close_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // Same full-form setup as the kundli button in the dialog, applied without
                    // asking.
                    bookingType = "";
                    deliverydate.setVisibility(View.GONE);
                    layname1.setVisibility(View.VISIBLE);
                    info.setVisibility(View.VISIBLE);
                    info2.setVisibility(View.VISIBLE);
                    laynotsure.setVisibility(View.VISIBLE);
                    layuserselection.setVisibility(View.VISIBLE);
                    btnnext.setVisibility(View.GONE);
                    layform.setVisibility(View.VISIBLE);
                    laybox.setVisibility(View.GONE);
                    if (language.equals("EN")) {
                        txttitle.setText("Application Form");
                    } else {
                        txttitle.setText("आवेदन फाॅर्म");
                    }
                }
            }

        });
        // Returns to plan selection by visibility only. Entered values and bookingType stay as
        // they are until btnnext is pressed again.
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (language.equals("EN")) {
                    txttitle.setText("Please Select");
                } else {
                    txttitle.setText("चयन कीजिए");
                }
                layform.setVisibility(View.GONE);
                laybox.setVisibility(View.VISIBLE);
                btnnext.setVisibility(View.VISIBLE);
            }
        });


        pick_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day list is rebuilt on every open, so dayList is a fresh object and the
                // adapter and click handler below use this new list.
                loadDayOptions();
                final TextView userDayPicker = Edt_user_day;
                final ArrayList months = dayList;
                final Dialog dialog = new Dialog(KundliRegistrationForm.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The month-list layout is reused for days, with its header set to the select-day
                // string.
                dialog.setContentView(R.layout.dialog_select_pregnancy_month);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

                int height = getResources().getDisplayMetrics().heightPixels;
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);


                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException exception) {
                    exception.printStackTrace();
                }
                TextView header = dialog.findViewById(R.id.spin_header);
                header.setText(getResources().getString(R.string.txt_select_day));
                ImageView cancel = dialog.findViewById(R.id.close);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                RecyclerView monthListView = dialog.findViewById(R.id.recycle_view_month_list);
                // A vertical list of the seven days; RecyclerItemClickListener reports the tapped
                // row's position.
                LinearLayoutManager llm = new LinearLayoutManager(KundliRegistrationForm.this, LinearLayoutManager.VERTICAL, false);
                monthListView.setLayoutManager(llm);
                DaysAdapter daysAdapter = new DaysAdapter(months);
                monthListView.setAdapter(daysAdapter);
                // position indexes dayList directly. The shown text goes to the day field, while
                // birthDay keeps the label "1" to "7" that is sent to the server.
                monthListView.addOnItemTouchListener(new RecyclerItemClickListener(KundliRegistrationForm.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String selectedMonth = ((DayModel) dayList.get(position)).day;
                        userDayPicker.setText(selectedMonth);
                        birthDay = ((DayModel) dayList.get(position)).dayLabel;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }));
            }
        });
        swonoff_info1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatActivity act = KundliRegistrationForm.this;
                final Dialog dialog = new Dialog(act);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_help_alert_info);
                // Shows the not-sure help text; its yes button only closes the dialog.
                ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException exception) {
                    exception.printStackTrace();
                }
                Button yes = dialog.findViewById(R.id.yes);
                TextView head = dialog.findViewById(R.id.title);
                head.setText(act.getResources().getString(R.string.txt_notsure_kundli));
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        swOnOff1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // notSure is sent as not_sure. It stays "" if the switch never changes and no
                // earlier order set it.
                if (isChecked) {
                    notSure = "Y";
                } else {
                    notSure = "N";
                }
            }
        });
        txtgirlgray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the girl label and the gray boy button and hides the boy label and the
                // gray girl button. gender is sent only for non-prebooking orders.
                gender = "girl";
                txtgirl.setVisibility(View.VISIBLE);
                txtboygray.setVisibility(View.VISIBLE);
                txtboy.setVisibility(View.GONE);
                txtgirlgray.setVisibility(View.GONE);
            }
        });
        // Reverse of the girl handler.
        txtboygray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender = "boy";
                txtgirl.setVisibility(View.GONE);
                txtgirlgray.setVisibility(View.VISIBLE);
                txtboy.setVisibility(View.VISIBLE);
                txtboygray.setVisibility(View.GONE);
            }
        });
        btnpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two branches. A prebooking checks only the family, address, email, mobile and
                // delivery fields, while a full order also checks name, birth date, time, day and
                // place. Each failed check sets an error on its field and clears isOkay, so every
                // problem is marked at once instead of stopping at the first.
                if(bookingType.equals("prebooking"))
                {
                    String username = ComponentHelpers.trimmedText(txtusername);
                    String place = ComponentHelpers.trimmedText(Edt_user_place);
                    String motherplace = ComponentHelpers.trimmedText(txtmotheraddress);
                    String fatherplace = ComponentHelpers.trimmedText(txtfatheraddress);
                    String email = ComponentHelpers.trimmedText(txtemail);
                    String contact = ComponentHelpers.trimmedText(txtmobileno);
                    String address = ComponentHelpers.trimmedText(txtaddress);
                    String mothername = ComponentHelpers.trimmedText(txtmothername);
                    String fathername = ComponentHelpers.trimmedText(txtfathername);
                    String grandfather = ComponentHelpers.trimmedText(txtgarndfather);
                    String gotra = ComponentHelpers.trimmedText(txtgotra);
                    // gotra and vansh are read and sent but never checked, so they may be empty.
                    String vansh = ComponentHelpers.trimmedText(txtvansh);

                    boolean isOkay = true;
                    // The birth-place error text is reused for all three address fields.
                    if (ComponentHelpers.trimmedEditTextLength(txtmotheraddress) == 0) {
                        txtmotheraddress.setError(getResources().getString(R.string.txt_place));
                        isOkay = false;
                    }
                    if (ComponentHelpers.trimmedEditTextLength(txtfatheraddress) == 0) {
                        txtfatheraddress.setError(getResources().getString(R.string.txt_place));
                        isOkay = false;
                    }

                    if (ComponentHelpers.trimmedEditTextLength(txtgarndfather) == 0) {
                        txtgarndfather.setError(getResources().getString(R.string.txt_name_req));
                        isOkay = false;
                    }

                    if (ComponentHelpers.trimmedEditTextLength(txtmothername) == 0) {
                        txtmothername.setError(getResources().getString(R.string.txt_name_req));
                        isOkay = false;
                    }

                    if (ComponentHelpers.trimmedEditTextLength(txtfathername) == 0) {
                        txtfathername.setError(getResources().getString(R.string.txt_name_req));
                        isOkay = false;
                    }
                    // In this class the delivery text is filled only where deliveryDate is also
                    // set, by DateTimePicker2 or from an earlier order.
                    if (ComponentHelpers.trimmedTextViewLength(Edt_delivery_date) == 0) {
                        Edt_delivery_date.setError(getResources().getString(R.string.txt_enter_delivery));
                        isOkay = false;
                    }
                    if (ComponentHelpers.trimmedEditTextLength(txtaddress) == 0) {
                        txtaddress.setError(getResources().getString(R.string.txt_place));
                        isOkay = false;
                    }

                    // The pattern test runs on the untrimmed text, so leading or trailing spaces
                    // fail it even though the trimmed value is what gets sent.
                    if (!txtemail.getText().toString().matches(emailPattern) || ComponentHelpers.textLength(txtemail) == 0) {
                        txtemail.setError(getResources().getString(R.string.txt_enter_email));
                        isOkay = false;
                    }

                    // Only emptiness is checked for the mobile number; any non-empty text passes.
                    // The field is also cleared, and its error uses the select-country string.
                    if (ComponentHelpers.textLength(txtmobileno) == 0) {
                        txtmobileno.setError(getResources().getString(R.string.txt_select_country));
                        txtmobileno.setText("");
                        isOkay = false;
                    }

                    if (isOkay) {
                        // This is assigned before submitRegistration because that method builds a
                        // new VolleyService from the current callback. On "success" the server
                        // message is shown, and the payment screen gets totalPrice, selectedPlan
                        // as "pos", and planId. Any other status also shows the server message.
                        callback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    String message = response.getString("message");
                                    if (status.equals("success")) {
                                        // This activity is not finished here, so going back from
                                        // the payment screen returns to the filled form.
                                        Toast.makeText(KundliRegistrationForm.this, "" + message, Toast.LENGTH_SHORT).show();
                                        Intent i = new Intent(KundliRegistrationForm.this, PreConceivePricingCalculationActivity.class);
                                        i.putExtra("totalPriceFinal", totalPrice);
                                        i.putExtra("Paymenttype", "kundali");
                                        i.putExtra("pos", "" + selectedPlan);
                                        i.putExtra("plan_id", planId);
                                        startActivity(i);
                                    } else {
                                        Toast.makeText(KundliRegistrationForm.this, "" + message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {

                                error.printStackTrace();
                                // On failure the form stays as entered, so it can be submitted
                                // again.
                                Toast.makeText(KundliRegistrationForm.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                            }
                        };
                        // birthTime and dateOfBirth come from the fields set by the pickers or by
                        // a loaded order, not from the displayed text. In a prebooking they may
                        // still be empty.
                        submitRegistration(username, birthTime, dateOfBirth, place, notSure, gender, motherplace, fatherplace, email, contact, address, mothername, fathername, grandfather, gotra, vansh);
                    } else
                        Toast.makeText(KundliRegistrationForm.this, "Please fill all fields", Toast.LENGTH_SHORT).show();

                }else
                {
                    String username = ComponentHelpers.trimmedText(txtusername);
                    String place = ComponentHelpers.trimmedText(Edt_user_place);
                    String motherplace = ComponentHelpers.trimmedText(txtmotheraddress);
                    String fatherplace = ComponentHelpers.trimmedText(txtfatheraddress);
                    String email = ComponentHelpers.trimmedText(txtemail);
                    String contact = ComponentHelpers.trimmedText(txtmobileno);
                    String address = ComponentHelpers.trimmedText(txtaddress);
                    String mothername = ComponentHelpers.trimmedText(txtmothername);
                    String fathername = ComponentHelpers.trimmedText(txtfathername);
                    String grandfather = ComponentHelpers.trimmedText(txtgarndfather);
                    String gotra = ComponentHelpers.trimmedText(txtgotra);
                    String vansh = ComponentHelpers.trimmedText(txtvansh);

                    boolean isOkay = true;
                    if (ComponentHelpers.trimmedEditTextLength(txtusername) == 0) {
                        txtusername.setError(getResources().getString(R.string.txt_name_req));
                        isOkay = false;
                    }
                    // Error markers are cleared here when the check passes, unlike the family
                    // fields below, whose errors are not reset in this method.
                    if (ComponentHelpers.trimmedTextViewLength(Edt_user_dob) == 0) {
                        Edt_user_dob.setError(getResources().getString(R.string.txt_date));
                        isOkay = false;
                    } else {
                        Edt_user_dob.setError(null);
                    }
                    if (ComponentHelpers.trimmedTextViewLength(Edt_user_timeofbirth) == 0) {
                        Edt_user_timeofbirth.setError(getResources().getString(R.string.txttimebirth));
                        isOkay = false;
                    } else {
                        Edt_user_timeofbirth.setError(null);
                    }

                    // birthDay is set only by the day picker or by a loaded order, so an empty
                    // label means no day was chosen.
                    if (birthDay.equals("")) {
                        Edt_user_day.setError(getResources().getString(R.string.txtbirthdayvar));
                        isOkay = false;
                    } else {
                        Edt_user_day.setError(null);
                    }

                    if (ComponentHelpers.trimmedEditTextLength(Edt_user_place) == 0) {
                        Edt_user_place.setError(getResources().getString(R.string.txt_place));
                        isOkay = false;
                    } else {
                        Edt_user_place.setError(null);
                    }
                    if (ComponentHelpers.trimmedEditTextLength(txtmotheraddress) == 0) {
                        txtmotheraddress.setError(getResources().getString(R.string.txt_place));
                        isOkay = false;
                    }
                    if (ComponentHelpers.trimmedEditTextLength(txtfatheraddress) == 0) {
                        txtfatheraddress.setError(getResources().getString(R.string.txt_place));
                        isOkay = false;
                    }

                    if (ComponentHelpers.trimmedEditTextLength(txtgarndfather) == 0) {
                        txtgarndfather.setError(getResources().getString(R.string.txt_name_req));
                        isOkay = false;
                    }

                    if (ComponentHelpers.trimmedEditTextLength(txtmothername) == 0) {
                        txtmothername.setError(getResources().getString(R.string.txt_name_req));
                        isOkay = false;
                    }

                    if (ComponentHelpers.trimmedEditTextLength(txtfathername) == 0) {
                        txtfathername.setError(getResources().getString(R.string.txt_name_req));
                        isOkay = false;
                    }

                    if (ComponentHelpers.trimmedEditTextLength(txtaddress) == 0) {
                        txtaddress.setError(getResources().getString(R.string.txt_place));
                        isOkay = false;
                    }

                    if (!txtemail.getText().toString().matches(emailPattern) || ComponentHelpers.textLength(txtemail) == 0) {
                        txtemail.setError(getResources().getString(R.string.txt_enter_email));
                        isOkay = false;
                    }

                    if (ComponentHelpers.textLength(txtmobileno) == 0) {
                        txtmobileno.setError(getResources().getString(R.string.txt_select_country));
                        txtmobileno.setText("");
                        isOkay = false;
                    }

                    // Same handler as in the prebooking branch. If validation fails in this
                    // branch, no toast is shown, only the field errors.
                    if (isOkay) {
                        callback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    String message = response.getString("message");
                                    if (status.equals("success")) {
                                        Toast.makeText(KundliRegistrationForm.this, "" + message, Toast.LENGTH_SHORT).show();
                                        Intent i = new Intent(KundliRegistrationForm.this, PreConceivePricingCalculationActivity.class);
                                        i.putExtra("totalPriceFinal", totalPrice);
                                        i.putExtra("Paymenttype", "kundali");
                                        i.putExtra("pos", "" + selectedPlan);
                                        i.putExtra("plan_id", planId);
                                        startActivity(i);
                                    } else {
                                        Toast.makeText(KundliRegistrationForm.this, "" + message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {

                                error.printStackTrace();
                                Toast.makeText(KundliRegistrationForm.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                            }
                        };
                        submitRegistration(username, birthTime, dateOfBirth, place, notSure, gender, motherplace, fatherplace, email, contact, address, mothername, fathername, grandfather, gotra, vansh);
                    }
                }
            }
        });

        // Opens a date picker with future dates blocked; the chosen date reaches dateOfBirth and
        // this field through DateTimePicker.
        Edt_user_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = Edt_user_dob;
                final Calendar c = Calendar.getInstance();
                // The picker opens on today's date each time, not on a date chosen earlier.
                year = c.get(Calendar.YEAR);
                month = (c.get(Calendar.MONTH));
                dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                datePicker = new DatePickerDialog(KundliRegistrationForm.this, new DateTimePicker(tv), year, month, dayOfMonth);
                datePicker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                datePicker.show();
            }
        });
        Edt_delivery_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = Edt_delivery_date;
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = (c.get(Calendar.MONTH));
                dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                datePicker = new DatePickerDialog(KundliRegistrationForm.this, new DateTimePicker2(), year, month, dayOfMonth);
                // Dates before today are blocked. DateTimePicker2 writes to Edt_delivery_date and
                // deliveryDate itself, so it takes no view argument.
                datePicker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                datePicker.show();
            }
        });
        Edt_user_timeofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The dialog starts at the current time in 12-hour mode, because of the false
                // flag.
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        KundliRegistrationForm.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // birthTime is cleared first, so a parse failure leaves it empty
                                // instead of holding an older time.
                                birthTime = "";
                                DateFormat dateFormat = new SimpleDateFormat("HH:mm");
                                DateFormat outputformat = new SimpleDateFormat("hh:mm aa");

                                try {
                                    // The picked values are joined unpadded, then parsed and
                                    // re-formatted. For example, 14 and 5 give "14:5", which is
                                    // shown as "02:05 PM" and stored in birthTime as "14:05". The
                                    // AM/PM text follows the default locale.
                                    Date date = dateFormat.parse(hourOfDay + ":" + minute);
                                    String output = outputformat.format(date);
                                    Edt_user_timeofbirth.setText(output + "");
                                    birthTime = dateFormat.format(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, hour, minute, false);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
        });
    }
    /**
     * Handles the plans reply. Any exception, including getString on an absent key, ends the
     * method at that point, so later steps such as the image and price setup are skipped.
     */
    public final void parseKundliResponse(JSONObject result) {
        try {
            String response = "" + result;
            if (Log.a) {
                android.util.Log.d("Response", response);
            }
            JSONObject json = result;
            String status = json.getString("status");
            // Any status other than "success" leaves plans as it was, which is null on the first
            // reply.
            if (!status.equals("success")) {
                return;
            }
            // A new list replaces any earlier one.
            plans = new ArrayList<>();
            plans.clear();
            JSONArray jsonArray = json.getJSONArray("kundly_plan_array");
            // Each plan's reply keys land in KundliPlan fields with other names: id to planName,
            // title to planPrice, message to planTitle, plan_price to planDuration, price_gst to
            // planDetails and image to planImage. Every other method reads them by these field
            // names.
            for (int i = 0; i < jsonArray.length(); i++) {
                KundliPlan package1 = new KundliPlan();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                package1.setPlanName(jsonObject.getString("id"));
                package1.setPlanPrice(jsonObject.getString("title"));
                package1.setPlanTitle(jsonObject.getString("message"));
                package1.setPlanDuration(jsonObject.getString("plan_price"));
                package1.setPlanDetails(jsonObject.getString("price_gst"));
                package1.setPlanImage(jsonObject.getString("image"));
                plans.add(package1);


            }
            String kundlyOrderStatus = json.getString("kundlyOrder_status");


            // kundlyOrder_status must be present even when there is no earlier order. The value
            // "Y" prefills the form from kundlyOrder.
            if (kundlyOrderStatus.equals("Y")) {
                JSONObject jsonObject = json.getJSONObject("kundlyOrder");
                jsonObject.getString("kundly_plan_id");
                String name = jsonObject.getString("name");
                String userDob = jsonObject.getString("dob");
                String delivery_date = jsonObject.getString("delivery_due_date");
                String userTimeofBirth = jsonObject.getString("dot");
                String placeofBirth = jsonObject.getString("birth_place");
                String birthDay = jsonObject.getString("birth_day");
                String motherName = jsonObject.getString("mother_name");
                String fatherName = jsonObject.getString("father_name");
                String grandFatherName = jsonObject.getString("grand_father_name");
                String gotra = jsonObject.getString("goutra");
                String notSure = jsonObject.getString("not_sure");
                String gender = jsonObject.getString("gender");
                String mFullAddress = jsonObject.getString("address");
                String mobileNo = jsonObject.getString("mobile_no");
                String emailId = jsonObject.getString("email");
                String motherPlace = jsonObject.getString("mother_place");
                String fatherPlace = jsonObject.getString("father_place");
                jsonObject.getString("status");


                // org.json returns the text "null" for a JSON null, so that string is treated like
                // an empty value and the field is left as it is.
                if (!name.equals("null") && !name.equals(null) && !name.equals("") && !name.isEmpty()) {
                    txtusername.setText("" + name);
                }
                if (!userDob.equals("null") && !userDob.equals(null) && !userDob.equals("") && !userDob.isEmpty()) {
                    // The saved dob is kept unchanged as dateOfBirth and shown as received, so it
                    // appears in the server's format, not in day-month-year.
                    dateOfBirth = userDob;
                    Edt_user_dob.setText("" + userDob);
                }
                // A saved delivery date is likewise copied to deliveryDate and shown in the
                // server's format.
                if (!delivery_date.equals("null") && !delivery_date.equals(null) && !delivery_date.equals("") && !delivery_date.isEmpty()) {
                    deliveryDate = delivery_date;
                    Edt_delivery_date.setText("" + delivery_date);
                }
                // A saved time such as "14:05:00" is kept as birthTime. It is shown as "2:05 pm"
                // after parsing with HH:mm:ss and formatting with h:mm a in lower case.
                if (!userTimeofBirth.equals("null") && !userTimeofBirth.equals(null) && !userTimeofBirth.equals("") && !userTimeofBirth.isEmpty()) {
                    birthTime = userTimeofBirth;
                    DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                    Date date = null;
                    try {
                        date = dateFormat.parse(birthTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    DateFormat outputformat = new SimpleDateFormat("h:mm a");
                    String output = outputformat.format(date).toLowerCase();
                    Edt_user_timeofbirth.setText("" + output);
                }

                // The saved label is matched against dayList to find its display text. An unknown
                // label shows an empty day field, while birthDay still keeps the label.
                if (!birthDay.equals("null") && !birthDay.equals(null) && !birthDay.equals("") && !birthDay.isEmpty()) {
                    this.birthDay = birthDay;
                    String date = "";
                    for(int t=0; t<dayList.size(); t++)
                    {
                        if(((DayModel) dayList.get(t)).getDayLabel().equals(birthDay))
                        {
                            date = ((DayModel) dayList.get(t)).getDay();
                            break;
                        }
                    }
                    Edt_user_day.setText("" + date);
                }
                if (!placeofBirth.equals("null") && !placeofBirth.equals(null) && !placeofBirth.equals("") && !placeofBirth.isEmpty()) {
                    Edt_user_place.setText("" + placeofBirth);
                }
                // Any value other than "Y", including "null", turns the switch off and sets
                // notSure to "N".
                if (notSure.equals("Y")) {
                    swOnOff1.setChecked(true);
                    this.notSure = "Y";
                } else {
                    swOnOff1.setChecked(false);
                    this.notSure = "N";
                }
                // Only "girl" selects girl; any other value, including "null", falls back to boy.
                if (gender.equals("girl")) {
                    this.gender = "girl";
                    txtgirl.setVisibility(View.VISIBLE);
                    txtgirlgray.setVisibility(View.GONE);
                    txtboy.setVisibility(View.GONE);
                    txtboygray.setVisibility(View.VISIBLE);
                } else {
                    this.gender = "boy";
                    txtboy.setVisibility(View.VISIBLE);
                    txtboygray.setVisibility(View.GONE);
                    txtgirl.setVisibility(View.GONE);
                    txtgirlgray.setVisibility(View.VISIBLE);
                }
                if (!motherPlace.equals("null") && !motherPlace.equals(null) && !motherPlace.equals("") && !motherPlace.isEmpty()) {
                    txtmotheraddress.setText("" + motherPlace);
                }
                if (!fatherPlace.equals("null") && !fatherPlace.equals(null) && !fatherPlace.equals("") && !fatherPlace.isEmpty()) {
                    txtfatheraddress.setText("" + fatherPlace);
                }
                if (!motherName.equals("null") && !motherName.equals(null) && !motherName.equals("") && !motherName.isEmpty()) {
                    txtmothername.setText("" + motherName);
                }
                if (!fatherName.equals("null") && !fatherName.equals(null) && !fatherName.equals("") && !fatherName.isEmpty()) {
                    txtfathername.setText("" + fatherName);
                }
                if (!grandFatherName.equals("null") && !grandFatherName.equals(null) && !grandFatherName.equals("") && !grandFatherName.isEmpty()) {
                    txtgarndfather.setText("" + grandFatherName);
                }
                if (!gotra.equals("null") && !gotra.equals(null) && !gotra.equals("") && !gotra.isEmpty()) {
                    txtgotra.setText("" + gotra);
                }
                if (!mFullAddress.equals("null") && !mFullAddress.equals(null) && !mFullAddress.equals("") && !mFullAddress.isEmpty()) {
                    txtaddress.setText("" + mFullAddress);
                }
                if (!emailId.equals("null") && !emailId.equals(null) && !emailId.equals("") && !emailId.isEmpty()) {
                    txtemail.setText("" + emailId);
                }
                if (!mobileNo.equals("null") && !mobileNo.equals(null) && !mobileNo.equals("") && !mobileNo.isEmpty()) {
                    txtmobileno.setText("" + mobileNo);
                }
            }
            // After any prefill, the first plan becomes the default. Its image is shown, and its
            // price_gst and id become totalPrice and planId, matching selectedPlan 0.
            imageUrl = plans.get(0).getPlanImage();
            if (!imageUrl.isEmpty() && !imageUrl.equals("") && imageUrl != null) {
                book.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> dr = Glide.with(KundliRegistrationForm.this).load(imageUrl);
                dr.listener(new RequestListener<Drawable>()
                {
                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                });
                dr.into(book);
            } else {
                book.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
            totalPrice = plans.get(0).getPlanDetails();
            planId = plans.get(0).getPlanName();
            try
            {
                // With two or more plans, the plan A block shows plans[1]; with one plan, that
                // block is hidden. Entries past index 1 are parsed but never shown.
                if(plans.size() > 1)
                {
                    layplanA.setVisibility(View.VISIBLE);
                    plannameA.setText("" + plans.get(1).getPlanPrice());
                    planpriceA.setText("₹" + plans.get(1).getPlanDuration());
                    planname2.setText("" + plans.get(0).getPlanPrice());
                    planprice2.setText("₹" + plans.get(0).getPlanDuration());
                    // selectedPlan is reset to 0 even when an earlier order exists.
                    selectedPlan = 0;
                    bnote.setText(Html.fromHtml(plans.get(0).getPlanTitle(), Html.FROM_HTML_MODE_COMPACT));
                }else
                {
                    layplanA.setVisibility(View.GONE);
                    planname2.setText("" + plans.get(0).getPlanPrice());
                    planprice2.setText("₹" + plans.get(0).getPlanDuration());
                    selectedPlan = 0;
                    bnote.setText(Html.fromHtml(plans.get(0).getPlanTitle(), Html.FROM_HTML_MODE_COMPACT));
                }

            }catch (Exception e)
            {
                e.printStackTrace();
            }



        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds dayList with seven DayModel entries: labels "1" to "7", each paired with the
     * txt_kundli_day1 to txt_kundli_day7 string of the current locale.
     */
    public final void loadDayOptions()
    {
        // A new list object is created, so an adapter built over the old list keeps the old
        // entries.
        dayList = new ArrayList();
        dayList.clear();
        DayModel m = new DayModel();
        m.dayLabel = "1";
        m.day = getResources().getString(R.string.txt_kundli_day1);
        // The first six models go through ComponentHelpers.addDay, and the model it returns is the
        // one filled next. The seventh is added directly with dayList.add.
        m = ComponentHelpers.addDay(dayList, m);
        m.dayLabel = "2";
        m.day = getResources().getString(R.string.txt_kundli_day2);
        m = ComponentHelpers.addDay(dayList, m);
        m.dayLabel = "3";
        m.day = getResources().getString(R.string.txt_kundli_day3);
        m = ComponentHelpers.addDay(dayList, m);
        m.dayLabel = "4";
        m.day = getResources().getString(R.string.txt_kundli_day4);
        m = ComponentHelpers.addDay(dayList, m);
        m.dayLabel = "5";
        m.day = getResources().getString(R.string.txt_kundli_day5);
        m = ComponentHelpers.addDay(dayList, m);
        m.dayLabel = "6";
        m.day = getResources().getString(R.string.txt_kundli_day6);
        m = ComponentHelpers.addDay(dayList, m);
        m.dayLabel = "7";
        m.day = getResources().getString(R.string.txt_kundli_day7);
        dayList.add(m);
    }
    /**
     * Posts the registration with the callback held at call time. birth_day comes from the
     * birthDay field rather than a parameter, deliveryDate is also read from its field, and is_lmp
     * is sent as not_sure.
     */
    public final void submitRegistration(String username,String birthTime, String dateOfBirth, String place, String is_lmp, String gender, String motherplace, String fatherplace,
                                    String email,String contact, String address, String mothername, String fathername,String garndfather, String gotra,String vansh)
    {
        // A new service per submit ties the request to the callback that btnpay just assigned.
        volleyService = new VolleyService(callback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id",userId);
            sendObj.put("name", username);
            sendObj.put("plan_id", planId);
            sendObj.put("birth_place", place);
            sendObj.put("birth_time", birthTime);
            sendObj.put("not_sure", is_lmp);
            // A prebooking leaves gender and dob out of the body entirely instead of sending them
            // empty.
            if(!bookingType.equals("prebooking"))
            {
                sendObj.put("gender", gender);
                sendObj.put("dob", dateOfBirth);
            }
            sendObj.put("address", address);
            sendObj.put("mobile_no", contact);
            sendObj.put("email", email);
            sendObj.put("mother_place", motherplace);
            sendObj.put("father_place", fatherplace);
            sendObj.put("mother_name", mothername);
            sendObj.put("father_name", fathername);
            sendObj.put("birth_day", birthDay);
            sendObj.put("grand_father_name", garndfather);
            sendObj.put("goutra", gotra);
            sendObj.put("vansh", vansh);

            // type and delivery_due_date are always present: "advance" with the picked date for a
            // prebooking, and empty strings otherwise.
            if(bookingType.equals("prebooking"))
            {
                sendObj.put("type", "advance");
                sendObj.put("delivery_due_date", deliveryDate);
            }else {
                sendObj.put("type", "");
                sendObj.put("delivery_due_date", "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.KUNDLI_REGISTRATION, sendObj);

    }
    /**
     * super.onBackPressed runs first. Then the same source-based route as the close button starts
     * another screen and finishes this one.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (source.equals("pricing")) {
            startActivity(new Intent(KundliRegistrationForm.this, NewPaymentPricing.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else if(source.equals("kundlidtails"))
        {
            startActivity(new Intent(KundliRegistrationForm.this, KundliDetailsActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (accessType.equals("free")) {
            Intent intent = new Intent(KundliRegistrationForm.this, JyotishMathamActivity.class);
            intent.putExtra("kundli","kundlidetails");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else
        {
            Intent intent = new Intent(KundliRegistrationForm.this, JyotishMathamActivity.class);
            intent.putExtra("kundli","kundlidetails");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }


    // Stores the picked birth date as year-month-day and shows it as day-month-year.
    private class DateTimePicker  implements DatePickerDialog.OnDateSetListener {
        TextView tt;
        public DateTimePicker(TextView tt) {
            this.tt = tt;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            dateOfBirth = "";
            // DatePicker months start at 0, so one is added. There is no padding: picker values
            // year Y, month 2, day 5 give dateOfBirth "Y-3-5" and the text "5-3-Y".
            month = month +1;
            try {
                dateOfBirth = year + "-" + month + "-" + dayOfMonth;
                tt.setText(dayOfMonth + "-" + month + "-" + year);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    // Stores the picked delivery date as year-month-day and shows it as day-month-year.
    private class DateTimePicker2 implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            deliveryDate = "";
            // Same month shift and unpadded format as DateTimePicker: month index 11 and day 9
            // become "Y-12-9", shown as "9-12-Y".
            month = month +1;
            try {
                deliveryDate = year + "-" + month + "-" + dayOfMonth;
                Edt_delivery_date.setText(dayOfMonth + "-" + month + "-" + year);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
