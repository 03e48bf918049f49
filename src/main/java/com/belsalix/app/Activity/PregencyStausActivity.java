/*
 * Shows a pregnancy-status screen and sends the user's answer to the server. onCreate applies the
 * saved language, inflates and binds the layout, reads the mobile number from the launching
 * intent, and wires nine month boxes that each store a month "1" to "9" in planningMonth. The next
 * and planner paths first assign resultListener and then call sendPregnancyStatus. That call
 * builds a JSON body and posts it, and on a "success" status the listener opens
 * PregencyCaseActivity. The back view and the hardware back key share the same two-step logic:
 * close the month chooser if it is open, otherwise return to LoginRegistrationSelection.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on the next, pregnancy, planner and back views itself. The nine month boxes get
 * their own anonymous listeners in onCreate.
 */
public class PregencyStausActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public Intent intent;
    /**
     * planningMonth stays "" until a month box is tapped, and the next button checks it for that
     * value. mobileNo stays "" if the intent has no "mobileno" extra, and it is forwarded as it is
     * in the request and the next intent.
     */
    public String planningMonth = "", mobileNo = "";
    public VolleyService volleyService;
    /**
     * Stays null until a click path assigns it. sendPregnancyStatus reads it when building
     * VolleyService, so it must be set before that call.
     */
    public IResult resultListener = null;

    /**
     * These views are package-private so that the generated binder in the same package can assign
     * them.
     */
    TextView Mone;
    TextView Mtwo;
    TextView Mthree;
    TextView Mfour;
    TextView Mfive;
    TextView Msix;
    TextView Mseven;
    TextView Meight;
    TextView Mnine;
    TextView title_pregmonth;
    TextView nextbtn;
    RelativeLayout laypregency;
    RelativeLayout layplanner;
    LinearLayout month;
    RelativeLayout btnlogin;
    RelativeLayout back;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // For Language Setup
        SharedPreferences prefs = getSharedPreferences("file_lang",MODE_PRIVATE);
        // Defaults to "en" when no language has been stored. For example, a stored "hi" yields new
        // Locale("hi") for the resource configuration.
        String resLang = prefs.getString("key_lang","en");
        Locale locale = new Locale(resLang);
        final Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());


        // The locale is updated before inflation so that the layout's strings resolve in the
        // chosen language. Binding must follow setContentView, or the required views would not be
        // found.
        setContentView(R.layout.pregency_status_layout);
        // Bind the views of this activity
        ButterKnife.bind(this);

        // init Listener
        laypregency.setOnClickListener(this);
        layplanner.setOnClickListener(this);
        nextbtn.setOnClickListener(this);
        back.setOnClickListener(this);


        // Only the extra's presence is checked. If present, its value replaces the "" default of
        // mobileNo.
        intent = getIntent();
        if (intent.hasExtra("mobileno")) {
            mobileNo = intent.getStringExtra("mobileno");
        }

        Session.getInstance(PregencyStausActivity.this).loadUserData();
        Session.getInstance(PregencyStausActivity.this).loadUserData();

        // Each box records its month and paints itself with the selected background while the
        // other eight get the gray one, so only one box looks chosen at a time. Tapping Mone then
        // Mfour leaves planningMonth "4" with only Mfour highlighted.
        Mone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "1";
                Mone.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));
            }
        });
        // Same pattern as Mone, with month "2" and Mtwo highlighted.
        Mtwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "2";
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));
            }
        });

        Mthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "3";
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));
            }
        });
        Mfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "4";
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));
            }
        });
        Mfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "5";
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));
            }
        });
        Msix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "6";
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));
            }
        });

        Mseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "7";
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));
            }
        });

        Meight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "8";
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));
            }
        });

        // The last box: month "9". No box ever clears planningMonth back to "".
        Mnine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planningMonth = "9";
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_selected_month_box));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The four cases match the four views given this activity as
        // listener in onCreate.
        switch (view.getId()){
            case R.id.nextbtn:
                // Guards the send: with no box tapped yet, a centered short toast with
                // wild_card_msg is shown and nothing is posted.
                if (planningMonth.equals("")){
                    Toast toast=Toast.makeText(getApplicationContext(),getString(R.string.wild_card_msg),Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER|Gravity.CENTER,0,0);
                    toast.show();
                }
                else {
                    // The handler is created fresh for each send because sendPregnancyStatus
                    // captures whatever resultListener holds at call time.
                    resultListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            try {
                                // getString throws if either key is absent. The catch below then
                                // only prints the trace, so the screen neither navigates nor
                                // toasts.
                                String status = jsonObject.getString("status");
                                String message = jsonObject.getString("message");

                                // On "success", the mobile number is carried to
                                // PregencyCaseActivity and this activity finishes, so back from
                                // there will not return here. Any other status shows the server's
                                // message; the "" + concatenation turns a null into the text
                                // "null".
                                if (status.equals("success")) {
                                    Intent intent = new Intent(PregencyStausActivity.this, PregencyCaseActivity.class);
                                    intent.putExtra("mobileno", mobileNo);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                } else {
                                    Toast.makeText(PregencyStausActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            // A network or server error is only printed; the user sees no change.
                            error.printStackTrace();
                        }
                    };
                    // Example: Mthree tapped, then next, posts pregnancy_status "yes" with
                    // planning_month_of_preg "3".
                    sendPregnancyStatus("yes");
                }
                break;
            // Opens the month chooser by showing the title, the month row and btnlogin, and hides
            // the planner option. A month chosen earlier keeps both its value and its highlight.
            case R.id.laypregency:
                title_pregmonth.setVisibility(View.VISIBLE);
                month.setVisibility(View.VISIBLE);
                btnlogin.setVisibility(View.VISIBLE);
                layplanner.setVisibility(View.GONE);
                break;
            case R.id.layplanner:
                title_pregmonth.setVisibility(View.GONE);
                month.setVisibility(View.GONE);
                btnlogin.setVisibility(View.GONE);
                // The planner path posts straight away, with an empty month.
                resultListener = new IResult() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            // Same result handling as the next-button path: navigate on "success",
                            // otherwise toast the message.
                            if (status.equals("success")) {
                                Intent intent = new Intent(PregencyStausActivity.this, PregencyCaseActivity.class);
                                intent.putExtra("mobileno", mobileNo);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            } else {
                                Toast.makeText(PregencyStausActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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
                // planning_month_of_preg is sent as "" here even if a month was tapped earlier,
                // because sendPregnancyStatus only uses planningMonth for "yes".
                sendPregnancyStatus("no");
                break;

            case R.id.back:
                // The title's visibility stands for whether the chooser is open. If it is, back
                // closes it and restores the planner option; otherwise it leaves for
                // LoginRegistrationSelection. onKeyDown repeats this logic, so changes belong in
                // both places.
                if (title_pregmonth.getVisibility()==View.VISIBLE){
                    title_pregmonth.setVisibility(View.GONE);
                    month.setVisibility(View.GONE);
                    btnlogin.setVisibility(View.GONE);
                    layplanner.setVisibility(View.VISIBLE);
                }else {
                    Intent intent = new Intent(PregencyStausActivity.this, LoginRegistrationSelection.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }
                break;
        }

    }

    /**
     * Expects resultListener to be set already. Each call makes a new VolleyService bound to the
     * current listener, builds the body, and posts it.
     */
    public final void sendPregnancyStatus(String prgnancy_status) {

        volleyService = new VolleyService(resultListener, PregencyStausActivity.this);
        // The language comes from Session, not from the "file_lang" preference that onCreate
        // reads.
        String language = Session.getInstance(this).getLanguage();
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("mobile_no", mobileNo);
            sendObj.put("pregnancy_status", prgnancy_status);
            // Only a "yes" answer carries the chosen month. For example, "no" always sends "", and
            // "yes" after tapping Mseven sends "7".
            sendObj.put("planning_month_of_preg", prgnancy_status.equals("yes") ? planningMonth : "");
            sendObj.put("language", language);

        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        // If a put threw, the exception was printed and sendObj is posted with whatever keys were
        // added before it.
        volleyService.postWithDialog(WebLink.pregnancyStatus, sendObj);

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key takes these paths; other keys keep their normal action. Returns false
        // after closing the month picker and true after leaving the screen.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Uses the same visibility check as the back view in onClick, so the on-screen back and
        // the hardware back behave alike.
        if (title_pregmonth.getVisibility()==View.VISIBLE){
            title_pregmonth.setVisibility(View.GONE);
            month.setVisibility(View.GONE);
            btnlogin.setVisibility(View.GONE);
            layplanner.setVisibility(View.VISIBLE);
            return false;
        }else {
            // Leaving this screen starts LoginRegistrationSelection with a fade and finishes this
            // activity, removing it from the back stack.
            Intent intent = new Intent(PregencyStausActivity.this, LoginRegistrationSelection.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            finish();
        }
        return true;
    }
}
