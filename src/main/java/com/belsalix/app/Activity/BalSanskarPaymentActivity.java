/*
 * Shows the Bal Sanskar plan and lets the user choose a regular booking or a pre-booking. It then
 * collects parents' and child's details and posts them to the booking endpoint. onCreate binds the
 * views, reads user id, language and user type from Session, and installs the listeners. onResume
 * fetches the plan and any saved details, fills the screen, and sets planId, price, birthDate,
 * birthTime and gender. onClick handles navigation, switches between the intro header and the
 * form, and on pay validates and submits; bookingType, set by the two booking buttons, decides
 * whether birth details are required and sent.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.DaysAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.DayModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so onCreate registers this for back, pay, btnback and
 * both booking buttons, and onClick tells them apart by view id.
 */
public class BalSanskarPaymentActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout back;
    TextView planprice;
    Button btnpay;
    Button btnback;
    EditText txtgotra;
    TextView txtvansh;
    EditText txtemail;
    EditText txtmobileno;
    EditText txtmothername;
    EditText txtfathername;
    TextView txtgirl;
    TextView txtboy;
    TextView Edt_user_dob;
    TextView Edt_user_timeofbirth;
    EditText Edt_user_place;
    Button txtboygray;
    Button txtgirlgray;
    EditText txtusername;
    TextView topimg;
    TextView feature;
    TextView feature2;
    TextView feature3;
    TextView feature4;
    TextView dec;
    Button btnprebooking;
    Button btnbook;
    RelativeLayout header;
    TextView title;
    RelativeLayout layform;
    RelativeLayout title2;
    LinearLayout info;
    LinearLayout info2;
    RelativeLayout layuserselection;
    /**
     * A new VolleyService is created for each request, in onResume and on pay, each tied to that
     * request's own callback.
     */
    public VolleyService volleyService;
    public Intent launchIntent;
    /**
     * Empty until onCreate copies the values from Session. userId is sent with both the plan
     * request and the booking.
     */
    public String userId = "";
    public String language = "";
    public static final int DEFAULT_VALUE = 0;
    public String userType = "";
    /**
     * Overwritten with "Boy" or "Girl" by the gender buttons and by the plan response. It is sent
     * as gender only for a regular booking.
     */
    public String gender = "boy";
    public DatePickerDialog datePickerDialog;
    /**
     * Reset to today's date each time the date field is tapped, and used as the date picker's
     * starting date.
     */
    public int selectedYear, selectedMonth, selectedDay;
    /**
     * Holds the time in the form sent to the server: HH:mm when chosen in the picker, or as
     * received when loaded in onResume. The time field shows a separate 12-hour form.
     */
    public String birthTime = "";
    /**
     * Holds year-month-day for the server, while the date field shows day-month-year. Both come
     * from the picker or from the plan response.
     */
    public String birthDate = "";
    /**
     * Empty until the plan response succeeds. Both are then sent with the booking and passed on to
     * the pricing screen.
     */
    public String planId = "";
    public String price = "";
    /**
     * Rebuilt on each tap of the caste field. The dialog's click handler reads it by position.
     */
    public ArrayList<DayModel> casteList;
    /**
     * Holds the English caste label sent to the server. The caste dialog sets it, and pay may set
     * it again from the displayed text.
     */
    public String caste = "";
    /**
     * Empty, "booking" or "prebooking". Only "prebooking" skips the birth checks and blanks the
     * birth fields, so pay with an empty value behaves like a regular booking.
     */
    public String bookingType = "";
    /**
     * Taken from the launch intent's "from" extra. The value "Bal" sends back navigation to
     * NewPaymentPricing.
     */
    public String fromScreen = "";

    /**
     * Picks the back destination. A screen launched from "Bal" goes to NewPaymentPricing;
     * otherwise a "free" user type goes to BalSanskarActivity and any other type goes to
     * FreeHomeActivity, the last two carrying the balsankar extra. Each branch finishes this
     * activity and slides the next one in from the left.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        if (fromScreen.equals("Bal")) {
            startActivity(new Intent(BalSanskarPaymentActivity.this, NewPaymentPricing.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else if (userType.equals("free")) {
            Intent intent = new Intent(BalSanskarPaymentActivity.this, BalSanskarActivity.class);
            intent.putExtra("balsankar", "balsankar");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(BalSanskarPaymentActivity.this, FreeHomeActivity.class);
            intent.putExtra("balsankar", "balsankar");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Uses the same routing as onBackPressed, so the on-screen back control and the system
            // back key lead to the same screen.
            case R.id.back:
                if (fromScreen.equals("Bal")) {
                    startActivity(new Intent(BalSanskarPaymentActivity.this, NewPaymentPricing.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (userType.equals("free")) {
                    Intent intent = new Intent(BalSanskarPaymentActivity.this, BalSanskarActivity.class);
                    intent.putExtra("balsankar", "balsankar");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(BalSanskarPaymentActivity.this, FreeHomeActivity.class);
                    intent.putExtra("balsankar", "balsankar");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;

            // Reads the form, runs every validation, and posts the booking only if none failed.
            case R.id.btnpay:

                String email = "";
                String mathername = "", Fathername = "";
                String gotra = "";
                String username = txtusername.getText().toString().trim();
                String dob = "";
                String time = "";
                String birthPlace = ComponentHelpers.trimmedText(Edt_user_place);

                email = ComponentHelpers.trimmedText(txtemail);

                mathername = ComponentHelpers.trimmedText(txtmothername);


                Fathername = ComponentHelpers.trimmedText(txtfathername);

                // Date and time are taken from the stored fields, not from the displayed text,
                // because the display formats differ from the formats sent.
                dob = birthDate;
                time = birthTime;
                gotra = ComponentHelpers.trimmedText(txtgotra);


                // Maps the shown caste label, in English or Hindi, back to the English value sent.
                // Any other text leaves caste at its last value, such as the one the caste dialog
                // stored.
                String vansh = txtvansh.getText().toString().trim();

                if (vansh.equals("Brahamin") || vansh.equals("ब्राह्मण")) {
                    caste = "Brahamin";
                } else if (vansh.equals("Kshatriya / Vaishya") || vansh.equals("क्षत्रिय/वैश्य")) {
                    caste = "Kshatriya / Vaishya";
                } else if (vansh.equals("Other") || vansh.equals("अन्य")) {
                    caste = "Other";
                }


                // These local copies shadow the fields of the same names for the checks below.
                final TextView Edt_user_dob = this.Edt_user_dob;
                final TextView Edt_user_timeofbirth = this.Edt_user_timeofbirth;
                EditText txtmothername = this.txtmothername;
                EditText txtfathername = this.txtfathername;
                EditText txtgotra = this.txtgotra;
                TextView txtvansh = this.txtvansh;
                EditText Edt_user_place = this.Edt_user_place;

                // Starts true and is cleared by any failed check. Every check still runs, so all
                // empty fields show their errors at once instead of one at a time.
                boolean abc = true;

                // Birth details are only required for a regular booking
                if (!bookingType.equals("prebooking")) {
                    // A field counts as empty when ComponentHelpers reports zero trimmed length.
                    // Setting the error to null clears a message left by an earlier attempt.
                    if (ComponentHelpers.trimmedTextViewLength(Edt_user_dob) == 0) {
                        Edt_user_dob.setError(getResources().getString(R.string.txt_date));
                        abc = false;

                    } else {
                        Edt_user_dob.setError(null);
                    }

                    if (ComponentHelpers.trimmedTextViewLength(Edt_user_timeofbirth) == 0) {
                        Edt_user_timeofbirth.setError(getResources().getString(R.string.txttimebirth));
                        abc = false;

                    } else {
                        Edt_user_timeofbirth.setError(null);
                    }

                    if (ComponentHelpers.trimmedEditTextLength(Edt_user_place) == 0) {
                        Edt_user_place.setError(getResources().getString(R.string.txt_place));
                        abc = false;

                    } else {
                        Edt_user_place.setError(null);
                    }
                }

                // Both parents' names are required for either booking type.
                if (ComponentHelpers.trimmedEditTextLength(txtmothername) == 0) {
                    txtmothername.setError(getResources().getString(R.string.txt_name_req));
                    abc = false;

                }

                if (ComponentHelpers.trimmedEditTextLength(txtfathername) == 0) {
                    txtfathername.setError(getResources().getString(R.string.txt_name_req));
                    abc = false;

                }

                // The caste field is filled only through the dialog or the plan response, so this
                // check fails until one of them has set it.
                if (ComponentHelpers.trimmedTextViewLength(txtvansh) == 0) {
                    txtvansh.setError(getResources().getString(R.string.txt_vansh_req));
                    abc = false;

                }

                if (ComponentHelpers.trimmedEditTextLength(txtgotra) == 0) {
                    txtgotra.setError(getResources().getString(R.string.txt_gotra_req));
                    abc = false;

                } else {
                    txtgotra.setError(null);
                }


                if (abc) {
                    IResult iResult = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                // A missing status or message key throws a JSONException, which
                                // the catch below logs. Any status other than "success" or "fail"
                                // is ignored silently.
                                String status = response.getString("status");
                                String message = response.getString("message");

                                switch (status) {
                                    case "success":
                                        Toast.makeText(BalSanskarPaymentActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                        // The next screen gets the price and plan id stored from
                                        // the last plan response, not values from the booking
                                        // response.
                                        Intent intent = new Intent(BalSanskarPaymentActivity.this, PreConceivePricingCalculationActivity.class);
                                        intent.putExtra("totalPriceFinal", price);
                                        intent.putExtra("Paymenttype", "baal_sanskar");
                                        intent.putExtra("plan_id",planId);
                                        startActivity(intent);
                                        break;
                                    case "fail":
                                        Toast.makeText(BalSanskarPaymentActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(VolleyError volleyError) {
                            volleyError.printStackTrace();
                            Toast.makeText(BalSanskarPaymentActivity.this, "Booking failed, please try again", Toast.LENGTH_SHORT).show();
                        }
                    };

                    volleyService = new VolleyService(iResult, this);
                    JSONObject obj = null;

                    try {
                        // Fields not named here, such as the username, are collected but never
                        // sent.
                        obj = new JSONObject();
                        obj.put("user_id", userId);
                        obj.put("plan_id", planId);
                        obj.put("email", email);
                        obj.put("father_name", Fathername);
                        obj.put("mother_name", mathername);
                        // A pre-booking sends empty birth date, time, place and gender, even if
                        // the form or onResume had filled them.
                        if (bookingType.equals("prebooking")) {
                            obj.put("birth_date", "");
                            obj.put("birth_time", "");
                            obj.put("birth_place", "");
                            obj.put("gender", "");
                        } else {
                            obj.put("birth_date", dob);
                            obj.put("birth_time", time);
                            obj.put("birth_place", birthPlace);
                            obj.put("gender", gender);
                        }

                        obj.put("gotra", gotra);
                        obj.put("caste", caste);
                        obj.put("type", bookingType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Sends obj to the booking endpoint, and the reply arrives in the iResult
                    // callback above.
                    volleyService.postWithDialog(WebLink.balSanskarBooking, obj);


                }


                break;

            // Returns to the intro by showing the header and hiding the form and its titles.
            // bookingType keeps its last value until a booking button is pressed again.
            case R.id.btnback: {

                header.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                layform.setVisibility(View.GONE);
                title2.setVisibility(View.GONE);

            }
            break;
            // A regular booking shows both info sections and the gender selector, because birth
            // details and gender are required and sent.
            case R.id.btnbook: {
                bookingType = "booking";
                info.setVisibility(View.VISIBLE);
                info2.setVisibility(View.VISIBLE);
                layuserselection.setVisibility(View.VISIBLE);
                header.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                layform.setVisibility(View.VISIBLE);
                title2.setVisibility(View.VISIBLE);
            }
            break;
            // A pre-booking hides the info sections and the gender selector, because those values
            // are neither validated nor sent.
            case R.id.btnprebooking: {
                info.setVisibility(View.GONE);
                info2.setVisibility(View.GONE);
                layuserselection.setVisibility(View.GONE);

                bookingType = "prebooking";
                header.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                layform.setVisibility(View.VISIBLE);
                title2.setVisibility(View.VISIBLE);
            }
            break;

        }
    }

    /**
     * Fetches the plan and the user's saved details on every resume. Saved values that are present
     * are written over whatever the fields currently hold.
     */
    @Override
    public final void onResume() {
        super.onResume();
        IResult iResult = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    switch (status) {
                        case "success":
                            // planId and price are kept for the booking request and for the
                            // pricing screen opened after it.
                            planId = response.getString("id");
                            String type = response.getString("type");
                            price = response.getString("price");
                            String price_head = response.getString("price_head");
                            String price_title1 = response.getString("price_title1");
                            String price_title2 = response.getString("price_title2");
                            String price_title3 = response.getString("price_title3");
                            String price_title4 = response.getString("price_title4");
                            String price_description = response.getString("price_description");

                            topimg.setText("" + price_head);
                            feature.setText("" + price_title1);
                            feature2.setText("" + price_title2);
                            feature3.setText("" + price_title3);
                            feature4.setText("" + price_title4);
                            dec.setText("" + price_description);


                            // The price is shown with a rupee prefix; for example, a price of 500
                            // appears as "₹ 500".
                            planprice.setText("₹ " + response.getString("price"));


/*#############################User Details#############################*/

                            if (!response.getString("birth_date").equals("null") &&
                                    !response.getString("birth_date").equals(null) &&
                                    !response.getString("birth_date").equals("") &&
                                    !response.getString("birth_date").isEmpty()) {
                                // A value counts as saved only when the server string is neither
                                // empty nor the literal text "null". Only a saved date updates
                                // both birthDate and the shown date.
                                birthDate = response.getString("birth_date");
                                Edt_user_dob.setText("" + response.getString("birth_date"));
                            }


                            // Any gender other than exactly "Girl", including an empty one,
                            // selects Boy and sets the toggle buttons to match.
                            if (response.getString("gender").equals("Girl")) {
                                gender = "Girl";
                                txtgirl.setVisibility(View.VISIBLE);
                                txtgirlgray.setVisibility(View.GONE);
                                txtboy.setVisibility(View.GONE);
                                txtboygray.setVisibility(View.VISIBLE);
                            } else {
                                gender = "Boy";
                                txtboy.setVisibility(View.VISIBLE);
                                txtboygray.setVisibility(View.GONE);
                                txtgirl.setVisibility(View.GONE);
                                txtgirlgray.setVisibility(View.VISIBLE);
                            }

                            if (!response.getString("birth_place").equals("null") &&
                                    !response.getString("birth_place").equals(null) &&
                                    !response.getString("birth_place").equals("") &&
                                    !response.getString("birth_place").isEmpty()) {

                                Edt_user_place.setText("" + response.getString("birth_place"));
                            }

                            if (!response.getString("mother_name").equals("null") &&
                                    !response.getString("mother_name").equals(null) &&
                                    !response.getString("mother_name").equals("") &&
                                    !response.getString("mother_name").isEmpty()) {
                                txtmothername.setText("" + response.getString("mother_name"));
                            }
                            if (!response.getString("father_name").equals("null") &&
                                    !response.getString("father_name").equals(null) &&
                                    !response.getString("father_name").equals("") &&
                                    !response.getString("father_name").isEmpty()) {
                                txtfathername.setText("" + response.getString("father_name"));
                            }
                            if (!response.getString("gotra").equals("null") &&
                                    !response.getString("gotra").equals(null) &&
                                    !response.getString("gotra").equals("") &&
                                    !response.getString("gotra").isEmpty()) {
                                txtgotra.setText("" + response.getString("gotra"));
                            }
                            if (!response.getString("caste").equals("null") &&
                                    !response.getString("caste").equals(null) &&
                                    !response.getString("caste").equals("") &&
                                    !response.getString("caste").isEmpty()) {

                                txtvansh.setText("" + response.getString("caste"));

                            }
                            if (!response.getString("birth_time").equals("null") &&
                                    !response.getString("birth_time").equals(null) &&
                                    !response.getString("birth_time").equals("") &&
                                    !response.getString("birth_time").isEmpty()) {
                                // The raw server time is stored as given. For display it is parsed
                                // as HH:mm:ss and reformatted to 12-hour lowercase; for example,
                                // "14:05:00" is shown as "2:05 pm".
                                birthTime = response.getString("birth_time");
                                Date date2 = null;

                                SimpleDateFormat f1 = new SimpleDateFormat("HH:mm:ss");
                                try {
                                    date2 = f1.parse(birthTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                String shortForm = "h:mm a";
                                DateFormat shortFormat = new SimpleDateFormat(shortForm);
                                Edt_user_timeofbirth.setText("" + shortFormat.format(date2).toLowerCase());


                            }
/*#############################User Details#############################*/
                            break;
                        // On "fail" the screen keeps its current content and no plan id or price
                        // is stored.
                        case "fail":
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError volleyError) {
                // On an error only the stack trace is logged, so planId and price stay as they
                // were.
                volleyError.printStackTrace();
            }
        };

        volleyService = new VolleyService(iResult, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The plan request carries only the user id, and its reply is handled by the iResult
        // above.
        volleyService.postWithDialog(WebLink.balSanskarPlan, obj);
    }

    /**
     * Binds the views, loads the session values and installs every listener. Plan data arrives
     * later through onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the first layout pass uses the full
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bal_sanskar_payment_layout);
        // Binding must come before any use of the view fields below, since each of them is null
        // until then.
        ButterKnife.bind(this);
        launchIntent = getIntent();
        userId = Session.getInstance(BalSanskarPaymentActivity.this).getUserId();
        language = Session.getInstance(BalSanskarPaymentActivity.this).getLanguage();
        userType = Session.getInstance(BalSanskarPaymentActivity.this).getUserType();

        back.setOnClickListener(this);
        btnpay.setOnClickListener(this);
        btnback.setOnClickListener(this);
        btnprebooking.setOnClickListener(this);
        btnbook.setOnClickListener(this);

        // Without a "from" extra, fromScreen stays empty and back navigation depends on the user
        // type.
        if (launchIntent.hasExtra("from")) {
            fromScreen = launchIntent.getStringExtra("from");
        }


        // English text uses a 13dp description size, while other languages keep the size from the
        // layout.
        if (language.equals("EN")) {
            dec.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }


        // Each gender has a highlighted view and a gray button, with only one of each pair
        // visible. Tapping the gray button of the other gender swaps both pairs and records that
        // gender.
        txtgirlgray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "Girl";
                txtgirl.setVisibility(View.VISIBLE);
                txtboygray.setVisibility(View.VISIBLE);
                txtboy.setVisibility(View.GONE);
                txtgirlgray.setVisibility(View.GONE);

            }
        });
        txtboygray.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gender = "Boy";
                txtgirl.setVisibility(View.GONE);
                txtgirlgray.setVisibility(View.VISIBLE);
                txtboy.setVisibility(View.VISIBLE);
                txtboygray.setVisibility(View.GONE);

            }
        });
        // A final local copy lets the anonymous listener and the date callback refer to the view.
        final TextView Edt_user_dob = this.Edt_user_dob;
        Edt_user_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                selectedYear = c.get(Calendar.YEAR);
                selectedMonth = c.get(Calendar.MONTH);
                selectedDay = c.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(BalSanskarPaymentActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        birthDate="";

                        // The picker's month is zero-based, so one is added. For example, picking
                        // March 7 gives monthOfYear 2, which becomes month 3, so birthDate is
                        // stored as year-3-7 and shown as 7-3-year.
                        int month = monthOfYear + 1;

                        try {
                            birthDate = year + "-" + month + "-" + dayOfMonth;

                            Edt_user_dob.setText(dayOfMonth + "-" + month + "-" + year);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, selectedYear, selectedMonth, selectedDay);
                // Capping the picker at the current moment prevents choosing a future birth date.
                datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.show();

            }
        });
        Edt_user_timeofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                // The picker opens at the current time in 12-hour mode, because the last argument
                // is false.
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(BalSanskarPaymentActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        birthTime = "";
                        // For example, hour 14 and minute 5 give "14:5", which parses with HH:mm.
                        // The field shows "02:05 PM" and birthTime becomes the zero-padded
                        // "14:05".
                        String _24HourTime = selectedHour + ":" + selectedMinute;
                        SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
                        SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm aa");
                        Date _24HourDt = null;
                        try {
                            _24HourDt = _24HourSDF.parse(_24HourTime);
                            String startDate = _12HourSDF.format(_24HourDt);
                            Edt_user_timeofbirth.setText("" + startDate);
                            birthTime = _24HourSDF.format(_24HourDt);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, hour, minute, false);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();

            }
        });

        final TextView txtvansh = this.txtvansh;
        txtvansh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each entry pairs an English dayLabel, which is stored as caste and sent, with a
                // localized day string, which is shown in the list and in the field.
                casteList = new ArrayList<>();
                casteList.clear();
                DayModel dayModel2 = new DayModel();
                dayModel2.dayLabel = "Brahamin";
                dayModel2.day = getResources().getString(R.string.txt_cast1);
                casteList.add(dayModel2);

                dayModel2 = new DayModel();
                dayModel2.dayLabel = "Kshatriya / Vaishya";
                dayModel2.day = getResources().getString(R.string.txt_cast2);
                casteList.add(dayModel2);
                dayModel2 = new DayModel();
                dayModel2.dayLabel = "Other";
                dayModel2.day = getResources().getString(R.string.txt_cast3);
                casteList.add(dayModel2);

                // The dialog reuses the pregnancy-month layout, with its header text replaced by
                // the caste title.
                final Dialog dialog = new Dialog(BalSanskarPaymentActivity.this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_select_pregnancy_month);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // The dialog is 90 percent of the screen width, so a 1080-pixel-wide display gives
                // 972 pixels, and its height wraps the content.
                int width = (int) (displayMetrics.widthPixels * 0.9);
                int height = getResources().getDisplayMetrics().heightPixels;
                dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                try {
                    dialog.show();
                } catch (android.view.WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                TextView spin_header = (TextView) dialog.findViewById(R.id.spin_header);
                spin_header.setText(getResources().getString(R.string.cast));

                ImageView imgClose = (ImageView) dialog.findViewById(R.id.close);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                });

                RecyclerView recyclerView=(RecyclerView)dialog.findViewById(R.id.recycle_view_month_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(BalSanskarPaymentActivity.this));
                DaysAdapter adsDetailsAdapter=new DaysAdapter(casteList);
                recyclerView.setAdapter(adsDetailsAdapter);

                // Touching a row shows its localized text in the field, stores its English label
                // as caste, and closes the dialog.
                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(BalSanskarPaymentActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        String date = casteList.get(position).day;
                        txtvansh.setText(date);
                        caste=casteList.get(position).dayLabel;

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }));

            }
        });


    }


}
