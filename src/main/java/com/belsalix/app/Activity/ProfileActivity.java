/*
 * Shows and edits the signed-in user's profile: the mother's details, the father's and doctor's
 * details, the pregnancy month, the profile photo, a mobile-number change confirmed by OTP, the
 * notification permission and account deletion. onCreate applies the saved language, binds the
 * views and registers this activity as their click listener. onResume reloads the profile from the
 * server each time the screen comes back, and onClick validates input and calls one of the request
 * methods. Each request first assigns the shared responseCallback field and then builds a new
 * VolleyService from it, so the callback has to be in place before the service is created.
 * Successful saves send the user to FreeHomeActivity; a successful deletion clears the session
 * preferences and opens Login.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.ScalingUtilities;
import com.belsalix.app.Utility.Session;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.dialog.AppUtils;
import app.dialog.DialogCancelListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own View.OnClickListener: onCreate hands this to the bound views, and
 * onClick tells them apart by view id. Dialog buttons, switches and pickers get their own
 * anonymous listeners instead.
 */
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int zeroFlag = 0;
    public static final int DEFAULT_MODE = 0;
    /**
     * Request code for the POST_NOTIFICATIONS request made from the notification row;
     * onRequestPermissionsResult reacts only to this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 112;
    public final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    /**
     * Shared by the four date pickers; each select method replaces it with a new dialog, so it
     * holds whichever picker was opened last.
     */
    public DatePickerDialog datePickerDialog;
    @Bind(R.id.user_photo)
    CircleImageView user_photo;
    @Bind(R.id.user_name)
    TextView user_name;
    @Bind(R.id.back)
    RelativeLayout back;
    @Bind(R.id.edit)
    ImageView edit;
    @Bind(R.id.no)
    ImageView no;
    @Bind(R.id.yes)
    ImageView yes;
    @Bind(R.id.noselected)
    ImageView noselected;
    @Bind(R.id.yesslected)
    ImageView yesslected;
    @Bind(R.id.Edt_user_name)
    EditText Edt_user_name;
    @Bind(R.id.Edt_user_email)
    EditText Edt_user_email;
    @Bind(R.id.Edt_user_husbandname)
    EditText Edt_user_husbandname;
    /**
     * Tapping this view opens the change-number dialog; the number itself is displayed in
     * Edt_user_mobile.
     */
    @Bind(R.id.edit_user_mobile)
    TextView edit_user_mobile;
    @Bind(R.id.Edt_userhuaband_dob)
    TextView Edt_userhuaband_dob;
    @Bind(R.id.Edt_user_dob)
    TextView Edt_user_dob;
    @Bind(R.id.Edt_anniversary_dob)
    TextView Edt_anniversary_dob;
    @Bind(R.id.Edt_userhasband_timeofbirth)
    TextView Edt_userhasband_timeofbirth;
    @Bind(R.id.Edt_user_timeofbirth)
    TextView Edt_user_timeofbirth;
    @Bind(R.id.Edt_city)
    TextView Edt_city;
    @Bind(R.id.txt_photo_status)
    TextView txt_photo_status;
    /**
     * Shows the delivery date as day-month-year, while the deliveryDate field keeps the
     * year-month-day form that updateProfileApi sends.
     */
    @Bind(R.id.txt_delivery)
    TextView txt_delivery;
    /**
     * tapyes and tapno act as a yes/no choice for the mother's occupation. onClick sets
     * occupationStatus and swaps the yes, yesslected, no and noselected icons, so one icon of each
     * pair is visible.
     */
    @Bind(R.id.tapyes)
    LinearLayout tapyes;
    @Bind(R.id.tapno)
    LinearLayout tapno;
    @Bind(R.id.Edt_wife_occupation)
    EditText Edt_wife_occupation;
    @Bind(R.id.Edt_husband_occupation)
    EditText Edt_husband_occupation;
    @Bind(R.id.users_month)
    TextView users_month;
    @Bind(R.id.Edt_husband_mobileno)
    EditText Edt_husband_mobileno;
    @Bind(R.id.Edt_user_mobile)
    TextView Edt_user_mobile;
    /**
     * Opens the pregnancy-month dialog; onCreate shows it only to paid accounts whose "anadham"
     * preference is not "Y".
     */
    @Bind(R.id.laychangemonth)
    RelativeLayout laychangemonth;
    /**
     * Each section has a collapsed header (lay_women_details, lay_husband_details,
     * lay_doctor_details) and an expanded header (the _open views). onClick shows one header of
     * the pair and shows or hides the matching NestedScrollView along with it.
     */
    @Bind(R.id.lay_women_details)
    LinearLayout lay_women_details;
    @Bind(R.id.lay_women_details_open)
    LinearLayout lay_women_details_open;
    @Bind(R.id.lay_doctor_details)
    LinearLayout lay_doctor_details;
    @Bind(R.id.lay_doctor_details_open)
    LinearLayout lay_doctor_details_open;
    @Bind(R.id.lay_husband_details)
    LinearLayout lay_husband_details;
    @Bind(R.id.lay_husband_details_open)
    LinearLayout lay_husband_details_open;
    /**
     * lay_deletemyaccount expands the delete-account section with its reason field, and
     * lay_deleteaccount_open collapses it again.
     */
    @Bind(R.id.lay_deletemyaccount)
    LinearLayout lay_deletemyaccount;
    @Bind(R.id.lay_deleteaccount_open)
    LinearLayout lay_deleteaccount_open;
    /**
     * Notification rows: laynotification asks for the notification permission, and
     * lay_notification_open with laynotificationscroll appears after a denial. Tapping
     * lay_notification_open hides both and brings laynotification back.
     */
    @Bind(R.id.lay_notification_open)
    LinearLayout lay_notification_open;
    @Bind(R.id.laynotification)
    RelativeLayout laynotification;
    @Bind(R.id.laynotificationscroll)
    NestedScrollView laynotificationscroll;
    @Bind(R.id.laysavebtn)
    RelativeLayout laysavebtn;
    @Bind(R.id.lay3)
    RelativeLayout lay3;
    @Bind(R.id.laywifeoccupation)
    LinearLayout laywifeoccupation;
    @Bind(R.id.Edt_doctor_name)
    EditText Edt_doctor_name;
    @Bind(R.id.Edt_doctor_mobileno)
    EditText Edt_doctor_mobileno;
    @Bind(R.id.Edt_delete_reason)
    EditText Edt_delete_reason;
    @Bind(R.id.savedrbtn)
    RelativeLayout savedrbtn;
    @Bind(R.id.btnsavehusband)
    RelativeLayout btnsavehusband;
    @Bind(R.id.savedeletebtn)
    RelativeLayout savedeletebtn;
    @Bind(R.id.centerlayout)
    LinearLayout centerlayout;
    /**
     * The four switches hold the status flags sent on save. swOnOff1 and swOnOff2 set
     * motherDobStatus and motherTobStatus, and swOnOff3 and swOnOff4 set fatherDobStatus and
     * fatherTobStatus, each as "Y" when checked and "N" when not.
     */
    @Bind(R.id.swonoff2)
    SwitchCompat swOnOff2;
    @Bind(R.id.swonoff1)
    SwitchCompat swOnOff1;
    @Bind(R.id.swonoff3)
    SwitchCompat swOnOff3;
    @Bind(R.id.swonoff4)
    SwitchCompat swOnOff4;
    /**
     * All four info icons open the same help dialog from showHelpDialog.
     */
    @Bind(R.id.swonoff_info1)
    ImageView swonoff_info1;
    @Bind(R.id.swonoff_info2)
    ImageView swonoff_info2;
    @Bind(R.id.swonoff_info3)
    ImageView swonoff_info3;
    @Bind(R.id.swonoff_info4)
    ImageView swonoff_info4;
    @Bind(R.id.ic_women_down_arrow)
    ImageView ic_women_down_arrow;
    @Bind(R.id.ic_women_down_uparrow)
    ImageView ic_women_down_uparrow;
    @Bind(R.id.ic_doctor_up_arrow)
    ImageView ic_doctor_up_arrow;
    @Bind(R.id.ic_doctor_down_arrow)
    ImageView ic_doctor_down_arrow;
    @Bind(R.id.ic_husband_up_arrow)
    ImageView ic_husband_up_arrow;
    @Bind(R.id.ic_husband_down_arrow)
    ImageView ic_husband_down_arrow;
    /**
     * Tapping it copies the displayed mobile number into the WhatsApp field.
     */
    @Bind(R.id.layNumbersameas)
    RelativeLayout layNumbersameas;
    @Bind(R.id.Edt_user_whatsappno)
    EditText Edt_user_whatsappno;
    /**
     * Scrollable bodies of the mother, doctor, father and delete sections, shown or hidden by the
     * header taps in onClick; onCreate starts laymotherprofile hidden.
     */
    @Bind(R.id.laymotherprofile)
    NestedScrollView laymotherprofile;
    @Bind(R.id.laydoctordetails)
    NestedScrollView laydoctordetails;
    @Bind(R.id.layhusbandprofile)
    NestedScrollView layhusbandprofile;
    @Bind(R.id.laydeleteaccountscroll)
    NestedScrollView laydeleteaccountscroll;
    /**
     * Countdown of the OTP dialog, replaced each time that dialog opens.
     */
    public MyCountDownTimer otpCountDownTimer;
    /**
     * The Intent that started the screen; onCreate treats an "id" extra as a notification id and
     * marks it read.
     */
    public Intent launchIntent;
    /**
     * timerText and timeBoxLayout belong to the latest OTP dialog. They are assigned there before
     * the timer starts, because MyCountDownTimer writes to them on each tick and at the end.
     */
    public TextView timerText;
    public RelativeLayout timeBoxLayout;
    /**
     * Initial year, month and day for the date pickers. Each select method resets them to today,
     * with the month zero-based as Calendar gives it.
     */
    public int pickerYear, pickerMonth, pickerDay;
    /**
     * Per-screen state, all starting as empty strings rather than null, so the equals checks on
     * them work before any server answer. An empty photoPath means no picked photo has been
     * written. Empty status flags mean their switch has not changed, and the save handlers then
     * fall back to the values kept in the session preferences.
     */
    public String mobileNumber = "", profilePic = "", userId = "", photoPath = "", photoFileName = "", userName = "", occupationStatus = "", wifeOccupation = "", husbandOccupation = "", deliveryDate = "", motherDobStatus = "", motherTobStatus = "", userCity = "", userDob = "", userTob = "", husbandDob = "", husbandTob = "", husbandMobile = "", accountType = "", doctorName = "", husbandName = "", fatherDobStatus = "", fatherTobStatus = "", pregnancyMonth = "", userAnniversary = "", newMobile = "", countryCode = "", otp = "";
    /**
     * Replaced before each request with a new instance built from the current responseCallback.
     */
    public VolleyService volleyService;
    /**
     * Callback for the next VolleyService to be built. Each request assigns it first, so a later
     * request replaces the handler the field held before.
     */
    public IResult responseCallback = null;
    /**
     * Assigned when the change-number dialog opens. The OTP dialog and its verify request read the
     * selected country code from it later, so the OTP steps rely on that dialog having been opened
     * first.
     */
    public CountryCodePicker countryCodePicker;
    public ArrayList itemList;
    /**
     * The start-date row of the latest pregnancy-month dialog.
     */
    public RelativeLayout monthDateLayout;
    /**
     * languageCode is read from the session in onCreate and sent with the change-number request.
     * anadhamFlag is the "anadham" preference, and a "Y" there hides the month row.
     */
    public String preMonthText = "", languageCode = "", anadhamFlag = "";
    public String selectedMonth = "", pregStartDate = "";
    // Receives the picked image, shows it, stores a compressed copy and uploads it
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
        // A cancelled pick does nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // The gallery returns the picked image's Uri as the result's data; the camera returns
            // its picture as a bitmap in the "data" extra.
            final Uri uri = activityResult.getData().getData();
            try {
                // Both MediaStore.getBitmap and the file write below can fail. An IOException from
                // reading the image skips display and upload altogether. A failed write is caught
                // on its own, and the upload still runs.
                final Bitmap selected = uri != null ? MediaStore.Images.Media.getBitmap(getContentResolver(), uri) : (Bitmap) activityResult.getData().getParcelableExtra("data");
                user_photo.setImageBitmap(selected);

                // A scaled copy is compressed and uploaded; the full-size bitmap stays in
                // user_photo.
                Bitmap test = ScalingUtilities.scaleBitmap(selected, 500.0F);

                try {
                    //Write file
                    photoFileName = "profilepic.jpg";
                    File file = new File(getFilesDir(), photoFileName);
                    FileOutputStream stream = new FileOutputStream(file);
                    // JPEG at quality 60; flush and close finish before the path is handed to the
                    // upload.
                    test.compress(Bitmap.CompressFormat.JPEG, 60, stream);

                    stream.flush();
                    stream.close();
                    // Only the scaled copy is recycled; the original is still shown in user_photo
                    // and must stay usable.
                    test.recycle();
                    // Set only after a successful write. If writing fails, photoPath keeps its
                    // earlier value and the upload below still runs with it.
                    photoPath = file.getAbsolutePath();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Assigned before uploadProfilePhoto because that method builds its VolleyService
                // from this field.
                responseCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        Log.e("TAG uploadProfilePic:+ Success", "" + response);
                        JSONObject resObj;
                        String statusStr = "";
                        String messageStr = "";
                        try {
                            resObj = new JSONObject(String.valueOf(response));
                            statusStr = resObj.getString("status");
                            messageStr = resObj.getString("message");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // statusStr stays empty when the response has no "status", so such a
                        // response counts as a failure and shows whatever message was read.
                        if (statusStr.equals("SUCCESS")) {
                            Toast.makeText(ProfileActivity.this, messageStr, Toast.LENGTH_SHORT).show();
                            // On success the screen starts a new instance of itself and finishes
                            // this one, and the new instance loads the updated photo through
                            // onResume.
                            startActivity(new Intent(ProfileActivity.this, ProfileActivity.class));
                            finish();
                        } else {
                            Toast.makeText(ProfileActivity.this, messageStr, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {
                        Log.e("TAG uploadProfilePic:+ Error", "" + error);
                    }
                };

                uploadProfilePhoto(photoPath);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Offers camera or gallery. Both intents go to imagePickerLauncher, whose handler tells them
     * apart by whether the result carries a Uri. Item indexes 0 and 1 match the order of the two
     * labels passed to setItems below.
     */
    public static void showPhotoPickerDialog(ProfileActivity activity) {
        DialogInterface.OnClickListener cams = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                switch (which) {
                    case 0:

                        // ACTION_IMAGE_CAPTURE without an output Uri returns a small bitmap in the
                        // "data" extra, which is what the launcher falls back to.
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        activity.imagePickerLauncher.launch(cameraIntent);
                        break;
                    case 1:
                        // ACTION_PICK on the external images collection returns the chosen image's
                        // content Uri as the result data.
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        activity.imagePickerLauncher.launch(galleryIntent);
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.lbl_set_profile_photo));
        builder.setItems(new String[]{activity.getString(R.string.lbl_take_camera_picture), activity.getString(R.string.lbl_choose_from_gallery)}, new SettingsClickListener(cams, 7));
        builder.create().show();
    }

    /**
     * Shown when Dexter reports a permanently denied permission; the positive button goes through
     * SettingsClickListener and the negative one through DialogCancelListener.
     */
    public static void showPermissionDeniedDialog(ProfileActivity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.dialog_permission_title));
        builder.setMessage(activity.getString(R.string.dialog_permission_message));
        builder.setPositiveButton(activity.getString(R.string.go_to_settings), new SettingsClickListener(activity, 8));
        builder.setNegativeButton(activity.getString(android.R.string.cancel), new DialogCancelListener(7));
        builder.show();
    }

    /**
     * Parses a day-month-year string and returns true when that day falls before the current
     * moment moved back 18 years. Single-digit days and months, as the date pickers build them,
     * still parse. Unparseable text returns false, which the callers treat like an under-age date.
     */
    public static boolean isOlderThan18(String givenDateString) {
        boolean isOlder = false;

        // The hyphenated day-month-year pattern matches the text the date pickers build.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date mDate = sdf.parse(givenDateString);
            Calendar c = Calendar.getInstance();
            // c now holds this moment minus 18 years, including the time of day. The parsed date
            // is at midnight, so a birth date exactly 18 years back from today counts as older.
            c.add(Calendar.YEAR, -18);
            new Date(System.currentTimeMillis());
            if (mDate.before(c.getTime())) {
                isOlder = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isOlder;
    }

    /**
     * A simple help popup whose title text is set after show(); its only button closes it.
     */
    public final void showHelpDialog() {
        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help_alert_info);
        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());

        // show() is guarded because it throws BadTokenException when the activity's window is no
        // longer valid; the views are set up afterwards either way.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // This local yes is the dialog's button, not the activity's bound yes icon.
        Button yes = dialog.findViewById(R.id.yes);
        TextView title = dialog.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.txt_notsure_dailog));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Popup from the photo_alert_pop layout that cannot be dismissed by touching outside; only its
     * no button closes it.
     */
    public final void showPhotoAlert() {
        Dialog dialog;
        dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.photo_alert_pop);
        dialog.setCanceledOnTouchOutside(false);
        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // The dialog width is 90% of the screen width, so a screen 1080 pixels wide gives 972. The
        // -2 passed as the height is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;

        // The view returned for R.id.no is cast to Button and given the dismiss handler.
        Button no = (Button) AppUtils.setDialogSize(dialog, width, -2, R.id.no);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


    }

    /**
     * Posts the image file at path with the session's user id. The response goes to whatever
     * responseCallback holds, so callers must assign it first.
     */
    public final void uploadProfilePhoto(String path) {
        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            // The user id comes from the session on each call and is stored in userId, which the
            // OTP verify request reads later.
            userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("update_from", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.uploadProfilePic(WebLink.UPLOAD_PROFILE_PIC, sendObj, new File(path));
    }

    /**
     * For either account type, the back press opens FreeHomeActivity, finishes this screen and
     * plays the slide transition.
     */
    @Override
    public final void onBackPressed() {
        if (accountType.equals("free")) {
            startActivity(new Intent(this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }


    /**
     * One handler for all views registered in onCreate; the switch on view id picks the action.
     * Only the delete case uses the test flag.
     */
    @Override
    public void onClick(View v) {
        boolean test = true;
        switch (v.getId()) {
            // Choosing no hides the wife's occupation field; its text stays and is still sent on
            // save.
            case R.id.tapno:
                occupationStatus = "no";
                laywifeoccupation.setVisibility(View.GONE);
                yes.setVisibility(View.VISIBLE);
                yesslected.setVisibility(View.GONE);
                no.setVisibility(View.GONE);
                noselected.setVisibility(View.VISIBLE);
                break;
            // Choosing yes shows the occupation field, and the paid-account save then requires it
            // to be filled.
            case R.id.tapyes:
                occupationStatus = "yes";
                yes.setVisibility(View.GONE);
                laywifeoccupation.setVisibility(View.VISIBLE);
                yesslected.setVisibility(View.VISIBLE);
                no.setVisibility(View.VISIBLE);
                noselected.setVisibility(View.GONE);
                break;
            // Same navigation as onBackPressed.
            case R.id.back:
                if (accountType.equals("free")) {
                    startActivity(new Intent(this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    startActivity(new Intent(this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;



            // Collapses the mother section.
            case R.id.lay_women_details_open:
                lay_women_details_open.setVisibility(View.GONE);
                lay_women_details.setVisibility(View.VISIBLE);
                laymotherprofile.setVisibility(View.GONE);
                break;
            case R.id.lay_women_details:
                lay_women_details_open.setVisibility(View.VISIBLE);
                lay_women_details.setVisibility(View.GONE);
                laymotherprofile.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_husband_details_open:
                lay_husband_details_open.setVisibility(View.GONE);
                lay_husband_details.setVisibility(View.VISIBLE);
                layhusbandprofile.setVisibility(View.GONE);
                break;
            // Expanding the father section shows its body and fetches the father's details again,
            // so the fields reflect the server each time it opens.
            case R.id.lay_husband_details:
                lay_husband_details_open.setVisibility(View.VISIBLE);
                lay_husband_details.setVisibility(View.GONE);
                layhusbandprofile.setVisibility(View.VISIBLE);
                getFatherDetailsApi();
                break;
            case R.id.lay_doctor_details_open:
                laydoctordetails.setVisibility(View.GONE);
                lay_doctor_details.setVisibility(View.VISIBLE);
                lay_doctor_details_open.setVisibility(View.GONE);
                break;
            // Expanding the doctor section fetches the doctor's details each time it opens.
            case R.id.lay_doctor_details:
                lay_doctor_details.setVisibility(View.GONE);
                lay_doctor_details_open.setVisibility(View.VISIBLE);
                laydoctordetails.setVisibility(View.VISIBLE);
                getDoctorDetailsApi();
                break;
            case R.id.lay_deletemyaccount:
                laydeleteaccountscroll.setVisibility(View.VISIBLE);
                lay_deleteaccount_open.setVisibility(View.VISIBLE);
                lay_deletemyaccount.setVisibility(View.GONE);
                break;
            case R.id.lay_deleteaccount_open:
                laydeleteaccountscroll.setVisibility(View.GONE);
                lay_deletemyaccount.setVisibility(View.VISIBLE);
                lay_deleteaccount_open.setVisibility(View.GONE);
                break;
            // The add-photo area checks the needed permissions through Dexter before the
            // camera/gallery choice opens. getProfileApi shows this area when the profile has no
            // picture and hides it otherwise.
            case R.id.centerlayout:

                // Up to API 32 (S_V2), the camera and storage-write permissions are requested;
                // later versions request READ_MEDIA_IMAGES instead.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // If every permission is granted, the picker opens; a permanent denial
                            // offers the way to settings instead. A denial that is not permanent
                            // shows nothing.
                            if (report.areAllPermissionsGranted()) {
                                showPhotoPickerDialog(ProfileActivity.this);
                            }

                            if (report.isAnyPermissionPermanentlyDenied()) {
                                showPermissionDeniedDialog(ProfileActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues the request without showing an explanation first.
                            token.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    // On newer versions, errors from Dexter itself go to ResultRouter, and
                    // onSameThread delivers the listener calls on the thread that called check().
                    Dexter.withContext(this).withPermissions(Manifest.permission.READ_MEDIA_IMAGES).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                showPhotoPickerDialog(ProfileActivity.this);
                            }

                            if (report.isAnyPermissionPermanentlyDenied()) {
                                showPermissionDeniedDialog(ProfileActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(new ResultRouter(11,this)).onSameThread().check();
                }

                break;
            // Opens the change-number dialog, whose submit posts the new number to CHANGE_MOBILE.
            // The country code picked here is also what the OTP dialog and its verify request read
            // later.
            case R.id.edit_user_mobile: {
                Dialog dialog_mobile_change = new Dialog(this);
                dialog_mobile_change.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_mobile_change.setContentView(R.layout.change_mobileno_layout);
                // Touching outside does not close this dialog.
                dialog_mobile_change.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(0, dialog_mobile_change.getWindow());

                try {
                    dialog_mobile_change.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                int mobileDialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                int mobileDialogHeight = getResources().getDisplayMetrics().heightPixels;
                Button submitMobile = (Button) AppUtils.setDialogSize(dialog_mobile_change, mobileDialogWidth, -2, R.id.submitbtn);
                TextView txtregistermobileno = dialog_mobile_change.findViewById(R.id.txtregistermobileno);
                RelativeLayout closeMobile = dialog_mobile_change.findViewById(R.id.close_img);
                RelativeLayout laycountrycode = dialog_mobile_change.findViewById(R.id.laycountrycode);
                TextView txtcodecountry = dialog_mobile_change.findViewById(R.id.txtcodecountry);
                TextView txtcountryname = dialog_mobile_change.findViewById(R.id.txtcountryname);
                EditText txtmobileno = dialog_mobile_change.findViewById(R.id.txtmobileno);
                // Stored in the field because showOtpVerifyDialog and the OTP verify request read
                // the selected code from it after this dialog is gone.
                countryCodePicker = (CountryCodePicker) dialog_mobile_change.findViewById(R.id.ccp);
                countryCodePicker.U = false;
                // Shows the currently registered number, built from the session's stored country
                // code and mobile number.
                txtregistermobileno.setText(ComponentHelpers.builderStrings("+", Session.getInstance(this).getCountryCode(), " ").append(Session.getInstance(this).getMobileNo()).toString());

                closeMobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_mobile_change.dismiss();
                    }
                });
                // The whole country row forwards its tap to the picker through performClick.
                laycountrycode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countryCodePicker.performClick();
                    }
                });
                submitMobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The typed number is trimmed, so a number of only spaces counts as empty.
                        String mobile = txtmobileno.getText().toString().trim();
                        // Only emptiness is checked here. The number is kept in newMobile and sent
                        // now, so the server sends the OTP to it, and again with the OTP.
                        if (mobile.length() == 0) {
                            txtmobileno.setError(getResources().getString(R.string.txt_mobile_valid));
                        } else {
                            newMobile = mobile;
                            // ProfileActivityChangeMobileCallback closes this dialog and opens the
                            // OTP dialog with the server's message once the OTP is sent.
                            responseCallback = new ProfileActivityChangeMobileCallback(ProfileActivity.this, dialog_mobile_change);
                            // The callback is built first because the VolleyService takes it at
                            // construction.
                            volleyService = new VolleyService(responseCallback, ProfileActivity.this);
                            JSONObject sendObj = new JSONObject();
                            try {
                                sendObj.put("user_id", Session.getInstance(ProfileActivity.this).getUserId());
                                sendObj.put("new_mobile", newMobile);
                                // The code sent is the one picked in this dialog, not the
                                // session's stored code.
                                sendObj.put("countrycode", countryCodePicker.getSelectedCountryCode());
                                sendObj.put("language", languageCode);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            volleyService.postWithDialog(WebLink.CHANGE_MOBILE, sendObj);
                        }
                    }
                });
                break;
            }
            // Copies the displayed text, which getProfileApi writes as "+code number", so the
            // WhatsApp field gets the plus sign, code and space along with the digits.
            case R.id.layNumbersameas:
                mobileNumber = Edt_user_mobile.getText().toString();
                Edt_user_whatsappno.setText("" + mobileNumber);
                break;
            // Opens the pregnancy-month dialog and asks GET_PREGNANCY_MONTH for the current month
            // at once, filling txtcurrentmonth when the answer arrives.
            case R.id.laychangemonth:
                Dialog dialog_month_change = new Dialog(this);
                dialog_month_change.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_month_change.setContentView(R.layout.change_premonth_layout);

                ComponentHelpers.setWindowBackgroundColor(0, dialog_month_change.getWindow());

                try {
                    dialog_month_change.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                int heightPixels = getResources().getDisplayMetrics().heightPixels;
                Button submit = (Button) AppUtils.setDialogSize(dialog_month_change, width, -2, R.id.submitbtn);
                TextView txtcurrentmonth = dialog_month_change.findViewById(R.id.txtcurrentmonth);
                TextView txtmonth2 = dialog_month_change.findViewById(R.id.txtmonth2);
                TextView txt_date = dialog_month_change.findViewById(R.id.txt_date);
                TextView txtalert = dialog_month_change.findViewById(R.id.txtalert);
                RelativeLayout close_img = dialog_month_change.findViewById(R.id.close_img);
                RelativeLayout select_month = dialog_month_change.findViewById(R.id.select_month);
                monthDateLayout = dialog_month_change.findViewById(R.id.laymonthdate);

                // The callback first passes the response to ProfileActivityMonthListCallback and
                // then sets txtcurrentmonth itself, so the text set here replaces whatever that
                // callback wrote there.
                responseCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        new ProfileActivityMonthListCallback(ProfileActivity.this, txtcurrentmonth, txtalert, submit).onSuccess(response);
                        JSONObject resObj;
                        String statusStr = "";
                        String messageStr = "";
                        String premonthStr = "";
                        try {
                            resObj = new JSONObject(String.valueOf(response));
                            statusStr = resObj.getString("status");
                            messageStr = resObj.getString("message");
                            // If any of the three keys is absent, premonthStr stays empty, and the
                            // branch below shows 0 with the prompt.
                            premonthStr = resObj.getString("premonth");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Today is formatted as yyyy-MM-dd so it can be compared with premonth as
                        // text.
                        String pattern = "yyyy-MM-dd";
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                        String date = simpleDateFormat.format(new Date());
                        // String order matches date order for zero-padded yyyy-MM-dd values. With
                        // today's month 05 against a premonth month 04 in the same year, the first
                        // differing characters are '5' and '4', so the result is positive and the
                        // stored month has passed. An empty premonth gives 10, today's length,
                        // which is also positive.
                        int compareInt = date.compareTo(premonthStr);

                        // A literal "null" sorts after the digits and would give a negative
                        // result, so it gets its own check. Passed, empty and "null" values show
                        // month 0 with the prompt; anything else shows the server's message as the
                        // month.
                        if (premonthStr.equals("") || premonthStr.equals("null") || compareInt > 0) {
                            txtcurrentmonth.setText("0");
                            txtalert.setText("Please select your last period day and set Upcoming pregnancy month.");
                        } else {
                            txtcurrentmonth.setText(messageStr);
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {
                        Log.e("TAG profile:+ Error", "" + error);
                    }
                };
                volleyService = new VolleyService(responseCallback, this);

                JSONObject sendObj2 = null;
                try {
                    userId = Session.getInstance(this).getUserId();
                    sendObj2 = new JSONObject();
                    sendObj2.put("user_id", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                volleyService.postWithDialog(WebLink.GET_PREGNANCY_MONTH, sendObj2);

                close_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_month_change.dismiss();
                    }
                });
                // Picking a month is handed to ProfileActivityMonthPickerClickListener together
                // with txtmonth2.
                select_month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ProfileActivityMonthPickerClickListener(ProfileActivity.this, txtmonth2).onClick(v);
                    }
                });

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Submitting posts the picked month and start date (the answer closes the
                        // dialog) and reloads the profile from the server.
                        new ProfileActivityMonthSubmitClickListener(ProfileActivity.this, dialog_month_change).onClick(v);
                        getProfileApi();
                    }
                });
                // The start-date row is handled by ProfileActivityStartDateClickListener together
                // with txt_date.
                monthDateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ProfileActivityStartDateClickListener(ProfileActivity.this, txt_date).onClick(v);
                    }
                });
                break;
            // Hides the after-denial message and its scroll area and shows the request row again.
            case R.id.lay_notification_open:
                lay_notification_open.setVisibility(View.GONE);
                laynotification.setVisibility(View.VISIBLE);
                laynotificationscroll.setVisibility(View.GONE);
                break;
            // The runtime notification permission exists only above API 32. There, a permission
            // not yet granted is requested, and a granted one hides the row; on older versions the
            // row is just hidden.
            case R.id.laynotification:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        // When Android asks for a rationale to be shown, no request is made and
                        // the tap does nothing.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            try {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    } else {
                        laynotification.setVisibility(View.GONE);
                    }
                } else {
                    laynotification.setVisibility(View.GONE);
                }
                break;
            // Paid accounts need a photo (newly picked or already stored), a name, a valid email,
            // the anniversary date, the city, the husband's occupation, the wife's occupation when
            // she works, and a delivery date. Free accounts need a name, email, anniversary date
            // and city. A failed check marks its field, or shows a toast for the photo.
            case R.id.laysavebtn:
                boolean ok = true;
                boolean valid = false;
                if (Session.getInstance(this).getUserType().equals("paid")) {
                    profilePic = Session.getInstance(ProfileActivity.this).prefs.getString("profile_pic", "");
                    // A stored picture counts only if the "profile_pic" preference is neither
                    // empty nor "null".
                    if (photoPath.equals("") && (profilePic.equals("") || profilePic.equals("null"))) {
                        Toast.makeText(this, "" + getResources().getString(R.string.txt_pic_required), Toast.LENGTH_SHORT).show();
                        ok = false;
                    }
                    if (ComponentHelpers.trimmedEditTextLength(Edt_user_name) == 0) {
                        Edt_user_name.setError(getResources().getString(R.string.txt_name_req));
                        ok = false;
                    }
                    if (!Edt_user_email.getText().toString().matches(emailPattern) || ComponentHelpers.textLength(Edt_user_email) == 0) {
                        Edt_user_email.setError(getResources().getString(R.string.txt_enter_email));
                        ok = false;
                    }
                    if (ComponentHelpers.trimmedTextViewLength(Edt_anniversary_dob) == 0) {
                        Edt_anniversary_dob.setError(getResources().getString(R.string.txt_ani_date));
                        ok = false;
                    }
                    if (ComponentHelpers.trimmedTextViewLength(Edt_city) == 0) {
                        Edt_city.setError(getResources().getString(R.string.txt_enter_city));
                        ok = false;
                    }
                    if (occupationStatus.equals("yes")) {
                        if (ComponentHelpers.trimmedEditTextLength(Edt_wife_occupation) == 0) {
                            Edt_wife_occupation.setError(getResources().getString(R.string.txt_enter_wifeoccupation));
                            ok = false;
                        }
                    }
                    if (ComponentHelpers.trimmedEditTextLength(Edt_husband_occupation) == 0) {
                        Edt_husband_occupation.setError(getResources().getString(R.string.txt_enter_wifeoccupation));
                        ok = false;
                    }
                    // The delivery date is the last check. When it is empty, valid stays false;
                    // otherwise valid takes the combined result of all earlier checks.
                    if (ComponentHelpers.trimmedTextViewLength(txt_delivery) == 0) {
                        txt_delivery.setError(getResources().getString(R.string.txt_enter_delivery));
                    } else {
                        valid = ok;
                    }

                } else {
                    if (ComponentHelpers.trimmedEditTextLength(Edt_user_name) == 0) {
                        Edt_user_name.setError(getResources().getString(R.string.txt_name_req));
                        ok = false;
                    }
                    if (!Edt_user_email.getText().toString().matches(emailPattern) || ComponentHelpers.textLength(Edt_user_email) == 0) {
                        Edt_user_email.setError(getResources().getString(R.string.txt_enter_email));
                        ok = false;
                    }
                    if (ComponentHelpers.trimmedTextViewLength(Edt_anniversary_dob) == 0) {
                        Edt_anniversary_dob.setError(getResources().getString(R.string.txt_ani_date));
                        ok = false;
                    }
                    if (ComponentHelpers.trimmedTextViewLength(Edt_city) == 0) {
                        Edt_city.setError(getResources().getString(R.string.txt_enter_city));
                        ok = false;
                    }

                    // For free accounts the city check comes last: valid takes the combined result
                    // only when the city is filled.
                    if (ComponentHelpers.trimmedTextViewLength(Edt_city) == 0) {
                        Edt_city.setError(getResources().getString(R.string.txt_enter_city));
                    } else {
                        valid = ok;
                    }


                }
                // Reached only when every check above passed.
                if (valid) {
                    String newUserName = ComponentHelpers.trimmedText(Edt_user_name);
                    String newUserEmail = ComponentHelpers.trimmedText(Edt_user_email);
                    String motherDob = Edt_user_dob.getText().toString().trim();
                    // The mother's time of birth is the one shown: the server's, or the one picked.
                    String motherTob = Edt_user_timeofbirth.getText().toString().trim();
                    String whatsappNumber = ComponentHelpers.trimmedText(Edt_user_whatsappno);
                    String anniversaryDate = Edt_anniversary_dob.getText().toString().trim();
                    wifeOccupation = ComponentHelpers.trimmedText(Edt_wife_occupation);
                    husbandOccupation = ComponentHelpers.trimmedText(Edt_husband_occupation);
                    // An empty flag means its switch did not change on this screen, and the stored
                    // preference is used then. setSwitchStates fires a listener only when it
                    // changes a switch's state, so a flag can still be empty after the profile
                    // loads.
                    String dobStatus = motherDobStatus.equals("") ? Session.getInstance(ProfileActivity.this).prefs.getString("mother_dob_status", "") : motherDobStatus;
                    String tobStatus = motherTobStatus.equals("") ? Session.getInstance(ProfileActivity.this).prefs.getString("mother_tob_status", "") : motherTobStatus;
                    photoPath.equals("");
                    occupationStatus.equals("");
                    // updateProfileApi also reads occupationStatus and deliveryDate directly from
                    // the fields.
                    updateProfileApi(newUserName, newUserEmail, motherDob, motherTob, whatsappNumber, anniversaryDate, wifeOccupation, husbandOccupation, dobStatus, tobStatus);
                }
                break;
            case R.id.swonoff_info1:
            case R.id.swonoff_info2:
            case R.id.swonoff_info3:
            case R.id.swonoff_info4:
                showHelpDialog();
                break;

            // Only paid accounts are validated; for free accounts the father's details are saved
            // as they are.
            case R.id.btnsavehusband:
                boolean oksave = true;
                if (Session.getInstance(this).getUserType().equals("paid")) {
                    if (ComponentHelpers.trimmedEditTextLength(Edt_user_husbandname) == 0) {
                        Edt_user_husbandname.setError(getResources().getString(R.string.txt_name_req));
                        oksave = false;
                    }

                    // For country code "91", the trimmed husband number needs at least 10
                    // characters, so a 9-character entry fails. Other codes only need it to be
                    // non-empty.
                    if (Session.getInstance(this).getCountryCode().equals("91")) {
                        if (ComponentHelpers.trimmedEditTextLength(Edt_husband_mobileno) < 10) {
                            Edt_husband_mobileno.setError(getResources().getString(R.string.txt_mobile_valid));
                            // A rejected number is also cleared from the field.
                            Edt_husband_mobileno.setText("");
                            oksave = false;
                        }
                    } else {
                        if (ComponentHelpers.trimmedEditTextLength(Edt_husband_mobileno) == 0) {
                            Edt_husband_mobileno.setError(getResources().getString(R.string.txt_mobile_valid));
                            Edt_husband_mobileno.setText("");
                            oksave = false;
                        }
                    }
                }
                if (oksave) {
                    // The name and number are sent untrimmed, as typed; only the validation looked
                    // at trimmed lengths.
                    husbandName = Edt_user_husbandname.getText().toString();
                    husbandMobile = Edt_husband_mobileno.getText().toString();
                    String fatherDob = Edt_userhuaband_dob.getText().toString().trim();
                    // The father's time of birth is the one shown: the server's, or the one picked.
                    String fatherTob = Edt_userhasband_timeofbirth.getText().toString().trim();
                    String dobStatus = fatherDobStatus.equals("") ? Session.getInstance(ProfileActivity.this).prefs.getString("father_dob_status", "") : fatherDobStatus;
                    String tobStatus = fatherTobStatus.equals("") ? Session.getInstance(ProfileActivity.this).prefs.getString("father_tob_status", "") : fatherTobStatus;
                    saveFatherApi(husbandName, husbandMobile, fatherDob, fatherTob, dobStatus, tobStatus);
                }
                break;

            // Same rules as the father's save, applied to the doctor's name and number, and again
            // only for paid accounts.
            case R.id.savedrbtn:
                boolean okdoctor = true;
                if (Session.getInstance(this).getUserType().equals("paid")) {
                    if (ComponentHelpers.trimmedEditTextLength(Edt_doctor_name) == 0) {
                        Edt_doctor_name.setError(getResources().getString(R.string.txt_name_req));
                        okdoctor = false;
                    }
                    if (Session.getInstance(this).getCountryCode().equals("91")) {
                        if (ComponentHelpers.trimmedEditTextLength(Edt_doctor_mobileno) < 10) {
                            Edt_doctor_mobileno.setError(getResources().getString(R.string.txt_mobile_alert));
                            Edt_doctor_mobileno.setText("");
                            okdoctor = false;
                        }
                    } else {
                        if (ComponentHelpers.trimmedEditTextLength(Edt_doctor_mobileno) == 0) {
                            Edt_doctor_mobileno.setError(getResources().getString(R.string.txt_mobile_alert));
                            Edt_doctor_mobileno.setText("");
                            okdoctor = false;
                        }
                    }
                }
                if (okdoctor) {
                    doctorName = Edt_doctor_name.getText().toString();
                    String doctorMobile = Edt_doctor_mobileno.getText().toString();

                    updateDoctorApi(doctorName, doctorMobile);
                }
                break;

            // Account deletion needs a reason that is not blank, and the reason is sent trimmed.
            case R.id.savedeletebtn:
                if (ComponentHelpers.trimmedEditTextLength(Edt_delete_reason) == 0) {
                    Edt_delete_reason.setError(getResources().getString(R.string.txt_reason_req));
                    test = false;
                }
                if (test) {
                    String reasonStr = ComponentHelpers.trimmedText(Edt_delete_reason);
                    deleteAccountApi(reasonStr);
                }
                break;

        }

    }


    /**
     * Order matters here. The locale is applied before setContentView so the inflated layout gets
     * its strings in the chosen language. ButterKnife.bind must follow setContentView and come
     * before any bound view is used.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The language comes from the "key_lang" entry of the "file_lang" preferences, or "en"
        // when none is saved.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String selectedlang = prefs.getString("key_lang", "en");
        Locale locale = new Locale(selectedlang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        // Updates this activity's resources to the chosen locale.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.myprofile_layout);
        ButterKnife.bind(this);

        // accountType is read once here for navigation and the month row; the save handlers read
        // the user type from the session again on each tap.
        anadhamFlag = Session.getInstance(this).prefs.getString("anadham", "");
        languageCode = Session.getInstance(this).getLanguage();
        accountType = Session.getInstance(this).getUserType();
        lay_women_details.setOnClickListener(this);
        lay_husband_details.setOnClickListener(this);
        laychangemonth.setOnClickListener(this);
        layNumbersameas.setOnClickListener(this);
        laymotherprofile.setVisibility(View.GONE);
        centerlayout.setOnClickListener(this);
        laysavebtn.setOnClickListener(this);
        swonoff_info1.setOnClickListener(this);
        swonoff_info2.setOnClickListener(this);
        swonoff_info3.setOnClickListener(this);
        swonoff_info4.setOnClickListener(this);
        tapyes.setOnClickListener(this);
        tapno.setOnClickListener(this);
        back.setOnClickListener(this);
        lay_deletemyaccount.setOnClickListener(this);
        lay_women_details_open.setOnClickListener(this);
        lay_husband_details_open.setOnClickListener(this);
        lay_doctor_details.setOnClickListener(this);
        lay_doctor_details_open.setOnClickListener(this);
        savedrbtn.setOnClickListener(this);
        btnsavehusband.setOnClickListener(this);
        savedeletebtn.setOnClickListener(this);
        lay_deleteaccount_open.setOnClickListener(this);
        edit_user_mobile.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        lay_notification_open.setOnClickListener(this);
        launchIntent = getIntent();
        // Opening from a notification carries its id. The read request goes out here, before
        // onResume's profile request replaces responseCallback.
        if (launchIntent.hasExtra("id")) {
            String notiID = launchIntent.getStringExtra("id");
            NotificationReadApi(notiID);
        }
        if (accountType.equals("paid")) {

            if (anadhamFlag.equals("Y")) {
                laychangemonth.setVisibility(View.GONE);
            } else {
                laychangemonth.setVisibility(View.VISIBLE);
            }
        } else {
            laychangemonth.setVisibility(View.GONE);
        }
        // The listeners are attached here, before onResume's profile load calls setSwitchStates,
        // so each switch it flips updates the matching status field.
        swOnOff1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    motherDobStatus = "Y";
                } else {
                    motherDobStatus = "N";
                }
            }
        });
        swOnOff2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    motherTobStatus = "Y";
                } else {
                    motherTobStatus = "N";
                }
            }
        });
        swOnOff3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    fatherDobStatus = "Y";
                } else {
                    fatherDobStatus = "N";
                }
            }
        });
        swOnOff4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    fatherTobStatus = "Y";
                } else {
                    fatherTobStatus = "N";
                }
            }
        });
        // Both time fields open a 12-hour time picker that writes the chosen time back into the
        // tapped view.
        Edt_userhasband_timeofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(Edt_userhasband_timeofbirth);
            }
        });
        Edt_user_timeofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(Edt_user_timeofbirth);
            }
        });
        // The notification row appears only where the runtime notification permission exists,
        // above API 32.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            laynotification.setVisibility(View.VISIBLE);
        } else {
            laynotification.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    /**
     * Only the notification request is handled. A denial, including an empty result from a
     * cancelled request, hides the request row and shows the after-denial message; a grant changes
     * no view here.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    //code for deny
                    lay_notification_open.setVisibility(View.VISIBLE);
                    laynotification.setVisibility(View.GONE);
                    laynotificationscroll.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    /**
     * The profile reloads on every resume, including the first one after onCreate and each return
     * from the image picker or another screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getProfileApi();
    }

    /**
     * Marks a notification read. The response is ignored, and the empty callback holds
     * responseCallback until the next request assigns its own.
     */
    private void NotificationReadApi(String notiID) {
        responseCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        };

        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("notification_id", notiID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.READ_NOTIFICATION, sendObj);
    }

    /**
     * Date picker for the mother's birth date. It opens on today, allows no future day, and writes
     * the pick only when isOlderThan18 accepts it.
     */
    public void selectDOB(View view) {
        final Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(ProfileActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so index 2 becomes 3. The text has no zero
                // padding, so day 7 of month index 2 gives "7-3-" followed by the year.
                int month = monthOfYear + 1;
                boolean b = isOlderThan18(dayOfMonth + "-" + month + "-" + year);
                if (b) {
                    try {
                        Edt_user_dob.setText(dayOfMonth + "-" + month + "-" + year);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ProfileActivity.this, R.string.txt_notyearold, Toast.LENGTH_SHORT).show();
                }
            }
        }, pickerYear, pickerMonth, pickerDay);

        //setting the max date
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Delivery-date picker that allows only today or later. It keeps the pick in two forms, one to
     * send and one to show.
     */
    public void selectDOBDelivery(View view) {
        final Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(ProfileActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                deliveryDate = "";
                int month = monthOfYear + 1;

                try {
                    // Neither form is padded, so day 7 of month index 2 ends the sent form with
                    // "-3-7" and starts the shown one with "7-3-".
                    deliveryDate = year + "-" + month + "-" + dayOfMonth;
                    txt_delivery.setText(dayOfMonth + "-" + month + "-" + year);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, pickerYear, pickerMonth, pickerDay);

        //setting the min date
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Same rules as selectDOB, for the husband's birth-date field.
     */
    public void selectHusbandDOB(View view) {
        final Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(ProfileActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                int month = monthOfYear + 1;
                boolean b = isOlderThan18(dayOfMonth + "-" + month + "-" + year);
                if (b) {
                    try {
                        Edt_userhuaband_dob.setText(dayOfMonth + "-" + month + "-" + year);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ProfileActivity.this, R.string.txt_notyearold, Toast.LENGTH_SHORT).show();
                }
            }
        }, pickerYear, pickerMonth, pickerDay);

        //setting the max date
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Anniversary picker that allows no future day and writes any date up to today into the field.
     */
    public void selectanniversaryDOB(View view) {
        final Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(ProfileActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                int month = monthOfYear + 1;
                isOlderThan18(dayOfMonth + "-" + month + "-" + year);

                try {
                    Edt_anniversary_dob.setText(dayOfMonth + "-" + month + "-" + year);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, pickerYear, pickerMonth, pickerDay);

        //setting the max date
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }


    /**
     * Loads the profile and fills the views. Each element of "data" overwrites the same views, so
     * with several elements the last one wins, and with none the views keep their text. An absent
     * key throws JSONException and stops the filling there, leaving the views already set.
     */
    private void getProfileApi() {
        responseCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject resObj;
                String statusStr = "";
                String messageStr = "";
                try {
                    resObj = new JSONObject(String.valueOf(response));
                    statusStr = resObj.getString("status");
                    messageStr = resObj.getString("message");
                    if (statusStr.equals("SUCCESS")) {

                        JSONArray dataArray = resObj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataobj = dataArray.getJSONObject(i);
                            mobileNumber = dataobj.getString("mobile_number");
                            profilePic = dataobj.getString("profile_pic");
                            newMobile = dataobj.getString("mobile_number");
                            countryCode = dataobj.getString("countrycode");
                            // org.json's getString turns a JSON null into the text "null", so that
                            // value is checked along with the empty string. No picture shows the
                            // add-photo area; a picture shows the edit icon and is loaded with
                            // Glide.
                            if (profilePic.equals("") || profilePic.equals("null")) {
                                centerlayout.setVisibility(View.VISIBLE);
                                edit.setVisibility(View.GONE);
                            } else {
                                edit.setVisibility(View.VISIBLE);
                                centerlayout.setVisibility(View.GONE);
                                Glide.with(ProfileActivity.this).load(profilePic).into(user_photo);

                            }

                            // The mobile number is displayed from the response in "+code number"
                            // form.
                            Edt_user_mobile.setText("+" + countryCode + " " + mobileNumber);
                            user_name.setText(dataobj.getString("mother_name"));
                            Edt_user_name.setText(dataobj.getString("mother_name"));
                            Edt_user_email.setText(dataobj.getString("email_address"));
                            Edt_user_dob.setText(dataobj.getString("mother_dob"));
                            Edt_anniversary_dob.setText(dataobj.getString("anniversary_date"));
                            Edt_city.setText(dataobj.getString("city"));
                            Edt_husband_occupation.setText(dataobj.getString("father_occupation"));
                            // Any occupation_status other than "no" shows the working state with
                            // the mother's occupation filled in; occupationStatus itself is not
                            // changed here.
                            if (dataobj.getString("occupation_status").equals("no")) {
                                no.setVisibility(View.GONE);
                                noselected.setVisibility(View.VISIBLE);
                                yes.setVisibility(View.VISIBLE);
                                yesslected.setVisibility(View.GONE);
                                laywifeoccupation.setVisibility(View.GONE);

                            } else {
                                yes.setVisibility(View.GONE);
                                yesslected.setVisibility(View.VISIBLE);
                                laywifeoccupation.setVisibility(View.VISIBLE);
                                no.setVisibility(View.VISIBLE);
                                noselected.setVisibility(View.GONE);
                                Edt_wife_occupation.setText(dataobj.getString("mother_occupation"));
                            }
                            // A JSON null WhatsApp number shows an empty field.
                            Edt_user_whatsappno.setText(dataobj.getString("whatsapp_number").equals("null") ? "" : dataobj.getString("whatsapp_number"));
                            deliveryDate = dataobj.getString("delivery_date");

                            // The server's yyyy-MM-dd delivery date is shown as dd-MM-yyyy, while
                            // deliveryDate keeps the server form for the next save. A parse
                            // failure leaves the previous text.
                            if (!deliveryDate.equals("null") && !deliveryDate.equals("")) {
                                try {
                                    Date date1_o = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(deliveryDate);
                                    txt_delivery.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date1_o));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                txt_delivery.setText("");
                            }

                            Edt_userhuaband_dob.setText(dataobj.getString("father_dob"));
                            Edt_userhasband_timeofbirth.setText(dataobj.getString("father_tob"));
                            Edt_user_timeofbirth.setText(dataobj.getString("mother_tob"));
                            // Runs after the listeners from onCreate are attached, so each switch
                            // it flips updates the matching status field.
                            setSwitchStates(dataobj.getString("mother_dob_status"), dataobj.getString("mother_tob_status"), dataobj.getString("father_dob_status"), dataobj.getString("father_tob_status"));
                            Edt_user_husbandname.setText(dataobj.getString("father_name"));
                            Edt_husband_mobileno.setText(dataobj.getString("husband_number"));
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "" + messageStr, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(VolleyError error) {
                Log.e("TAG profile:+ Error", "" + error);
            }
        };
        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.GET_PROFILE, sendObj);
    }

    /**
     * Only the exact text "Y" checks a switch; anything else, including "null", unchecks it.
     */
    private void setSwitchStates(String motherDobFlag, String motherTobFlag, String fatherDobFlag, String fatherTobFlag) {
        swOnOff1.setChecked(motherDobFlag.equals("Y"));
        swOnOff2.setChecked(motherTobFlag.equals("Y"));
        swOnOff3.setChecked(fatherDobFlag.equals("Y"));
        swOnOff4.setChecked(fatherTobFlag.equals("Y"));
    }

    /**
     * Fetches the doctor's name and number into the doctor section; a status other than SUCCESS
     * shows the server message.
     */
    private void getDoctorDetailsApi() {

        responseCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject resObj;
                String statusStr = "";
                String messageStr = "";
                try {
                    resObj = new JSONObject(String.valueOf(response));
                    statusStr = resObj.getString("status");
                    messageStr = resObj.getString("message");
                    if (statusStr.equals("SUCCESS")) {

                        JSONArray dataArray = resObj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataobj = dataArray.getJSONObject(i);
                            Edt_doctor_name.setText(dataobj.getString("doctor_name"));
                            Edt_doctor_mobileno.setText(dataobj.getString("doctor_mobile_no"));

                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "" + messageStr, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Log.e("TAG doctor:+ Error", "" + error);
            }
        };

        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.GET_DOCTOR_DETAILS, sendObj);
    }
    /**
     * Fetches the father's name and birth date when his section opens; his time of birth and
     * mobile come only from the profile load. A status other than SUCCESS shows a fixed no-data
     * toast.
     */
    private void getFatherDetailsApi() {
        responseCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject resObj;
                String statusStr = "";
                try {
                    resObj = new JSONObject(String.valueOf(response));
                    statusStr = resObj.getString("status");
                    if (statusStr.equals("SUCCESS")) {
                        JSONArray dataArray = resObj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataobj = dataArray.getJSONObject(i);
                            Edt_user_husbandname.setText(dataobj.getString("father_name"));
                            Edt_userhuaband_dob.setText(dataobj.getString("father_dob"));
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Log.e("TAG Profile:+ Error", "" + error);
            }
        };

        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.GET_FATHER_PROFILE, sendObj);
    }
    /**
     * Saves the father's details. The parameters share names with the status fields, so inside
     * this method fatherDobStatus and fatherTobStatus are the values passed in, already resolved
     * against the preferences by onClick.
     */
    private void saveFatherApi(String husbandName, String husbandMobile, String fatherDob, String fatherTob, String fatherDobStatus, String fatherTobStatus) {
        responseCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject resObj;
                String statusStr = "";
                String messageStr = "";
                try {
                    resObj = new JSONObject(String.valueOf(response));
                    statusStr = resObj.getString("status");
                    messageStr = resObj.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A success opens the home screen and finishes this one; the toast and section
                // changes that follow apply to the finishing screen.
                if (statusStr.equals("SUCCESS")) {
                    startActivity(new Intent(getApplicationContext(), FreeHomeActivity.class));
                    finish();
                    Toast.makeText(getApplicationContext(), messageStr, Toast.LENGTH_SHORT).show();
                    lay_husband_details.setVisibility(View.VISIBLE);
                    lay_husband_details_open.setVisibility(View.GONE);
                    layhusbandprofile.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "" + messageStr, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Log.e("TAG updateProfile:+ Error", "" + error);
            }
        };
        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("father_name", husbandName);
            sendObj.put("husband_number", husbandMobile);
            sendObj.put("father_dob", fatherDob);
            sendObj.put("father_tob", fatherTob);
            sendObj.put("father_dob_status", fatherDobStatus);
            sendObj.put("father_tob_status", fatherTobStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.UPDATE_FATHER_PROFILE, sendObj);
    }

    /**
     * Saves the doctor's name and number; a success returns to the home screen like the other
     * saves.
     */
    private void updateDoctorApi(String doctorName, String doctorMobile) {
        responseCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject resObj;
                String statusStr = "";
                String messageStr = "";
                try {
                    resObj = new JSONObject(String.valueOf(response));
                    statusStr = resObj.getString("status");
                    messageStr = resObj.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (statusStr.equals("SUCCESS")) {
                    startActivity(new Intent(getApplicationContext(), FreeHomeActivity.class));
                    finish();
                    Toast.makeText(getApplicationContext(), messageStr, Toast.LENGTH_SHORT).show();
                    lay_doctor_details.setVisibility(View.VISIBLE);
                    lay_doctor_details_open.setVisibility(View.GONE);
                    laydoctordetails.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "" + messageStr, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Log.e("TAG updateProfile:+ Error", "" + error);
            }
        };
        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("doctor_name", doctorName);
            sendObj.put("doctor_mobile_no", doctorMobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.UPDATE_DOCTOR_DETAILS, sendObj);
    }

    /**
     * Saves the mother's part of the profile. The status parameters shadow the fields of the same
     * names, while occupationStatus and deliveryDate are read from the fields.
     */
    private void updateProfileApi(String newUserName, String newUserEmail, String motherDob, String motherTob, String whatsappNumber, String anniversaryDate, String wifeOccupation, String husbandOccupation, String motherDobStatus, String motherTobStatus) {
        responseCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject resObj;
                String statusStr = "";
                String messageStr = "";
                try {
                    resObj = new JSONObject(String.valueOf(response));
                    statusStr = resObj.getString("status");
                    messageStr = resObj.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (statusStr.equals("SUCCESS")) {
                    startActivity(new Intent(getApplicationContext(), FreeHomeActivity.class));
                    finish();
                    Toast.makeText(getApplicationContext(), messageStr, Toast.LENGTH_SHORT).show();
                    lay_women_details.setVisibility(View.VISIBLE);
                    lay_women_details_open.setVisibility(View.GONE);
                    laymotherprofile.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "" + messageStr, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Log.e("TAG updateProfile:+ Error", "" + error);
            }
        };

        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("mother_name", newUserName);
            sendObj.put("email_address", newUserEmail);
            sendObj.put("mother_dob", motherDob);
            sendObj.put("mother_tob", motherTob);
            sendObj.put("mother_dob_status", motherDobStatus);
            sendObj.put("mother_tob_status", motherTobStatus);
            sendObj.put("whatsapp_number", whatsappNumber);
            sendObj.put("anniversary_date", anniversaryDate);
            sendObj.put("mother_occupation", wifeOccupation);
            sendObj.put("father_occupation", husbandOccupation);
            sendObj.put("occupation_status", occupationStatus);
            sendObj.put("delivery_date", deliveryDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.UPDATE_PROFILE, sendObj);
    }

    /**
     * Deletes the account and sends the reason as "message". On success, every entry in the
     * session preferences is removed with commit, which writes synchronously before Login opens.
     */
    private void deleteAccountApi(String reasonStr) {
        responseCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject resObj;
                String statusStr = "";
                String messageStr = "";
                try {
                    resObj = new JSONObject(String.valueOf(response));
                    statusStr = resObj.getString("status");
                    messageStr = resObj.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (statusStr.equals("SUCCESS")) {
                    SharedPreferences.Editor editor2 = Session.getInstance(ProfileActivity.this).prefs.edit();
                    editor2.clear();
                    editor2.commit();

                    Toast.makeText(getApplicationContext(), "" + messageStr, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getApplicationContext(), Login.class));
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "" + messageStr, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(VolleyError error) {
                Log.e("TAG updateProfile:+ Error", "" + error);
            }
        };
        volleyService = new VolleyService(responseCallback, this);
        JSONObject sendObj = null;
        try {
            userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("message", "" + reasonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.DELETE_ACCOUNT, sendObj);

    }

    /**
     * Opens a time picker set to the current time and writes the pick into timeText.
     */
    public void selectTime(TextView timeText) {
        final Calendar calendar = Calendar.getInstance();
        int mHour = calendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = calendar.get(Calendar.MINUTE);

        // The last argument, false, selects 12-hour mode with an AM/PM choice.
        TimePickerDialog timePickerDialog = new TimePickerDialog(ProfileActivity.this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        Calendar datetime = Calendar.getInstance();
                        datetime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        datetime.set(Calendar.MINUTE, minute);
                        // The picker runs in 12-hour mode, so 14:05 is shown as "02:05 PM".
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                        String dataTime = sdf.format(datetime.getTime());

                        timeText.setText(dataTime);
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Builds the OTP dialog for the number change, with text as its message. Four boxes move focus
     * forward as they fill, boxes 2 to 4 move it back as they empty, and a 30-second countdown
     * runs. Verify posts the OTP with the new number and the picker's country code; a SUCCESS
     * closes the dialog and reloads the profile.
     */
    public final void showOtpVerifyDialog(String text) {
        Dialog dialog_change;
        dialog_change = new Dialog(ProfileActivity.this);

        dialog_change.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_change.setContentView(R.layout.change_mobileno_otpverify_layout);
        dialog_change.setCanceledOnTouchOutside(false);
        ComponentHelpers.setWindowBackgroundColor(0, dialog_change.getWindow());

        try {
            dialog_change.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The dialog takes 90% of the screen width with a wrap-content height, as in
        // showPhotoAlert; the returned view is the Verify button.
        Button Verifyotpbtn = (Button) AppUtils.setDialogSize(dialog_change, width, -2, R.id.Verifyotpbtn);
        TextView text2 = dialog_change.findViewById(R.id.text2);
        TextView alert_message = dialog_change.findViewById(R.id.alert_message);
        // Stored in fields so MyCountDownTimer can update them; they must be set before the timer
        // below starts.
        timerText = (TextView) dialog_change.findViewById(R.id.txttimer);
        EditText txtbox1 = dialog_change.findViewById(R.id.txtbox1);
        EditText txtbox2 = dialog_change.findViewById(R.id.txtbox2);
        EditText txtbox3 = dialog_change.findViewById(R.id.txtbox3);
        EditText txtbox4 = dialog_change.findViewById(R.id.txtbox4);
        RelativeLayout close_img = dialog_change.findViewById(R.id.close_img);
        timeBoxLayout = (RelativeLayout) dialog_change.findViewById(R.id.timebox);

        // The code is the one selected in the change-number dialog's picker.
        text2.setText(countryCodePicker.getSelectedCountryCode() + " " + newMobile);
        alert_message.setText("" + text);

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_change.dismiss();
            }
        });

        // A character in box 1 moves focus to box 2; emptying box 1 keeps focus there.
        txtbox1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (txtbox1.getText().length() == 1) {
                    txtbox2.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Box 2 moves on to box 3 when filled and back to box 1 when emptied; box 3 does the same
        // between boxes 2 and 4.
        txtbox2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (txtbox2.getText().length() == 1) {
                    txtbox3.requestFocus();
                } else if (txtbox2.getText().length() == 0) {
                    txtbox1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtbox3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (txtbox3.getText().length() == 1) {
                    txtbox4.requestFocus();
                } else if (txtbox3.getText().length() == 0) {
                    txtbox2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtbox4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The OTP is assembled only once box 3 has text, and clearing box 4 sends focus
                // back to box 3. otp changes only on edits to box 4, so it can lag behind edits to
                // earlier boxes; Verify re-reads all four boxes before sending.
                if (txtbox3.getText().length() != 0) {
                    String text1 = txtbox1.getText().toString();
                    String text2 = txtbox2.getText().toString();
                    String text3 = txtbox3.getText().toString();
                    String text4 = txtbox4.getText().toString();

                    otp = text1 + text2 + text3 + text4;
                    if (text4.length() == 0) {
                        txtbox3.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The previous dialog's timer is stopped first; otherwise it would keep writing to the
        // timer views this dialog now owns.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
        otpCountDownTimer = new MyCountDownTimer();
        otpCountDownTimer.start();

        Verifyotpbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: network, then the stored otp being 4 characters, then
                // each box being non-empty; each failure has its own toast.
                if (NetworkConnection.isConnected(ProfileActivity.this)) {
                    // For example, after typing 1, 2, 3, 4 and then clearing box 2, otp still
                    // holds "1234". This check passes, and the box-2 check shows "Enter Valid
                    // OTP".
                    if (otp.length() == 4) {
                        if (txtbox1.getText().length() != 0) {
                            if (txtbox2.getText().length() != 0) {
                                if (txtbox3.getText().length() != 0) {
                                    if (txtbox4.getText().length() != 0) {
                                        String text1 = txtbox1.getText().toString();
                                        String text2 = txtbox2.getText().toString();
                                        String text3 = txtbox3.getText().toString();
                                        String text4 = txtbox4.getText().toString();

                                        // The OTP is rebuilt from the boxes so the request carries
                                        // what they show now.
                                        otp = text1 + text2 + text3 + text4;
                                        if (text4.length() != 0) {
                                            responseCallback = new IResult() {
                                                @Override
                                                public void onSuccess(JSONObject response) {
                                                    JSONObject resObj;
                                                    String statusStr = "";
                                                    String messageStr = "";
                                                    try {
                                                        resObj = new JSONObject(String.valueOf(response));
                                                        statusStr = resObj.getString("status");
                                                        messageStr = resObj.getString("message");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                    Toast.makeText(ProfileActivity.this, "" + messageStr, Toast.LENGTH_SHORT).show();
                                                    // The server message is shown whatever the status;
                                                    // only SUCCESS closes the dialog and reloads the
                                                    // profile with the new number.
                                                    if (statusStr.equals("SUCCESS")) {
                                                        dialog_change.dismiss();
                                                        getProfileApi();
                                                    }
                                                }

                                                @Override
                                                public void onError(VolleyError error) {
                                                    Log.e("TAG verifyOtp:+ Error", "" + error);
                                                }
                                            };
                                            String otpValue = otp;
                                            volleyService = new VolleyService(responseCallback, ProfileActivity.this);
                                            String language = Session.getInstance(ProfileActivity.this).getLanguage();
                                            JSONObject sendObj = null;
                                            try {
                                                sendObj = new JSONObject();
                                                // userId is the field written from the session by
                                                // the latest request method; it is not read again
                                                // here.
                                                sendObj.put("user_id", userId);
                                                sendObj.put("otp", otpValue);
                                                sendObj.put("new_mobile", newMobile);
                                                // The code comes from the change-number dialog's
                                                // picker, the same one sent with the change request.
                                                sendObj.put("countrycode", countryCodePicker.getSelectedCountryCode());
                                                sendObj.put("language", language);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            volleyService.postWithDialog(WebLink.VERIFY_CHANGE_MOBILE_OTP, sendObj);

                                        } else {
                                            Toast toast = Toast.makeText(ProfileActivity.this, "Enter 4 digit OTP", Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }

                                    } else {
                                        Toast.makeText(ProfileActivity.this, "Enter Valid OTP", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(ProfileActivity.this, "Enter Valid OTP", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(ProfileActivity.this, "Enter Valid OTP", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProfileActivity.this, "Enter Valid OTP", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast toast = Toast.makeText(ProfileActivity.this, "Enter 4 digit OTP", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    Toast.makeText(ProfileActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A non-static inner class, so it reads the activity's timerText, timeBoxLayout and
     * otpCountDownTimer fields.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer() {
            // Counts down 30000 ms in total, ticking every 1000 ms.
            super(30000, 1000);
        }

        /**
         * At the end, the time box is hidden and the timer text says the time is up.
         */
        @Override
        public final void onFinish() {
            timeBoxLayout.setVisibility(View.GONE);
            timerText.setText("Time's up!");
            otpCountDownTimer.cancel();
        }

        /**
         * Shows the whole seconds left, zero-padded below 10: 29400 ms gives 29 and "29 sec", and
         * 5400 ms gives 5 and "05 sec". Because the countdown lasts 30 seconds, the modulo 60
         * never changes the value here.
         */
        @Override
        public final void onTick(long millisUntilFinished) {
            long timeLeftInMilliseconds = millisUntilFinished / 1000;
            long secondPart = timeLeftInMilliseconds % 60;
            timerText.setText("" + (secondPart < 10 ? "0".concat(Long.toString(secondPart)) : Long.valueOf(secondPart)) + " sec");
        }
    }
}
