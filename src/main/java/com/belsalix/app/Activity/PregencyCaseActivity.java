/*
 * Shows a list of case records fetched from WebLink.PREGNANCY_CASE_LIST, saves the ones the user
 * ticks, and then requests an OTP for the mobile number it was started with. onCreate loads the
 * list, and btnlogin joins the ticked record ids and posts them to SAVE_PREGNANCY_CASE. When that
 * save succeeds, a number with country code 91 on a device with WhatsApp gets a dialog to choose
 * SMS or WhatsApp; any other case calls SEND_OTP directly. Each request first replaces the shared
 * resultCallback and then builds a new VolleyService around it, so the callback must be assigned
 * before the service is created. Every successful OTP response stores user type "free", opens
 * Otpverification and finishes; going back opens PregencyStausActivity.
 */
package com.belsalix.app.Activity;

import android.content.Context;
import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.dialog.AppUtils;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.PregencyCaseAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.PregencyModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class listens for clicks itself only for the back view; btnlogin and the dialog rows use
 * their own anonymous listeners.
 */
public class PregencyCaseActivity extends AppCompatActivity implements View.OnClickListener {

    //view
    @Bind(R.id.recycle_video_list) RecyclerView recycle_video_list;
    @Bind(R.id.btnlogin)
    RelativeLayout btnlogin;
    @Bind(R.id.back)
    RelativeLayout back;




    //String
    public String countryCode="";
    public String countryName="";
    /**
     * Used only as an offset: substring(DEFAULT_FLAG + 1) is substring(1), which drops the first
     * character of the joined selection.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Taken from the "mobileno" extra when present, then sent in every request body and passed on
     * in the intents to Otpverification and PregencyStausActivity.
     */
    public String mobileNo = "";
    /**
     * Set to "sms" or "whatsapp" only by the dialog rows and sent as the otpsendon extra, so on
     * the direct SEND_OTP path it keeps whatever value it already had.
     */
    public String otpSentVia = "";
    /**
     * Holds the selection string that is sent as preg_case_value; it is set only after at least
     * one item is ticked.
     */
    public String pregCaseValue="";






    //model
    public ArrayList<PregencyModel> pregencyModels;

    //Service
    public VolleyService volleyService;
    /**
     * Shared by all four requests and reassigned before each one, because it is handed to the
     * VolleyService constructor; a service built before the reassignment keeps the old callback.
     */
    public IResult resultCallback = null;

    //intent
    public Intent intent;



    //adapter
    public PregencyCaseAdapter adapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the window never lays out with the
        // status bar showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Applies the language stored under key_lang (default "en") to the resources before the
        // layout is inflated, so its strings resolve in that language.
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lanuage = sharedPreferences.getString("key_lang", "en");
        Locale myLocale = new Locale(lanuage);
        Configuration conf = ComponentHelpers.localeConfiguration(myLocale);
        conf.locale = myLocale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        setContentView(R.layout.pregency_case_activity);



        //butter knife
        ButterKnife.bind(this);

        //setOnclickListener
        back.setOnClickListener(this);



