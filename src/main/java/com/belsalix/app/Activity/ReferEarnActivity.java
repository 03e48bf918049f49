/*
 * Shows a user's referral code and total earnings, lets them share or copy the code, and lists
 * individual referral earnings in a popup. onCreate applies the saved locale, inflates the layout,
 * binds the views with ButterKnife and reads the language and member type from Session. onResume
 * then posts the user id to the referral-details endpoint and fills the texts from the reply.
 * onClick handles the invite, back, copy and wallet views; the wallet branch opens a dialog and
 * loads the earnings list into its RecyclerView. Both requests go through VolleyService with a
 * result callback.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.EarnListAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.EarnModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferEarnActivity extends AppCompatActivity implements View.OnClickListener {

    Button btninvite;
    TextView title1;
    TextView title2;
    TextView title3;
    RelativeLayout back;

    public VolleyService volleyService;
    TextView txtcode;
    TextView txtamont;
    RelativeLayout laycopy;
    RelativeLayout laywallet;

    /**
     * All start as empty strings; memberType and language are overwritten from Session in
     * onCreate, and the referral fields are overwritten from the details reply in onResume, so
     * until that reply arrives the invite text carries an empty code.
     */
    public String memberType = "", referralCode = "", referralTitle = "", heading = "", earnTitle = "", totalEarn = "", language = "";
    public Context context;
    /**
     * Rebuilt each time the wallet popup opens, filled from the earnings reply, then handed to
     * EarnListAdapter.
     */
    public ArrayList<EarnModel> earnList;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first; then, for either member type, FreeHomeActivity is
        // started and this activity is finished with a slide-left-in, slide-right-out animation.
        super.onBackPressed();

        if (memberType.equals("free")) {
            Intent i = new Intent(ReferEarnActivity.this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent i = new Intent(ReferEarnActivity.this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the four views registered in onCreate reach this switch; any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.btninvite:
                try {
                    // A plain-text ACTION_SEND is wrapped in a chooser so the user picks the
                    // target app; any exception thrown while building or starting it is ignored.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "Blue Lotus";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    // Embeds the current referralCode; for example, a code ABC12 yields "... Apply
                    // this Code - ABC12." followed by two newlines, and the store link is appended
                    // after it.
                    String shareSub = "\n" + "Subscribed Blue Lotus Garbh Sanskar App" + " You can Get upto 10% cash back on Apply this Code - " + referralCode + "." + "\n\n";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareSub + "https://play.google.com/store/apps/details?id=com.bluelotus.app" + "\n\n");
                    startActivity(Intent.createChooser(sharingIntent, "Share The App"));
                } catch (Exception e) {
                }
                break;
            // Same navigation as onBackPressed, but without calling super.onBackPressed.
            case R.id.back:
                if (memberType.equals("free")) {
                    Intent i = new Intent(ReferEarnActivity.this, FreeHomeActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent i = new Intent(ReferEarnActivity.this, FreeHomeActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;

            case R.id.laywallet:
                // The title-less dialog is shown before its list is fetched; a BadTokenException
                // from show is logged instead of crashing the activity.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popmyearning_layout);
                ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                // A fresh list for each popup, so rows from earlier openings do not accumulate.
                earnList = new ArrayList<EarnModel>();
                earnList.clear();
                // The dialog width is 90% of the screen width; for example, 1080 px gives 972 px
                // after the int cast truncates. The height is passed as MATCH_PARENT below.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;

                // The view that setDialogSize returns for close_img is cast to RelativeLayout and
                // used as the popup's close button.
                final RelativeLayout close_img = (RelativeLayout) AppUtils.setDialogSize(dialog, width, WindowManager.LayoutParams.MATCH_PARENT, R.id.close_img);
                final RecyclerView view = (RecyclerView) dialog.findViewById(R.id.recycle_notification);
                view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));

                // Callback for the earnings request; errors are only logged, leaving the popup's
                // list empty.
                IResult iResult = new IResult() {
                    @Override
                    public final void onError(VolleyError volleyError) {

                        volleyError.printStackTrace();
                    }

                    @Override
                    public final void onSuccess(JSONObject jSONObject) {
                        try {
                            // string data
                            String status = jSONObject.getString("status");
                            String message = jSONObject.getString("message");

                            // Any other status shows the server's message as a toast; a missing
                            // status or message field throws JSONException, which is caught and
                            // logged below.
                            if (status.equals("success")) {

                                // json array
                                JSONArray notificationss = jSONObject.getJSONArray("records");
                                // Each record maps appliedBymother_name to the title, refund_amt
                                // to the amount and refund_status to the description. A record
                                // missing any of these throws, and the catch skips creating the
                                // adapter, so no rows are displayed.
                                for (int i = 0; i < notificationss.length(); i++) {
                                    JSONObject obj = notificationss.getJSONObject(i);
                                    EarnModel earnModel = new EarnModel();
                                    earnModel.earnTitle = obj.getString("appliedBymother_name");
                                    earnModel.earnAmount = obj.getString("refund_amt");
                                    earnModel.earnDescription = obj.getString("refund_status");
                                    earnList.add(earnModel);
                                }

                                // earnings list
                                EarnListAdapter lnotifyAdaptertemp = new EarnListAdapter(ReferEarnActivity.this, earnList);
                                // The adapter is attached only after every record has parsed, so
                                // the list appears all at once.
                                view.setAdapter(lnotifyAdaptertemp);
                                lnotifyAdaptertemp.notifyDataSetChanged();

                            } else {
                                Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // A new service bound to this callback replaces the one created in onResume.
                volleyService = new VolleyService(iResult, ReferEarnActivity.this);

                String loginId = Session.getInstance(ReferEarnActivity.this).getUserId();

                JSONObject sendObj = null;

                try {
                    // sendObj is assigned before put, so it is non-null when posted even if put
                    // throws.
                    sendObj = new JSONObject();
                    sendObj.put("user_id", loginId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The request body is {"user_id": <id>}; the reply arrives through
                // iResult.onSuccess above.
                volleyService.postWithDialog(WebLink.referEarningList, sendObj);

                // onclick listener
                close_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {

                        // The guard makes a click after the dialog is already gone do nothing.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                break;

            case R.id.laycopy:
                // Copies whatever txtcode currently shows, which is the referral code once
                // onResume's request has succeeded, using the application context stored in
                // onCreate.
                ClipboardManager _context = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                _context.setText(txtcode.getText());
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen hides the status bar on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // apply the saved language
        SharedPreferences sprefLang = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        // The language code comes from the private "file_lang" preferences, defaulting to "en",
        // and is applied before setContentView so the layout inflates with localized resources.
        Locale myLocale = new Locale(sprefLang.getString("key_lang", "en"));
        Configuration config = ComponentHelpers.localeConfiguration(myLocale);
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // layout
        setContentView(R.layout.refer_earn_layout);
        // initialize
        ButterKnife.bind(this);
        context = getApplicationContext();
        // This Session language is separate from the locale preference above; onResume compares it
        // with "EN" to pick the earnings label.
        language = Session.getInstance(this).getLanguage();
        memberType = Session.getInstance(this).getUserType();


        // onclick listener
        btninvite.setOnClickListener(this);
        // Registering the activity itself routes all four clicks through onClick's switch.
        back.setOnClickListener(this);
        laycopy.setOnClickListener(this);
        laywallet.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Details are requested on every resume, so returning to the screen refreshes the code and
        // earnings.
        super.onResume();

        IResult iResult = new IResult() {
            @Override
            public final void onError(VolleyError volleyError) {

                volleyError.printStackTrace();
            }

            @Override
            public final void onSuccess(JSONObject jSONObject) {
                try {
                    // string data
                    String status = jSONObject.getString("status");

                    // Replies without a success status leave the texts unchanged and show nothing.
                    if (status.equals("success")) {
                        // string data
                        String id = jSONObject.getString("coupon_id");
                        referralCode = jSONObject.getString("rcode");
                        referralTitle = jSONObject.getString("referral_title");
                        heading = jSONObject.getString("heading");
                        earnTitle = jSONObject.getString("earn_title");
                        totalEarn = jSONObject.getString("total_earn");
                        // Only exactly "EN" gives the English label, and any other value gives the
                        // Hindi one; for example, a total_earn of 250 shows "Total Earnings -
                        // ₹250".
                        if (language.equals("EN")) {
                            txtamont.setText("Total Earnings - ₹" + totalEarn);
                        } else {
                            txtamont.setText("कुल कमाई - ₹" + totalEarn);
                        }

                        title1.setText("" + heading);
                        txtcode.setText("" + referralCode);
                        // The referral and earn titles arrive as HTML and are rendered in compact
                        // mode, while the heading and code are set as plain text.
                        title2.setText(Html.fromHtml(referralTitle, Html.FROM_HTML_MODE_COMPACT));
                        title3.setText(Html.fromHtml(earnTitle, Html.FROM_HTML_MODE_COMPACT));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Each resume creates a new service for this request, replacing any earlier one in the
        // field.
        volleyService = new VolleyService(iResult, ReferEarnActivity.this);

        String loginId = Session.getInstance(ReferEarnActivity.this).getUserId();

        JSONObject sendObj = null;

        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", loginId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts {"user_id": <id>} to the details endpoint; the texts update only when onSuccess
        // runs.
        volleyService.postWithDialog(WebLink.referEarnDetails, sendObj);
    }
}
