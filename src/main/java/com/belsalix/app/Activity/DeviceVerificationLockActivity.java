/*
 * Shows a device-lock screen whose content comes from the server. onCreate wires the buttons,
 * builds a status handler in resultCallback and calls fetchStatus, which posts the stored user id
 * to the status endpoint. A successful answer sets the message text, keeps mobile_no, and shows
 * exactly one of four layout groups chosen by is_direct and is_verify. The buttons re-run that
 * status request, post a complaint or direct request first, or hand the kept number to the OTP
 * screen. Each request takes resultCallback when its VolleyService is built, so the handler must
 * be assigned before that point.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.AppUtils;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for all five wired buttons itself, so onClick dispatches on the view
 * id instead of using separate listeners.
 */
public class DeviceVerificationLockActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Receives the server message rendered from HTML on each successful status answer; until then
     * it shows whatever the layout gives it.
     */
    public TextView txttext;
    /**
     * Four alternative groups: the status handler makes exactly one of them visible on success,
     * while a failed status hides only layroot and leaves the other three as they were.
     */
    public LinearLayout laycomplaint,layveriyrefresh,layVerify,layroot;
    public static final int NO_ERROR_CODE =0;
    /**
     * Replaced with a new instance for each request, so it refers to the service of the latest
     * call.
     */
    public VolleyService volleyService;
    /**
     * Handler for the next request. It is reassigned before each request because VolleyService
     * takes it in its constructor, and assigning it afterwards does not affect a request already
     * built.
     */
    public IResult resultCallback = null;
    /**
     * refresh and btnrefresh2 both re-run the status request, btncomplaint and btnDirect post to
     * their own endpoints, and btnVerify opens the OTP screen.
     */
    public Button refresh,btncomplaint,btnVerify,btnDirect,btnrefresh2;
    /**
     * Holds the mobile_no from the latest successful status answer; it stays empty until one
     * arrives, so a verify tap before then would forward an empty number.
     */
    public String mobileNo="";

    /**
     * Views are bound and the status handler built before fetchStatus is called, because the
     * handler writes to the views and the request takes the handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The views below are looked up in this layout, so it must be set first or findViewById
        // returns null.
        setContentView(R.layout.deviceverificationlock);

        TextView txtalert = findViewById(R.id.txtalert);
        txttext = findViewById(R.id.text);
        btncomplaint = findViewById(R.id.btncomplaint);
        btnDirect = findViewById(R.id.btnDirect);
        refresh = findViewById(R.id.btnrefresh);
        Button   btnVerifyhidden = findViewById(R.id.btnVerifyhidden);
        btnrefresh2 = findViewById(R.id.btnrefresh2);
        btnVerify = findViewById(R.id.btnVerify);

        laycomplaint = findViewById(R.id.laycomplaint);
        layveriyrefresh = findViewById(R.id.layveriyrefresh);
        layVerify = findViewById(R.id.layVerify);
        layroot = findViewById(R.id.layroot);
        // Each id registered here needs a matching case in onClick; a registered view without one
        // is ignored by the switch.
        btncomplaint.setOnClickListener(this);
        btnDirect.setOnClickListener(this);
        refresh.setOnClickListener(this);
        btnrefresh2.setOnClickListener(this);
        btnVerify.setOnClickListener(this);



        Session.getInstance(this).getMobileNo();
        Session.getInstance(this).prefs.getString("support_email", "");

        // Status handler used by the first request. The refresh buttons and the complaint
        // follow-up install handlers with the same steps, so a change to how a status answer is
        // shown has to be made in each of them.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                if (NO_ERROR_CODE == 0) {
                    try {

                        // getString throws JSONException when a key is missing; it is caught below
                        // and only printed, so the screen keeps its earlier state.
                        final String status = response.getString("status");
                        final String message = response.getString("message");

                        // Compared case-sensitively, so only the exact value "success" counts;
                        // "Success" takes the else branch and is shown as a toast.
                        if (status.equals("success")) {

                            // The text is set before the remaining keys are read, so an answer
                            // missing is_verify or is_direct still updates the message and
                            // mobileNo but leaves the layouts unchanged.
                            txttext.setText(Html.fromHtml(message,Html.FROM_HTML_MODE_COMPACT));

                            // Kept for the verify button, which forwards it to the OTP screen.
                            mobileNo = response.getString("mobile_no");

                            String isVerify = response.getString("is_verify");
                            String isDirect = response.getString("is_direct");
                            // is_direct "Y" takes precedence over is_verify: an answer with
                            // is_direct "Y" and is_verify "N" shows only layroot.
                            if (isDirect.equals("Y")) {
                                laycomplaint.setVisibility(View.GONE);
                                layveriyrefresh.setVisibility(View.GONE);
                                layVerify.setVisibility(View.GONE);
                                layroot.setVisibility(View.VISIBLE);

                            } else {

                                // With is_direct not "Y": is_verify "N" shows the refresh group,
                                // "Y" shows the verify group, and any other value, such as
                                // lowercase "y", shows the complaint group.
                                if (isVerify.equals("N")) {
                                    laycomplaint.setVisibility(View.GONE);
                                    layveriyrefresh.setVisibility(View.VISIBLE);
                                    layVerify.setVisibility(View.GONE);
                                    layroot.setVisibility(View.GONE);


                                } else if (isVerify.equals("Y")) {
                                    laycomplaint.setVisibility(View.GONE);
                                    layveriyrefresh.setVisibility(View.GONE);
                                    layVerify.setVisibility(View.VISIBLE);
                                    layroot.setVisibility(View.GONE);


                                } else {
                                    laycomplaint.setVisibility(View.VISIBLE);
                                    layveriyrefresh.setVisibility(View.GONE);
                                    layVerify.setVisibility(View.GONE);
                                    layroot.setVisibility(View.GONE);

                                }


                            }
                        } else {
                            // Only layroot is hidden on a failed status; the other groups keep
                            // whatever the previous answer set.
                            layroot.setVisibility(View.GONE);
                            Toast.makeText(DeviceVerificationLockActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // Any exception in the handler, not only JSON errors, ends here with a
                        // printed trace and no message to the user.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(VolleyError volleyError) {
                // Network or server errors are only printed here; the layout state stays as it
                // was.
                volleyError.printStackTrace();
            }
        };
        // Runs after resultCallback is set, since fetchStatus hands the current handler to the new
        // VolleyService.
        fetchStatus();
    }

    // Requests the device lock status of the current user; the answer goes to resultCallback
    public void fetchStatus() {
        // Passes the current resultCallback reference; reassigning the field later does not change
        // which handler this request reports to.
        volleyService = new VolleyService(resultCallback, DeviceVerificationLockActivity.this);
        // The body carries only user_id; if put throws, the exception is printed and the object is
        // still posted, without the user_id entry.
        String user_id = Session.getInstance(DeviceVerificationLockActivity.this).getUserId();
        JSONObject jsonObjectGarbh1 = null;
        try {
            jsonObjectGarbh1 = new JSONObject();
            jsonObjectGarbh1.put("user_id", user_id);



        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The answer reaches the handler given to VolleyService above, through onSuccess or
        // onError.
        volleyService.postWithDialog(WebLink.DEVICE_LOCK_STATUS, jsonObjectGarbh1);


    }

    /**
     * Besides the default back handling, opens FreeHomeActivity with a fade and finishes this
     * screen, so back leads there rather than to whatever was below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(DeviceVerificationLockActivity.this, FreeHomeActivity.class);
        startActivity(intent);
        // overridePendingTransition applies to the startActivity just before it, so it must follow
        // that call.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();

    }


    /**
     * Dispatches on view ids; ids without a case fall through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerify:
                // Opens the OTP screen for the number kept from the last successful status answer
                // and closes this one.
                Intent intent2 = new Intent(DeviceVerificationLockActivity.this, OtpverificationDeviceLock.class);
                // Called with a fresh empty StringBuilder, mobileNo as the value and "mobile_no"
                // as the key for intent2.
                AppUtils.appendToIntent(new StringBuilder(""), mobileNo, intent2, "mobile_no");
                startActivity(intent2);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            // Installs a new status handler and re-runs the status request; btnrefresh2 below does
            // the same.
            case R.id.btnrefresh:
                // Same steps as the handler from onCreate: a successful answer updates the text,
                // mobileNo and the single visible group.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (NO_ERROR_CODE == 0) {
                            try {
                                final String status = response.getString("status");
                                final String message = response.getString("message");

                                if (status.equals("success")) {

                                    txttext.setText(Html.fromHtml(message,Html.FROM_HTML_MODE_COMPACT));

                                    mobileNo = response.getString("mobile_no");

                                    String isVerify = response.getString("is_verify");
                                    String isDirect = response.getString("is_direct");
                                    if (isDirect.equals("Y")) {
                                        laycomplaint.setVisibility(View.GONE);
                                        layveriyrefresh.setVisibility(View.GONE);
                                        layVerify.setVisibility(View.GONE);
                                        layroot.setVisibility(View.VISIBLE);

                                    } else {
                                        if (isVerify.equals("N")) {
                                            laycomplaint.setVisibility(View.GONE);
                                            layveriyrefresh.setVisibility(View.VISIBLE);
                                            layVerify.setVisibility(View.GONE);
                                            layroot.setVisibility(View.GONE);


                                        } else if (isVerify.equals("Y")) {
                                            laycomplaint.setVisibility(View.GONE);
                                            layveriyrefresh.setVisibility(View.GONE);
                                            layVerify.setVisibility(View.VISIBLE);
                                            layroot.setVisibility(View.GONE);


                                        } else {
                                            laycomplaint.setVisibility(View.VISIBLE);
                                            layveriyrefresh.setVisibility(View.GONE);
                                            layVerify.setVisibility(View.GONE);
                                            layroot.setVisibility(View.GONE);

                                        }
                                    }
                                } else {
                                    layroot.setVisibility(View.GONE);
                                    Toast.makeText(DeviceVerificationLockActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();
                    }
                };
                // Called after the handler is assigned so the new request reports to it.
                fetchStatus();
                break;
            // Two-step flow: post the complaint, and only when it succeeds show its message and
            // refresh the status with a status handler installed inside the complaint handler.
            case R.id.btncomplaint:
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (NO_ERROR_CODE == 0) {
                            try {
                                final String status = response.getString("status");
                                final String message = response.getString("message");
                                if (status.equals("success")) {
                                    Toast.makeText(DeviceVerificationLockActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                    // Reassigned before fetchStatus so the status request reports
                                    // here instead of to the complaint handler that is still
                                    // running.
                                    resultCallback = new IResult() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            if (NO_ERROR_CODE == 0) {
                                                try {
                                                    final String status = response.getString("status");
                                                    final String message = response.getString("message");

                                                    // Same status checks as in onCreate; for example
                                                    // {"status":"success","is_direct":"N","is_verify":"N"}
                                                    // shows only layveriyrefresh.
                                                    if (status.equals("success")) {

                                                        txttext.setText(Html.fromHtml(message,Html.FROM_HTML_MODE_COMPACT));

                                                        mobileNo = response.getString("mobile_no");

                                                        String isVerify = response.getString("is_verify");
                                                        String isDirect = response.getString("is_direct");
                                                        if (isDirect.equals("Y")) {
                                                            laycomplaint.setVisibility(View.GONE);
                                                            layveriyrefresh.setVisibility(View.GONE);
                                                            layVerify.setVisibility(View.GONE);
                                                            layroot.setVisibility(View.VISIBLE);

                                                        } else {
                                                            if (isVerify.equals("N")) {
                                                                laycomplaint.setVisibility(View.GONE);
                                                                layveriyrefresh.setVisibility(View.VISIBLE);
                                                                layVerify.setVisibility(View.GONE);
                                                                layroot.setVisibility(View.GONE);


                                                            } else
                                                             if (isVerify.equals("Y")) {
                                                                laycomplaint.setVisibility(View.GONE);
                                                                layveriyrefresh.setVisibility(View.GONE);
                                                                layVerify.setVisibility(View.VISIBLE);
                                                                layroot.setVisibility(View.GONE);


                                                            } else {
                                                                laycomplaint.setVisibility(View.VISIBLE);
                                                                layveriyrefresh.setVisibility(View.GONE);
                                                                layVerify.setVisibility(View.GONE);
                                                                layroot.setVisibility(View.GONE);

                                                            }
                                                        }
                                                    } else {
                                                        layroot.setVisibility(View.GONE);
                                                        Toast.makeText(DeviceVerificationLockActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        }

                                        @Override
                                        public void onError(VolleyError volleyError) {
                                            volleyError.printStackTrace();
                                        }
                                    };
                                    // Runs only after a successful complaint; a failed one just
                                    // shows its message, and the status is not re-read.
                                    fetchStatus();
                                } else {
                                    // Nothing else changes on a failed complaint: the layouts, the
                                    // text and mobileNo keep their values.
                                    Toast.makeText(DeviceVerificationLockActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();
                    }
                };
                // Built here rather than through fetchStatus because the complaint goes to a
                // different endpoint with the same user_id body.
                volleyService = new VolleyService(resultCallback, DeviceVerificationLockActivity.this);
                String user_id = Session.getInstance(DeviceVerificationLockActivity.this).getUserId();
                JSONObject jsonObjectGarbh = null;
                try {
                    jsonObjectGarbh = new JSONObject();
                    jsonObjectGarbh.put("user_id", user_id);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The complaint handler assigned above receives this answer.
                volleyService.postWithDialog(WebLink.DEVICE_LOCK_COMPLAINT, jsonObjectGarbh);
                break;
            // Posts the direct request. On success the screen moves to GarbhSanskarPaidActivity
            // and closes; otherwise the server message is shown and the screen stays.
            case R.id.btnDirect:
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (NO_ERROR_CODE == 0) {
                            try {
                                final String status = response.getString("status");
                                final String message = response.getString("message");
                                if (status.equals("success")) {
                                    // Only status and message are read from this answer, so
                                    // nothing from it is passed to the next screen.
                                    Intent intent = new Intent(DeviceVerificationLockActivity.this, GarbhSanskarPaidActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();

                                } else {
                                    Toast.makeText(DeviceVerificationLockActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();
                    }
                };
                // Same body as the status request, sent to DEVICE_LOCK_DIRECT with the direct
                // handler.
                volleyService = new VolleyService(resultCallback, DeviceVerificationLockActivity.this);
                String user_id1 = Session.getInstance(DeviceVerificationLockActivity.this).getUserId();
                JSONObject jsonObjectGarbh1 = null;
                try {
                    jsonObjectGarbh1 = new JSONObject();
                    jsonObjectGarbh1.put("user_id", user_id1);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                volleyService.postWithDialog(WebLink.DEVICE_LOCK_DIRECT, jsonObjectGarbh1);
                break;
            // Second refresh button with the same behaviour as btnrefresh.
            case R.id.btnrefresh2:
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (NO_ERROR_CODE == 0) {
                            try {
                                final String status = response.getString("status");
                                final String message = response.getString("message");

                                if (status.equals("success")) {

                                    txttext.setText(Html.fromHtml(message,Html.FROM_HTML_MODE_COMPACT));

                                    mobileNo = response.getString("mobile_no");

                                    // These are read after mobileNo is set, so a missing key
                                    // leaves the text and number changed but the layouts
                                    // unchanged.
                                    String isVerify = response.getString("is_verify");
                                    String isDirect = response.getString("is_direct");
                                    if (isDirect.equals("Y")) {
                                        laycomplaint.setVisibility(View.GONE);
                                        layveriyrefresh.setVisibility(View.GONE);
                                        layVerify.setVisibility(View.GONE);
                                        layroot.setVisibility(View.VISIBLE);

                                    } else {
                                        if (isVerify.equals("N")) {
                                            laycomplaint.setVisibility(View.GONE);
                                            layveriyrefresh.setVisibility(View.VISIBLE);
                                            layVerify.setVisibility(View.GONE);
                                            layroot.setVisibility(View.GONE);


                                        } else if (isVerify.equals("Y")) {
                                            laycomplaint.setVisibility(View.GONE);
                                            layveriyrefresh.setVisibility(View.GONE);
                                            layVerify.setVisibility(View.VISIBLE);
                                            layroot.setVisibility(View.GONE);


                                        } else {
                                            laycomplaint.setVisibility(View.VISIBLE);
                                            layveriyrefresh.setVisibility(View.GONE);
                                            layVerify.setVisibility(View.GONE);
                                            layroot.setVisibility(View.GONE);

                                        }
                                    }
                                } else {
                                    layroot.setVisibility(View.GONE);
                                    Toast.makeText(DeviceVerificationLockActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();
                    }
                };
                // Re-reads the status with the handler just installed.
                fetchStatus();
                break;
        }

    }
}