        //Intent
        intent = getIntent();
        // Without the extra, mobileNo keeps its initial value and that value is what gets sent.
        if (intent.hasExtra("mobileno")){
            mobileNo = intent.getStringExtra("mobileno");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_video_list.setLayoutManager(layoutManager);

        //array
        pregencyModels = new ArrayList<>();
        countryCode = Session.getInstance(PregencyCaseActivity.this).getCountryCode();
        countryName = Session.getInstance(PregencyCaseActivity.this).getCountryName();



        // Callback for the list request; it is created before the VolleyService below so that the
        // service is built around it.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    // The list is cleared before it is refilled, so a repeated response replaces
                    // the items instead of appending duplicates.
                    pregencyModels.clear();
                    if (status.equals("success")) {
                        JSONArray jsonArray = response.getJSONArray("records");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            PregencyModel model = new PregencyModel();
                            // The record's "id" is stored in pregencyTitle and its "title" in
                            // pregencyDescription; for {"id":"3","title":"..."} the title field
                            // holds "3", and that id is what btnlogin later joins and saves.
                            model.pregencyTitle = jsonArray.getJSONObject(i).getString("id");
                            model.pregencyDescription = jsonArray.getJSONObject(i).getString("title");
                            pregencyModels.add(model);
                        }


                        // The adapter is assigned only here, on a successful response, so a null
                        // adapter in btnlogin means the list never loaded. Each success adds one
                        // more divider decoration.
                        adapter = new PregencyCaseAdapter(PregencyCaseActivity.this, pregencyModels);
                        recycle_video_list.setAdapter(adapter);
                        recycle_video_list.addItemDecoration(new DividerItemDecoration(PregencyCaseActivity.this, DividerItemDecoration.VERTICAL));
                    }else {

                        // Concatenating with "" turns a null message into the text "null" instead
                        // of a null text argument.
                        Toast.makeText(PregencyCaseActivity.this,""+message,Toast.LENGTH_SHORT).show();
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
        volleyService = new VolleyService(resultCallback, PregencyCaseActivity.this);
        String language = Session.getInstance(PregencyCaseActivity.this).getLanguage();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request body carries only the session language; the reply goes to the callback
        // above.
        volleyService.postWithDialog(WebLink.PREGNANCY_CASE_LIST, jsonObject);




        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String set_value = "";
                // Covers a failed or unfinished list load, when there is nothing to select from.
                if (adapter == null) {
                    Toast.makeText(PregencyCaseActivity.this, R.string.select, Toast.LENGTH_SHORT).show();
                    return;
                }
                List<PregencyModel> horizontalData = adapter.items;
                for (int i = 0; i < horizontalData.size(); i++) {
                    PregencyModel pregencyModel = horizontalData.get(i);


                    // Only items whose pregencyCompleted flag is true are added, each joined
                    // through AppUtils.newBuilderWith with "," as the separator argument.
                    if (pregencyModel.pregencyCompleted) {
                        set_value =   AppUtils.newBuilderWith(set_value, ",")
                                .append(pregencyModel.pregencyTitle).toString();
                    }
                }

                // An empty result means no item was ticked, and no save request is sent.
                if (set_value.equals("")) {
                    Toast.makeText(PregencyCaseActivity.this, R.string.select, Toast.LENGTH_SHORT).show();
                } else {
                    // set_value is non-empty here, so substring(1) cannot throw; it removes the
                    // first character of the joined string.
                    pregCaseValue = set_value.substring(DEFAULT_FLAG + 1);
                    // The save callback replaces the list callback; it must be assigned before the
                    // VolleyService on the line further down is constructed.
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {

                            try {
                                String status = response.getString("status");
                                String message = response.getString("message");
                                if (status.equals("success")) {
                                    // WhatsApp is offered as an OTP channel only for Indian numbers with WhatsApp installed
                                    if (countryCode.equals("91")) {
                                        boolean isWhatsappInstalled = false;
                                        try {
                                            // getPackageInfo throws NameNotFoundException when the
                                            // package is absent, and the catch below is what
                                            // detects that WhatsApp is not installed.
                                            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                                            isWhatsappInstalled = true;
                                        } catch (PackageManager.NameNotFoundException e) {
                                            isWhatsappInstalled = false;
                                        }
                                        if (isWhatsappInstalled) {
                                            showOtpSelectionDialog();
                                        } else {
                                            // "0" with a null dialog tells the method that there
                                            // is no dialog to dismiss.
                                            requestOtpviaSmsofWhatsapp(mobileNo, null, "0");
                                        }
                                    } else {
                                        requestOtpviaSmsofWhatsapp(mobileNo, null, "0");

                                    }
                                }else {

                                    Toast.makeText(PregencyCaseActivity.this,""+message,Toast.LENGTH_SHORT).show();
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
                    volleyService = new VolleyService(resultCallback, PregencyCaseActivity.this);
                    String language = Session.getInstance(PregencyCaseActivity.this).getLanguage();

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("language", language);
                        jsonObject.put("mobile_no", mobileNo);
                        jsonObject.put("countrycode", countryCode);
                        jsonObject.put("preg_case_value", pregCaseValue);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The body sends the joined ids with the number and country code; the OTP step
                    // starts only if this reply's status is "success".
                    volleyService.postWithDialog(WebLink.SAVE_PREGNANCY_CASE, jsonObject);

                }




            }
        });






    }


