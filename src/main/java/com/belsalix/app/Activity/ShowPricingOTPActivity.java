/*
 * Screen that shows workshop and contact details fetched from the server and accepts a
 * four-character pricing code, either typed across four single-character boxes or entered in one
 * field, then posts it for verification. onCreate applies the saved language, binds the views,
 * installs a reply handler that fills the screen, posts the detail request, and then wires the
 * click and text listeners. Before each code submission, initResultCallback replaces
 * resultCallback with the verification handler, and submitOtp then builds a fresh VolleyService
 * around it, so the two must run in that order. A successful check writes a preference flag and
 * moves to NewPaymentPricing, which is also where back navigation leads.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowPricingOTPActivity extends AppCompatActivity {

    LinearLayout back;
    TextView titletop1;
    ImageView image;
    ProgressBar progressbar;
    TextView username;
    TextView userpost;
    TextView txtnumber;
    TextView txtbox1;
    TextView txtbox2;
    TextView txtbox3;
    TextView txtbox4;
    EditText txtboxotp;
    TextView txtotp;
    TextView timing;
    TextView titledemo1;
    TextView txtdecription;
    TextView txtdate;
    TextView price;
    LinearLayout laycall;
    RelativeLayout layregister;

    ImageView img;
    ProgressBar progressbar2;
    RelativeLayout laydemo;
    RelativeLayout wrstop;
    RelativeLayout layuserimage;
    TextView titledemotop;
    ImageView whatsappicon;
    /**
     * Holds whichever reply handler was installed last: the detail handler from onCreate until the
     * first code submission, then the verification handler. VolleyService receives this reference
     * when it is constructed, so reassigning the field later does not change which handler an
     * already-built service calls.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;
    /**
     * Filled from data.contact in the detail reply. Until that reply arrives it stays empty, so
     * tapping the number or the call row earlier builds a dial URI of "tel:" with nothing after
     * it.
     */
    public String contactNumber = "";
    /**
     * Read from the session's user type in onCreate, and compared with "free" when leaving the
     * screen by the back key or the back button.
     */
    public String planType = "";
    /**
     * Taken from data.heading in the detail reply and rendered as HTML in titletop1.
     */
    public String heading = "";
    /**
     * Main-looper handler; onDestroy empties its queue and sets it to null, so nothing may post to
     * it after destruction.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public static final int DEFAULT_VALUE = 0;

    /**
     * Builds a new VolleyService bound to the current resultCallback and posts a body of the form
     * {"pricing_otp": otp} to the verify endpoint. For example, boxes holding 1, 2, 3 and 4
     * produce {"pricing_otp":"1234"}. Both callers run initResultCallback first, so the reply
     * reaches the verification handler rather than the detail handler captured in onCreate.
     */
    public void submitOtp(String otp) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("pricing_otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.verify_pricing_otp, sendObj);
    }

    /**
     * Replaces resultCallback with the verification handler. The change only affects services
     * constructed afterwards, which is why submitOtp creates a new one on every call.
     */
    public void initResultCallback() {
        resultCallback = new IResult() {

            @Override
            public void onSuccess(JSONObject response) {

                try {
                    String statues = response.getString("status");
                    String message = response.getString("message");
                    // A "success" status sets show_otp to "N" and moves to NewPaymentPricing. Any
                    // other status shows the server's message in a centred custom toast and keeps
                    // this screen open so the code can be entered again.
                    if (statues.equals("success")) {

                        Session session = Session.getInstance(ShowPricingOTPActivity.this);
                        SharedPreferences.Editor editor = session.editor;
                        editor.putString("show_otp", "N");
                        // commit writes the preference synchronously, so the new value is stored
                        // before startActivity runs.
                        editor.commit();

                        // finish removes this screen, so going back from the pricing screen does
                        // not return to the code entry.
                        startActivity(new Intent(ShowPricingOTPActivity.this,NewPaymentPricing.class));
                        finish();
                    } else {


                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_otp_layout,
                                (ViewGroup) findViewById(R.id.toast_layout_root));
                        TextView text = (TextView) layout.findViewById(R.id.text);
                        // Prefixing with "" turns a JSON null read as a string into visible text
                        // instead of passing a non-string value.
                        text.setText(""+message);
                        Toast toast = new Toast(getApplicationContext());
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // Network or server failures are only logged, and the screen gives the user no
                // message.
                volleyError.printStackTrace();
            }
        };

    }

    /**
     * Whatever the value of planType, this opens NewPaymentPricing with a slide-to-the-right
     * transition and finishes this screen. overridePendingTransition follows finish so that the
     * exit animation applies to this closing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (planType.equals("free")) {
            startActivity(new Intent(ShowPricingOTPActivity.this, NewPaymentPricing.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(ShowPricingOTPActivity.this, NewPaymentPricing.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window before any content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reads the language code stored under key_lang in file_lang, defaulting to "en", and
        // pushes it into the resource configuration. This must happen before setContentView;
        // otherwise the layout inflates with strings from the previous locale.
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = prefs.getString("key_lang", "en");
        Locale locale2 = new Locale(lang);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale2);
        configuration.locale = locale2;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.pricing_otp_layout);

        // Must follow setContentView, because the generated binder looks every view up in the
        // content view and throws for any missing id.
        ButterKnife.bind(this);

        Session session;
        session = Session.getInstance(this);
        // planType is read before loadUserData runs and is only used for the "free" comparison
        // when leaving the screen.
        planType = session.getUserType();

        session.loadUserData();

        Context context = this;

        // Loads the workshop and contact details shown on this screen
        resultCallback = new IResult() {

            @Override
            public void onSuccess(JSONObject response) {

                try {
                    String statues = response.getString("status");
                    String message = response.getString("message");
                    // Each getString throws JSONException on a missing key, which skips everything
                    // after it. For example, a reply without "image" leaves price, the texts and
                    // both images unset, because price is written after imageUrl is read.
                    if (statues.equals("success")) {
                        JSONObject data = response.getJSONObject("data");
                        heading = data.getString("heading");
                        String photoUrl = data.getString("photo");
                        String name = data.getString("name");
                        String title = data.getString("title");
                        contactNumber = data.getString("contact");
                        String intro = data.getString("intro");
                        String imageUrl = response.getString("image");
                        price.setText("" + response.getString("workshop_price"));
                        // When workshop is "active", the heading is shown and the whatsapp icon
                        // and the contact person's name, post, frame and photo are hidden. Any
                        // other value shows them. laydemo and wrstop are hidden in both branches.
                        if (response.getString("workshop").equals("active")) {
                            titledemotop.setText(Html.fromHtml("" + response.getString("workshop_heading"), Html.FROM_HTML_MODE_COMPACT));
                            whatsappicon.setVisibility(View.GONE);
                            laydemo.setVisibility(View.GONE);
                            wrstop.setVisibility(View.GONE);
                            username.setVisibility(View.GONE);
                            userpost.setVisibility(View.GONE);
                            layuserimage.setVisibility(View.GONE);
                            image.setVisibility(View.GONE);
                        } else {
                            whatsappicon.setVisibility(View.VISIBLE);
                            laydemo.setVisibility(View.GONE);
                            wrstop.setVisibility(View.GONE);
                            username.setVisibility(View.VISIBLE);
                            userpost.setVisibility(View.VISIBLE);
                            layuserimage.setVisibility(View.VISIBLE);
                            image.setVisibility(View.VISIBLE);
                        }
                        txtdate.setText(Html.fromHtml("" + response.getString("workshop_date"), Html.FROM_HTML_MODE_COMPACT));
                        titledemo1.setText(Html.fromHtml("" + response.getString("workshop_title"), Html.FROM_HTML_MODE_COMPACT));
                        txtdecription.setText(Html.fromHtml("" + response.getString("workshop_desc"), Html.FROM_HTML_MODE_COMPACT));
                        titletop1.setText(Html.fromHtml("" + heading, Html.FROM_HTML_MODE_COMPACT));
                        timing.setText(Html.fromHtml("" + intro, Html.FROM_HTML_MODE_COMPACT));
                        username.setText(name);
                        userpost.setText(title);
                        txtnumber.setText(contactNumber);
                        // A blank image URL hides img and its spinner. Otherwise the spinner stays
                        // visible until Glide reports the image ready or failed. Both listeners
                        // return false, so Glide still places the drawable, or its failure result,
                        // on the view itself.
                        if (!imageUrl.isEmpty() && !imageUrl.equals("")) {
                            img.setVisibility(View.VISIBLE);
                            progressbar2.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> builder = Glide.with(ShowPricingOTPActivity.this).load(imageUrl).apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            builder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressbar2.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressbar2.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            builder.into(img);
                        } else {
                            img.setVisibility(View.GONE);
                            progressbar2.setVisibility(View.GONE);
                        }
                        // This runs after the workshop branch, so a non-empty photo URL makes
                        // image visible again even when an "active" workshop hid it above. An
                        // empty URL hides it in either case.
                        if (!photoUrl.isEmpty() && !photoUrl.equals("")) {
                            image.setVisibility(View.VISIBLE);
                            progressbar.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> builder = Glide.with(ShowPricingOTPActivity.this).load(photoUrl).apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            builder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressbar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressbar.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            builder.into(image);
                        } else {
                            image.setVisibility(View.GONE);
                            progressbar.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-success status only shows the server message in a short toast and
                        // leaves every view as inflated.
                        Toast.makeText(ShowPricingOTPActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                volleyError.printStackTrace();
            }
        };

        // This service captures the detail handler, so it is the one that receives the workshop
        // reply even if initResultCallback replaces the field before the reply arrives.
        volleyService = new VolleyService(resultCallback, context);

        session = Session.getInstance(this);
        session.loadUserData();

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The views are filled only when the reply handler runs, so the listeners below are in
        // place before any server data is shown.
        volleyService.postWithDialog(WebLink.pricing_workshop_detail, sendObj);


        Animation blinking = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);


        txtnumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Reads contactNumber at click time, so a number that arrives after the listener
                // was set is still used. ACTION_DIAL opens the dialer with the number filled in
                // and places no call on its own.
                Uri uri = Uri.parse("tel:" + contactNumber);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            }
        });
        // Same dial action as tapping the number itself, offered on the call row.
        laycall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("tel:" + contactNumber);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            }
        });



        // Together the four box watchers form a chain: a box that holds exactly one character
        // passes focus forward. Boxes 2 and 3 send focus back when they hold any other length, for
        // example after being cleared.
        txtbox1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Box 1 only moves forward, because no box precedes it.
                if (txtbox1.getText().toString().length() == 1)
                {
                    txtbox2.requestFocus();
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });


        txtbox2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any length other than 1, such as 0 after a delete, returns focus to box 1.
                if (txtbox2.getText().toString().length() == 1)
                {
                    txtbox3.requestFocus();
                }else {
                    //previous focus
                    txtbox1.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }


        });

        txtbox3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Box 3 follows the same rule: one character moves focus to box 4, and anything
                // else returns it to box 2.
                if (txtbox3.getText().toString().length() == 1)
                {
                    txtbox4.requestFocus();
                }else {
                    //previous focus
                    txtbox2.requestFocus();
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        txtbox4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // While box 3 is empty this watcher does nothing. Otherwise it joins all four
                // boxes in order; for example "1", "2", "3" and "9" give "1239", which is
                // submitted at once. Clearing box 4 sends focus back to box 3 instead of
                // submitting.
                if (txtbox3.getText().length()==0)
                {
                    return;
                }else{
                    String strBox1 = txtbox1.getText().toString();
                    String strBox2 = txtbox2.getText().toString();
                    String strBox3 = txtbox3.getText().toString();
                    String strBox4 = txtbox4.getText().toString();

                    String finalotp = strBox1 + strBox2 + strBox3 + strBox4;
                    if (strBox4.length() == 0)
                    {
                        //there is no next focus
                        txtbox3.requestFocus();
                    } else{

                        // The verification handler must be installed before submitOtp builds its
                        // service, or the reply would go to whichever handler the field held
                        // before.
                        initResultCallback();
                        submitOtp(finalotp);

                    }

                }


            }

            public void afterTextChanged(Editable s) {
            }


        });


        txtotp.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {

                // Single-field path: when textLength reports anything other than 4, the field
                // shows the error string and nothing is sent. A valid entry clears any earlier
                // error before submitting.
                String otp = ComponentHelpers.trimmedText(txtboxotp);
                boolean proceed = true;
                if (ComponentHelpers.textLength(txtboxotp) != 4){
                    txtboxotp.setError(getResources().getString(R.string.txt_error_otp));
                    proceed = false;
                }else{
                    txtboxotp.setError(null);
                }

                if (proceed){

                    initResultCallback();
                    submitOtp(otp);

                }

            }

        });



        // Opens the workshop registration page with ACTION_VIEW. The resolveActivity check skips
        // the launch when no installed app can handle the link, which avoids an
        // ActivityNotFoundException.
        layregister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {

                String url = "https://www.company.example/workshop";
                Uri webpage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });


        // Same navigation as onBackPressed, without the superclass call: opens NewPaymentPricing,
        // finishes this screen and plays the slide-to-the-right transition.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (planType.equals("free")) {
                    startActivity(new Intent(ShowPricingOTPActivity.this, NewPaymentPricing.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    startActivity(new Intent(ShowPricingOTPActivity.this, NewPaymentPricing.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }



            }
        });






    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // removeCallbacksAndMessages with a null token drops every pending callback and message.
        // Nulling the field afterwards makes any later use fail instead of posting to a dead
        // screen.
        if (uiHandler != null) {
            uiHandler.removeCallbacks(null);
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }

        try {
            // System.gc is only a request to the runtime and may be ignored.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();



    }

}
