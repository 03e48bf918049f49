/*
 * Runs the pricing screen, where a user moves between the preconceive, garbhsanskar, kundli, bal
 * sanskar and anandham sections, enters a pregnancy month and day or kundli birth details, and is
 * handed on to plan-list or payment activities. Server calls mostly follow one pattern: the shared
 * responseListener field is assigned, a fresh VolleyService is built from it, and a JSON body is
 * posted to a WebLink endpoint. That means the listener has to be set before the service is
 * constructed. Selections, plan ids, prices and OTP dialog texts live in fields that click
 * handlers, dialogs and response callbacks write and read in turn. onCreate reads intent extras
 * and session values, starts the preconceive plan load and wires every handler. The back view and
 * onKeyDown walk back through the same layered section visibility before leaving for a screen
 * chosen by bottomFrom and membershipType.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.KeyEvent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.DaysAdapter;
import com.belsalix.app.Adapter.MonthAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.CoursePricingModel;
import com.belsalix.app.Model.DayModel;
import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that onCreate can pass this activity as the handler for
 * layviewmore2, layclosegarbhcourse and layanandham. Each of the other clickable views gets its
 * own anonymous listener inside onCreate or a dialog method.
 */
public class NewPaymentPricing extends AppCompatActivity implements View.OnClickListener {
    RecyclerView recycle_preconceive_feature;
    public ArrayList<CoursePricingModel> coursePricingList;
    LinearLayout laytab2;
    public VolleyService volleyService;
    /**
     * Callback given to each new VolleyService. A service is built from whatever this field holds
     * at construction time, so every request path assigns the listener it wants just before it
     * calls a request helper or constructs a service. Reassigning the field afterwards does not
     * change the object an already-built service was given. A path that skips the assignment
     * inherits the listener the previous path left behind.
     */
    public IResult responseListener = null;
    TextView pricekundli,pricepreconcive;
    /**
     * Pregnancy month choices, rebuilt from string resources each time the select_month picker
     * opens. They are read by position when the user taps a row.
     */
    public ArrayList<MonthModel> monthOptions;
    /**
     * Pregnancy day choices "1" to "31", rebuilt each time select_day opens. They are only built
     * once a month has been picked.
     */
    public ArrayList<DayModel> dayOptions;
    /**
     * The seven day entries for the kundli birth-day picker, rebuilt each time pick_day is tapped
     * inside the registration dialog.
     */
    public ArrayList<DayModel> kundliDayOptions;
    /**
     * Created empty in onCreate and handed to the preconceive plan callback, which fills it. The
     * monthdropdown picker reads it by position, so it stays empty until that first plan response
     * has arrived.
     */
    public ArrayList<MonthModel> preconceiveMonthOptions;
    Button btnkundli,btnpreconcivetop,btnpreconceivebottom;
    TextView qtytotalpre, pricetxtt;
    TextView  totalpayamountK;
    RelativeLayout select_month,select_day;
    TextView txtmonthanddays;
    TextView txt_days,ptxtmonth,txtrunningmonthtxt;
    Button btnsubmit,no,yes;
    ImageView help;
    TextView txtmonthpreconceive;
    Button btnkundlitop;
    TextView kundlidec;
    LinearLayout laytab1,back;
    CardView laytab1Click;
    RelativeLayout laymonthday,laymonthp1,laymonthdayconfirmation;
    RelativeLayout  layanandham,layviewmore2,layviewmore3
            ,layclosekundli,laymainkundli,laypreconciveplan,layviewmore,layclosepreconceive,laym,
            boxbalsankar,layclosegarbhcourse,laybalsankar,laygarbhasanskar,laydetails,laypreconmain,laykundliplan,
            monthdropdown;
    public static final int defaultStatus = 0;