    /**
     * Uses whatever resultCallback holds at the moment of the call, so callers must set it first.
     * The parameters shadow the fields of the same name, and the mobile number is sent under
     * "username".
     */
    public final void requestOtp(String mobilenum, String countryCode, String countryName) {

        volleyService = new VolleyService(resultCallback, PregencyCaseActivity.this);
        String language = Session.getInstance(PregencyCaseActivity.this).getLanguage();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("countrycode", countryCode);
            jsonObject.put("username", mobilenum);
            jsonObject.put("country_name", countryName);
            jsonObject.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.SEND_OTP, jsonObject);
    }

    /**
     * Builds the SMS-or-WhatsApp chooser; each row starts its own request and passes the dialog
     * along so that it can be dismissed on success.
     */
    public final void showOtpSelectionDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.otp_selection_pop);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog takes 90% of the screen width, for example 1080 px gives 972 px, and wraps
        // its content in height.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touching outside the dialog does not close it, so the user has to pick one of the rows.
        dialog.setCanceledOnTouchOutside(false);
        final RelativeLayout lay_sms = (RelativeLayout) dialog.findViewById(R.id.laysms);
        final RelativeLayout lay_sendotpwhatsapp = (RelativeLayout) dialog.findViewById(R.id.laysendotpwhatsapp);


        // BadTokenException is thrown if the activity window is no longer valid; catching it lets
        // the row listeners below still be attached.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {

            e.printStackTrace();
        }

        lay_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The channel is recorded before the request so that the otpsendon extra sent to
                // Otpverification matches the choice.
                otpSentVia = "sms";
                requestOtpviaSmsofWhatsapp(mobileNo, dialog, "1");
            }
        });


        lay_sendotpwhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otpSentVia = "whatsapp";
                // Same handling as in requestOtpviaSmsofWhatsapp, except that the success message
                // is also shown as a toast before the screen changes.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {

                        try {
                            String status = response.getString("status");
                            String message = response.getString("message");
                            if (status.equals("success")) {


                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(PregencyCaseActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                                JSONObject record = response.getJSONObject("record");
                                String userId = record.getString("user_id");
                                String SupportNo = record.getString("subs_no");
                                String email_id = record.getString("subs_email");

                                Session.getInstance(PregencyCaseActivity.this).setUserType("free");
                                Intent intent = new Intent(PregencyCaseActivity.this, Otpverification.class);
                                intent.putExtra("user_id", userId);
                                intent.putExtra("mobileno", mobileNo);
                                intent.putExtra("supportno", SupportNo);
                                intent.putExtra("email_id", email_id);
                                intent.putExtra("otpsendon", otpSentVia);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            } else {

                                Toast.makeText(PregencyCaseActivity.this, "" + message, Toast.LENGTH_SHORT).show();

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
                // The callback above must exist before this service is built; the body posts to
                // SEND_WHATSAPP_OTP, not SEND_OTP.
                volleyService = new VolleyService(resultCallback, PregencyCaseActivity.this);
                String language = Session.getInstance(PregencyCaseActivity.this).getLanguage();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("language", language);
                    jsonObject.put("mobile_no", mobileNo);
                    jsonObject.put("countrycode", countryCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                volleyService.postWithDialog(WebLink.SEND_WHATSAPP_OTP, jsonObject);
            }
        });
    }



    /**
     * Sets the shared callback for the OTP reply and then delegates to requestOtp, which sends the
     * request with the current countryCode and countryName fields. via is "1" when called from the
     * dialog and "0" when the dialog is skipped.
     */
    private void requestOtpviaSmsofWhatsapp(String mobilenum, Dialog dialog, String via) {
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    if (status.equals("success")) {

                        // the dialog is only passed (and shown) when via is "1"
                        if (via.equals("1")) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        // The record's user_id, subs_no and subs_email become the user_id,
                        // supportno and email_id extras for Otpverification; a missing record
                        // lands in the catch below and the screen stays open.
                        JSONObject record = response.getJSONObject("record");
                        String userId = record.getString("user_id");
                        String SupportNo = record.getString("subs_no");
                        String email_id = record.getString("subs_email");

                        // The user type is stored in Session before leaving, so Otpverification
                        // can read it.
                        Session.getInstance(PregencyCaseActivity.this).setUserType("free");
                        Intent intent = new Intent(PregencyCaseActivity.this, Otpverification.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("mobileno", mobileNo);
                        intent.putExtra("supportno", SupportNo);
                        intent.putExtra("email_id", email_id);
                        intent.putExtra("otpsendon", otpSentVia);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        // Finishing removes this screen from the back stack, so going back from
                        // Otpverification does not return here.
                        finish();
                    } else {

                        Toast.makeText(PregencyCaseActivity.this, "" + message, Toast.LENGTH_SHORT).show();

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
        // Called only after resultCallback is assigned above, because requestOtp builds its
        // VolleyService from that field.
        requestOtp(mobilenum, countryCode, countryName);

    }






    @Override
    public final void onBackPressed() {

        // Going back always leads to PregencyStausActivity with the same mobile number, matching
        // the back view's handler in onClick.
        super.onBackPressed();
        Intent intent =new Intent(this,PregencyStausActivity.class);
        intent.putExtra("mobileno",mobileNo);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();

    }


    @Override
    public void onClick(View view) {

        // Only the back view is registered with this listener, so any other id falls through
        // without doing anything.
        switch (view.getId()) {

            case R.id.back:



                Intent intent = new Intent(this,PregencyStausActivity.class);
                intent.putExtra("mobileno",mobileNo);

                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;


        }

    }
}
