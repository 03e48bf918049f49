/*
 * Runs the home screen for a user on the free path. It builds the localized layout, sends every
 * card and menu tap to another screen, and shows offer, booking and thank-you dialogs. Every
 * server call follows one pattern: assign a handler to resultCallback, build a new VolleyService
 * around it, then post a JSONObject holding user_id. onCreate applies the saved locale before
 * inflating, fetches offers when launched from the splash screen, and registers a drawer listener
 * that reloads profile and menu data each time the drawer opens. onResume refetches home details
 * whenever the screen returns, and those replies refresh the session values that later reads
 * depend on.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belsalix.app.Adapter.PreConceiveTimeSlotAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.NavigationModel;
import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.GifDrawableImageViewTarget;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import app.dialog.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeHomeActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Set from whatsapp_url in onResume only when send_whatsapp_status is "Y". The floating button
     * does nothing while this is still empty.
     */
    public String whatsappLink = "";
    public String pendingValueV = "";
    public String pendingValueW = "";
    public String pendingValueU = "";
    public Locale locale;
    public Intent intent;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public TextView motherNameView, pregnancyMonthView;
    public CircleImageView profileImage;
    @Bind(R.id.notification)
    RelativeLayout notification;
    @Bind(R.id.txtnotificationcount)
    TextView txtnotificationcount;
    @Bind(R.id.txtnotificationcountbottom)
    TextView txtnotificationcountbottom;
    /**
     * Starts empty. sendDeviceToken posts whatever value this holds at call time, so it must be
     * assigned before that call.
     */
    public String deviceToken = "";
    public String pendingUrl = "";
    @Bind(R.id.layimage_whatsapp)
    ImageView layimage_whatsapp;
    @Bind(R.id.cardview_preplanner)
    CardView cardview_preplanner;
    @Bind(R.id.cardview_garbhsanskar)
    CardView cardview_garbhsanskar;
    @Bind(R.id.cardview_balsanskar)
    CardView cardview_balsanskar;
    @Bind(R.id.cardview_jyotish)
    CardView cardview_jyotish;
    public ViewPager2 viewPager;
    @Bind(R.id.laynotification)
    LinearLayout laynotification;
    @Bind(R.id.laysetting)
    LinearLayout laysetting;
    @Bind(R.id.laypricebottom)
    LinearLayout laypricebottom;
    @Bind(R.id.layreport)
    LinearLayout layreport;
    @Bind(R.id.laydemo)
    LinearLayout laydemo;
    @Bind(R.id.logout)
    Button logout;
    /**
     * Gates the user_feedback menu item, which opens only on "Y". While the flag keeps its initial
     * empty value, that tap just closes the drawer.
     */
    public String userFeedbackFlag = "";
    @Bind(R.id.recycle_view_navigation)
    RecyclerView recycle_view_navigation;
    @Bind(R.id.navigationicon)
    RelativeLayout navigationicon;
    /**
     * Copy of the launch intent's "from" extra, forwarded to the paid garbhsanskar screen. It
     * stays empty when the extra is absent.
     */
    public String fromSource = "";
    @Bind(R.id.layvjsvideo)
    CardView layvjsvideo;
    @Bind(R.id.vjstxt)
    TextView vjstxt;
    @Bind(R.id.experiences)
    RelativeLayout experiences;
    @Bind(R.id.awardwatchbtn)
    RelativeLayout awardwatchbtn;
    @Bind(R.id.btnteam)
    RelativeLayout btnteam;
    @Bind(R.id.txtteam)
    TextView txtteam;
    @Bind(R.id.prepaid)
    ImageView prepaid;
    @Bind(R.id.gspaid)
    ImageView gspaid;
    @Bind(R.id.balsanskarpaid)
    ImageView balsanskarpaid;
    @Bind(R.id.jyotishpaid)
    ImageView jyotishpaid;
    @Bind(R.id.progressimage_expkc)
    ProgressBar progressimage_expkc;
    @Bind(R.id.image_expkc)
    ImageView image_expkc;
    @Bind(R.id.progressawardframe)
    ProgressBar progressawardframe;
    @Bind(R.id.imgawardframe)
    ImageView imgawardframe;
    @Bind(R.id.award_recycleview)
    RecyclerView award_recycleview;
    @Bind(R.id.progressteam)
    ProgressBar progressteam;
    @Bind(R.id.imgteam)
    ImageView imgteam;
    @Bind(R.id.imgheader)
    ImageView imgheader;
    @Bind(R.id.txtflag)
    TextView txtflag;
    @Bind(R.id.imgflag_hi)
    ImageView imgflag_hi;
    @Bind(R.id.imgflag_en)
    ImageView imgflag_en;

    @Bind(R.id.txtwait)
    TextView txtwait;
    @Bind(R.id.gifarrow)
    ImageView gifarrow;
    @Bind(R.id.gifflag)
    ImageView gifflag;
    @Bind(R.id.gifpreplanning)
    ImageView gifpreplanning;
    @Bind(R.id.gifarrow_gs)
    ImageView gifarrow_gs;
    @Bind(R.id.gifgarbhsankar)
    ImageView gifgarbhsankar;
    @Bind(R.id.gifarrow_jyotish)
    ImageView gifarrow_jyotish;
    @Bind(R.id.gifjyotish)
    ImageView gifjyotish;
    @Bind(R.id.gifarrowbalsanskar)
    ImageView gifarrowbalsanskar;
    @Bind(R.id.gifbalsanskar)
    ImageView gifbalsanskar;

    @Bind(R.id.txtgarbhsankar2)
    TextView txtgarbhsankar2;
    @Bind(R.id.txtgarbhdhan2)
    TextView txtgarbhdhan2;
    @Bind(R.id.txtjyotish2)
    TextView txtjyotish2;
    @Bind(R.id.txtbalsanskar2)
    TextView txtbalsanskar2;
    public ArrayList itemList;
    public ArrayList extraList;
    /**
     * Kept as a field so the date picker opened from the booking form outlives the click handler.
     * Each tap on the date field replaces it.
     */
    public DatePickerDialog datePickerDialog;

    /**
     * Each run advances viewPager by one page. onPause and onDestroy remove it from handler so
     * that no step fires once the screen has left the foreground.
     */
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted runnables run there. onDestroy clears it and sets it to null.
     */
    public Handler handler = new Handler();

    /**
     * Shared response handler. Each request method passes the current value to a new
     * VolleyService, so the handler must be assigned before that constructor runs. Reassigning the
     * field afterwards does not change a request already built.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;

    public String language = "", userId = "", subscriptionStatus = "", profileImageUrl = "";
    public final String motherName = "";

    public String userTypeExtra = "";
    public String extraText = "";
    public String extraValue = "";
    /**
     * Written by the booking form's date picker and slot list, and read when its submit posts
     * BOOK_SLOT. These fields outlive the dialog and keep the last choice made.
     */
    public String bookingDate = "";
    public String bookingSlot = "";
    /**
     * Drawer menu rows. A tap reads navIcon at the tapped position, so this list must be filled
     * before the user can tap a drawer row.
     */
    public ArrayList<NavigationModel> navigationModels;
    public static final int defaultIndex = 0;

    /**
     * Posts the chosen language code to UPDATE_LANGUAGE with the current resultCallback. The reply
     * therefore goes to whichever handler was assigned last, not to a handler of its own. A
     * JSONException while filling the body is only printed, and the partly filled object is still
     * posted.
     */
    public final void sendLanguageUpdate(String languageCode) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("language", languageCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.UPDATE_LANGUAGE, sendObj);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here. The saved locale is applied to the resources before setContentView,
        // so the layout inflates with strings and drawables in that language.
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // file_lang/key_lang is the same store that changeLanguage writes, and the English locale
        // "en" is used when nothing is saved. The session keeps a separate upper-case code ("EN"
        // or "HI"), which is what the rest of this class compares against.
        SharedPreferences shredpref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String langkey = shredpref.getString("key_lang", "en");
        Locale locale3 = new Locale(langkey);
        Configuration conf2 = ComponentHelpers.localeConfiguration(locale3);
        conf2.locale = locale3;
        // Replaces the resource configuration, so later string and drawable lookups resolve in the
        // saved language.
        getResources().updateConfiguration(conf2, getResources().getDisplayMetrics());
        setContentView(R.layout.freehome_layout);
        // Binding must follow setContentView. Before that the @Bind fields are unset, and the
        // listener calls below would fail.
        ButterKnife.bind(FreeHomeActivity.this);
        // Every view registered here is dispatched by id in onClick(View).
        cardview_preplanner.setOnClickListener(this);
        cardview_garbhsanskar.setOnClickListener(this);
        cardview_balsanskar.setOnClickListener(this);
        cardview_jyotish.setOnClickListener(this);
        layvjsvideo.setOnClickListener(this);
        awardwatchbtn.setOnClickListener(this);
        btnteam.setOnClickListener(this);
        laysetting.setOnClickListener(this);
        laypricebottom.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        laydemo.setOnClickListener(this);
        notification.setOnClickListener(this);
        logout.setOnClickListener(this);
        experiences.setOnClickListener(this);

        // Requests the messaging token asynchronously. The completed task is handed to
        // ResultRouter with code 5, and onCreate carries on without waiting for it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ResultRouter(5, this));
        // Cached session values. language picks the English or Hindi assets below, userId goes
        // into every request body, and subscriptionStatus decides which garbhsanskar screen opens.
        language = Session.getInstance(FreeHomeActivity.this).getLanguage();
        userId = Session.getInstance(FreeHomeActivity.this).getUserId();
        subscriptionStatus = Session.getInstance(FreeHomeActivity.this).getUserType();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        intent = getIntent();
        viewPager = findViewById(R.id.viewpager);
        // Offers are fetched only when the launch intent says it came from the splash screen. Any
        // other launch skips this request entirely.
        if (intent.hasExtra("from")) {

            fromSource = intent.getStringExtra("from");
            if (intent.getStringExtra("from").equals("splash")) {

                // Without a connection no request is made, and the user only sees a toast.
                if (NetworkConnection.isConnected(FreeHomeActivity.this)) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject responseObject) {
                            // Round-trips the response through its text form. A null response
                            // becomes the text "null", which fails to parse as an object and ends
                            // in the catch below.
                            String response = String.valueOf(responseObject);

                            JSONObject responseObj = null;
                            try {
                                responseObj = new JSONObject(response);
                                String success = responseObj.getString("success");
                                if(success.equals("true")){
                                    // offerData is read as text and then parsed as an array.
                                    // getString coerces an array value to its JSON text, so both a
                                    // real array and a string-encoded array are accepted.
                                    String offerData=responseObj.getString("offerData");
                                    JSONArray offerArray=new JSONArray(offerData);
                                    // Each offer with a non-empty type opens its own dialog, so
                                    // two offers stack two dialogs. Type "image" opens the image
                                    // dialog and any other value opens the video dialog. A missing
                                    // key in any entry throws and stops the loop, but dialogs
                                    // already shown stay open.
                                    for (int i=0;i<offerArray.length();i++){
                                        JSONObject object=offerArray.getJSONObject(i);
                                        String offerCatType = object.getString("type");
                                        String offerCatId = object.getString("id");
                                        String offerCatImage = object.getString("image");
                                        String offerCatUrl = object.getString("ctaUrl");
                                        if (!offerCatType.equals("")) {
                                            if (offerCatType.equals("image")) {
                                                showImageOfferDialog(offerCatUrl, offerCatImage, offerCatId);
                                            } else {
                                                showOfferVideoDialog(offerCatUrl, offerCatImage, offerCatId);
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    };
                    // The handler is assigned above, before this constructor runs, so the offer
                    // response reaches it.
                    volleyService = new VolleyService(resultCallback, FreeHomeActivity.this);
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("user_id", userId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.OFFER_DETAILS, sendObj);
                } else {
                    Toast.makeText(FreeHomeActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                   }
            }
        }

        // Only the opened event does any work. Slide, state and close events are ignored.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Each opening of the drawer refetches the profile. On success the session is
                // rewritten and updateNavigationHeader redraws the header with the new
                // profile_image.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject responseObject) {
                        String response = String.valueOf(responseObject);

                        JSONObject responseObj = null;
                        try {
                            responseObj = new JSONObject(response);
                            String success = responseObj.getString("success");

                            if (success.equals("true")) {
                                String planning_month = responseObj.getString("planning_month");
                                String mother_name = responseObj.getString("mother_name");
                                // profileImageUrl and subscriptionStatus are fields, so later
                                // header draws and the garbhsanskar card use these fresh values.
                                profileImageUrl = responseObj.getString("profile_image");
                                subscriptionStatus = responseObj.getString("user_type");

                                String deliveryDate = responseObj.getString("delivery_date");
                                String deliveryAfter = responseObj.getString("delivery_after");
                                String deliveryInMonth = responseObj.getString("delivery_in_month");
                                String deliveryInWeek = responseObj.getString("delivery_in_week");
                                Session.getInstance(FreeHomeActivity.this).UserSession(deliveryDate, deliveryAfter, deliveryInMonth, deliveryInWeek, mother_name, "", "", planning_month, subscriptionStatus, "", "");
                                updateNavigationHeader();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(VolleyError errorResponse) {

                    }
                };
                // Both drawer requests use postRequest rather than the postWithDialog used by the
                // other calls in this class.
                volleyService = new VolleyService(resultCallback, FreeHomeActivity.this);
                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", userId);
                    sendObj.put("language", language);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                volleyService.postRequest(WebLink.PROFILE_DETAILS, sendObj);
                // The menu comes with the same body; FreeHomeActivityMenuCallback fills the drawer list.
                new VolleyService(new FreeHomeActivityMenuCallback(FreeHomeActivity.this), FreeHomeActivity.this).postRequest(WebLink.MENU_DATA, sendObj);
            }
        });

        // Only the exact code "EN" selects the English banner, flag and GIFs. Any other value,
        // including an empty one, selects the Hindi set.
        if (language.equals("EN")) {
            imgheader.setImageResource(R.drawable.prime_minister_banner);
            imgflag_en.setVisibility(View.VISIBLE);
            imgflag_hi.setVisibility(View.GONE);
            // Both listener callbacks return false, so Glide keeps its default handling and still
            // delivers the loaded or error drawable to the target.
            Glide.with(this)
                    .load(R.drawable.pregnancyplannesgif)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(new GifDrawableImageViewTarget(gifpreplanning, 0));
            Glide.with(this)
                    .load(R.drawable.gsgif)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(new GifDrawableImageViewTarget(gifgarbhsankar, 0));

            Glide.with(this)
                    .load(R.drawable.gif_balsanskar)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(new GifDrawableImageViewTarget(gifbalsanskar, 0));

            Glide.with(this)
                    .load(R.drawable.gif_jyotish)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(new GifDrawableImageViewTarget(gifjyotish, 0));

        } else {
            imgheader.setImageResource(R.drawable.prime_minister_banner_hi);
            imgflag_en.setVisibility(View.GONE);
            imgflag_hi.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.drawable.pregnancyplannesgif_hi)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(new GifDrawableImageViewTarget(gifpreplanning, 0));
            Glide.with(this)
                    .load(R.drawable.gsgif_hi)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(new GifDrawableImageViewTarget(gifgarbhsankar, 0));

            Glide.with(this)
                    .load(R.drawable.gif_balsanskar_hi)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(new GifDrawableImageViewTarget(gifbalsanskar, 0));

            Glide.with(this)
                    .load(R.drawable.gif_jyotish_hi)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(new GifDrawableImageViewTarget(gifjyotish, 0));

        }

        // The same arrow GIF is loaded into four views, one beside each card.
        // DiskCacheStrategy.ALL caches both the source data and the transformed result on disk.
        Glide.with(this)
                .load(R.drawable.arrow_gif)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(new GifDrawableImageViewTarget(gifarrow, 0));

        Glide.with(this)
                .load(R.drawable.arrow_gif)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(new GifDrawableImageViewTarget(gifarrow_gs, 0));
        Glide.with(this)
                .load(R.drawable.arrow_gif)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(new GifDrawableImageViewTarget(gifarrowbalsanskar, 0));
        Glide.with(this)
                .load(R.drawable.arrow_gif)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(new GifDrawableImageViewTarget(gifarrow_jyotish, 0));
        // Unlike the card GIFs above, the flag GIF does not depend on the language.
        Glide.with(this)
                .load(R.drawable.gif_flag)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(new GifDrawableImageViewTarget(gifflag, 0));

        // The menu icon opens the drawer through updateNavigationHeader. That opening then
        // triggers the profile and menu fetch in the drawer listener, whose success redraws the
        // header again.
        navigationicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNavigationHeader();
            }
        });

        // Drawer row taps are matched case-insensitively against navIcon. The checks are separate
        // ifs, but the keys all differ, so at most one runs and an unknown key runs none. The
        // drawer is closed afterwards in every case.
        recycle_view_navigation.addOnItemTouchListener(new RecyclerItemClickListener(FreeHomeActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String ClickItem = navigationModels.get(position).navIcon;

                // Most items start another screen and finish this one. Coming back to home then
                // needs a new instance, which reruns every load in onCreate.
                if (ClickItem.equalsIgnoreCase("your_profile")) {
                    startActivity(new Intent(FreeHomeActivity.this, ProfileActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                // With language "EN" the English button is drawn highlighted; any other value
                // highlights the Hindi button.
                if (ClickItem.equalsIgnoreCase("language")) {
                    final Dialog dialog = new Dialog(FreeHomeActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.change_language_free_layout);
                    dialog.setCanceledOnTouchOutside(false);
                    RelativeLayout close_img = (RelativeLayout) AppUtils.showDialogWithColor(0,dialog.getWindow(),dialog, R.id.close_img);

                    Button btnhindi = dialog.findViewById(R.id.btnhindi);
                    Button btnenglish = dialog.findViewById(R.id.btnenglish);
                    if (language.equals("EN")) {
                        btnenglish.setTextColor(getResources().getColor(R.color.colorwhite));
                        btnenglish.setBackground(getDrawable(R.drawable.button_main_2_purple_new));
                        btnhindi.setBackground(getDrawable(R.drawable.button_main_2_gray_new));
                    } else {
                        btnhindi.setTextColor(getResources().getColor(R.color.colorwhite));
                        btnhindi.setBackground(getDrawable(R.drawable.button_main_2_purple_new));
                        btnenglish.setBackground(getDrawable(R.drawable.button_main_2_gray_new));
                    }
                    // Order matters. The session code and the saved locale are both written before
                    // recreate(), so the new instance's onCreate reads "hi" from file_lang and
                    // finds "HI" in the session.
                    btnhindi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Session.getInstance(FreeHomeActivity.this).setLanguage("HI");
                            changeLanguage("hi");
                            // sendLanguageUpdate reuses the handler assigned last. Opening the
                            // drawer to reach this item assigns the profile handler, so the reply
                            // is parsed by that handler.
                            sendLanguageUpdate("HI");
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            recreate();
                        }
                    });
                    // Mirrors the Hindi button, storing "EN" in the session and "en" in the file.
                    btnenglish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Session.getInstance(FreeHomeActivity.this).setLanguage("EN");
                            changeLanguage("en");
                            sendLanguageUpdate("EN");
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            recreate();
                        }
                    });

                    // Closing only dismisses the dialog, and the language stays as it was.
                    close_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                    });

                }
                if (ClickItem.equalsIgnoreCase("change_password")) {
                    startActivity(new Intent(FreeHomeActivity.this, ChangePasswordActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                // The ClickFrom extra tells NotificationActivity that the tap came from the
                // drawer. The top and bottom buttons in onClick send their own text.
                if (ClickItem.equalsIgnoreCase("notifincations")) {
                    Intent intent1 = new Intent(FreeHomeActivity.this, NotificationActivity.class);
                    intent1.putExtra("ClickFrom", "From Navigation drawer FreeHomeActivity to NotificationActivity");
                    intent1.putExtra("plan_include_month", "");
                    startActivity(intent1);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (ClickItem.equalsIgnoreCase("photo_videos")) {
                    startActivity(new Intent(FreeHomeActivity.this, UploadChildPhotoVideoActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (ClickItem.equalsIgnoreCase("subscription")) {
                    startActivity(new Intent(FreeHomeActivity.this, PaymentReceiptActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (ClickItem.equalsIgnoreCase("subscription_support")) {
                    startActivity(new Intent(FreeHomeActivity.this, HelpActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (ClickItem.equalsIgnoreCase("contact_us")) {
                    startActivity(new Intent(FreeHomeActivity.this, ContactUSActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (ClickItem.equalsIgnoreCase("complaint")) {
                    startActivity(new Intent(FreeHomeActivity.this, ReportProblemActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (ClickItem.equalsIgnoreCase("about_us")) {
                    startActivity(new Intent(FreeHomeActivity.this, AboutUsActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                // Shares a plain-text message through the system chooser. This item does not
                // finish the activity, and any exception while starting it is ignored.
                if (ClickItem.equalsIgnoreCase("share_app")) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bloom Journey");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nThis application is very useful for your pregnancy.\n\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n");
                        startActivity(Intent.createChooser(shareIntent, "Share The App"));
                    } catch (Exception e) {
                    }

                }
                if (ClickItem.equalsIgnoreCase("my_progress")) {
                    startActivity(new Intent(FreeHomeActivity.this, MyProgressActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (ClickItem.equalsIgnoreCase("rating_app")) {
                    startActivity(new Intent(FreeHomeActivity.this, RateUsActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                }
                if (ClickItem.equalsIgnoreCase("account_details")) {
                    startActivity(new Intent(FreeHomeActivity.this, AccountDeatilsActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (ClickItem.equalsIgnoreCase("app_tour")) {
                    startActivity(new Intent(FreeHomeActivity.this, AppTourActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                // Without the "Y" flag this item does nothing, and the drawer simply closes below.
                if (ClickItem.equalsIgnoreCase("user_feedback")) {
                    if (userFeedbackFlag.equals("Y")) {
                        startActivity(new Intent(FreeHomeActivity.this, FeedbackFromActivity.class));
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                }
                // Runs after any item, including the ones that have already called finish().
                drawerLayout.closeDrawers();
            }
        }) {
        });

        // Any award row opens the same awards screen, and the position is not used.
        award_recycleview.addOnItemTouchListener(new RecyclerItemClickListener(FreeHomeActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(FreeHomeActivity.this, AwardsAndAccoladesActivity.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            }
        }));

        layimage_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WhatsApp button acts only after onResume has stored a link.
                if (!whatsappLink.equals("")) {
                    try {
                        // Check whether WhatsApp is installed
                        boolean isWhatsappInstalled;
                        // The flag is set to true before the lookup because getPackageInfo throws
                        // NameNotFoundException when the package is absent. The catch then sets it
                        // back to false.
                        try {
                            PackageManager pm = getPackageManager();
                            isWhatsappInstalled = true;
                            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        } catch (PackageManager.NameNotFoundException e) {
                            isWhatsappInstalled = false;
                        }
                        // When the app is installed, the link opens through a generic VIEW intent,
                        // so the system chooses the handler. Otherwise only a toast appears.
                        if (isWhatsappInstalled) {
                            Intent sendIntent = new Intent("android.intent.action.VIEW");
                            String url = whatsappLink;
                            sendIntent.setData(Uri.parse(url + ""));
                            startActivity(sendIntent);
                        } else {
                            Toast.makeText(FreeHomeActivity.this, R.string.txtwatsapp, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        // Any other exception in the block above still opens the link with a VIEW
                        // intent, skipping the install check.
                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        String url = whatsappLink;
                        sendIntent.setData(Uri.parse(url + ""));
                        startActivity(sendIntent);
                    }
                }

            }
        });

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Home details are refetched on every resume, including the first one after onCreate. The
        // badges, the WhatsApp button and the wait text therefore reflect the server each time the
        // screen returns.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                String response = String.valueOf(responseObject);

                JSONObject responseObj = null;
                try {
                    responseObj = new JSONObject(response);
                    String success = responseObj.getString("success");
                    // message is read before success is checked. A reply without message throws
                    // here, and nothing below runs, even when success is "true".
                    String message = responseObj.getString("message");

                    if (success.equals("true")) {

                        String send_whatsapp_status = responseObj.getString("send_whatsapp_status");
                        String whatsapp_url = responseObj.getString("whatsapp_url");
                        String total_notification = responseObj.getString("total_notification");

                        String deliveryDate = responseObj.getString("delivery_date");
                        String deliveryAfter = responseObj.getString("delivery_after");

                        String deliveryInMonth = responseObj.getString("delivery_in_month");
                        String deliveryInWeek = responseObj.getString("delivery_in_week");
                        String mother_name = responseObj.getString("mother_name");
                        String planning_month = responseObj.getString("planning_month");
                        subscriptionStatus = responseObj.getString("user_type");
                        Session.getInstance(FreeHomeActivity.this).UserSession(deliveryDate, deliveryAfter, deliveryInMonth, deliveryInWeek, mother_name, "", "", planning_month, subscriptionStatus, "", "");
                        // Planning status "Y" shows the planning text. Any other value shows the
                        // month label, a space and planning_month; for example, month "4" gives
                        // the label followed by " 4".
                        if (Session.getInstance(FreeHomeActivity.this).getPlanningStatus().equals("Y")) {
                            txtwait.setText(getResources().getString(R.string.txt_planning));
                        } else {
                            txtwait.setText(getResources().getString(R.string.txt_pmonth_free) + " " + planning_month);
                        }
                        // Only "Y" stores the link and shows the button. Any other value hides the
                        // button but keeps a link stored by an earlier resume.
                        if (send_whatsapp_status.equals("Y")) {
                            whatsappLink = whatsapp_url;
                            layimage_whatsapp.setVisibility(View.VISIBLE);
                        } else {
                            layimage_whatsapp.setVisibility(View.GONE);
                        }
                        // Only the exact text "0" hides both badges. Any other count, such as "3",
                        // is shown unchanged on both the top and the bottom badge.
                        if (total_notification.equals("0")) {
                            txtnotificationcount.setVisibility(View.GONE);
                            txtnotificationcountbottom.setVisibility(View.GONE);
                        } else {
                            txtnotificationcount.setVisibility(View.VISIBLE);
                            txtnotificationcount.setText(total_notification);
                            txtnotificationcountbottom.setVisibility(View.VISIBLE);
                            txtnotificationcountbottom.setText(total_notification);
                        }
                        // The rows, the session values and the admin_auto_verify route.
                        new FreeHomeActivityHomeDetailsCallback(FreeHomeActivity.this).onSuccess(responseObject);
                    } else if (success.equals("internet")) {

                        // An "internet" reply and any other non-true reply are handled the same
                        // way: only the server message is toasted.
                        Toast.makeText(FreeHomeActivity.this, message, Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(FreeHomeActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError errorResponse) {

            }
        };
        volleyService = new VolleyService(resultCallback, FreeHomeActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body holds just user_id, and the handler assigned above is captured by the new
        // VolleyService.
        volleyService.postWithDialog(WebLink.HOME_DETAILS, sendObj);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any pending auto-scroll step while the screen is not in front.
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    public final void sendFreeUserType() {
        // Marks the user as "free" on the server. It reuses resultCallback, so callers assign the
        // handler first, as the offer close button does with a handler that ignores the reply.
        volleyService = new VolleyService(resultCallback, FreeHomeActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("userType", "free");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.UPDATE_USER_TYPE, sendObj);

    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed does it ask whether to
        // exit.
        boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            drawerLayout.closeDrawers();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to exit the application?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // finishAffinity finishes this activity and the activities below it in
                            // the task that share its affinity. The finish() call that follows
                            // repeats this for the current activity.
                            ActivityCompat.finishAffinity(FreeHomeActivity.this);
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the views registered in onCreate by id. Any id not listed falls through with
        // no action.
        switch (v.getId()) {
            case R.id.cardview_preplanner:
                Intent intent = new Intent(FreeHomeActivity.this, PreconceiveActivity.class);
                // PreconceiveActivity receives the current userTypeExtra and a fixed user_from
                // value.
                intent.putExtra("userType", userTypeExtra);
                intent.putExtra("user_from", "garbhadhaan");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.cardview_garbhsanskar:

                // Only the exact status "paid" opens the paid screen, passing fromSource along.
                // Any other status, including an empty one, opens the free screen with user_from
                // "Splash". The status comes from the session at creation and is refreshed by
                // onResume and by the drawer.
                if (subscriptionStatus.equals("paid")) {
                    Intent intentgs = new Intent(FreeHomeActivity.this, GarbhSanskarPaidActivity.class);
                    intentgs.putExtra("from", fromSource);
                    startActivity(intentgs);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    Intent intentgs1 = new Intent(FreeHomeActivity.this, GarbhSanskarActivity.class);
                    intentgs1.putExtra("user_from", "Splash");
                    startActivity(intentgs1);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.cardview_balsanskar:
                startActivity(new Intent(FreeHomeActivity.this, BalSanskarActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.cardview_jyotish:
                startActivity(new Intent(FreeHomeActivity.this, JyotishMathamActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.experiences:
                Intent intentexp = new Intent(FreeHomeActivity.this, ExperienceOfBelsaLixUser.class);
                intentexp.putExtra("Value", "");
                startActivity(intentexp);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
           case R.id.layreport:
                startActivity(new Intent(FreeHomeActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Settings does not leave the screen. Like the menu icon, it opens the drawer and
            // refreshes its header.
            case R.id.laysetting:
                updateNavigationHeader();
                break;
            case R.id.awardwatchbtn:
                // Unlike the other cases here, the transition is set before finish(), with the
                // same fade animations.
                startActivity(new Intent(FreeHomeActivity.this, AwardsAndAccoladesActivity.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            case R.id.btnteam:
                startActivity(new Intent(FreeHomeActivity.this, TeamDetailActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laypricebottom:
                startActivity(new Intent(FreeHomeActivity.this, NewPaymentPricing.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.notification:
            case R.id.laynotification:
                // The top and bottom notification views share one case and differ only in the
                // ClickFrom text.
                Intent intent1 = new Intent(FreeHomeActivity.this, NotificationActivity.class);
                intent1.putExtra("ClickFrom", v.getId() == R.id.notification
                        ? "From FreeHomeDashboard Top to NotificationActivity"
                        : "From FreeHomeDashboard Bottom to NotificationActivity");
                intent1.putExtra("plan_include_month", "");
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laydemo:
                Intent intentden = new Intent(FreeHomeActivity.this, LiveSessionsTabActivity.class);
                intentden.putExtra("name", "LiveNow");
                intentden.putExtra("bottom_from", "");
                startActivity(intentden);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layvjsvideo:
                startActivity(new Intent(FreeHomeActivity.this, VjsVideoListActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.logout:

                // In this confirmation dialog, the view btnhindi confirms the logout and
                // btnenglish only dismisses.
                drawerLayout.closeDrawers();
                final Dialog dialog = new Dialog(FreeHomeActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_select_logout);
                dialog.setCanceledOnTouchOutside(false);
                RelativeLayout close_img = (RelativeLayout) AppUtils.showDialogWithColor(0,dialog.getWindow(),dialog, R.id.close_img);
                Button btnhindi = dialog.findViewById(R.id.btnhindi);
                Button btnenglish = dialog.findViewById(R.id.btnenglish);
                TextView textTitle = dialog.findViewById(R.id.textTitle);
                btnhindi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the connectivity check, so an offline tap ends
                        // with just a toast.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (NetworkConnection.isConnected(FreeHomeActivity.this)) {
                            String baseUrl = WebLink.BASE_URL;
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject responseObject) {
                                    String response = String.valueOf(responseObject);

                                    JSONObject responseObj = null;
                                    try {
                                        responseObj = new JSONObject(response);
                                        String success = responseObj.getString("success");
                                        String message = responseObj.getString("message");
                                        if (success.equals("true")) {

                                            // The same custom toast, built from
                                            // custom_toast_layout with the server message, is
                                            // shown on both success and failure.
                                            View devicelist = getLayoutInflater().inflate(R.layout.custom_toast_layout, (ViewGroup) findViewById(R.id.custom_toast_container));
                                            TextView txt = (TextView) devicelist.findViewById(R.id.text);
                                            txt.setText(message);
                                            Toast toast = new Toast(getApplicationContext());
                                            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 40);
                                            toast.setDuration(Toast.LENGTH_SHORT);
                                            toast.setView(devicelist);
                                            toast.show();

                                            // The session is cleared before moving to
                                            // Languageselection, so that screen starts without the
                                            // old user. The activity is then finished.
                                            Session.getInstance(FreeHomeActivity.this).clear();
                                            Intent intent = new Intent(FreeHomeActivity.this, Languageselection.class);
                                            intent.putExtra("fromValue", "");
                                            intent.putExtra("plan_include_month", "");
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                            finish();


                                        } else {

                                            View devicelist = getLayoutInflater().inflate(R.layout.custom_toast_layout, (ViewGroup) findViewById(R.id.custom_toast_container));
                                            TextView txt = (TextView) devicelist.findViewById(R.id.text);
                                            txt.setText(message);
                                            Toast toast = new Toast(getApplicationContext());
                                            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 40);
                                            toast.setDuration(Toast.LENGTH_SHORT);
                                            toast.setView(devicelist);
                                            toast.show();

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(VolleyError errorResponse) {
                                }
                            };
                            volleyService = new VolleyService(resultCallback, FreeHomeActivity.this);
                            JSONObject sendObj = null;
                            try {
                                sendObj = new JSONObject();
                                sendObj.put("user_id", userId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            volleyService.postWithDialog(WebLink.LOGOUT, sendObj);
                        } else {
                            Toast.makeText(FreeHomeActivity.this, R.string.internate_check, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
                btnenglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels the logout by only dismissing the dialog, and no request is
                        // made.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                close_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                break;
        }
    }

    public final void updateNavigationHeader() {

        // Opens the drawer first, which fires the drawer listener's profile and menu requests. The
        // header is then filled from fields and the session as they currently stand, and the
        // request's success calls this method again with fresh data.
        drawerLayout.open();

        // The header views are looked up on every call, so these fields always point at the
        // current header.
        motherNameView = (TextView) navigationView.findViewById(R.id.navmothername);
        pregnancyMonthView = (TextView) navigationView.findViewById(R.id.navpregencymonth);
        profileImage = (CircleImageView) navigationView.findViewById(R.id.profileimg);

        // An empty profileImageUrl, as before the first profile reply, shows the bundled default
        // icon instead of making a network load.
        if (profileImageUrl.equals("")) {
            profileImage.setImageResource(R.drawable.ic_main_page_menu_icon_1);
        } else {
            Glide.with(this).load(profileImageUrl).into(profileImage);
        }
        String mother_name = FreeHomeActivity.this.motherName;
        if ((!mother_name.equals("")) && !mother_name.isEmpty() && !mother_name.equals(null)) {
            motherNameView.setText(mother_name);
        } else {
            // The shown name falls back to the session's mother name, which both onResume and the
            // profile reply rewrite.
            String user_name = Session.getInstance(FreeHomeActivity.this).getMotherName();
            motherNameView.setText("" + user_name);
        }

        SharedPreferences sharedPreferences = Session.getInstance(FreeHomeActivity.this).prefs;
        // planning_month is read directly from the session's preferences with an empty default.
        // Before any reply, the label therefore ends in a bare space.
        String planning_month = sharedPreferences.getString("planning_month", "");

        String planning = Session.getInstance(FreeHomeActivity.this).getPlanningStatus();
        // Same rule as onResume's wait text: "Y" shows the planning text, and anything else shows
        // the month label and the month.
        if (planning.equals("Y")) {
            pregnancyMonthView.setText(getResources().getString(R.string.txt_planning));
        } else {
            pregnancyMonthView.setText(getResources().getString(R.string.txt_pmonth_free) + " " + planning_month);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
            // removeCallbacksAndMessages(null) drops every pending runnable and message on this
            // handler, not just the auto-scroll step. The null check keeps a second call from
            // failing once the field has been cleared.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        try {
            // System.gc only requests a collection, and the runtime may ignore it.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void changeLanguage(String langCode) {
        // Changes the current Configuration in place and pushes it back, so this context's
        // resources switch immediately. Views already inflated keep their text until the activity
        // is recreated.
        locale = new Locale(langCode);

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, displayMetrics);

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // onCreate after recreate() therefore already reads the new key_lang.
        SharedPreferences.Editor editor = getSharedPreferences("file_lang", MODE_PRIVATE).edit();
        editor.putString("key_lang", langCode);
        editor.apply();
    }

    public final void sendDeviceToken() {
        // Posts the messaging token under android_token together with user_id, using the current
        // resultCallback as the reply handler.
        volleyService = new VolleyService(resultCallback, FreeHomeActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("android_token", deviceToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.UPDATE_DEVICE_TOKEN, sendObj);

    }

    public final void showOfferDialogWithAction(String eventUrl, String eventImage, String eventId) {
        // Shows an offer image whose tap is routed by eventId. "workshop" and "explainer" open
        // their own screens, and any other id opens eventUrl externally after the WhatsApp check.
        // An empty eventUrl makes the tap do nothing.
        Dialog dialog;
        dialog = new Dialog(FreeHomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_offer_image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 90% of the screen, truncated to an int, so 1080 pixels give 972. The height
        // wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // show() can throw BadTokenException when the activity's window is no longer valid. The
        // exception is printed and setup continues on the dialog that was not shown.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }
        ImageView closse = (ImageView) dialog.findViewById(R.id.closse);
        ProgressBar progressBaroffer = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);
        closse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    // The handler is replaced with one that ignores the reply before
                    // sendFreeUserType builds its VolleyService. Closing this offer therefore
                    // records the free type without acting on the response.
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject responseObject) {
                            String response = String.valueOf(responseObject);

                        }

                        @Override
                        public void onError(VolleyError errorResponse) {
                        }
                    };
                    sendFreeUserType();

                }
            }

        });

        ImageView imageOffer = (ImageView) dialog.findViewById(R.id.imageOffer);
        imageOffer.setVisibility(View.VISIBLE);
        // An empty image hides both the picture and the spinner, which also leaves nothing visible
        // to receive the tap handler below.
        if ((!eventImage.isEmpty()) && (!eventImage.equals(""))) {
            imageOffer.setVisibility(View.VISIBLE);
            progressBaroffer.setVisibility(View.VISIBLE);
            // The spinner is hidden on both success and failure. Returning false lets Glide still
            // set the image or its error drawable.
            Glide.get(this).getRequestManagerRetriever()
                    .get(this)
                    .load(eventImage)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBaroffer.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBaroffer.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageOffer);
        } else {
            imageOffer.setVisibility(View.GONE);
            progressBaroffer.setVisibility(View.GONE);
        }
        imageOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!eventUrl.equals("")) {
                    if (eventId.equals("workshop")) {
                        Intent intent = new Intent(FreeHomeActivity.this, WorkShopRegistrationActivity.class);
                        intent.putExtra("from", "splash");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (eventId.equals("explainer")) {
                        Intent intent = new Intent(FreeHomeActivity.this, ExplainerSessionFreeActivity.class);
                        intent.putExtra("from", "splash");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        // Only this branch dismisses the dialog before leaving; the workshop and
                        // explainer branches finish the activity instead.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        try {
                            if (defaultIndex == 0) {
                                // Check whether WhatsApp is installed
                                boolean isWhatsappInstalled;
                                try {
                                    PackageManager pm = getPackageManager();
                                    isWhatsappInstalled = true;
                                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                                } catch (PackageManager.NameNotFoundException e) {
                                    isWhatsappInstalled = false;
                                }
                                if (isWhatsappInstalled) {
                                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                                    String url = eventUrl;
                                    sendIntent.setData(Uri.parse(url));
                                    startActivity(sendIntent);
                                } else {
                                    Toast.makeText(FreeHomeActivity.this, R.string.txtwatsapp, Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        } catch (Exception e) {
                            Intent sendIntent = new Intent("android.intent.action.VIEW");
                            String url = eventUrl;
                            sendIntent.setData(Uri.parse(url));
                            startActivity(sendIntent);
                        }
                    }
                }
            }
        });

    }

    public final void showImageOfferDialog(String imagelink, String imageUrl, String imgId) {
        // Shown for offers of type "image" from the splash flow, where imagelink is the ctaUrl and
        // imageUrl is the picture. A tap dismisses the dialog and opens imagelink through the same
        // WhatsApp check as the floating button.
        Dialog dialog = new Dialog(FreeHomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_offer_image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }
        ImageView closse = (ImageView) dialog.findViewById(R.id.closse);
        ProgressBar progressBaroffer = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);
        // Close only dismisses the dialog. Unlike the action dialog, it sends no user-type update.
        closse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        });

        ImageView imageOffer = (ImageView) dialog.findViewById(R.id.imageOffer);
        imageOffer.setVisibility(View.VISIBLE);
        if ((!imageUrl.isEmpty()) && (!imageUrl.equals(""))) {
            imageOffer.setVisibility(View.VISIBLE);
            progressBaroffer.setVisibility(View.VISIBLE);
            Glide.get(this).getRequestManagerRetriever()
                    .get(this)
                    .load(imageUrl)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBaroffer.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBaroffer.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageOffer);
        } else {
            imageOffer.setVisibility(View.GONE);
            progressBaroffer.setVisibility(View.GONE);
        }

        imageOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // Check whether WhatsApp is installed
                    boolean isWhatsappInstalled;
                    try {
                        PackageManager pm = getPackageManager();
                        isWhatsappInstalled = true;
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        isWhatsappInstalled = false;
                    }
                    if (isWhatsappInstalled) {
                        Intent sendIntent = new Intent("android.intent.action.VIEW");
                        String url = imagelink;
                        sendIntent.setData(Uri.parse(url + ""));
                        startActivity(sendIntent);
                    } else {
                        Toast.makeText(FreeHomeActivity.this, R.string.txtwatsapp, Toast.LENGTH_SHORT)
                                .show();
                    }
                } catch (Exception e) {
                    // Any exception other than a missing package still opens the link, without the
                    // install check.
                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                    String url = imagelink;
                    sendIntent.setData(Uri.parse(url + ""));
                    startActivity(sendIntent);
                }
            }
        });

    }


    public final void showOfferVideoDialog(String link, String coverImage, String covimgId) {
        // Used for offers whose type is not "image". The cover picture is shown, and a tap hands
        // the link, cover and id to the offer player. Outside touches do not close the dialog, and
        // the player starts without finishing this activity, so back returns here.
        Dialog dialog;
        dialog = new Dialog(FreeHomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_offer_video);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }

        ImageView closse = (ImageView) dialog.findViewById(R.id.closse);
        ProgressBar progressBaroffer = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);

        closse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        ImageView imageOffer = (ImageView) dialog.findViewById(R.id.imageOffer);
        imageOffer.setVisibility(View.VISIBLE);
        if ((!coverImage.isEmpty()) && (!coverImage.equals(""))) {
            imageOffer.setVisibility(View.VISIBLE);
            progressBaroffer.setVisibility(View.VISIBLE);
            // This load applies no crop or disk-cache option, unlike the image dialogs, so Glide's
            // defaults apply.
            Glide.get(this).getRequestManagerRetriever()
                    .get(this)
                    .load(coverImage)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBaroffer.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBaroffer.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageOffer);
        } else {
            imageOffer.setVisibility(View.GONE);
            progressBaroffer.setVisibility(View.GONE);
        }

        imageOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = null;
                // Both open the offer player with the same link, cover image and id. On API 30
                // and later it also receives "from" = "offervideo".
                if (Build.VERSION.SDK_INT < 30) {
                    intent = new Intent(FreeHomeActivity.this, YoutubePlayerOfferVideo.class);
                    intent.putExtra("video_url", link);
                    intent.putExtra("cover_image", coverImage);
                    intent.putExtra("offer_id", covimgId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    intent = new Intent(FreeHomeActivity.this, YoutubePlayerOfferVideo.class);
                    intent.putExtra("from", "offervideo");
                    intent.putExtra("video_url", link);
                    intent.putExtra("cover_image", coverImage);
                    intent.putExtra("offer_id", covimgId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }

            }
        });

    }

    public final void showOfferImage(String image) {
        // Display-only variant. The close icon or a tap on the image dismisses the dialog, and
        // nothing else happens. showThankYouDialog calls it with the booking form's eventUrl as
        // the image.
        Dialog dialog;
        dialog = new Dialog(FreeHomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_offer_image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }

        ImageView closse = (ImageView) dialog.findViewById(R.id.closse);
        ProgressBar progressBaroffer = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);

        closse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        });

        ImageView imageOffer = (ImageView) dialog.findViewById(R.id.imageOffer);
        imageOffer.setVisibility(View.VISIBLE);
        if ((!image.isEmpty()) && (!image.equals(""))) {
            imageOffer.setVisibility(View.VISIBLE);
            progressBaroffer.setVisibility(View.VISIBLE);
            Glide.get(this).getRequestManagerRetriever()
                    .get(this)
                    .load(image)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBaroffer.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBaroffer.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageOffer);
        } else {
            imageOffer.setVisibility(View.GONE);
            progressBaroffer.setVisibility(View.GONE);
        }

        imageOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        });


    }

    public final void showBookingDialog(String eventUrl) {
        // Booking form with a name, a number, a date and a slot. Submit posts BOOK_SLOT and, on
        // success, replaces the form with the thank-you dialog carrying eventUrl. Outside touches
        // do not close the form.
        Dialog dialog;
        dialog = new Dialog(FreeHomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_international_user);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }

        RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
        EditText Edt_mothername = (EditText) dialog.findViewById(R.id.Edt_mothername);
        EditText Edt_husbandname = (EditText) dialog.findViewById(R.id.Edt_husbandname);
        TextView Edt_date = (TextView) dialog.findViewById(R.id.Edt_date);
        TextView Edt_time = (TextView) dialog.findViewById(R.id.Edt_time);
        Button submit = (Button) dialog.findViewById(R.id.submit);
        TextView titlefillformen = (TextView) dialog.findViewById(R.id.titlefillformen);
        TextView titlefillform2en = (TextView) dialog.findViewById(R.id.titlefillform2en);
        TextView titlefillformhi = (TextView) dialog.findViewById(R.id.titlefillformhi);
        TextView titlefillform2hi = (TextView) dialog.findViewById(R.id.titlefillform2hi);

        // The English titles show only for "EN"; any other language shows the Hindi pair.
        if (language.equals("EN")) {
            titlefillformen.setVisibility(View.VISIBLE);
            titlefillform2en.setVisibility(View.VISIBLE);
            titlefillformhi.setVisibility(View.GONE);
            titlefillform2hi.setVisibility(View.GONE);
        } else {
            titlefillformen.setVisibility(View.GONE);
            titlefillform2en.setVisibility(View.GONE);
            titlefillformhi.setVisibility(View.VISIBLE);
            titlefillform2hi.setVisibility(View.VISIBLE);
        }
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();

                }
            }
        });

        Edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // The picker opens on today's date. The chosen date is zero-padded and written as
                // day-month-year into both the field and bookingDate. monthOfYear is zero-based,
                // so day 5 with monthOfYear 2 gives 05-03 followed by the year.
                datePickerDialog = new DatePickerDialog(FreeHomeActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dayOfMonth_one = dayOfMonth + "";
                        String monthOfYear_one = (monthOfYear + 1) + "";
                        if (dayOfMonth < 10) {
                            dayOfMonth_one = "0" + dayOfMonth;
                        }
                        if ((monthOfYear + 1) < 10) {
                            monthOfYear_one = "0" + (monthOfYear + 1);
                        }
                        Edt_date.setText(dayOfMonth_one + "-" + monthOfYear_one + "-" + year);
                        bookingDate = dayOfMonth_one + "-" + monthOfYear_one + "-" + year;
                    }
                }, year, month, dayOfMonth);
                // Days before the current moment are disabled, so past dates cannot be picked
                // while today stays selectable.
                datePickerDialog.getDatePicker().setMinDate(java.util.Calendar.getInstance().getTimeInMillis());
                datePickerDialog.show();
            }
        });

        Edt_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The eight hourly slots, from 01 PM to 09 PM, are fixed and rebuilt on every tap.
                // Only slotEndTime is filled, and it holds the whole range label.
                ArrayList<TimeSlotModel> arr_time_list = new ArrayList<TimeSlotModel>();
                arr_time_list.clear();
                TimeSlotModel timeSlotModel = new TimeSlotModel();
                timeSlotModel = new TimeSlotModel();
                timeSlotModel.slotEndTime = "01 PM to 02 PM";
                arr_time_list.add(timeSlotModel);
                timeSlotModel = new TimeSlotModel();
                timeSlotModel.slotEndTime = "02 PM to 03 PM";
                arr_time_list.add(timeSlotModel);
                timeSlotModel = new TimeSlotModel();
                timeSlotModel.slotEndTime = "03 PM to 04 PM";
                arr_time_list.add(timeSlotModel);
                timeSlotModel = new TimeSlotModel();
                timeSlotModel.slotEndTime = "04 PM to 05 PM";
                arr_time_list.add(timeSlotModel);
                timeSlotModel = new TimeSlotModel();
                timeSlotModel.slotEndTime = "05 PM to 06 PM";
                arr_time_list.add(timeSlotModel);
                timeSlotModel = new TimeSlotModel();
                timeSlotModel.slotEndTime = "06 PM to 07 PM";
                arr_time_list.add(timeSlotModel);
                timeSlotModel = new TimeSlotModel();
                timeSlotModel.slotEndTime = "07 PM to 08 PM";
                arr_time_list.add(timeSlotModel);
                timeSlotModel = new TimeSlotModel();
                timeSlotModel.slotEndTime = "08 PM to 09 PM";
                arr_time_list.add(timeSlotModel);


                Dialog dialogslot;
                dialogslot = new Dialog(FreeHomeActivity.this);
                dialogslot.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogslot.setContentView(R.layout.preconceive_slot_booking_pop);
                dialogslot.setCanceledOnTouchOutside(false);
                dialogslot.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;
                dialogslot.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                try {
                    dialogslot.show();
                } catch (WindowManager.BadTokenException ex) {
                    ex.printStackTrace();
                }
                RecyclerView recycleviewtimeslot = dialogslot.findViewById(R.id.recycleviewtimeslot);
                // Vertical list. A row tap copies its label into the field and bookingSlot and
                // closes only the slot dialog, leaving the form open.
                recycleviewtimeslot.setLayoutManager(new LinearLayoutManager(recycleviewtimeslot.getContext(), LinearLayoutManager.VERTICAL, false));
                int values = arr_time_list.size();
                PreConceiveTimeSlotAdapter preConceiveTimeSlotAdapter = new PreConceiveTimeSlotAdapter(arr_time_list);
                recycleviewtimeslot.setAdapter(preConceiveTimeSlotAdapter);
                recycleviewtimeslot.addOnItemTouchListener(new RecyclerItemClickListener(FreeHomeActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Edt_time.setText(arr_time_list.get(position).slotEndTime);
                        dialogslot.dismiss();
                        bookingSlot = arr_time_list.get(position).slotEndTime;
                    }
                }));
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel stays true only when every field passes. Each check sets or clears its
                // own error, so all empty fields are flagged at once rather than stopping at the
                // first one.
                boolean cancel = true;
                String name = Edt_mothername.getText().toString();
                String husbandname = Edt_husbandname.getText().toString();

                // A field counts as empty when its trimmed text has length 0, so a field holding
                // only spaces fails.
                if (Edt_mothername.getText().toString().trim().length() == 0) {
                    Edt_mothername.setError(getResources().getString(R.string.txt_name_req));
                    cancel = false;
                } else {
                    Edt_mothername.setError(null);
                }
                if (ComponentHelpers.trimmedEditTextLength(Edt_husbandname) == 0) {
                    Edt_husbandname.setError(getResources().getString(R.string.txt_mobile_valid));
                    cancel = false;
                } else {

                    Edt_husbandname.setError(null);
                }
                // Date and time are checked through their field text, which is set together with
                // bookingDate and bookingSlot. The posted values therefore match what the form
                // shows.
                if (ComponentHelpers.trimmedTextViewLength(Edt_date) == 0) {
                    Edt_date.setError(getResources().getString(R.string.txt_enter_city));
                    cancel = false;
                } else {
                    Edt_date.setError(null);
                }
                if (ComponentHelpers.trimmedTextViewLength(Edt_time) == 0) {
                    Edt_time.setError(getResources().getString(R.string.txt_enter_city));
                    cancel = false;
                } else {
                    Edt_time.setError(null);
                }


                if (cancel) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject responseObject) {
                            String response = String.valueOf(responseObject);

                            JSONObject responseObj = null;
                            try {
                                responseObj = new JSONObject(response);
                                String success = responseObj.getString("success");
                                String message = responseObj.getString("message");
                                // Only a "true" reply shows the thank-you dialog and closes the
                                // form. Any other reply leaves the form open with no message.
                                if (success.equals("true")) {
                                    showThankYouDialog(message, eventUrl);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError errorResponse) {

                        }
                    };
                    volleyService = new VolleyService(resultCallback, FreeHomeActivity.this);
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("user_id", userId);
                        sendObj.put("name", name);
                        // The second field's text is sent as whatsapp_number.
                        sendObj.put("whatsapp_number", husbandname);
                        sendObj.put("date", bookingDate);
                        sendObj.put("slot", bookingSlot);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.BOOK_SLOT, sendObj);
                }
            }

        });

    }

    public final void showThankYouDialog(String message, String eventUrl) {
        // Shows the server message as compact HTML. Closing the dialog dismisses it and then opens
        // showOfferImage with eventUrl as the picture, so the booking flow ends on that image.
        Dialog dialog;
        dialog = new Dialog(FreeHomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internation_thaks_pop);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }

        RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
        TextView description = dialog.findViewById(R.id.description);
        // Html.fromHtml with a flags argument requires API 24 or later.
        description.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();

                }
                showOfferImage(eventUrl);
            }
        });
    }

}