    /**
     * Month number chosen in the pregnancy month picker ("0" to "9"), or a preconceive entry's
     * monthNumber when picked from monthdropdown. An empty string means nothing is chosen. While
     * it is empty the day picker shows a toast instead of opening and submit refuses to send, and
     * every section reset writes "" back.
     */
    public String selectedPregMonth = "";
    /**
     * Day label picked from select_day, "1" to "31", or "" when none. It is sent as preg_day
     * together with selectedPregMonth and cleared whenever the month and day panel is reset.
     */
    public String selectedDay = "";
    /**
     * Day label "1" to "7" from the kundli day picker. It is cleared each time the registration
     * dialog opens, so a pick from an earlier dialog cannot satisfy the birthDay check in a new
     * one.
     */
    public String birthDay = "";
    /**
     * Month and day indexes that updatePregnancyMonthText formats. The month index must hold
     * integer text, because that method parses it.
     */
    public String pregnancyMonthIndex = "";
    public String pregnancyDayIndex = "";
    /**
     * Taken from the preg_month intent extra in onCreate and sent by the yes button. The submit
     * callback declares a local with the same name that hides this field.
     */
    public String pregMonth = "";
    /**
     * Start date read from pre_strt_date after a successful month and day submit. It stays ""
     * until then, and the yes button forwards it either way.
     */
    public String pregStartDate = "";
    /**
     * Plan id and total price that the kundli buttons pass to
     * PreConceivePricingCalculationActivity as plan_id and totalPriceFinal.
     */
    public String kundliPlanId = "";
    public String kundliTotalPrice = "";
    /**
     * Price and plan id for the preconceive buttons. The monthdropdown pick sets both, from the
     * picked entry's monthImage and monthNumber.
     */
    public String preconceiveTotalPrice = "";
    public String preconceivePlanId = "";
    /**
     * Remark sent with each page-visit log from onResume. It comes from the BackFrom extra, or a
     * fixed default text when that extra is absent.
     */
    public String backFrom = "";
    /**
     * When equal to "yes", btnkundli opens the payment screen directly instead of first asking
     * KUNDLI_STATUS.
     */
    public String kundliPurchased = "";
    /**
     * Used in two ways. While monthOptions is being built, it is the model filled before each add.
     * After a row is tapped, it points at the picked entry of monthOptions or
     * preconceiveMonthOptions.
     */
    public MonthModel selectedMonthModel;
    public String languageCode = "";
    public String userId = "";
    public Intent incomingIntent;
    /**
     * Taken from the kfrom extra. The value "kundlids" makes onCreate open the kundli registration
     * form as soon as the handlers are wired, which also finishes this screen.
     */
    public String kundliFrom = "";
    /**
     * Title, timing HTML and contact number for the OTP dialog. An OTP-details response copies
     * them from its result object just before it calls showOtpDialog, so they hold the latest
     * response's values.
     */
    public String otpDialogTitle = "";
    public String otpTimingText = "";
    public String contactNumber = "";
    /**
     * Date picker for the kundli birth date. The year, month and day fields are reset to today's
     * date each time the date view is tapped and are used only as the picker's starting date.
     */
    public DatePickerDialog dobPickerDialog;
    public int dobYear, dobMonth, dobDay;
    /**
     * Birth date as year-month-day with no zero padding, sent as dob. It stays "" until a date is
     * picked.
     */
    public String birthDate = "";
    /**
     * Birth time as HH:mm:ss after the time picker reformats it. It is sent as birth_time.
     */
    public String birthTime = "";
    /**
     * Sent as gender with the kundli registration. It is "boy" until the girl toggle is tapped,
     * and the boy toggle sets it back.
     */
    public String gender = "boy";
    /**
     * "Y" or "N" once the not-sure switch has changed. If the switch is never toggled, it stays ""
     * and is sent that way as not_sure.
     */
    public String notSure = "";
    /**
     * User type from the session. "free" selects the OTP check path for garbhsanskar and the
     * free-user destinations when leaving the screen.
     */
    public String membershipType = "";
    /**
     * Taken from the bottom_from extra. It picks which activity the details link, the back view
     * and onKeyDown open when leaving; an unmatched value opens FreeHomeActivity.
     */
    public String bottomFrom = "";
    /**
     * The whole email text has to match, because String.matches anchors the pattern. The local
     * part may use letters, digits, dot, underscore and hyphen. After @ there is a domain label
     * followed by at least one dot-separated label, so a domain with no dot fails.
     */
    public final String emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    /**
     * Asks SHOW_OTP_DETAILS for the OTP dialog's title, timing and contact, sending an empty
     * user_id. The caller sets responseListener first; the garbhsanskar handlers assign one whose
     * success branch fills the OTP fields and calls showOtpDialog.
     */
    public final void requestUserProfile() {
        JSONObject jsonObject = null;
        volleyService = new VolleyService(responseListener, this);
        try {
            jsonObject = new JSONObject();
            // If put throws, the exception is printed and the request is still posted, carrying
            // the partly built object.
            jsonObject.put("user_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.SHOW_OTP_DETAILS, jsonObject);
    }

    /**
     * Posts an empty pricing_otp to PRICING_OTP_DETAILS. This is the preconceive counterpart of
     * requestUserProfile, and its caller likewise assigns the listener that fills the OTP fields
     * and opens the dialog.
     */
    public final void requestPricingOtp() {
        JSONObject jsonObject = null;
        volleyService = new VolleyService(responseListener, this);
        try {
            jsonObject = new JSONObject();
            jsonObject.put("pricing_otp", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.PRICING_OTP_DETAILS, jsonObject);
    }

    /**
     * Shows a dialog with an HTML heading and a phone number that opens the dialer when tapped. A
     * phone value of "0" hides both the number and the call row, leaving only the heading and
     * close control.
     */
    public final void showCallDialog(String phone, String dialogHeading) {
        final Dialog dialog = new Dialog(NewPaymentPricing.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_garbh_mitra_otp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is 90% of the screen width; for example, a 1080-pixel-wide display gives 972.
        // Its height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * .9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dialog.show() throws BadTokenException if the activity's window is no longer valid. The
        // exception is caught, the dialog stays unshown, and the rest of the method still wires
        // its views.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        TextView phoneNumber = (TextView) dialog.findViewById(R.id.txtnumber);
        RelativeLayout closeImg = (RelativeLayout) dialog.findViewById(R.id.close_img);
        TextView caller_Heading = (TextView) dialog.findViewById(R.id.title);
        LinearLayout laycall = (LinearLayout) dialog.findViewById(R.id.laycall);
        caller_Heading.setText(Html.fromHtml(dialogHeading, Html.FROM_HTML_MODE_COMPACT));
        phoneNumber.setText("" + phone);
        if (phone.equals("0")){
            phoneNumber.setVisibility(View.GONE);
            laycall.setVisibility(View.GONE);
        }
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        laycall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Uri number = Uri.parse("tel:" + phone);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });
    }

    /**
     * Builds the four-character OTP entry dialog, using otpDialogTitle, otpTimingText and
     * contactNumber, which the caller filled from an OTP-details response. Submitting posts the
     * code to VERIFY_PRICING_OTP. On success the dialog closes and the pregnancy month and day
     * panel is shown with its labels reset.
     */
    public final void showOtpDialog() {
        final Dialog dialog = new Dialog(NewPaymentPricing.this);
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        dialog.setContentView( R.layout.pop_garbhmitra_otp_layout);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // The layout is applied after show(), so the 90% width and wrapped height act on the
        // window that has just been created.
        int width = (int)(getResources().getDisplayMetrics().widthPixels*.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button submit = dialog.findViewById( R.id.btnsubmit);
        TextView title_Heading = dialog.findViewById( R.id.title);
        title_Heading.setText("" + otpDialogTitle);
        EditText otpText = dialog.findViewById( R.id.txtotp);
        RelativeLayout closeImg = dialog.findViewById( R.id.close_img);
        LinearLayout laycall = dialog.findViewById( R.id.laycall);
        TextView timing = dialog.findViewById( R.id.timing);
        TextView txtnumber = dialog.findViewById( R.id.txtnumber);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is what the request sends.
                final String otpTextString = ComponentHelpers.trimmedText (otpText);
                boolean result = true;
                // Exactly four characters are required; any other length sets the field error and
                // nothing is sent. A valid entry clears an earlier error.
                if (otpText.getText().toString().length() != 4) {
                    otpText.setError(getResources().getString(R.string.txt_error_otp));
                    result = false;
                } else {
                    otpText.setError(null);
                }
                if (result) {
                    // Replaces the shared listener. A status other than "success" leaves the
                    // dialog open so the user can try again, and onError does nothing.
                    responseListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                String msg = response.getString("message");
                                if (status.equals("success")) {
                                    dialog.dismiss();
                                    // On success the dialog closes and laym and laymonthday are
                                    // shown with the confirmation panel hidden. The month and day
                                    // labels go back to their placeholder strings, ready for
                                    // select_month and select_day.
                                    laym.setVisibility(View.VISIBLE);
                                    laymonthdayconfirmation.setVisibility(View.GONE);
                                    laymonthday.setVisibility(View.VISIBLE);
                                    ptxtmonth.setText(getResources().getString(R.string.month_txt));
                                    txt_days.setText(getResources().getString(R.string.day_txt));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                    };
                    // The service is constructed after the assignment above, so it receives the
                    // verify listener and not the one that opened the dialog.
                    volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("pricing_otp", otpTextString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.VERIFY_PRICING_OTP, jsonObject);
                }
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        laycall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the call row and the number text dial contactNumber, which is read when
                // tapped. A later response that changes it would affect an open dialog.
                Uri number = Uri.parse("tel:" + contactNumber);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });
        txtnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri number = Uri.parse("tel:" + contactNumber);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });
        // The number and the HTML timing text are filled after the listeners are wired.
        txtnumber.setText("" + contactNumber);
        timing.setText(Html.fromHtml("" + otpTimingText, Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * Opens the kundli birth-details form. It keeps its picks in birthDay, birthDate, birthTime,
     * gender and notSure, checks every required field on pay, and posts all of them to
     * KUNDLI_REGISTRATION. bottomNote is shown as HTML under the form; btnkundli passes "".
     */
    public final void showKundliRegistrationDialog(String bottomNote) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.registration_kundli_from_new);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        int width = (int) (this.getResources().getDisplayMetrics().widthPixels * .9);
        int height = this.getResources().getDisplayMetrics().heightPixels;
        // setDialogSize applies the 90% width with wrapped height, and its return value is used as
        // the txtboygray button.
        Button boy = (Button) AppUtils.setDialogSize(dialog, width, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.txtboygray);
        Button girlgray = dialog.findViewById(R.id.txtgirlgray);
        TextView title = (TextView) dialog.findViewById(R.id.txttitle);
        EditText name = (EditText) dialog.findViewById(R.id.txtusername);
        EditText mothercity = (EditText) dialog.findViewById(R.id.txtmotheraddress);
        EditText fathercity = (EditText) dialog.findViewById(R.id.txtfatheraddress);
        TextView bnote = dialog.findViewById(R.id.bnote);
        ImageView info = (ImageView) dialog.findViewById(R.id.swonoff_info1);
        SwitchCompat swOnOff = (SwitchCompat) dialog.findViewById(R.id.swOnOff1);
        TextView date = (TextView) dialog.findViewById(R.id.Edt_user_dob);
        TextView time = (TextView) dialog.findViewById(R.id.Edt_user_timeofbirth);
        EditText place = (EditText) dialog.findViewById(R.id.Edt_user_place);
        Button paybtn = (Button) dialog.findViewById(R.id.btnpay);
        TextView txtgirl = (TextView) dialog.findViewById(R.id.txtgirl);
        TextView txtboy = (TextView) dialog.findViewById(R.id.txtboy);
        TextView text = dialog.findViewById(R.id.text);
        EditText address = (EditText) dialog.findViewById(R.id.txtaddress);
        EditText grandfather = (EditText) dialog.findViewById(R.id.txtgarndfather);
        EditText gotra = (EditText) dialog.findViewById(R.id.txtgotra);
        EditText vansh = (EditText) dialog.findViewById(R.id.txtvansh);
        EditText email = (EditText) dialog.findViewById(R.id.txtemail);
        EditText mobile = (EditText) dialog.findViewById(R.id.txtmobileno);
        RelativeLayout closeByImg = (RelativeLayout) dialog.findViewById(R.id.close_img);
        TextView day = (TextView) dialog.findViewById(R.id.Edt_user_day);
        LinearLayout pickDay = (LinearLayout) dialog.findViewById(R.id.pick_day);
        EditText motherName = (EditText) dialog.findViewById(R.id.txtmothername);
        EditText fatherName = (EditText) dialog.findViewById(R.id.txtfathername);

        // The language code is read again from the session each time the dialog opens.
        languageCode = Session.getInstance(NewPaymentPricing.this).getLanguage();
        // Clears any day picked in an earlier dialog, so the day check below starts unmet.
        birthDay = "";

        closeByImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        pickDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the seven kundli day entries each time, so the list never grows across
                // repeated taps.
                kundliDayOptions = new ArrayList<>();
                // This local dialog hides the outer registration dialog. Dismissing it after a
                // pick closes only the day list.
                final Dialog dialog = new Dialog(NewPaymentPricing.this);
                DayModel dayModel = new DayModel();
                kundliDayOptions.clear();
                dayModel.dayLabel = "1";
                dayModel.day = getResources().getString(R.string.txt_kundli_day1);
                // addDay receives the filled model and returns the model into which the next label
                // and text are written.
                dayModel = ComponentHelpers.addDay(kundliDayOptions, dayModel);
                dayModel.dayLabel = "2";
                dayModel.day = getResources().getString(R.string.txt_kundli_day2);
                dayModel = ComponentHelpers.addDay(kundliDayOptions, dayModel);
                dayModel.dayLabel = "3";
                dayModel.day = getResources().getString(R.string.txt_kundli_day3);
                dayModel = ComponentHelpers.addDay(kundliDayOptions, dayModel);
                dayModel.dayLabel = "4";
                dayModel.day = getResources().getString(R.string.txt_kundli_day4);
                dayModel = ComponentHelpers.addDay(kundliDayOptions, dayModel);
                dayModel.dayLabel = "5";
                dayModel.day = getResources().getString(R.string.txt_kundli_day5);
                dayModel = ComponentHelpers.addDay(kundliDayOptions, dayModel);
                dayModel.dayLabel = "6";
                dayModel.day = getResources().getString(R.string.txt_kundli_day6);
                dayModel = ComponentHelpers.addDay(kundliDayOptions, dayModel);
                dayModel.dayLabel = "7";
                dayModel.day = getResources().getString(R.string.txt_kundli_day7);
                // The seventh entry is added with add and not addDay, so nothing is created after
                // it.
                kundliDayOptions.add(dayModel);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_select_pregnancy_month);
                // Background color 0 is fully transparent, so only the dialog layout's own drawing
                // shows.
                ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                TextView spin_header = dialog.findViewById(R.id.spin_header);
                spin_header.setText(getResources().getString(R.string.txt_select_day));
                ImageView cancel = dialog.findViewById(R.id.close);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                RecyclerView recyclerView = dialog.findViewById(R.id.recycle_view_month_list);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NewPaymentPricing.this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                DaysAdapter dayAdapter = new DaysAdapter(kundliDayOptions);
                recyclerView.setAdapter(dayAdapter);

                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(NewPaymentPricing.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The display text goes into the day view, while the label "1" to "7" is
                        // what is sent as birth_day.
                        String dayValue = kundliDayOptions.get(position).day;
                        birthDay = kundliDayOptions.get(position).dayLabel;
                        day.setText("" + dayValue);
                        dialog.dismiss();
                    }
                }));
            }
        });

        // The bottom note is parsed as HTML with compact mode, so a plain string such as "" shows
        // as empty text.
        bnote.setText(Html.fromHtml(bottomNote, Html.FROM_HTML_MODE_COMPACT));

        // Shows a one-button info dialog with the not-sure explanation. The button only dismisses
        // it, and the switch state is left unchanged.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(NewPaymentPricing.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_help_alert_info);

                // showDialogWithColor displays the dialog with a transparent background, and its
                // return value is used as the yes button.
                Button yes = (Button)AppUtils.showDialogWithColor(0,dialog.getWindow(),dialog,R.id.yes);
                TextView title = dialog.findViewById(R.id.title);
                title.setText(getResources().getString(R.string.txt_notsure_kundli));

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

            }
        });

        // Maps the switch to "Y" or "N". Until the first change notSure keeps the "" the field
        // starts with.
        swOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    notSure = "Y";
                } else {
                    notSure = "N";
                }
            }
        });

        // The boy and girl choice is drawn with two pairs of views. Tapping the grey girl button
        // shows the girl's selected label and the grey boy button, and hides the other two; the
        // boy handler below does the opposite.
        girlgray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtgirl.setVisibility(View.VISIBLE);
                boy.setVisibility(View.VISIBLE);
                txtboy.setVisibility(View.GONE);
                girlgray.setVisibility(View.GONE);
                gender = "girl";
            }
        });

        // The selected labels need no action, so tapping the current choice leaves gender
        // unchanged.
        txtgirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        txtboy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtgirl.setVisibility(View.GONE);
                boy.setVisibility(View.GONE);
                txtboy.setVisibility(View.VISIBLE);
                girlgray.setVisibility(View.VISIBLE);
                gender = "boy";
            }
        });

        // Reads and trims every text field, runs all checks, and posts only if every one passed.
        // Because no check returns early, all failing fields show their errors at once.
        paybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String namestring = ComponentHelpers.trimmedText (name);
                final String placestring = ComponentHelpers.trimmedText (place);
                final String addressstring = ComponentHelpers.trimmedText (mothercity);
                final String fathercitystring = ComponentHelpers.trimmedText (fathercity);
                final String emailstring = ComponentHelpers.trimmedText (email);
                final String mobilestring = ComponentHelpers.trimmedText (mobile);
                final String cityaddressstring = ComponentHelpers.trimmedText (address);
                final String mothername = ComponentHelpers.trimmedText (motherName);
                final String fathername = ComponentHelpers.trimmedText (fatherName);
                final String granfather = ComponentHelpers.trimmedText (grandfather);
                final String gotrastring = ComponentHelpers.trimmedText (gotra);
                final String vanshstring = ComponentHelpers.trimmedText (vansh);
                boolean result = true;
                // This is the only check that does not go through ComponentHelpers; it trims the
                // name text directly. Unlike the date, time and day checks, it does not clear its
                // error on a later valid entry.
                if (name.getText().toString().trim().length() == 0){
                    name.setError(getResources().getString (R.string.txt_name_req));
                    result = false;
                }
                // Date and time are TextViews filled by the pickers, so they are empty until a
                // picker has set them.
                if (ComponentHelpers.trimmedTextViewLength (date) == 0){
                    date.setError(getResources().getString(R.string.txt_date));
                    result = false;
                } else {
                    date.setError(null);
                }
                if (ComponentHelpers.trimmedTextViewLength (time) == 0){
                    time.setError(getResources().getString(R.string.txttimebirth));
                    result = false;
                } else {
                    time.setError(null);
                }
                // The day is checked through birthDay and not the view text, because the view
                // shows the display string while birthDay holds the label that is sent.
                if (birthDay.equals("")){
                    day.setError(getResources().getString(R.string.txtbirthdayvar));
                    result = false;
                } else {
                    day.setError(null);
                }
                if (ComponentHelpers.trimmedEditTextLength (place) == 0){
                    place.setError(getResources().getString(R.string.txt_place));
                    result = false;
                }
                if (ComponentHelpers.trimmedEditTextLength (mothercity) == 0){
                    mothercity.setError(getResources().getString(R.string.txt_place));
                    result = false;
                }
                if (ComponentHelpers.trimmedEditTextLength (fathercity) == 0){
                    fathercity.setError(getResources().getString(R.string.txt_place));
                    result = false;
                }
                if (ComponentHelpers.trimmedEditTextLength (motherName) == 0){
                    motherName.setError(getResources().getString(R.string.txt_name_req));
                        result = false;
                }
                if (ComponentHelpers.trimmedEditTextLength (fatherName) == 0){
                    fatherName.setError(getResources().getString(R.string.txt_name_req));
                    result = false;
                }
                if (ComponentHelpers.trimmedEditTextLength (grandfather) == 0){
                    grandfather.setError(getResources().getString(R.string.txt_name_req));
                    result = false;
                }
                if (ComponentHelpers.trimmedEditTextLength (gotra) == 0){
                    gotra.setError(getResources().getString(R.string.txt_gotra));
                    result = false;
                }
                if (ComponentHelpers.trimmedEditTextLength (address) == 0){
                    address.setError(getResources().getString(R.string.txt_place));
                    result = false;
                }

                // Fails when the text does not match emailRegex or is empty. The regex test runs
                // on the raw text, so surrounding spaces fail it, while the value sent is the
                // trimmed text.
                if (!email.getText ().toString ().matches(emailRegex)||ComponentHelpers.textLength (email) == 0){
                    email.setError(getResources().getString(R.string.txt_enter_email));
                    result = false;
                }

                // Only emptiness is checked for the mobile number. The error text comes from the
                // country-selection string resource.
                if (ComponentHelpers.textLength (mobile) == 0){
                    mobile.setError(getResources().getString(R.string.txt_select_country));
                    result = false;
                    mobile.setText("");
                }

                if (result){
                    // On success, the server's message is shown as a toast and the registration
                    // dialog stays open. onError does nothing.
                    responseListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String msg = response.getString("message");
                                Toast.makeText(NewPaymentPricing.this, msg, Toast.LENGTH_SHORT).show();
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    };

                    // Values are copied into locals before the body is built, so the request
                    // carries what the fields held at the moment of the tap.
                    final String birthTimeToSend = birthTime;
                    final String birthdateToSend = birthDate;
                    final String notsure = notSure;
                    final String genderToSend = gender;
                    volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("user_id", userId);
                        jsonObject.put("name", namestring);
                        // The registration is sent with an empty plan_id.
                        jsonObject.put("plan_id", "");
                        jsonObject.put("birth_place", placestring);
                        jsonObject.put("birth_time", birthTimeToSend);
                        jsonObject.put("dob", birthdateToSend);
                        // not_sure may be "" if the switch was never toggled.
                        jsonObject.put("not_sure", notsure);
                        jsonObject.put("gender", genderToSend);
                        jsonObject.put("address", cityaddressstring);
                        jsonObject.put("mobile_no", mobilestring);
                        jsonObject.put("email", emailstring);
                        jsonObject.put("mother_place", addressstring);
                        jsonObject.put("father_place", fathercitystring);
                        jsonObject.put("mother_name", mothername);
                        jsonObject.put("father_name", fathername);
                        jsonObject.put("birth_day", birthDay);
                        jsonObject.put("grand_father_name", granfather);
                        jsonObject.put("goutra", gotrastring);
                        jsonObject.put("vansh", vanshstring);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The service was built just above from the listener assigned in this handler,
                    // so the toast listener handles the reply.
                    volleyService.postWithDialog(WebLink.KUNDLI_REGISTRATION, jsonObject);
                }
            }
        });

        // Opens a date picker starting on today's date. A pick stores birthDate for sending and
        // shows the same date in day-month-year order in the date view.
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // The three fields are refreshed each time the date view is tapped, so the picker
                // opens on today and not on an earlier pick.
                dobYear = c.get(Calendar.YEAR);
                dobMonth = c.get(Calendar.MONTH);
                dobDay = c.get(Calendar.DAY_OF_MONTH);


                dobPickerDialog = new DatePickerDialog(NewPaymentPricing.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // Month is zero-based in DatePicker, hence +1. Picking the seventh day of
                        // March gives year-3-7 to send and 7-3-year to show, neither zero-padded.
                        birthDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                    }
                }, dobYear, dobMonth, dobDay);
                DatePicker datePicker = dobPickerDialog.getDatePicker();
                Calendar calendar =  Calendar.getInstance();
                // The maximum is the current moment, so future birth dates cannot be picked.
                datePicker.setMaxDate(calendar.getTimeInMillis());
                dobPickerDialog.show();
            }
        });

        // Opens a 12-hour time picker starting at the current time. The chosen hour and minute,
        // plus the seconds read when the picker opened, become birthTime in HH:mm:ss form.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                // The seconds are taken once, when the picker opens, and are appended to whatever
                // hour and minute are later chosen.
                int mSecond = mcurrentTime.get(Calendar.SECOND);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(NewPaymentPricing.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Builds an unpadded time first; for example 9, 5 and 30 give "9:5:30".
                        // Parsing that with HH:mm:ss and formatting it again gives "09:05:30".
                        String myTime = selectedHour + ":" + selectedMinute + ":" + mSecond;
                        time.setText(myTime);
                        SimpleDateFormat sdF = new SimpleDateFormat("HH:mm:ss");
                        Date d = null;

                        // birthTime is read back from the view, so it holds the unpadded text
                        // until the reformat below succeeds.
                        birthTime = time.getText().toString();
                        try {
                            d = sdF.parse(birthTime);
                            birthTime = (String)DateFormat.format("HH:mm:ss",d);
                            time.setText(birthTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, hour, minute, false);
                mTimePicker.setTitle("");
                mTimePicker.show();
            }
        });

    }

    /**
     * Opens KundliRegistrationForm with from set to "pricing" and finishes this activity, so going
     * back from the form does not return here.
     */
    public final void openKundliRegistrationForm(){
        Intent intent = new Intent(NewPaymentPricing.this, KundliRegistrationForm.class);
        intent.putExtra("from", "pricing");
        startActivity(intent);
        finish();
    }

    /**
     * Posts a page-visit record to PAGE_VISIT. The type and activity are always "PaymentPricing"
     * and content_id is always "", so of the arguments only pLink and remark reach the request.
     */
    public final void logPageVisit(String type,String pLink,String activity,String remark,String contentId){
        volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("type", "PaymentPricing");
            jsonObject.put("page_link", pLink);
            jsonObject.put("activity", "PaymentPricing");
            jsonObject.put("remark", remark);
            jsonObject.put("content_id", "");
        } catch (JSONException e) {
        e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.PAGE_VISIT, jsonObject);
    }

    /**
     * Posts the user id and the given kundali_plan_id to KUNDALI_PLAN. The two kundli tabs call it
     * with "1" and "2" after assigning their own listener.
     */
    public final void requestKundliPlan(String plan_id){
        JSONObject jsonObject = null;
        volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("kundali_plan_id", plan_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.KUNDALI_PLAN, jsonObject);
    }

    /**
     * Sets responseListener to a general callback whose success branch does nothing visible and
     * whose onError prints the error. The click handlers call it just before sendTypeRequest, so
     * that request is built with this callback and not with one left by another path.
     */
    public final void initResponseListener(){
        responseListener = new IResult() {
        @Override
        public void onSuccess(JSONObject response) {

            try {
                String status = response.getString("status");
                String msg = response.getString("message");
                if (status.equals("success")){

                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();

        }
    };
    }

    /**
     * Posts the section type clicked, such as "garbhsanskar", "kundly", "garbhadhaan" or
     * "baal_sanskar", to PLAN_CLICK. It uses postRequest, not postWithDialog. It takes the
     * listener current at call time, which is why callers run initResponseListener first.
     */
    public final void sendTypeRequest(String type){
        volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.PLAN_CLICK, jsonObject);
    }

    /**
     * Shows "<month> <txt_d2> <day> <txt_d3>" and a confirmation sentence naming the pregnancy
     * month as an ordinal. The ordinal is the zero-based month index plus one, with an English
     * suffix, or a fixed Hindi word when languageCode is "HI".
     */
    public final void updatePregnancyMonthText(){
        txtmonthanddays.setText(pregnancyMonthIndex + " " + getResources().getString(R.string.txt_d2) + " " + pregnancyDayIndex + " " + getResources().getString(R.string.txt_d3));

        // Integer.parseInt throws NumberFormatException when pregnancyMonthIndex is "" or not a
        // number, so it has to be set before this runs.
        int monthIndex = Integer.parseInt(pregnancyMonthIndex);
        monthIndex += 1;
        String depPregnancyMonth = "";


        // Example: index "2" gives monthIndex 3 and "3rd". Index "0" gives "1st". An index outside
        // "0" to "10" matches no branch and leaves the ordinal "".
        if (pregnancyMonthIndex.equals("0")) {
            depPregnancyMonth = monthIndex + "st";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "पहला";
            }
        } else if (pregnancyMonthIndex.equals("1")) {
            depPregnancyMonth = monthIndex + "nd";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "दूसरा";
            }
        } else if (pregnancyMonthIndex.equals("2")) {
            depPregnancyMonth = monthIndex + "rd";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "तीसरा";
            }
        } else if (pregnancyMonthIndex.equals("3")) {
            depPregnancyMonth = monthIndex + "th";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "चौथा";
            }
        } else if (pregnancyMonthIndex.equals("4")) {
            depPregnancyMonth = monthIndex + "th";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "पाँचवाँ";
            }
        } else if (pregnancyMonthIndex.equals("5")) {
            depPregnancyMonth = monthIndex + "th";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "छठा";
            }
        } else if (pregnancyMonthIndex.equals("6")) {
            depPregnancyMonth = monthIndex + "th";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "सातवाँ";
            }
        } else if (pregnancyMonthIndex.equals("7")) {
            depPregnancyMonth = monthIndex + "th";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "आठवां";
            }
        } else if (pregnancyMonthIndex.equals("8")) {
            depPregnancyMonth = monthIndex + "th";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "नौवां";
            }
        } else if (pregnancyMonthIndex.equals("9")) {
            depPregnancyMonth = monthIndex + "th";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "नौवां";
            }
        }else if (pregnancyMonthIndex.equals("10")) {
            depPregnancyMonth = monthIndex + "th";
            if (languageCode.equals("HI")) {
                depPregnancyMonth = "नौवां";
            }
        }
        // The ordinal sits between the pragnency_desc and is_correct strings, separated by spaces.
        txtrunningmonthtxt.setText(getResources().getString(R.string.pragnency_desc) + " " + depPregnancyMonth + " " + getResources().getString(R.string.is_correct));
    }

    /**
     * Handles the three views registered with setOnClickListener(this) in onCreate. Any other id
     * reaching this method does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Returns from the month and day panel to the section list. It clears both selections
            // and puts the placeholder labels back, so a later visit starts empty.
            case R.id.layclosegarbhcourse:
                laypreconmain.setVisibility(View.VISIBLE);
                laymainkundli.setVisibility(View.VISIBLE);
                laybalsankar.setVisibility(View.VISIBLE);
                layanandham.setVisibility(View.VISIBLE);
                selectedPregMonth = "";
                selectedDay = "";
                laygarbhasanskar.setVisibility(View.VISIBLE);
                laymonthp1.setVisibility(View.GONE);
                ptxtmonth.setText(getResources().getString(R.string.month_txt));
                txt_days.setText(getResources().getString(R.string.day_txt));
                break;
            // Logs a garbhsanskar click, then closes the preconceive plan panel if it is open.
            // Free users whose session has show_otp set to "Y" first see the OTP dialog; everyone
            // else goes straight to the month and day panel. laygarbhasanskar's handler in
            // onCreate runs the same steps.
            case R.id.layviewmore2:
                initResponseListener();
                sendTypeRequest("garbhsanskar");
                if(laypreconciveplan.getVisibility() == View.VISIBLE){
                    laypreconmain.setVisibility(View.VISIBLE);
                    laypreconciveplan.setVisibility(View.GONE);
                }
                    if (membershipType.equals("free")){
                        // show_otp is read from the session preferences and compared with "Y"; a
                        // missing key gives "", which takes the no-OTP branch.
                        if (Session.getInstance(NewPaymentPricing.this).prefs.getString("show_otp","").equals("Y")){
                            // This listener replaces the one initResponseListener set, after
                            // sendTypeRequest has already built its own service, so the PLAN_CLICK
                            // reply still goes to the general callback.
                            responseListener = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        String status = response.getString("status");
                                        String msg = response.getString("message");
                                        if (status.equals("success")){
                                            JSONObject responseData = response.getJSONObject("result");
                                            otpDialogTitle = responseData.getString("get_title");
                                            otpTimingText = responseData.getString("get_timming");
                                            contactNumber = responseData.getString("get_contact");

                                            showOtpDialog();

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(VolleyError error) {
                                }
                            };
                        // requestUserProfile builds its service from the listener assigned just
                        // above, so its success reply fills the OTP texts and opens showOtpDialog.
                        requestUserProfile();
                        } else {
                            // Hides every section card and shows the month and day panel with the
                            // confirmation hidden, clearing any earlier picks.
                            laypreconmain.setVisibility(View.GONE);
                            laymainkundli.setVisibility(View.GONE);
                            laybalsankar.setVisibility(View.GONE);
                            layanandham.setVisibility(View.GONE);
                            selectedPregMonth = "";
                            selectedDay = "";
                            laygarbhasanskar.setVisibility(View.GONE);
                            laymonthp1.setVisibility(View.VISIBLE);
                            laymonthday.setVisibility(View.VISIBLE);
                            laymonthdayconfirmation.setVisibility(View.GONE);
                            ptxtmonth.setText(getResources().getString(R.string.month_txt));
                            txt_days.setText(getResources().getString(R.string.day_txt));
                        }
                    } else {
                        laypreconmain.setVisibility(View.GONE);
                        laymainkundli.setVisibility(View.GONE);
                        laybalsankar.setVisibility(View.GONE);
                        layanandham.setVisibility(View.GONE);
                        selectedPregMonth = "";
                        selectedDay = "";
                        laygarbhasanskar.setVisibility(View.GONE);
                        laymonthp1.setVisibility(View.VISIBLE);
                        laymonthday.setVisibility(View.VISIBLE);
                        laymonthdayconfirmation.setVisibility(View.GONE);
                        ptxtmonth.setText(getResources().getString(R.string.month_txt));
                        txt_days.setText(getResources().getString(R.string.day_txt));
                    }
            break;

            case R.id.layanandham:
                // The layanandham local is an Intent that shares its name with the layout field.
                // Opening AnandhamPlanActivity also finishes this screen.
                Intent layanandham = new Intent(NewPaymentPricing.this, AnandhamPlanActivity.class);
                startActivity(layanandham);
                finish();
                break;

        }

    }

    /**
     * Sets window flags and locale, loads the layout, reads session values, starts the preconceive
     * plan request, processes intent extras and wires every click handler. Handlers set up here
     * read fields that other handlers and callbacks change later, so their behaviour depends on
     * the order of user actions.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_FULLSCREEN hides the status bar. FLAG_SECURE blocks screenshots and keeps the
        // window content out of non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The language comes from the file_lang preferences under key_lang and defaults to "en".
        // It is applied to the resources before setContentView, so the layout and strings inflate
        // in that locale.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String languageToLoad = prefs.getString("key_lang", "en");
        Locale locale = new Locale(languageToLoad);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.new_paymentpricing_layout);
        ButterKnife.bind(this);
        getApplicationContext();
        // languageCode, userId and membershipType are read once here; membershipType is not read
        // again while the screen stays open.
        languageCode = Session.getInstance(NewPaymentPricing.this).getLanguage();
        userId = Session.getInstance(NewPaymentPricing.this).getUserId();
        membershipType = Session.getInstance(NewPaymentPricing.this).getUserType();

        preconceiveMonthOptions = new ArrayList<>();
        // The first load asks with an empty plan id, so the reply fills the preconceive plan
        // options and shows the first plan.
        responseListener = new NewPaymentPricingPreconceivePlanCallback(this, "");
        // This service keeps the plan callback it was given, even though responseListener is
        // reassigned further down for the notification request.
        volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
        JSONObject planRequest = null;
        try {
            planRequest = new JSONObject();
            planRequest.put("user_id", userId);
            planRequest.put("preconceive_plan_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.preconceivePlanDetails, planRequest);
        incomingIntent = getIntent();
        // Without a BackFrom extra the remark falls back to a fixed sentence, so page-visit logs
        // always carry some remark.
        if (incomingIntent.hasExtra("BackFrom")) {
            backFrom = incomingIntent.getStringExtra("BackFrom");
        } else {
            backFrom = "From price to NewPaymentPricing";
        }

        if (incomingIntent.hasExtra("kfrom")) {
            kundliFrom = incomingIntent.getStringExtra("kfrom");
        }
        // An incoming pregnancy month hides the preconceive and kundli cards. The value is kept
        // for the yes button.
        if (incomingIntent.hasExtra("preg_month")) {
            pregMonth = incomingIntent.getStringExtra("preg_month");
            laypreconmain.setVisibility(View.GONE);
            laymainkundli.setVisibility(View.GONE);
        }

        // A notification id extra marks that notification read on the server. Its callback parses
        // status and message but takes no action.
        if (incomingIntent.hasExtra("id")){
            String notid = incomingIntent.getStringExtra("id");
            responseListener = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String msg = response.getString("message");
                        if (status.equals("success")) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };
            volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("notification_id", notid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.READ_NOTIFICATION, jsonObject);
        }

        if (incomingIntent.hasExtra("bottom_from")) {
            bottomFrom = incomingIntent.getStringExtra("bottom_from");
        }
        // Leaves the screen for a destination chosen by bottomFrom and finishes this one. Free and
        // paid users differ only for "garbhsanskar": free users go to GarbhSanskarActivity, paid
        // users to GarbhSanskarPaidActivity. An unmatched or empty bottomFrom opens
        // FreeHomeActivity for both.
        laydetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (membershipType.equals("free")) {
                    if (bottomFrom.equals("balsanskar")) {
                        Intent intent = new Intent(NewPaymentPricing.this, BalSanskarActivity.class);
                        intent.putExtra("kundli", "kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("jyotish")) {
                        Intent intent = new Intent(NewPaymentPricing.this, JyotishMathamActivity.class);
                        intent.putExtra("kundli", "kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("garbhsanskar")) {
                        Intent intent = new Intent(NewPaymentPricing.this, GarbhSanskarActivity.class);
                        intent.putExtra("kundli", "kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("preconceive")) {
                        startActivity(new Intent(NewPaymentPricing.this, GarbhadhaanActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("Garbhadhaan")) {
                        startActivity(new Intent(NewPaymentPricing.this, PreconceiveActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        Intent intent = new Intent(NewPaymentPricing.this, FreeHomeActivity.class);
                        intent.putExtra("kundli", "kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                } else {
                    if (bottomFrom.equals("balsanskar")) {
                        Intent intent = new Intent(NewPaymentPricing.this, BalSanskarActivity.class);
                        intent.putExtra("kundli", "kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("jyotish")) {
                        Intent intent = new Intent(NewPaymentPricing.this, JyotishMathamActivity.class);
                        intent.putExtra("kundli", "kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("garbhsanskar")) {
                        Intent intent = new Intent(NewPaymentPricing.this, GarbhSanskarPaidActivity.class);
                        intent.putExtra("kundli", "kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("preconceive")) {
                        startActivity(new Intent(NewPaymentPricing.this, GarbhadhaanActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("Garbhadhaan")) {
                        startActivity(new Intent(NewPaymentPricing.this, PreconceiveActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        Intent intent = new Intent(NewPaymentPricing.this, FreeHomeActivity.class);
                        intent.putExtra("kundli", "kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
            }
        });

        // These three go to this activity's onClick switch; every other view gets its own listener
        // below.
        layviewmore2.setOnClickListener(this);
        layclosegarbhcourse.setOnClickListener(this);
        layanandham.setOnClickListener(this);

        dayOptions = new ArrayList<>();

        // Opens the pregnancy month list (month numbers "0" to "9" with text from string
        // resources). A tap stores the number in selectedPregMonth and shows the name in the month
        // label.
        select_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored month is cleared as soon as the picker opens.
                selectedPregMonth = "";
                final Dialog dialog = new Dialog(NewPaymentPricing.this);
                monthOptions = new ArrayList<>();
                selectedMonthModel = new MonthModel();
                monthOptions.clear();
                selectedMonthModel.monthNumber = "0";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month0);
                // addMonthAndReset receives the filled model and returns the model into which the
                // next number and name are written; the tenth entry is added directly below.
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "1";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month1);
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "2";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month2);
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "3";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month3);
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "4";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month4);
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "5";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month5);
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "6";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month6);
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "7";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month7);
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "8";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month8);
                selectedMonthModel = AppUtils.addMonthAndReset(monthOptions, selectedMonthModel);
                selectedMonthModel.monthNumber = "9";
                selectedMonthModel.monthName = getResources().getString(R.string.txt_pay_month9);
                monthOptions.add(selectedMonthModel);

                final TextView spin_txt = ptxtmonth;

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_select_pregnancy_month);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                int width = (int) (getResources().getDisplayMetrics().widthPixels * .9);
                int height = getResources().getDisplayMetrics().heightPixels;
                // setDialogSize applies the 90% width with wrapped height, and its return value is
                // used as the header text view.
                TextView spin_header = (TextView) AppUtils.setDialogSize(dialog, width, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.spin_header);
                ImageView cancel = (ImageView) dialog.findViewById(R.id.close);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                spin_header.setText(getResources().getString(R.string.txt_select_prgmonth));
                RecyclerView recyclerView = dialog.findViewById(R.id.recycle_view_month_list);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NewPaymentPricing.this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                MonthAdapter monthAdapter = new MonthAdapter(monthOptions);
                recyclerView.setAdapter(monthAdapter);

                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(NewPaymentPricing.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The picked entry becomes selectedMonthModel, which replaces the last
                        // model the builder used.
                        selectedMonthModel = monthOptions.get(position);
                        selectedPregMonth = selectedMonthModel.monthNumber;
                        String monthNameTextValue = selectedMonthModel.monthName;
                        spin_txt.setText("" + monthNameTextValue);
                        dialog.dismiss();
                    }
                }));
            }
        });

        // Opens the day list for labels "1" to "31" once a month has been picked. A tap stores the
        // label in selectedDay and shows that label, not the display text, in the day view.
        select_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDay = "";

                // This is a reference comparison with ==. It holds when the field was last
                // assigned the "" literal, which each reset in this class does, because string
                // literals are interned.
                if (selectedPregMonth == "") {
                    Toast.makeText(NewPaymentPricing.this, R.string.txt_selectmonthtoast, Toast.LENGTH_SHORT).show();
                } else {
                    final Dialog dialog = new Dialog(NewPaymentPricing.this);
                    dayOptions = new ArrayList<>();
                    DayModel dayModel = new DayModel();
                    dayOptions.clear();
                    dayModel.dayLabel = "1";
                    dayModel.day = getResources().getString(R.string.txt_pay_day1);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "2";
                    dayModel.day = getResources().getString(R.string.txt_pay_day2);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "3";
                    dayModel.day = getResources().getString(R.string.txt_pay_day3);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "4";
                    dayModel.day = getResources().getString(R.string.txt_pay_day4);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "5";
                    dayModel.day = getResources().getString(R.string.txt_pay_day5);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "6";
                    dayModel.day = getResources().getString(R.string.txt_pay_day6);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "7";
                    dayModel.day = getResources().getString(R.string.txt_pay_day7);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "8";
                    dayModel.day = getResources().getString(R.string.txt_pay_day8);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "9";
                    dayModel.day = getResources().getString(R.string.txt_pay_day9);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "10";
                    dayModel.day = getResources().getString(R.string.txt_pay_day10);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "11";
                    dayModel.day = getResources().getString(R.string.txt_pay_day11);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "12";
                    dayModel.day = getResources().getString(R.string.txt_pay_day12);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "13";
                    dayModel.day = getResources().getString(R.string.txt_pay_day13);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "14";
                    dayModel.day = getResources().getString(R.string.txt_pay_day14);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "15";
                    dayModel.day = getResources().getString(R.string.txt_pay_day15);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "16";
                    dayModel.day = getResources().getString(R.string.txt_pay_day16);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "17";
                    dayModel.day = getResources().getString(R.string.txt_pay_day17);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "18";
                    dayModel.day = getResources().getString(R.string.txt_pay_day18);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "19";
                    dayModel.day = getResources().getString(R.string.txt_pay_day19);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "20";
                    dayModel.day = getResources().getString(R.string.txt_pay_day20);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "21";
                    dayModel.day = getResources().getString(R.string.txt_pay_day21);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "22";
                    dayModel.day = getResources().getString(R.string.txt_pay_day22);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "23";
                    dayModel.day = getResources().getString(R.string.txt_pay_day23);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "24";
                    dayModel.day = getResources().getString(R.string.txt_pay_day24);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "25";
                    dayModel.day = getResources().getString(R.string.txt_pay_day25);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "26";
                    dayModel.day = getResources().getString(R.string.txt_pay_day26);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "27";
                    dayModel.day = getResources().getString(R.string.txt_pay_day27);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "28";
                    dayModel.day = getResources().getString(R.string.txt_pay_day28);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "29";
                    dayModel.day = getResources().getString(R.string.txt_pay_day29);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "30";
                    dayModel.day = getResources().getString(R.string.txt_pay_day30);
                    dayModel = ComponentHelpers.addDay(dayOptions, dayModel);
                    dayModel.dayLabel = "31";
                    dayModel.day = getResources().getString(R.string.txt_pay_day31);
                    // The thirty-first entry is added directly, so no further model is created.
                    dayOptions.add(dayModel);

                    final TextView spin_txt = txt_days;

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_select_pregnancy_month);
                    // showDialogWithColor displays the dialog with a transparent background, and
                    // its return value is used as the header.
                    TextView spin_header = (TextView) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.spin_header);
                    spin_header.setText(getResources().getString(R.string.txt_select_day));
                    ImageView cancel = (ImageView) dialog.findViewById(R.id.close);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    RecyclerView recyclerView = dialog.findViewById(R.id.recycle_view_month_list);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NewPaymentPricing.this, RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    DaysAdapter dayAdapter = new DaysAdapter(dayOptions);
                    recyclerView.setAdapter(dayAdapter);

                    recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(NewPaymentPricing.this, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            selectedDay = dayOptions.get(position).dayLabel;
                            spin_txt.setText("" + selectedDay);
                            dialog.dismiss();
                        }
                    }));
                }
            }
        });

        // Needs both a month and a day; otherwise it shows a toast. It posts type "month" with the
        // user id, preg_month and preg_day to PREGNANCY_MONTH_DAY. A success reply gives the
        // pregnancy start date and opens PackageFivePlanListActivity.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((selectedPregMonth.equals("")) || (selectedDay.equals(""))) {
                    Toast.makeText(NewPaymentPricing.this, R.string.txt_selectmonthdays, Toast.LENGTH_SHORT).show();
                } else {
                    responseListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                String msg = response.getString("message");
                                if (status.equals("success")) {
                                    JSONObject resultObject = response.getJSONObject("result");
                                    // The start date is stored in the field so that the yes button
                                    // can forward it later.
                                    pregStartDate = resultObject.getString("pre_strt_date");

                                    // These locals are read from the selection fields when the
                                    // reply arrives. A new pick made while the request is in
                                    // flight would be the one sent as extras.
                                    String pregMonth = selectedPregMonth;
                                    String pregDay = selectedDay;

                                    Intent intent = new Intent(NewPaymentPricing.this, PackageFivePlanListActivity.class);
                                    intent.putExtra("From", "yes");
                                    intent.putExtra("current_preg_month", pregMonth);
                                    intent.putExtra("preg_day", pregDay);
                                    intent.putExtra("preg_start_date", pregStartDate);
                                    startActivity(intent);

                                    // After opening the plan list, the selections are cleared and
                                    // both the entry and confirmation panels are hidden; this
                                    // activity is not finished.
                                    selectedPregMonth = "";
                                    selectedDay = "";
                                    laymonthday.setVisibility(View.GONE);
                                    laymonthdayconfirmation.setVisibility(View.GONE);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                    };

                    // The month and day are copied when the tap happens, so the request carries
                    // the values that passed the check above.
                    final String monthSendData = selectedPregMonth;
                    final String daySendData = selectedDay;
                    volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("type", "month");
                        jsonObject.put("user_id", userId);
                        jsonObject.put("preg_month", monthSendData);
                        jsonObject.put("preg_day", daySendData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.PREGNANCY_MONTH_DAY, jsonObject);
                }
            }
        });

        // Shows a one-button info dialog with the month help text. Its button only dismisses the
        // dialog.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(NewPaymentPricing.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_help_alert_info);

                Button ok = (Button) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.yes);
                TextView helpTitle = dialog.findViewById(R.id.title);
                helpTitle.setText(getResources().getString(R.string.txt_helpmonth));

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            }
        });

        // Picks the plan list by the user's plan (plan_id). "5" to "8" open
        // PackageFivePlanListActivity, "9" to "12" open ExplainerAttendeesPlanActivity, and "999",
        // "1000" and any other plan open
        // WorkShopAttendeesPlanActivity. All get the same extras; pregStartDate is "" unless a
        // month and day submit has succeeded.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plan id is read from the session at click time, not in onCreate, so a plan
                // change made elsewhere takes effect on the next tap.
                String userType = Session.getInstance(NewPaymentPricing.this).getPlanId();
                if (userType.equals("5") || userType.equals("6")) {
                    Intent intent = new Intent(NewPaymentPricing.this, PackageFivePlanListActivity.class);
                    intent.putExtra("current_preg_month", pregMonth);
                    intent.putExtra("month", pregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                } else if (userType.equals("7") || userType.equals("8")) {
                    Intent intent = new Intent(NewPaymentPricing.this, PackageFivePlanListActivity.class);
                    intent.putExtra("current_preg_month", pregMonth);
                    intent.putExtra("month", pregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                } else if (userType.equals("999") || userType.equals("1000")) {
                    Intent intent = new Intent(NewPaymentPricing.this, WorkShopAttendeesPlanActivity.class);
                    intent.putExtra("current_preg_month", pregMonth);
                    intent.putExtra("month", pregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                } else if (userType.equals("9") || userType.equals("10")) {
                    Intent intent = new Intent(NewPaymentPricing.this, ExplainerAttendeesPlanActivity.class);
                    intent.putExtra("current_preg_month", pregMonth);
                    intent.putExtra("month", pregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                } else if (userType.equals("11") || userType.equals("12")) {
                    Intent intent = new Intent(NewPaymentPricing.this, ExplainerAttendeesPlanActivity.class);
                    intent.putExtra("current_preg_month", pregMonth);
                    intent.putExtra("month", pregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(NewPaymentPricing.this, WorkShopAttendeesPlanActivity.class);
                    intent.putExtra("current_preg_month", pregMonth);
                    intent.putExtra("month", pregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                }
            }
        });

        // Sends the user back to entering month and day: it clears both picks, shows the entry
        // panel with placeholder labels, and hides the confirmation panel.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPregMonth = "";
                selectedDay = "";
                laym.setVisibility(View.VISIBLE);
                laymonthdayconfirmation.setVisibility(View.GONE);
                laymonthday.setVisibility(View.VISIBLE);
                ptxtmonth.setText(getResources().getString(R.string.month_txt));
                txt_days.setText(getResources().getString(R.string.day_txt));
            }
        });

        // Steps back one level. An open preconceive plan panel closes first, then an open month
        // and day panel. Only when the preconceive, garbhsanskar and kundli cards are all visible
        // does it leave for the bottomFrom destination. In any other visibility state a tap does
        // nothing.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(laypreconciveplan.getVisibility() == View.VISIBLE){
                    laypreconmain.setVisibility(View.VISIBLE);
                    laypreconciveplan.setVisibility(View.GONE);
                    laygarbhasanskar.setVisibility(View.VISIBLE);
                    laymainkundli.setVisibility(View.VISIBLE);
                    laybalsankar.setVisibility(View.VISIBLE);
                    layanandham.setVisibility(View.VISIBLE);
                } else if(laymonthp1.getVisibility() == View.VISIBLE){
                    laypreconmain.setVisibility(View.VISIBLE);
                    laymainkundli.setVisibility(View.VISIBLE);
                    laybalsankar.setVisibility(View.VISIBLE);
                    layanandham.setVisibility(View.VISIBLE);
                    selectedPregMonth = "";
                    selectedDay = "";
                    laygarbhasanskar.setVisibility(View.VISIBLE);
                    laymonthp1.setVisibility(View.GONE);
                    ptxtmonth.setText(getResources().getString(R.string.month_txt));
                    txt_days.setText(getResources().getString(R.string.day_txt));
                }
                else if((laypreconmain.getVisibility() == View.VISIBLE) && (laygarbhasanskar.getVisibility() == View.VISIBLE) && (laymainkundli.getVisibility() == View.VISIBLE)){
                    if (membershipType.equals("free")) {
                        if (bottomFrom.equals("balsanskar")) {
                            Intent intent = new Intent(NewPaymentPricing.this, BalSanskarActivity.class);
                            intent.putExtra("kundli", "kundlidetails");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (bottomFrom.equals("jyotish")) {
                            Intent intent = new Intent(NewPaymentPricing.this, JyotishMathamActivity.class);
                            intent.putExtra("kundli", "kundlidetails");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (bottomFrom.equals("garbhsanskar")) {
                            Intent intent = new Intent(NewPaymentPricing.this, GarbhSanskarActivity.class);
                            intent.putExtra("kundli", "kundlidetails");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (bottomFrom.equals("preconceive")) {
                            startActivity(new Intent(NewPaymentPricing.this, GarbhadhaanActivity.class));
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (bottomFrom.equals("Garbhadhaan")) {
                            startActivity(new Intent(NewPaymentPricing.this, PreconceiveActivity.class));
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else {
                            Intent intent = new Intent(NewPaymentPricing.this, FreeHomeActivity.class);
                            intent.putExtra("kundli", "kundlidetails");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    } else {
                        if (bottomFrom.equals("balsanskar")) {
                            Intent intent = new Intent(NewPaymentPricing.this, BalSanskarActivity.class);
                            intent.putExtra("kundli", "kundlidetails");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (bottomFrom.equals("jyotish")) {
                            Intent intent = new Intent(NewPaymentPricing.this, JyotishMathamActivity.class);
                            intent.putExtra("kundli", "kundlidetails");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (bottomFrom.equals("garbhsanskar")) {
                            Intent intent = new Intent(NewPaymentPricing.this, GarbhSanskarPaidActivity.class);
                            intent.putExtra("kundli", "kundlidetails");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (bottomFrom.equals("preconceive")) {
                            startActivity(new Intent(NewPaymentPricing.this, GarbhadhaanActivity.class));
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (bottomFrom.equals("Garbhadhaan")) {
                            startActivity(new Intent(NewPaymentPricing.this, PreconceiveActivity.class));
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else {
                            Intent intent = new Intent(NewPaymentPricing.this, FreeHomeActivity.class);
                            intent.putExtra("kundli", "kundlidetails");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }
                }
            }
        });

        // Closes the kundli plan panel and shows the main cards again. Unlike the back view, it
        // does not touch layanandham.
        layclosekundli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                laymainkundli.setVisibility(View.VISIBLE);
                laykundliplan.setVisibility(View.GONE);
                laypreconmain.setVisibility(View.VISIBLE);
                laygarbhasanskar.setVisibility(View.VISIBLE);
                laybalsankar.setVisibility(View.VISIBLE);
            }
        });

        // Logs a "kundly" click, then opens the registration form, which finishes this screen.
        layviewmore3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initResponseListener();
                sendTypeRequest("kundly");
                openKundliRegistrationForm();
            }
        });

        // This runs after every handler is wired. With kfrom "kundlids" the form opens at once and
        // this activity finishes during onCreate.
        if (kundliFrom.equals("kundlids")) {
            openKundliRegistrationForm();
        }

        // Swaps which tab view is visible, shows the tab-one card and asks KUNDALI_PLAN for plan
        // "1". Its callback only reads status. laytab2 does the reverse with plan "2".
        laytab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                laytab1.setVisibility(View.GONE);
                laytab2.setVisibility(View.VISIBLE);
                laytab1Click.setVisibility(View.VISIBLE);
                responseListener = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }
                };
                // requestKundliPlan builds its service from the listener assigned just above.
                requestKundliPlan("1");
            }
        });

        laytab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                laytab2.setVisibility(View.GONE);
                laytab1.setVisibility(View.VISIBLE);
                laytab1Click.setVisibility(View.GONE);
                responseListener = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }
                };
                requestKundliPlan("2");
            }
        });

        // Logs a "garbhadhaan" click. If pre_show_otp is "Y", it asks for the pricing OTP details
        // and opens the OTP dialog; otherwise it opens PreconceiveAttendeesPlanActivity with an
        // empty From extra and finishes with a fade. layviewmore below does the same.
        laypreconmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initResponseListener();
                sendTypeRequest("garbhadhaan");
                // A missing pre_show_otp key reads as "", which takes the direct plan-screen
                // branch.
                if (Session.getInstance(NewPaymentPricing.this).prefs.getString("pre_show_otp", "").equals("Y")) {
                    responseListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                String msg = response.getString("message");
                                if (status.equals("success")) {
                                    JSONObject result = response.getJSONObject("result");
                                    otpDialogTitle = result.getString("get_title");
                                    otpTimingText = result.getString("get_timming");
                                    contactNumber = result.getString("get_contact");
                                    showOtpDialog();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                    };

                    // The service inside requestPricingOtp is built after the assignment above, so
                    // the OTP listener gets the reply.
                    requestPricingOtp();
                } else {
                    Intent preconceivePlan = new Intent(NewPaymentPricing.this, PreconceiveAttendeesPlanActivity.class);
                    preconceivePlan.putExtra("From", "");
                    startActivity(preconceivePlan);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }
        });

        layviewmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initResponseListener();
                sendTypeRequest("garbhadhaan");
                if (Session.getInstance(NewPaymentPricing.this).prefs.getString("pre_show_otp", "").equals("Y")) {
                    responseListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                String msg = response.getString("message");
                                if (status.equals("success")) {
                                    JSONObject result = response.getJSONObject("result");
                                    otpDialogTitle = result.getString("get_title");
                                    otpTimingText = result.getString("get_timming");
                                    contactNumber = result.getString("get_contact");
                                    showOtpDialog();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                    };

                    requestPricingOtp();
                } else {
                    Intent preconceivePlan = new Intent(NewPaymentPricing.this, PreconceiveAttendeesPlanActivity.class);
                    preconceivePlan.putExtra("From", "");
                    startActivity(preconceivePlan);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }
        });

        // Closes the preconceive plan panel and shows the cards again, leaving layanandham as it
        // was.
        layclosepreconceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                laypreconmain.setVisibility(View.VISIBLE);
                laypreconciveplan.setVisibility(View.GONE);
                laygarbhasanskar.setVisibility(View.VISIBLE);
                laymainkundli.setVisibility(View.VISIBLE);
                laybalsankar.setVisibility(View.VISIBLE);
            }
        });

        // Lists the preconceive plans held in preconceiveMonthOptions. A tap stores the entry's
        // monthNumber as both selectedPregMonth and the plan id, stores its monthImage as the
        // price shown after the rupee sign, and shows its name.
        monthdropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView month_txt_date = txtmonthpreconceive;

                final Dialog dialog = new Dialog(NewPaymentPricing.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_select_pregnancy_month);
                TextView spin_header = (TextView)AppUtils.showDialogWithColor(0,dialog.getWindow(),dialog,R.id.spin_header);
                ImageView cancel = (ImageView) dialog.findViewById(R.id.close);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                spin_header.setText(getResources().getString(R.string.txt_planning_mpre));
                RecyclerView recyclerView = dialog.findViewById(R.id.recycle_view_month_list);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NewPaymentPricing.this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // The adapter is given the shared list, so it shows whatever the plan callback has
                // put there by the time of the tap, including nothing.
                MonthAdapter preconcieveMonthAdpt = new MonthAdapter(preconceiveMonthOptions);
                recyclerView.setAdapter(preconcieveMonthAdpt);

                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(NewPaymentPricing.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        selectedMonthModel = preconceiveMonthOptions.get(position);
                        selectedPregMonth = selectedMonthModel.monthNumber;
                        // The picked plan's id and price are what the preconceive buttons send.
                        preconceivePlanId = selectedMonthModel.monthNumber;
                        preconceiveTotalPrice = selectedMonthModel.monthImage;
                        pricepreconcive.setText("₹" + preconceiveTotalPrice);
                        String monthNameTextValue = selectedMonthModel.monthName;
                        month_txt_date.setText("" + monthNameTextValue);
                        dialog.dismiss();


                    }
                }));
            }
        });

        // Opens the payment calculation for the kundli plan with the current kundliTotalPrice and
        // kundliPlanId. It performs no status check and does not finish this screen.
        btnkundlitop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewPaymentPricing.this, PreConceivePricingCalculationActivity.class);
                intent.putExtra("totalPriceFinal", kundliTotalPrice);
                intent.putExtra("Paymenttype", "kundali");
                intent.putExtra("plan_id", kundliPlanId);
                startActivity(intent);
            }
        });

        // Already-purchased users go straight to the payment calculation. Anyone else triggers a
        // KUNDLI_STATUS request: first_show "Y" opens the registration dialog, and any other
        // value, or a non-success status, opens the payment calculation and finishes this screen.
        btnkundli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kundliPurchased.equals("yes")) {
                    Intent intent = new Intent(NewPaymentPricing.this, PreConceivePricingCalculationActivity.class);
                    intent.putExtra("totalPriceFinal", kundliTotalPrice);
                    intent.putExtra("Paymenttype", "kundali");
                    intent.putExtra("plan_id", kundliPlanId);
                    startActivity(intent);
                } else {
                    responseListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                String msg = response.getString("message");
                                if (status.equals("success")) {
                                    JSONObject result = response.getJSONObject("result");
                                    // A missing first_show key throws inside the try, which is
                                    // caught and printed, and nothing opens.
                                    String firstShow = result.getString("first_show");
                                    if (firstShow.equals("Y")) {
                                        showKundliRegistrationDialog("");
                                    } else {
                                        Intent intent = new Intent(NewPaymentPricing.this, PreConceivePricingCalculationActivity.class);
                                        intent.putExtra("totalPriceFinal", kundliTotalPrice);
                                        intent.putExtra("Paymenttype", "kundali");
                                        intent.putExtra("plan_id", kundliPlanId);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else {
                                    // A non-success status still opens the payment screen, in the
                                    // same way as a first_show other than "Y".
                                    Intent intent = new Intent(NewPaymentPricing.this, PreConceivePricingCalculationActivity.class);
                                    intent.putExtra("totalPriceFinal", kundliTotalPrice);
                                    intent.putExtra("Paymenttype", "kundali");
                                    intent.putExtra("plan_id", kundliPlanId);
                                    startActivity(intent);
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                    };

                    volleyService = new VolleyService(responseListener, NewPaymentPricing.this);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("user_id", userId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.KUNDLI_STATUS, jsonObject);
                }
            }
        });

        // Both preconceive buttons send the plan id and price picked in monthdropdown. Before any
        // pick they send "" for both.
        btnpreconcivetop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewPaymentPricing.this, PreConceivePricingCalculationActivity.class);
                intent.putExtra("totalPriceFinal", preconceiveTotalPrice);
                intent.putExtra("Paymenttype", "preconceive");
                intent.putExtra("plan_id", preconceivePlanId);
                startActivity(intent);
            }
        });

        btnpreconceivebottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewPaymentPricing.this, PreConceivePricingCalculationActivity.class);
                intent.putExtra("totalPriceFinal", preconceiveTotalPrice);
                intent.putExtra("Paymenttype", "preconceive");
                intent.putExtra("plan_id", preconceivePlanId);
                startActivity(intent);
            }
        });

        // Runs the same garbhsanskar flow as the layviewmore2 case in onClick: log the click,
        // close an open preconceive panel, then show either the OTP dialog or the month and day
        // panel.
        laygarbhasanskar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initResponseListener();
                sendTypeRequest("garbhsanskar");

                if(laypreconciveplan.getVisibility() == View.VISIBLE){
                    laypreconmain.setVisibility(View.VISIBLE);
                    laypreconciveplan.setVisibility(View.GONE);
                }

                if (membershipType.equals("free")){
                    if (Session.getInstance(NewPaymentPricing.this).prefs.getString("show_otp","").equals("Y")){
                        responseListener = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    String msg = response.getString("message");
                                    if (status.equals("success")){
                                        JSONObject responseData = response.getJSONObject("result");
                                        otpDialogTitle = responseData.getString("get_title");
                                        otpTimingText = responseData.getString("get_timming");
                                        contactNumber = responseData.getString("get_contact");

                                        showOtpDialog();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                            }
                        };
                        requestUserProfile();
                    } else {
                        laypreconmain.setVisibility(View.GONE);
                        laymainkundli.setVisibility(View.GONE);
                        laybalsankar.setVisibility(View.GONE);
                        layanandham.setVisibility(View.GONE);
                        selectedPregMonth = "";
                        selectedDay = "";
                        laygarbhasanskar.setVisibility(View.GONE);
                        laymonthp1.setVisibility(View.VISIBLE);
                        laymonthday.setVisibility(View.VISIBLE);
                        laymonthdayconfirmation.setVisibility(View.GONE);
                        ptxtmonth.setText(getResources().getString(R.string.month_txt));
                        txt_days.setText(getResources().getString(R.string.day_txt));
                    }
                } else {
                    laypreconmain.setVisibility(View.GONE);
                    laymainkundli.setVisibility(View.GONE);
                    laybalsankar.setVisibility(View.GONE);
                    layanandham.setVisibility(View.GONE);
                    selectedPregMonth = "";
                    selectedDay = "";
                    laygarbhasanskar.setVisibility(View.GONE);
                    laymonthp1.setVisibility(View.VISIBLE);
                    laymonthday.setVisibility(View.VISIBLE);
                    laymonthdayconfirmation.setVisibility(View.GONE);
                    ptxtmonth.setText(getResources().getString(R.string.month_txt));
                    txt_days.setText(getResources().getString(R.string.day_txt));
                }
            }
        });

        // Tapping the kundli card logs "kundly" and opens the registration form, the same as
        // layviewmore3.
        laymainkundli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initResponseListener();
                sendTypeRequest("kundly");
                openKundliRegistrationForm();
            }
        });

        // Logs "baal_sanskar" and opens BalSanskarPaymentActivity with from set to "Bal". This
        // activity is not finished, so back returns here.
        boxbalsankar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initResponseListener();
                sendTypeRequest("baal_sanskar");
                Intent intent = new Intent(NewPaymentPricing.this,BalSanskarPaymentActivity.class);
                intent.putExtra("from","Bal");
                startActivity(intent);
            }
        });
    }

    // Handles any key: steps back through the open sections, and only leaving the screen consumes the event
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is not checked, so any key press runs these steps. The first two branches only
        // change visibility and fall through to return false, which leaves the key to the system's
        // default handling.
        if(laypreconciveplan.getVisibility() == View.VISIBLE){
            laypreconmain.setVisibility(View.VISIBLE);
            laypreconciveplan.setVisibility(View.GONE);
            laygarbhasanskar.setVisibility(View.VISIBLE);
            laymainkundli.setVisibility(View.VISIBLE);
            laybalsankar.setVisibility(View.VISIBLE);
            layanandham.setVisibility(View.VISIBLE);
        }
        else if(laymonthp1.getVisibility() == View.VISIBLE){
            laypreconmain.setVisibility(View.VISIBLE);
            laymainkundli.setVisibility(View.VISIBLE);
            laybalsankar.setVisibility(View.VISIBLE);
            layanandham.setVisibility(View.VISIBLE);
            selectedPregMonth = "";
            selectedDay = "";
            laygarbhasanskar.setVisibility(View.VISIBLE);
            laymonthp1.setVisibility(View.GONE);
            ptxtmonth.setText(getResources().getString(R.string.month_txt));
            txt_days.setText(getResources().getString(R.string.day_txt));
        }
        else if((laypreconmain.getVisibility() == View.VISIBLE) && (laygarbhasanskar.getVisibility() == View.VISIBLE) && (laymainkundli.getVisibility() == View.VISIBLE)){
            if (membershipType.equals("free")) {
                if (bottomFrom.equals("balsanskar")) {
                    Intent intent = new Intent(NewPaymentPricing.this, BalSanskarActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bottomFrom.equals("jyotish")) {
                    Intent intent = new Intent(NewPaymentPricing.this, JyotishMathamActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bottomFrom.equals("garbhsanskar")) {
                    Intent intent = new Intent(NewPaymentPricing.this, GarbhSanskarActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bottomFrom.equals("preconceive")) {
                    startActivity(new Intent(NewPaymentPricing.this, GarbhadhaanActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bottomFrom.equals("Garbhadhaan")) {
                    startActivity(new Intent(NewPaymentPricing.this, PreconceiveActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(NewPaymentPricing.this, FreeHomeActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            } else {
                if (bottomFrom.equals("balsanskar")) {
                    Intent intent = new Intent(NewPaymentPricing.this, BalSanskarActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bottomFrom.equals("jyotish")) {
                    Intent intent = new Intent(NewPaymentPricing.this, JyotishMathamActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bottomFrom.equals("garbhsanskar")) {
                    Intent intent = new Intent(NewPaymentPricing.this, GarbhSanskarPaidActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bottomFrom.equals("preconceive")) {
                    startActivity(new Intent(NewPaymentPricing.this, GarbhadhaanActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bottomFrom.equals("Garbhadhaan")) {
                    startActivity(new Intent(NewPaymentPricing.this, PreconceiveActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(NewPaymentPricing.this, FreeHomeActivity.class);
                    intent.putExtra("kundli", "kundlidetails");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
            // True is returned only after a navigation branch has started a new activity and
            // finished this one.
            return true;
        }
        return false;

    }

    /**
     * Logs a page visit on every resume, including the first one after onCreate, with backFrom as
     * the remark.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final String remark = backFrom;
        // The log's listener is assigned before logPageVisit builds its service. It replaces
        // whatever listener was left from the previous path.
        responseListener = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        };
        final String page_link = "";
        final String contentId = "";
        // logPageVisit ignores the type, activity and content-id arguments, so the literal values
        // passed here have no effect on the request.
        logPageVisit("PaymentPricing",page_link,"PaymentPricing",remark,contentId);
    }
}
