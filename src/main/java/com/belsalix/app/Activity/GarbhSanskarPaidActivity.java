/*
 * Runs a paid-membership dashboard for a pregnancy course. onCreate reads the user id, language
 * and membership type from Session and adapts the layout. It then asks the server either for the
 * full home payload, when launched with from = "splash", or for one month's courses. Replies from
 * both requests, and from the month picker, go through handleHomeResponse, which fills the course
 * strip, the upcoming-lives strip, the just_delivered slider and the month images, and replays
 * play records stored by DatabaseHelper. Every VolleyService here is built from the shared
 * resultCallback field, so a callback must be assigned before the request that should use it is
 * created. Taps route to other screens, and most of them finish this one; the membership type and
 * the profile flags kept in Session decide which taps are allowed.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.AppUtils;

import butterknife.Bind;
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
import com.belsalix.app.R;
import com.belsalix.app.Adapter.HomeCourseAdapter;
import com.belsalix.app.Adapter.HomeFilterMonthAdapter;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Adapter.InstallmentAdapter;
import com.belsalix.app.Adapter.SliderAdapter;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.AboutMonthModel;
import com.belsalix.app.Model.AudioTracking;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.IntallmentModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.Model.SliderItems;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnClickListener lets the tiles registered in onCreate share the single id-based
 * dispatch in onClick. The listeners that need extra logic, such as the arrows, the course list
 * and the month dropdown, use their own anonymous classes instead.
 */
public class GarbhSanskarPaidActivity extends AppCompatActivity implements View.OnClickListener{
    public static final int NO_FLAG = 0;

    public static final int DEFAULT_VALUE = 0;

    @Bind(R.id.laydownloadsrelative)
    RelativeLayout laydownloadsrelative;
    @Bind(R.id.laythismonthlive)
    RelativeLayout laythismonthlive;
    @Bind(R.id.txt_whatsapp)
    Button txt_whatsapp;
    @Bind(R.id.course_recycleview)
    RecyclerView course_recycleview;
    @Bind(R.id.course_recycleview_upcoming)
    RecyclerView course_recycleview_upcoming;
    @Bind(R.id.txt_installment)
    Button txt_installment;
    @Bind(R.id.layactivity1)
    RelativeLayout layactivity1;
    /**
     * This is the only view in the group that is looked up with findViewById rather than bound by
     * annotation. It must be assigned in onCreate before handleHomeResponse sets its adapter.
     */
    public ViewPager2 viewPager;
    @Bind(R.id.layactivity2)
    RelativeLayout layactivity2;
    @Bind(R.id.layfeatures)
    RelativeLayout layfeatures;
    @Bind(R.id.layletsmiletogther)
    RelativeLayout layletsmiletogther;
    @Bind(R.id.laylibarary)
    RelativeLayout laylibarary;
    @Bind(R.id.laybrainopedia)
    RelativeLayout laybrainopedia;
    @Bind(R.id.laylive)
    LinearLayout laylive;
    @Bind(R.id.layyoutube)
    LinearLayout layyoutube;
    @Bind(R.id.layrateus1)
    RelativeLayout layrateus1;
    @Bind(R.id.laysupport1)
    RelativeLayout laysupport1;
    @Bind(R.id.laysupport2)
    RelativeLayout laysupport2;
    @Bind(R.id.laysupport3)
    RelativeLayout laysupport3;
    @Bind(R.id.txtcoursetitlehi)
    TextView txtcoursetitlehi;
    @Bind(R.id.laymusic)
    RelativeLayout laymusic;
    @Bind(R.id.layhome)
    LinearLayout layhome;
    @Bind(R.id.layreport)
    LinearLayout layreport;
    @Bind(R.id.laynotification)
    LinearLayout laynotification;
    @Bind(R.id.progresssuvichar)
    ProgressBar progresssuvichar;
    @Bind(R.id.progressmusic)
    ProgressBar progressmusic;
    @Bind(R.id.progressletsmile)
    ProgressBar progressletsmile;
    @Bind(R.id.progresslibrary)
    ProgressBar progresslibrary;
    @Bind(R.id.progressmentoring)
    ProgressBar progressmentoring;
    @Bind(R.id.progresssimntoyan)
    ProgressBar progresssimntoyan;
    @Bind(R.id.progressbrainopedia)
    ProgressBar progressbrainopedia;
    @Bind(R.id.feature_txt1)
    ImageView feature_txt1;
    @Bind(R.id.progressBarabout1)
    ProgressBar progressBarabout1;
    @Bind(R.id.progressBarabout2)
    ProgressBar progressBarabout2;
    @Bind(R.id.layoutsocialRelative)
    RelativeLayout layoutsocialRelative;

    @Bind(R.id.img_suvichar)
    ImageView img_suvichar;
    @Bind(R.id.img_music)
    ImageView img_music;
    @Bind(R.id.image_letsmile)
    ImageView image_letsmile;
    @Bind(R.id.image_library)
    ImageView image_library;
    @Bind(R.id.img_simntoyan)
    ImageView img_simntoyan;
    @Bind(R.id.image_brainopedia)
    ImageView image_brainopedia;
    @Bind(R.id.img_mentoring)
    ImageView img_mentoring;


    @Bind(R.id.txtmonth)
    TextView txtmonth;

    @Bind(R.id.header_hi)
    TextView header_hi;
    @Bind(R.id.header_en)
    TextView header_en;

    @Bind(R.id.btn_left_arrow)
    ImageView btn_left_arrow;
    @Bind(R.id.btn_right_arrow)
    ImageView btn_right_arrow;
    @Bind(R.id.laybox)
    RelativeLayout laybox;
@Bind(R.id.laygarbhasanskar)
LinearLayout laygarbhasanskar;
@Bind(R.id.laycourse)
RelativeLayout laycourse;
@Bind(R.id.img_m2)
ImageView img_m2;
    @Bind(R.id.img_m1)
    ImageView img_m1;
    @Bind(R.id.monthdropdown)
    RelativeLayout monthdropdown;
    @Bind(R.id.btnfeature)
    Button btnfeature;
    @Bind(R.id.imgback)
    RelativeLayout imgback;
    @Bind(R.id.laysuvicher)
    LinearLayout laysuvicher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested on the window before the layout is inflated, so the dashboard
        // opens without the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.garbhsanskarpaidlayout);
        // Every @Bind field, including the ones declared near the end of the class, stays null
        // until this call. The call must come after setContentView, and no code above it may touch
        // those views.
        ButterKnife.bind(this);

        // Session values are copied into fields once, here. Later code compares membershipType
        // with "paid" or "free" and languageCode with "HI" or "EN". A reply that stores a new
        // membership type in Session does not change these fields while the screen stays open.
        userId = Session.getInstance(this).getUserId();
        languageCode = Session.getInstance(this).getLanguage();
        membershipType = Session.getInstance(this).getUserType();
        appContext = this.getApplicationContext();
        viewPager = findViewById(R.id.viewpager);
        // The helper is opened for writing and for reading up front, so its database is ready when
        // the tracking rows are listed later. syncPendingAudioTracking may swap in a fresh helper
        // right after this.
        this.dbHelper = new DatabaseHelper(this.appContext);
        this.dbHelper.getWritableDatabase();
        this.dbHelper.getReadableDatabase();

        // The "anadham" preference switches to a reduced dashboard. It hides the month dropdown,
        // the course, music, features and box sections, and sets only the header text by language.
        // The rest of onCreate still runs, so requests and listeners are still set up for the
        // hidden views.
        if(Session.getInstance(this).prefs.getString("anadham", "").equals("Y"))
        {
            monthdropdown.setVisibility(View.GONE);
            laygarbhasanskar.setVisibility(View.GONE);
            laycourse.setVisibility(View.GONE);
            laymusic.setVisibility(View.GONE);
            layfeatures.setVisibility(View.GONE);
            laybox.setVisibility(View.GONE);
            // Hindi text goes on header_hi and every other language on header_en. The language
            // block that follows decides which of the two headers is actually visible.
            if(languageCode.equals("HI"))
            {
                header_hi.setText("AmZ\u00a7X_");
            }
            else
            {
                header_en.setText("Anandam");
            }
        }
        launchIntent = getIntent();


        // Only the exact code "HI" picks the Hindi drawables and header. Any other value,
        // including "EN" or an empty code, gets the English assets.
        if (languageCode.equals("HI")) {
            header_hi.setVisibility(View.VISIBLE);
            header_en.setVisibility(View.GONE);

            image_library.setBackgroundResource(R.drawable.library_hi);
            feature_txt1.setImageResource(R.drawable.feature_txt);
            layoutsocialRelative.setBackgroundResource(R.drawable.social_hi);

        } else {
            feature_txt1.setImageResource(R.drawable.feature_txt_en);
            header_en.setVisibility(View.VISIBLE);
            header_hi.setVisibility(View.GONE);

            image_library.setBackgroundResource(R.drawable.library_en);

            layoutsocialRelative.setBackgroundResource(R.drawable.social_en);


        }


        // Pending audio play records are replayed only while a player instance exists and is not
        // playing. If MediaPlayerService has never created a player, the field is null and nothing
        // is sent. Any exception from the player query is printed, and onCreate carries on.
        try {
            MediaPlayer mediaPlayer2 = MediaPlayerService.mediaPlayer;
            if (mediaPlayer2 != null && !mediaPlayer2.isPlaying()) {
                syncPendingAudioTracking();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }

        // monthList must exist before the first reply arrives, because handleHomeResponse clears
        // it without a null check.
        monthList = new ArrayList<>();
        // One horizontal manager is kept for the whole life of the screen. It is reattached on
        // every course reply, and the arrow buttons query it for the visible positions.
        courseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);


        // Launch routing: from = "splash" requests the full home payload. Any other from value, or
        // no extra at all, shows the stored month label and requests just that month's courses.
        // Both replies end in handleHomeResponse.
        if (launchIntent.hasExtra("from")) {

            if (launchIntent.getStringExtra("from").equals("splash")) {
                if (NetworkConnection.isOnline(this)) {

                    // The callback is assigned before the VolleyService is built because the
                    // service receives the field's value at construction. Reassigning
                    // resultCallback later does not change which callback this request reports to.
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            handleHomeResponse(response);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }

                    };

                    volleyService = new VolleyService(resultCallback, this);
                    // params is assigned before the puts, so if a put threw, the request would
                    // still go out with whatever keys were already added.
                    JSONObject params = null;
                    try {
                        params = new JSONObject();
                        params.put("user_id", userId);
                        // pregnancyMonthId still holds its field initializer here. Only a tap in
                        // the month picker gives it a real month number.
                        params.put("preg_month", pregnancyMonthId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.HOME, params);
                } else {
                    // When offline, the user only sees a toast. Nothing retries the request, so
                    // the lists stay empty until the screen is opened again.
                    Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }

            } else {


                // The label is the month prefix, a space and the stored month. Any membership
                // other than "paid" also gets the free suffix, so month "3" for a free user reads
                // prefix + " 3 " + suffix.
                String mParam2 = Session.getInstance(this).getPregnancyMonth();
                if (membershipType.equals("paid")) {
                    txtmonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + mParam2);
                } else {
                    txtmonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + mParam2 + " " + getResources().getString(R.string.txt_free2));
                }

                if (NetworkConnection.isOnline(this)) {

                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            handleHomeResponse(response);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }

                    };

                    // loadMonthCourses builds its VolleyService from the callback assigned just
                    // above, so these two steps must stay in this order.
                    loadMonthCourses(mParam2);
                } else {
                    Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
            }

        } else {

            String mParam2 = Session.getInstance(this).getPregnancyMonth();
            if (membershipType.equals("paid")) {
                txtmonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + mParam2);
            } else {
                txtmonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + mParam2 + " " + getResources().getString(R.string.txt_free2));
            }
            if (NetworkConnection.isOnline(this)) {
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        handleHomeResponse(response);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }

                };

                loadMonthCourses(mParam2);
            } else {
                Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }

        }
        // Only paid users get the paid course title; others keep the title from the layout.
        if (membershipType.equals("paid")) {
            txtcoursetitlehi.setText(getResources().getString(R.string.txt_this_monthcourse_paid));
        }

        // Opens a chat link prefilled with the device brand, model and SDK level, so support can
        // see the device. Any failure, such as no installed app being able to handle the link, is
        // swallowed and the tap does nothing.
        txt_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String m = "Hi Bright Bump, " +
                            "\nMy Mobile Device is : " + Build.BRAND + " " + Build.MODEL + ", android - " + Build.VERSION.SDK_INT + "" +
                            "\n\nPlease write your issue here: ";
                    String msg = String.format("https://wa.me/910000000000/?text=%s", m);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(msg));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });

        txt_installment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This callback replaces whatever resultCallback held, so any request created
                // after this tap also reports here until another callback is assigned.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            // message is read before status is checked. A reply without a message
                            // key throws, is caught below and shows nothing, even when status is
                            // "success".
                            String status = response.getString("status");
                            String message = response.getString("message");
                            if (status.equals("success")) {
                                String title = response.getString("title");
                                showInstallmentExpiredDialog(message, title);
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
                volleyService = new VolleyService(resultCallback, GarbhSanskarPaidActivity.this);
                JSONObject params = null;
                try {
                    params = new JSONObject();
                    params.put("user_id", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only user_id is sent; on success the reply's title and message fill the
                // expired-installment dialog.
                volleyService.postWithDialog(WebLink.INSTALLMENT, params);
            }

        });


        // This is the starting filter value for the month picker's adapter. A successful paid
        // reply overwrites it with the server's preg_month.
        monthFilterValue = Session.getInstance(this).prefs.getString("month_filter_color", "");
        // The views registered from here on share this activity's onClick, which picks the action
        // by view id.
        layactivity1.setOnClickListener(this);

        layactivity2.setOnClickListener(this);
        laymentoring.setOnClickListener(this);
        laythismonthlive.setOnClickListener(this);
        laymusic.setOnClickListener(this);
        layletsmiletogther.setOnClickListener(this);
        laylibarary.setOnClickListener(this);
        laybrainopedia.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        laylive.setOnClickListener(this);
        imgback.setOnClickListener(this);
        laydownloadsrelative.setOnClickListener(this);
        layoutsocialRelative.setOnClickListener(this);
        layrateus1.setOnClickListener(this);
        laysupport1.setOnClickListener(this);
        laysupport2.setOnClickListener(this);
        laysupport3.setOnClickListener(this);
        layfeatures.setOnClickListener(this);
        btnfeature.setOnClickListener(this);
        monthdropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on every open, so the free-demo label on month 2 follows the
                // current membershipType.
                buildMonthList();
                showMonthPicker(txtmonth);
            }
        });


        // Scrolls to the item just before the first visible one, clamped at 0. For example, first
        // visible 3 scrolls to 2, and first visible 0 stays at 0. With no items the manager
        // returns -1, which also lands on 0.
        btn_right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseLayoutManager.findFirstVisibleItemPosition() > 0) {
                    course_recycleview.smoothScrollToPosition(courseLayoutManager.findFirstVisibleItemPosition() - 1);
                } else {
                    course_recycleview.smoothScrollToPosition(0);
                }

            }
        });
        btn_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls to the item just after the last visible one; for example, last visible 4
                // scrolls to 5.
                int x = courseLayoutManager.findLastVisibleItemPosition();
                course_recycleview.smoothScrollToPosition(x + 1);
            }
        });

        // A view holds only one click listener, so this assignment replaces the identical one set
        // further up.
        monthdropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildMonthList();
                showMonthPicker(txtmonth);
            }
        });


        // The position is used as an index into courseList, so courseList must be the same list
        // the current HomeCourseAdapter shows. Access is checked on every tap and follows three
        // paths: paid users pass through the profile flags from Session, other memberships open
        // the course directly, and offline shows a toast.
        course_recycleview.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (NetworkConnection.isOnline(GarbhSanskarPaidActivity.this)) {
                    if (membershipType.equals("paid")) {
                        musicAccess = Session.getInstance(GarbhSanskarPaidActivity.this).getProfile();
                        musicRemainingStatus = Session.getInstance(GarbhSanskarPaidActivity.this).getRday();
                        if (musicAccess.equals("Y")) {
                            // The type test ignores case, so "Video" and "VIDEO" count as video.
                            // Every other type, including an empty one, opens the audio episode
                            // screen.
                            if (courseList.get(position).courseType.equalsIgnoreCase("video")) {
                                // total must be a decimal integer string, because parseInt throws
                                // NumberFormatException on anything else and nothing in this
                                // listener catches it. A count above 1 opens the episode list; 1
                                // or fewer opens the single-video screen.
                                int episodesize = Integer.parseInt(courseList.get(position).total);
                                if (episodesize > 1) {
                                    Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesVideoDetailActivity.class);
                                    intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", "").append(position).toString());
                                    startActivity(intent);
                                    // Calling finish right after startActivity takes this
                                    // dashboard off the back stack. The fade pair then replaces
                                    // the default transition.
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                } else {
                                    Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesSingleVideoDetails.class);
                                    intent.putExtra("position", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", "").append(position).toString());
                                    intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planMonth, intent, "plan_include_month", "").append(position).toString());
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                }

                            } else {
                                Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesAudioActivity.class);
                                intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            }

                        } else if (musicAccess.equals("N")) {
                            showBlockAccountDialog();
                        } else {
                            // A profile flag that is neither "Y" nor "N" falls back to the
                            // remaining-days flag. "1" or "2" still opens the course, and any
                            // other value shows the block dialog. For example, an unset flag with
                            // days "2" opens the course.
                            if (musicRemainingStatus.equals("1") || musicRemainingStatus.equals("2")) {

                                if (courseList.get(position).courseType.equalsIgnoreCase("video")) {
                                    int episodesize = Integer.parseInt(courseList.get(position).total);
                                    if (episodesize > 1) {
                                        Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesVideoDetailActivity.class);
                                        intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", "").append(position).toString());
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    } else {
                                        Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesSingleVideoDetails.class);
                                        intent.putExtra("position", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", "").append(position).toString());
                                        // In this path episode_pos is just the tapped position,
                                        // and plan_include_month is added through
                                        // AppUtils.appendToIntent.
                                        intent.putExtra("episode_pos", "" + position);
                                        AppUtils.appendToIntent(new StringBuilder(""), planMonth, intent, "plan_include_month");
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    }

                                } else {
                                    Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesAudioActivity.class);
                                    intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                }

                            } else {
                                showBlockAccountDialog();
                            }

                        }

                    } else {
                        // Memberships other than "paid" skip the profile checks and open the
                        // course by type straight away.
                        if (courseList.get(position).courseType.equalsIgnoreCase("video")) {
                            int episodesize = Integer.parseInt(courseList.get(position).total);
                            if (episodesize > 1) {
                                Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesVideoDetailActivity.class);
                                intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", "").append(position).toString());
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            } else {
                                Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesSingleVideoDetails.class);
                                intent.putExtra("position", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", "").append(position).toString());
                                intent.putExtra("episode_pos", "" + position);
                                AppUtils.appendToIntent(new StringBuilder(""), planMonth, intent, "plan_include_month");
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            }

                        } else {
                            Intent intent = new Intent(GarbhSanskarPaidActivity.this, EpisodesAudioActivity.class);
                            intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseId, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }

                    }
                } else {
                    Toast.makeText(GarbhSanskarPaidActivity.this, getResources().getString(R.string.internate_check), Toast.LENGTH_SHORT).show();

                }

            }
        }));

        // Any tap on an upcoming live opens the live screen, whatever the position, and closes
        // this one.
        course_recycleview_upcoming.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(GarbhSanskarPaidActivity.this, LiveActivity.class));
                finish();
            }
        }));

    }

    /**
     * Fills monthList with entries numbered "1" to "9" in order, with labels from string
     * resources. The picker reads monthNumber back by list position, so this order is the order
     * the user sees and picks from.
     */
    public final void buildMonthList() {
        monthList = new ArrayList<>();
        monthList.clear();
        selectedMonth = new MonthModel();
        selectedMonth.monthNumber = "1";
        selectedMonth.monthName = getResources().getString(R.string.txt_filter_month1);
        monthList.add(selectedMonth);

        // Only the exact value "free" gets the free-demo suffix on month 2. "paid" and any other
        // value get the plain label.
        if(membershipType.equals("free")) {
            selectedMonth = new MonthModel();
            selectedMonth.monthNumber = "2";
            selectedMonth.monthName = getResources().getString(R.string.txt_filter_month2) + getResources().getString(R.string.txt_filter_montnt_free_demo);
            monthList.add(selectedMonth);
        }else{
            selectedMonth = new MonthModel();
            selectedMonth.monthNumber = "2";
            selectedMonth.monthName = getResources().getString(R.string.txt_filter_month2);
            monthList.add(selectedMonth);
        }
        selectedMonth = new MonthModel();
        selectedMonth.monthNumber = "3";
        selectedMonth.monthName = getResources().getString(R.string.txt_filter_month3);
        // Months 3 to 8 go through AppUtils.addMonthAndReset, and the model it returns is the one
        // the next two lines fill. Months 1, 2 and 9 are added to the list directly.
        selectedMonth=AppUtils.addMonthAndReset(monthList, selectedMonth);
        selectedMonth.monthNumber = "4";
        selectedMonth.monthName = getResources().getString(R.string.txt_filter_month4);
        selectedMonth=AppUtils.addMonthAndReset(monthList, selectedMonth);
        selectedMonth.monthNumber = "5";
        selectedMonth.monthName = getResources().getString(R.string.txt_filter_month5);
        selectedMonth=AppUtils.addMonthAndReset(monthList, selectedMonth);
        selectedMonth.monthNumber = "6";
        selectedMonth.monthName = getResources().getString(R.string.txt_filter_month6);
        selectedMonth=AppUtils.addMonthAndReset(monthList, selectedMonth);
        selectedMonth.monthNumber = "7";
        selectedMonth.monthName = getResources().getString(R.string.txt_filter_month7);
        selectedMonth=AppUtils.addMonthAndReset(monthList, selectedMonth);
        selectedMonth.monthNumber = "8";
        selectedMonth.monthName = getResources().getString(R.string.txt_filter_month8);
        selectedMonth=AppUtils.addMonthAndReset(monthList, selectedMonth);
        selectedMonth.monthNumber = "9";
        selectedMonth.monthName = getResources().getString(R.string.txt_filter_month9);
        monthList.add(selectedMonth);
    }

    /**
     * Filled from about_month on each successful paid reply. Entries 0 and 1 drive img_m1 and
     * img_m2, and any further entries are not shown.
     */
    public ArrayList<AboutMonthModel> aboutMonthList;
    /**
     * Replaced with a new list on every reply. The course click listener indexes this field by
     * adapter position.
     */
    public ArrayList<CourseModel> courseList;


    public ArrayList<LiveModel> liveList;

    public final String explainerStatus = "";
    public final String explainerMessage = "";
    public final String explainerLink = "";
    /**
     * Shared by every request on this screen: each VolleyService is built with the value this
     * field holds at that moment, and the handlers reassign it right before a request.
     */
    public IResult resultCallback = null;



    public MonthModel selectedMonth;

    /**
     * A raw list of MonthModel entries; the month picker casts each item back to MonthModel by
     * position.
     */
    public ArrayList monthList;
    /**
     * Holds SliderItems built from the just_delivered image URLs, and feeds the ViewPager2 slider.
     */
    public ArrayList justDeliveredList;
    public LinearLayoutManager courseLayoutManager;

    public LinearLayoutManager upcomingLayoutManager;
    public DatabaseHelper dbHelper;
    /**
     * Counts video tracking posts still waiting for a success reply. It is set to the row count
     * before the posts go out, and decremented by the callback from initTrackingCallback.
     */
    public int tracksLeft;
    public Context appContext;
    public VolleyService volleyService;
    public String userId = "";
    public Intent launchIntent;

    /**
     * Posts user_id and the given month to the month-courses endpoint with a progress dialog. The
     * reply goes to whatever resultCallback held at this call, which is handleHomeResponse
     * wherever this is used in this file.
     */
    public final void loadMonthCourses(String pMonth) {
        volleyService = new VolleyService(resultCallback, GarbhSanskarPaidActivity.this);
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("user_id", userId);
            params.put("preg_month", pMonth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.MONTH_COURSES, params);
    }

    /**
     * Posts user_id to the user-data endpoint. After a paid reply, resultCallback holds the
     * installment callback, so a success reply from this request opens the expired-installment
     * dialog.
     */
    public final void loadUserData() {
        volleyService = new VolleyService(resultCallback, GarbhSanskarPaidActivity.this);
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.USER_DATA, params);
    }

    public String languageCode = "";
    /**
     * brainopediaWinnerPopup keeps the last image URL from a successful paid reply, and a
     * non-empty value shows the offer dialog. membershipType is the Session value read in
     * onCreate.
     */
    public String brainopediaWinnerPopup = "",membershipType = "";
    /**
     * Handles replies from both the home and the month-courses requests. Each getString or
     * getJSONArray throws when its key is missing, and one catch at the end swallows the
     * exception. A missing key therefore stops all processing after it. For example, a reply
     * without "plan" updates images and the live strip but never rebuilds the course list or
     * replays tracking.
     */
    public final void handleHomeResponse(JSONObject response) {
        try {
            // status and message are both read first, so a reply missing message fails here even
            // if status is "success".
            String status = response.getString("status");
            String message = response.getString("message");

            // Fresh lists are created before the status is checked, so even a failure reply
            // replaces the old ones.
            aboutMonthList = new ArrayList<>();
            aboutMonthList.clear();

            courseList = new ArrayList<>();
            courseList.clear();

            // monthList is emptied in place rather than replaced; buildMonthList refills it
            // whenever the picker opens.
            monthList.clear();

            liveList = new ArrayList<>();
            liveList.clear();
            justDeliveredList = new ArrayList<>();
            justDeliveredList.clear();

            if (status.equals("success")) {
                // Only paid users get the dashboard content. For other memberships a success reply
                // only reaches the offer popup check below.
                if(membershipType.equals("paid")) {
                    String autoVerify = response.getString("auto_verify");
                    // auto_verify "N" sends the user to device verification and finishes this
                    // screen. The offer popup check after this block still runs.
                    if (autoVerify.equals("N")) {
                        Intent mIntent = new Intent(GarbhSanskarPaidActivity.this, DeviceVerificationLockActivity.class);
                        startActivity(mIntent);
                        finish();
                    } else {

                        // This value is compared later with the literal text "null" to decide
                        // whether the profile was ever completed.
                        String profileUpdatedAt = response.getString("profile_updated_at");
                        Session.getInstance(GarbhSanskarPaidActivity.this).setSubsNo(response.getString("subs_no"));
                        Session.getInstance(GarbhSanskarPaidActivity.this).setSubsEmail(response.getString("subs_email"));
                        pregMonth = response.getString("preg_month");
                        monthFilterValue = response.getString("preg_month");
                        profilePicVerified = response.getString("is_profile_pic_verified");
                        profilePicRemainingDays = response.getString("pp_remaining_days");
                        // The profile flag and remaining days saved here are what the course and
                        // music taps read back from Session, so those taps follow the latest
                        // reply.
                        Session.getInstance(this).setProfile(profilePicVerified);
                        Session.getInstance(this).setRday(profilePicRemainingDays);
                        Session.getInstance(this).setMonthFilterColor(monthFilterValue);
                        txtnotificationcountbottom.setText(""+response.getString("notification"));
                        Session.getInstance(this).setNotificationCount(""+response.getString("notification"));
                        // The server's membership type is saved to Session, but the membershipType
                        // field keeps its onCreate value for the rest of this screen's life.
                        Session.getInstance(GarbhSanskarPaidActivity.this).setUserType(response.getString("membership_type"));
                        brainopediaWinnerPopup = response.getString("brainopedia_winner_popup");

                        // An empty URL hides the image and its spinner. Otherwise the spinner
                        // shows until Glide reports ready or failed. Returning false from the
                        // listener lets Glide still put the result into the view.
                        String musicImg = response.getString("music_img");
                        if (musicImg.isEmpty() || musicImg.equals("")) {
                            img_music.setVisibility(View.GONE);
                            progressmusic.setVisibility(View.GONE);
                        } else {
                            img_music.setVisibility(View.VISIBLE);
                            progressmusic.setVisibility(View.VISIBLE);
                            com.bumptech.glide.RequestBuilder<Drawable> reqBuilder = Glide.with(GarbhSanskarPaidActivity.this).load(musicImg);
                            reqBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressmusic.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressmusic.setVisibility(View.GONE);
                                    return false;
                                }

                            });
                            reqBuilder.into(img_music);
                        }
                        // Same pattern as the music image: empty hides both views, and any other
                        // value shows the spinner until Glide finishes either way.
                        String suvicharImg = response.getString("suvichar_img");
                        if (suvicharImg.isEmpty() || suvicharImg.equals("")) {
                            img_suvichar.setVisibility(View.GONE);
                            progresssuvichar.setVisibility(View.GONE);
                        } else {
                            img_suvichar.setVisibility(View.VISIBLE);
                            progresssuvichar.setVisibility(View.VISIBLE);
                            com.bumptech.glide.RequestBuilder<Drawable> reqBuilder = Glide.with(GarbhSanskarPaidActivity.this).load(suvicharImg);
                            reqBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progresssuvichar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progresssuvichar.setVisibility(View.GONE);
                                    return false;
                                }

                            });
                            reqBuilder.into(img_suvichar);
                        }


                        // Only cover_image is read from each live; any other field in the element
                        // is ignored.
                        JSONArray jsonArray = response.getJSONArray("upcoming_lives");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            LiveModel liveModel1 = new LiveModel();
                            JSONObject jsondata = jsonArray.getJSONObject(i);
                            String m = jsondata.getString("cover_image");
                            liveModel1.setLiveUrl(m);
                            liveList.add(liveModel1);
                        }
                        // Unlike the course strip, the upcoming strip gets a new horizontal
                        // manager and adapter on each reply.
                        upcomingLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        HomeLiveSliderAdapter homeLiveSliderAdapter = new HomeLiveSliderAdapter(GarbhSanskarPaidActivity.this, liveList);
                        course_recycleview_upcoming.setAdapter(homeLiveSliderAdapter);
                        course_recycleview_upcoming.setLayoutManager(upcomingLayoutManager);

                        // Auto-scrolls the upcoming lives strip every 2.8 seconds, wrapping to the start
                        if (sliderHandler != null) {
                            // Removing the old runnable before the handler is replaced keeps a
                            // later reply from leaving two scroll loops running at once.
                            sliderHandler.removeCallbacks(sliderRunnable);
                        }
                        sliderHandler = new Handler(Looper.getMainLooper());
                        // Worked numbers, taking a() = 3: the first tick finds position 0, scrolls
                        // to 1, and reschedules. The following tick goes to 2. The next tick
                        // resets and scrolls back to 0. When a() is 0, the first tick
                        // neither scrolls nor reschedules, so the loop stops.
                        sliderRunnable = new Runnable() {
                            public int position = 0;

                            @Override
                            public void run() {
                                if (this.position + 1 >= homeLiveSliderAdapter.getItemCount()) {
                                    this.position = -1;
                                }
                                if (this.position + 1 < homeLiveSliderAdapter.getItemCount()) {
                                    GarbhSanskarPaidActivity.this.course_recycleview_upcoming.smoothScrollToPosition(++this.position);
                                    GarbhSanskarPaidActivity.this.sliderHandler.postDelayed(this, 2800L);
                                }
                            }

                        };
                        sliderHandler.postDelayed(sliderRunnable, 2800L);

                        // The brainopedia image and its spinner are hidden on every paid success,
                        // whatever the reply holds.
                        image_brainopedia.setVisibility(View.GONE);
                        progressbrainopedia.setVisibility(View.GONE);


                        // Only splash launches save the server's preg_month as the current month
                        // before the label is rebuilt. Other launches just relabel from the stored
                        // pregnancy month.
                        if (launchIntent.hasExtra("from")) {
                            if (launchIntent.getStringExtra("from").equals("splash")) {
                                String mParam2 = pregMonth;
                                Session.getInstance(GarbhSanskarPaidActivity.this).setCurrMonth(mParam2);
                                String pregnancyMonth = Session.getInstance(GarbhSanskarPaidActivity.this).getPregnancyMonth();
                                if (membershipType.equals("paid")) {
                                    txtmonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + pregnancyMonth);
                                } else {
                                    txtmonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + pregnancyMonth + " " + getResources().getString(R.string.txt_free2));
                                }

                                Session.getInstance(GarbhSanskarPaidActivity.this).setCurrMonth(pregnancyMonth);
                            }
                        } else {
                            String pregnancyMonth = Session.getInstance(GarbhSanskarPaidActivity.this).getPregnancyMonth();
                            if (membershipType.equals("paid")) {
                                txtmonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + pregnancyMonth);
                            } else {
                                txtmonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + pregnancyMonth + " " + getResources().getString(R.string.txt_free2));
                            }

                        }


                        // plan_id and plan_month are saved to Session. planMonth also goes into
                        // the episode and music intents and into the month picker's adapter.
                        JSONObject plan = response.getJSONObject("plan");
                        Session.getInstance(this).setPlanId(plan.getString("plan_id"));
                        String pServerPlanMonth = plan.getString("plan_month");
                        planMonth = pServerPlanMonth;
                        Session.getInstance(this).setPlanMonth(planMonth);

                        // Only cover_image becomes the model's text; the id read alongside it is
                        // not stored.
                        JSONArray mAboutMilestoneArray = response.getJSONArray("about_month");
                        for (int i = 0; i < mAboutMilestoneArray.length(); i++) {
                            AboutMonthModel aboutMonthModel = new AboutMonthModel();
                            String getID = mAboutMilestoneArray.getJSONObject(i).getString("id");
                            aboutMonthModel.setText(mAboutMilestoneArray.getJSONObject(i).getString("cover_image"));
                            aboutMonthList.add(aboutMonthModel);
                        }

                        // Every course needs id, course_img, total and course_type. setDefaults
                        // runs after the id and image are set and before total and type. A missing
                        // key in any element aborts the loop and everything after it.
                        JSONArray mCourseArray = response.getJSONArray("course");
                        for (int i = 0; i < mCourseArray.length(); i++) {
                            CourseModel courseModel = new CourseModel();
                            courseModel.setId(mCourseArray.getJSONObject(i).getString("id"));
                            courseModel.setCourseImg(mCourseArray.getJSONObject(i).getString("course_img"));
                            courseModel.setDefaults();
                            courseModel.setTotal(mCourseArray.getJSONObject(i).getString("total"));
                            courseModel.setCourseType(mCourseArray.getJSONObject(i).getString("course_type"));
                            courseList.add(courseModel);
                        }
                        // Entry 0 fills img_m1 and entry 1 img_m2; a reply with one entry hides
                        // img_m2.
                        if (aboutMonthList.size() == 0) {
                            progressBarabout1.setVisibility(View.GONE);
                            progressBarabout2.setVisibility(View.GONE);
                        } else {
                            // An empty first entry hides img_m1 and its spinner; a non-empty one
                            // loads through Glide with the spinner showing until it finishes.
                            if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && aboutMonthList.get(0).getText() != null) {
                                img_m1.setVisibility(View.VISIBLE);
                                progressBarabout1.setVisibility(View.VISIBLE);
                                com.bumptech.glide.RequestBuilder<Drawable> reqBuilder1 = Glide.with(this).load(aboutMonthList.get(0).getText());
                                reqBuilder1.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBarabout1.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBarabout1.setVisibility(View.GONE);
                                        return false;
                                    }

                                });
                                reqBuilder1.into(img_m1);
                            } else {
                                img_m1.setVisibility(View.GONE);
                                progressBarabout1.setVisibility(View.GONE);
                            }
                            if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && aboutMonthList.get(1).getText() != null) {
                                img_m2.setVisibility(View.VISIBLE);
                                progressBarabout2.setVisibility(View.VISIBLE);
                                com.bumptech.glide.RequestBuilder<Drawable> reqBuilder1 = Glide.with(this).load(aboutMonthList.get(1).getText());
                                reqBuilder1.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBarabout2.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBarabout2.setVisibility(View.GONE);
                                        return false;
                                    }

                                });
                                reqBuilder1.into(img_m2);
                            } else {
                                img_m2.setVisibility(View.GONE);
                                progressBarabout2.setVisibility(View.GONE);
                            }
                        }

                        // The reused courseLayoutManager is reattached here, so the arrow buttons
                        // always read positions from the strip that is on screen.
                        HomeCourseAdapter homeCourseAdapter = new HomeCourseAdapter(this, courseList);
                        course_recycleview.setAdapter(homeCourseAdapter);
                        course_recycleview.setLayoutManager(courseLayoutManager);
                        homeCourseAdapter.notifyDataSetChanged();

                        // Profile gating for non-free users. "Y" passes, and "N" shows the block
                        // dialog. Otherwise, with profile_updated_at equal to "null", remaining
                        // days "1" or "2" show the countdown dialog and any other value shows the
                        // block dialog. For example, days "2" with "null" shows the dialog saying
                        // 2 days, while days "5" with "null" blocks.
                        if (!membershipType.equals("free")) {
                            if (profilePicVerified.equals("Y")) {
                            } else if (profilePicVerified.equals("N")) {
                                showBlockAccountDialog();
                            } else {
                                if (profilePicRemainingDays.equals("1") || profilePicRemainingDays.equals("2")) {
                                    if (profileUpdatedAt.equals("null")) {
                                        showProfileIncompleteDialog(profilePicRemainingDays);
                                    }
                                } else {
                                    if (profileUpdatedAt.equals("null")) {
                                        showBlockAccountDialog();
                                    }
                                }
                            }
                        }
                        // The reminder is shown unless it is empty or the literal text "null".
                        planReminderMessage = response.getString("plan_reminder_msg");
                        if (!planReminderMessage.equals("") && !planReminderMessage.isEmpty() && planReminderMessage != null && !planReminderMessage.equals("null"))
                            showAccountExpireAlert(planReminderMessage);


                        // Example: with 3 stored video rows, tracksLeft starts at 3 and three
                        // success replies bring it to 0, which clears the table. Any non-success
                        // reply leaves it above 0, so the rows stay and are posted again on the
                        // next reply.
                        if (dbHelper.hasVideoTracks() != 0) {
                            ArrayList<VideoTracking> mVideoTrackModelList = dbHelper.listVideoTracks();
                            tracksLeft = mVideoTrackModelList.size();
                            for (int i = 0; i < mVideoTrackModelList.size(); i++) {
                                String pMedioplayerID = mVideoTrackModelList.get(i).getUserId();
                                String pPlaneEpisodeID = mVideoTrackModelList.get(i).getEpisodeId();
                                String pImageID = mVideoTrackModelList.get(i).getImageId();
                                String pTitleMonth = mVideoTrackModelList.get(i).getTitleMonth();
                                String pTitleofTitle = mVideoTrackModelList.get(i).getTitle();
                                String pJWMediaID = mVideoTrackModelList.get(i).getJwMediaId();
                                String pStartTime = mVideoTrackModelList.get(i).getStartTime();
                                String pEndTime = mVideoTrackModelList.get(i).getEndTime();
                                String pJWPlayTime = mVideoTrackModelList.get(i).getJwPlayTime();
                                String pMediaName = mVideoTrackModelList.get(i).getMediaName();
                                String pUserPlayTime = mVideoTrackModelList.get(i).getUserPlayTime();
                                String pVideoLength = mVideoTrackModelList.get(i).getVideoLength();

                                // A new callback is assigned before each send, because
                                // sendVideoTracking builds its VolleyService from resultCallback.
                                // All these callbacks share the tracksLeft counter.
                                initTrackingCallback();
                                sendVideoTracking(pMedioplayerID, pPlaneEpisodeID, pImageID,
                                        pTitleMonth, pTitleofTitle,
                                        pJWMediaID, pStartTime, pEndTime,
                                        pJWPlayTime, pMediaName,
                                        pUserPlayTime, pVideoLength);
                            }
                        }

                        if (dbHelper.hasAudioTracks() != 0) {
                            ArrayList<AudioTracking> mAudioTrackModelList = dbHelper.listAudioTracks();
                            for (int i = 0; i < mAudioTrackModelList.size(); i++) {
                                // The local names do not match their contents: pStartTime holds
                                // audioLength, pEndTime holds startTime, pJWPlayTime holds
                                // endTime, pMediaName holds playerTime and pUserPlayTime holds
                                // totalTime. sendAudioTracking maps these positions back to the
                                // right request keys, so argument order must stay as it is.
                                String pMedioplayerID = mAudioTrackModelList.get(i).userId;
                                String pPlaneEpisodeID = mAudioTrackModelList.get(i).episodeId;
                                String pImageID = mAudioTrackModelList.get(i).imageId;
                                String pTitleMonth = mAudioTrackModelList.get(i).month;
                                String pTitleofTitle = mAudioTrackModelList.get(i).musicName;
                                String pJWMediaID = mAudioTrackModelList.get(i).type;
                                String pStartTime = mAudioTrackModelList.get(i).audioLength;
                                String pEndTime = mAudioTrackModelList.get(i).startTime;
                                String pJWPlayTime = mAudioTrackModelList.get(i).endTime;
                                String pMediaName = mAudioTrackModelList.get(i).playerTime;
                                String pUserPlayTime = mAudioTrackModelList.get(i).totalTime;

                                // The audio posts get a callback that does nothing on success, and
                                // errors are only printed.
                                resultCallback = new IResult() {

                                    @Override
                                    public void onSuccess(JSONObject response) {

                                    }

                                    @Override
                                    public void onError(VolleyError error) {
                                        error.printStackTrace();
                                    }

                                };

                                sendAudioTracking(pMedioplayerID, pPlaneEpisodeID, pImageID,
                                        pTitleMonth, pTitleofTitle,
                                        pJWMediaID, pStartTime, pEndTime,
                                        pJWPlayTime, pMediaName,
                                        pUserPlayTime);
                            }
                        }

                        // The installment callback must be assigned before loadUserData builds its
                        // request, or the user-data reply would go to the last audio or tracking
                        // callback instead.
                        if(!membershipType.equals("free")) {
                            initInstallmentCallback();
                            loadUserData();
                        }
                        // Each just_delivered element needs an "image" key, which becomes one
                        // slider page.
                        JSONArray jsarraylist = response.getJSONArray("just_delivered");
                        for (int i = 0; i < jsarraylist.length(); i++) {
                            justDeliveredList.add(new SliderItems(jsarraylist.getJSONObject(i).getString("image")));
                        }

                        // Clipping is turned off and three pages are kept offscreen, so the
                        // neighbouring pages stay drawn at the edges of the current one.
                        viewPager.setAdapter(new SliderAdapter(justDeliveredList, viewPager,this));
                        viewPager.setClipToPadding(false);
                        viewPager.setClipChildren(false);
                        viewPager.setOffscreenPageLimit(3);
                        // The ViewPager2's first child is its internal RecyclerView, and
                        // overscroll glow is switched off there.
                        viewPager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                        // The margin transformer puts 40 pixels between pages before the scale
                        // transformer runs.
                        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
                        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                            @Override
                            public void transformPage(View page, float position) {
                                // Pages shrink vertically as they move away from centre. At
                                // position 0 the scale is 0.85 + 0.14 = 0.99, at 0.5 it is 0.92,
                                // and at ±1 it is 0.85.
                                float r = 1 - Math.abs(position);
                                page.setScaleY(0.85f + r * 0.14f);
                            }
                        });
                        viewPager.setPageTransformer(compositePageTransformer);
                        // Restarts the 4 second auto-advance whenever a page is selected
                        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public final void onPageSelected(int position) {
                                // pageHandler is created during construction on the main thread,
                                // so the advance runs on the UI thread, 4 seconds after the latest
                                // selection.
                                pageHandler.removeCallbacks(pageRunnable);
                                pageHandler.postDelayed(pageRunnable, 4000L);
                            }
                        });
                    }
                }

                // This check runs for any success reply, including free users and the auto_verify
                // "N" path, using whatever URL the field last held.
                if(!brainopediaWinnerPopup.equals("")){
                    showOfferDialog(brainopediaWinnerPopup);
                }
            } else {
                // On a non-success status the server's message is shown as a toast, and the
                // freshly emptied lists are not attached to any adapter.
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Installs the callback used for the user-data reply. Unlike the installment button's
     * callback, this one reads message and title only after status is "success", so a failure
     * reply without them doesn't throw.
     */
    public final void initInstallmentCallback() {
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");

                    if (status.equals("success")) {
                        String message = response.getString("message");
                        String title = response.getString("title");
                        showInstallmentExpiredDialog(message, title);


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
    }
    /**
     * Builds one video play record from a stored row and posts it with a progress dialog. Its
     * reply goes to the callback assigned just before the call.
     */
    public final void sendVideoTracking(String pMedioplayerID, String pPlaneEpisodeID, String pImageID, String pTitleMonth, String pTitleofTitle,
                                   String pJWMediaID, String pStartTime, String pEndTime, String pJWPlayTime, String pMediaName, String pUserPlayTime,
                                   String pVideoLength) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject params = null;

        try {
            params = new JSONObject();
            params.put("user_id", pMedioplayerID);
            params.put("episode_id", pPlaneEpisodeID);
            params.put("jw_media_id", pJWMediaID);
            params.put("jw_play_time", pJWPlayTime);
            params.put("user_play_time", pUserPlayTime);
            params.put("start_time", pStartTime);
            params.put("end_time", pEndTime);
            params.put("media_name", pMediaName);
            params.put("video_length", pVideoLength);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.VIDEO_TRACKING, params);
    }


    /**
     * Posts one audio play record without a dialog. The keys are filled from the shifted argument
     * positions: start_time comes from pEndTime, end_time from pJWPlayTime, audio_length from
     * pStartTime, player_time from pMediaName and total_time from pUserPlayTime.
     */
    public final void sendAudioTracking(String pMedioplayerID, String pPlaneEpisodeID, String pImageID, String pTitleMonth, String pTitleofTitle,
                                   String pJWMediaID, String pStartTime, String pEndTime, String pJWPlayTime, String pMediaName, String pUserPlayTime) {
        volleyService = new VolleyService(resultCallback, this);

        JSONObject params = null;

        try {
            params = new JSONObject();
            params.put("user_id", pMedioplayerID);
            params.put("episode_id", pPlaneEpisodeID);
            params.put("month", pTitleMonth);
            params.put("type", pJWMediaID);
            params.put("fk_image_id", pImageID);
            params.put("audio_length", pStartTime);
            params.put("player_time", pMediaName);
            params.put("total_time", pUserPlayTime);
            params.put("start_time", pEndTime);
            params.put("end_time", pJWPlayTime);
            params.put("music_name", pTitleofTitle);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postRequest(WebLink.AUDIO_TRACKING, params);
    }

    public final void syncPendingAudioTracking() {
        // A new helper replaces the one created in onCreate, which is closed first. onDestroy
        // closes the helper held in dbHelper at that time.
        if (this.dbHelper != null) {
            this.dbHelper.close();
        }
        this.dbHelper = new DatabaseHelper(this.appContext);
        this.dbHelper.getWritableDatabase();
        this.dbHelper.getReadableDatabase();
        // Each stored audio row is posted with its own do-nothing callback. Fields are unpacked in
        // the same shifted order that sendAudioTracking expects.
        if (dbHelper.hasAudioTracks() != 0) {
            ArrayList<AudioTracking> mAudioTrackModelList = dbHelper.listAudioTracks();
            for (int i = 0; i < mAudioTrackModelList.size(); i++) {
                String pMedioplayerID = mAudioTrackModelList.get(i).userId;
                String pPlaneEpisodeID = mAudioTrackModelList.get(i).episodeId;
                String pImageID = mAudioTrackModelList.get(i).imageId;
                String pTitleMonth = mAudioTrackModelList.get(i).month;
                String pTitleofTitle = mAudioTrackModelList.get(i).musicName;
                String pJWMediaID = mAudioTrackModelList.get(i).type;
                String pStartTime = mAudioTrackModelList.get(i).audioLength;
                String pEndTime = mAudioTrackModelList.get(i).startTime;
                String pJWPlayTime = mAudioTrackModelList.get(i).endTime;
                String pMediaName = mAudioTrackModelList.get(i).playerTime;
                String pUserPlayTime = mAudioTrackModelList.get(i).totalTime;

                resultCallback = new IResult() {

                    @Override
                    public void onSuccess(JSONObject response) {

                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }

                };
                sendAudioTracking(pMedioplayerID, pPlaneEpisodeID, pImageID,
                        pTitleMonth, pTitleofTitle,
                        pJWMediaID, pStartTime, pEndTime,
                        pJWPlayTime, pMediaName,
                        pUserPlayTime);
            }
        }
    }

    /**
     * Once every tracking post has answered success, the whole video track table is cleared. Any other status shows the
     * server message and keeps the rows for the next reply.
     */
    public final void initTrackingCallback() {
        resultCallback = new IResult() {

            @Override
            public void onSuccess(JSONObject response) {

                try {
                    String status = response.getString("status");
                    String message = response.getString("message");

                    if (status.equals("success")) {
                        // The pre-decrement clears the table on the reply that takes the count to
                        // exactly 0. With 2 rows, the first success leaves 1 and the second clears
                        // the table.
                        if (--tracksLeft == 0) {
                            dbHelper.clearVideoTracks();
                        }
                    } else {
                        // A non-success reply shows the server message and leaves the counter
                        // where it was.
                        Toast toast = Toast.makeText(GarbhSanskarPaidActivity.this, "" + message, Toast.LENGTH_SHORT);
                        toast.show();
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
    }

    /**
     * Starts the view intent only if some installed activity resolves it, so a tap with no handler
     * does nothing instead of throwing.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * The default back handling runs first, and then the free home screen is started explicitly
     * with a slide-back animation.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, FreeHomeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Most cases start another screen and finish this one. The exceptions are the social dialog,
     * the explainer lock dialog, the live explainer link and the music alerts, which keep this
     * screen open.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnfeature:
                startActivity(new Intent(this, FeaturesActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.imgback:
                startActivity(new Intent(this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // The two importance screens set the transition before finish, while most other cases
            // set it after.
            case R.id.layactivity1:
                startActivity(new Intent(this, ImportanceofthisMonthBaby.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            case R.id.layactivity2:
                startActivity(new Intent(this, ImportanceofPregencyMother.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            case R.id.laybrainopedia:
                startActivity(new Intent(this, BrainopediaActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laydownloadsrelative:
                startActivity(new Intent(this, DownloadActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layfeatures:
                startActivity(new Intent(this, FeaturesActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // The bottom-bar destinations get bottom_from = "garbhsanskar", which the target
            // screens receive as an extra.
            case R.id.layhome: {
                Intent intent = new Intent(this, NewPaymentPricing.class);
                intent.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layletsmiletogther:
                startActivity(new Intent(this, LetSmileTogether.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laylibarary:
                startActivity(new Intent(this, StoryListActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laylive: {
                Intent intent = new Intent(this, LiveSessionsTabActivity.class);
                intent.putExtra("name", "LiveNow");
                intent.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            // Mentoring opens without a custom transition.
            case R.id.laymentoring:
                startActivity(new Intent(this, MentoringActivityNew.class));
                finish();
                break;
            // Paid users pass the same profile gate as the course list. On API level 31 or lower
            // the player opens directly; above 31 the phone-permission alert is shown instead.
            // Each break here leaves the switch, so the code after this block runs only for
            // memberships other than "paid".
            case R.id.laymusic: {
                if (membershipType.equals("paid")) {
                    musicAccess = Session.getInstance(this).getProfile();
                    musicRemainingStatus = Session.getInstance(this).getRday();
                    if (musicAccess.equals("Y")) {
                        if (Build.VERSION.SDK_INT <= 31) {
                            String pregnancyMonth = Session.getInstance(this).getPregnancyMonth();
                            Intent intent = new Intent(this, MusicPlayerKC.class);
                            AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planMonth, intent, "PlanAllmonth", ""), pregnancyMonth, intent, "Plan_month");
                            startActivity(intent);
                            finish();
                            break;
                        }
                        showMobilePermissionAlert();
                        break;
                    }
                    if (musicAccess.equals("N")) {
                        showBlockAccountDialog();
                        break;
                    }
                    if (!musicRemainingStatus.equals("1") && !musicRemainingStatus.equals("2")) {
                        showBlockAccountDialog();
                        break;
                    }
                    String pregnancyMonth = Session.getInstance(this).getPregnancyMonth();
                    if (Build.VERSION.SDK_INT <= 31) {
                        Intent intent = new Intent(this, MusicPlayerKC.class);
                        AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planMonth, intent, "PlanAllmonth", ""), pregnancyMonth, intent, "Plan_month");
                        startActivity(intent);
                        finish();
                        break;
                    }
                    showMobilePermissionAlert();
                    break;
                }
                // Memberships other than "paid" open the player directly, with no profile check
                // and no API-level check.
                String pregnancyMonth = Session.getInstance(this).getPregnancyMonth();
                Intent intent = new Intent(this, MusicPlayerKC.class);
                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planMonth, intent, "PlanAllmonth", ""), pregnancyMonth, intent, "Plan_month");
                startActivity(intent);
                finish();
                break;
            }
            case R.id.laynotification: {
                Intent intent = new Intent(this, NotificationActivity.class);
                // plan_include_month is sent empty from this tile.
                intent.putExtra("ClickFrom", "From FreeUserDashboard Bottom to NotificationActivity");
                intent.putExtra("plan_include_month", "");
                intent.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layoutsocialRelative: {
                // A social dialog that only closes through its close button or a tap outside after
                // the cancel flag; tapping outside doesn't dismiss it because
                // setCanceledOnTouchOutside is false.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_social_alert);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The width is 90 % of the screen, for example 972 pixels on a screen 1080 pixels
                // wide; the height wraps its content.
                int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int dialogHeight = getResources().getDisplayMetrics().heightPixels;
                dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // show can throw BadTokenException if the activity's window is already gone; that
                // exception is printed and the listener setup below still runs.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                ImageView close = (ImageView) dialog.findViewById(R.id.closse);
                CardView facebook = (CardView) dialog.findViewById(R.id.facebook);
                CardView pinterest = (CardView) dialog.findViewById(R.id.printress);
                CardView youtube = (CardView) dialog.findViewById(R.id.youtube);
                CardView instagram = (CardView) dialog.findViewById(R.id.instagram);
                CardView twitter = (CardView) dialog.findViewById(R.id.twitter);
                // Each card opens its profile page through openUrl, so a device with nothing to
                // handle the link ignores the tap.
                facebook.setOnClickListener(v -> openUrl("https://www.facebook.com/example"));
                pinterest.setOnClickListener(v -> openUrl("https://www.pinterest.com/example"));
                youtube.setOnClickListener(v -> openUrl("https://www.youtube.com/@example"));
                instagram.setOnClickListener(v -> openUrl("https://www.instagram.com/example"));
                twitter.setOnClickListener(v -> openUrl("https://twitter.com/example"));
                close.setOnClickListener(v -> dialog.dismiss());
                break;
            }
            case R.id.layrateus1:
                startActivity(new Intent(this, RateUsActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport: {
                Intent intent = new Intent(this, DailyActivitesHTML.class);
                intent.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.laysupport1:
                startActivity(new Intent(this, HelpActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laysupport2:
                startActivity(new Intent(this, ContactUSActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laysupport3:
                startActivity(new Intent(this, ReportProblemActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laythismonthlive:
                startActivity(new Intent(this, LiveActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Routing depends on explainerAvailable and explainerStatus. With "yes", status "live"
            // opens explainerLink, "expired" opens the recorded screen, an empty status does
            // nothing, and any other status shows a lock dialog with explainerMessage as the time
            // text. Without "yes", the free explainer screen opens.
            case R.id.laytopwrs: {
                if (explainerAvailable.equals("yes")) {
                    String status = explainerStatus;
                    if (status.equals("")) {
                        break;
                    }
                    if (status.equals("live")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(explainerLink)));
                        break;
                    }
                    if (status.equals("expired")) {
                        startActivity(new Intent(this, ExplainerRecordedActivity.class));
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        break;
                    }
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.explainer_lock_pop);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                    int dialogHeight = getResources().getDisplayMetrics().heightPixels;
                    dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
                    TextView txttime = (TextView) dialog.findViewById(R.id.txttime);
                    boolean isHindi = languageCode.equals("HI");
                    String time = explainerMessage;
                    if (isHindi) {
                        // In Hindi a fixed suffix is appended to the time text before HTML
                        // parsing; other languages show the time as given.
                        txttime.setText(Html.fromHtml(time + " \u0936\u0941\u0930\u0942 \u0939\u094b\u0917\u0940", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        txttime.setText(Html.fromHtml(time, Html.FROM_HTML_MODE_COMPACT));
                    }
                    close.setOnClickListener(v -> dialog.dismiss());
                    break;
                }
                startActivity(new Intent(this, ExplainerSessionFreeActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layyoutube: {
                Intent intent = new Intent(this, YoutubeChannelActivity.class);
                intent.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Both auto-scroll handlers drop their callbacks and are set to null, so no scroll posts run
     * against the destroyed views. The helper held in dbHelper is closed, and any exception from
     * closing it is ignored.
     */
    @Override
    public final void onDestroy() {
        Handler handler = sliderHandler;
        if (handler != null) {
            handler.removeCallbacks(sliderRunnable);
            sliderHandler.removeCallbacksAndMessages(null);
            sliderHandler = null;
        }

        if (pageHandler != null) {
            pageHandler.removeCallbacks(pageRunnable);
            pageHandler.removeCallbacksAndMessages(null);
            pageHandler = null;
        }
        try {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dbHelper.close();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * musicAccess and musicRemainingStatus are refreshed from Session on each course or music tap,
     * not from the reply directly.
     */
    public String musicAccess = "";
    public String pregMonth = "";

    /**
     * Set by the month picker and sent as preg_month; until a pick it keeps its initializer.
     */
    public String pregnancyMonthId = "";
    public String musicRemainingStatus = "";
    public String profilePicVerified = "";
    public String profilePicRemainingDays = "";
    public String planReminderMessage = "";
    public String explainerAvailable = "";
    public String selectedMonthId = "";
    public String monthFilterValue = "";
    public String planMonth = "";
    public Handler sliderHandler;
    public Runnable sliderRunnable;

    /**
     * Shows the plan reminder with the message parsed as compact HTML; the close button only
     * dismisses it.
     */
    public final void showAccountExpireAlert(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_account_expire_alert);
        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        TextView t12 = (TextView) dialog.findViewById(R.id.first);
        TextView t1 = (TextView) dialog.findViewById(R.id.txt1);
        final TextView t2 = (TextView) dialog.findViewById(R.id.txt12);
        final Button mainmenu = (Button) dialog.findViewById(R.id.close);
        TextView bottom1 = (TextView) dialog.findViewById(R.id.bottom1);

        t2.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));


        mainmenu.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * Shows the title and the HTML message from an installment reply. Because of the string
     * concatenation, a null title is shown as the text "null".
     */
    public final void showInstallmentExpiredDialog(String pMessage, String title) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_account_expire_installment);
        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


        Integer dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        Integer dialogHeight = getResources().getDisplayMetrics().heightPixels;
        TextView first = (TextView) AppUtils.setDialogSize(dialog, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.first);

        TextView t2 = (TextView) dialog.findViewById(R.id.txt12);
        Button mainmenu = (Button) dialog.findViewById(R.id.close);
        first.setText("" + title);
        t2.setText(Html.fromHtml(pMessage, Html.FROM_HTML_MODE_COMPACT));

        mainmenu.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * Shows the blocked-account message with the mobile number stored in Session. Yes dismisses
     * the dialog and moves to the profile screen, finishing this one; the cross only dismisses.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Integer dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        Integer dialogHeight = getResources().getDisplayMetrics().heightPixels;

        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView btn_cancel = (ImageView) dialog.findViewById(R.id.cross);
        TextView t1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView t2 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView mob = (TextView) dialog.findViewById(R.id.submobileno);
        String pMobileNumber = Session.getInstance(this).getMobileNo();
        mob.setText(pMobileNumber);
        t1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        t2.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));


        btn_cancel.setOnClickListener(view -> dialog.dismiss());

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(GarbhSanskarPaidActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

    }

    /**
     * Warns that the account will freeze in the given number of days. Tapping outside does not
     * close it, and yes leads to the profile screen.
     */
    public final void showProfileIncompleteDialog(String pRemainingDays) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_profile_incomplete);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Integer dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        Integer dialogHeight = getResources().getDisplayMetrics().heightPixels;

        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        Button yes = (Button) dialog.findViewById(R.id.yes);
        Button no = (Button) dialog.findViewById(R.id.no);
        TextView incomplete = (TextView) dialog.findViewById(R.id.incomplete2);
        // Only "EN" gets the fixed English sentence with the day count inline. Every other
        // language builds the text from the day count, a space and a resource string through
        // AppUtils.
        if (languageCode.equals("EN")) {
            incomplete.setText("Your Bright Bump Account will be freezed in " + pRemainingDays + " days.");
        } else {
            incomplete.setText(AppUtils.newBuilderWith(pRemainingDays, " ").append(getResources().getString(R.string.txt_profile_incomplete2)).toString());
        }

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(GarbhSanskarPaidActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        no.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Lists installments in a vertical RecyclerView through InstallmentAdapter; the close image
     * only dismisses.
     */
    public final void showInstallmentDialog(ArrayList<IntallmentModel> installments) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_installment_pop);
        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int dialogHeight = getResources().getDisplayMetrics().heightPixels;
        TextView spin_header = (TextView) AppUtils.setDialogSize(dialog, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.spin_header);
        ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(view -> dialog.dismiss());
        spin_header.setText(getResources().getString(R.string.txt_select_prgmonth));
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycleview_installment);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new InstallmentAdapter(this, installments));
    }

    /**
     * Shows monthList and reacts to a pick. A paid pick saves the month and reloads that month's
     * courses. A free pick is forced back to month 2 and shows an upgrade dialog unless month 2
     * was chosen. Either way the picker itself closes afterwards.
     */
    public final void showMonthPicker(TextView txtPregnancymonth) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_pregnancy_month);

        TextView spin_header = (TextView) AppUtils.showDialogWithColor(Color.TRANSPARENT, dialog.getWindow(), dialog, R.id.spin_header);
        ImageView img_cancel = (ImageView) dialog.findViewById(R.id.close);

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        spin_header.setText(getResources().getString(R.string.txt_select_prgmonth));
        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_view_month_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter receives planMonth and monthFilterValue along with the list, so call this
        // after a reply has set them if the highlighting should match the server.
        HomeFilterMonthAdapter homeFilterMonthAdapter = new HomeFilterMonthAdapter(GarbhSanskarPaidActivity.this, monthList, planMonth, monthFilterValue);
        recyclerView.setAdapter(homeFilterMonthAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(GarbhSanskarPaidActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The label takes the picked entry's number, for example the prefix followed by "
                // 5".
                String s = getResources().getString(R.string.txt_pregnancymonth) + " " + ((MonthModel) monthList.get(position)).monthNumber;
                txtPregnancymonth.setText(s);
                // The picked number is kept in both fields even for free users, so the next
                // request built from pregnancyMonthId sends it.
                selectedMonthId = ((MonthModel) monthList.get(position)).monthNumber;
                pregnancyMonthId = selectedMonthId;

                if (membershipType.equals("paid")) {
                    Session.getInstance(GarbhSanskarPaidActivity.this).setCurrMonth(selectedMonthId);
                    if (NetworkConnection.isOnline(GarbhSanskarPaidActivity.this)) {

                        // The callback is set before loadMonthCourses builds its request, so the
                        // reply refills the dashboard through handleHomeResponse.
                        resultCallback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                handleHomeResponse(response);
                            }

                            @Override
                            public void onError(VolleyError error) {
                                error.printStackTrace();
                            }
                        };
                        loadMonthCourses(pregnancyMonthId);
                    } else {
                        Toast.makeText(GarbhSanskarPaidActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Free users always get month 2 saved and shown with the free suffix. For
                    // example, picking 5 shows the month 2 label and the upgrade dialog, while
                    // picking 2 just relabels.
                    Session.getInstance(GarbhSanskarPaidActivity.this).setCurrMonth("2");
                    txtPregnancymonth.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + 2 + " " + getResources().getString(R.string.txt_free2));
                    if (!selectedMonthId.equals("2")) {

                        // This local dialog shadows the picker's dialog only inside this block;
                        // the listeners below dismiss the upgrade dialog, not the picker.
                        Dialog dialog = new Dialog(GarbhSanskarPaidActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_upgrade_account);
                        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }

                        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                        int dialogHeight = getResources().getDisplayMetrics().heightPixels;
                        RelativeLayout relativeLayout = (RelativeLayout) AppUtils.setDialogSize(dialog, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.relative);
                        Button btn_always = (Button) dialog.findViewById(R.id.btnupgrade);
                        Button btn_login = (Button) dialog.findViewById(R.id.btncontinue);
                        TextView coming_garbhsanskar = (TextView) dialog.findViewById(R.id.first_title);
                        ImageView upgradekare = (ImageView) dialog.findViewById(R.id.imgupgrade);
                        TextView txt_alreadaccount = (TextView) dialog.findViewById(R.id.account);

                        Button btn_demo = (Button) dialog.findViewById(R.id.btnwatchdemo);
                        Button btn_7daytrial = (Button) dialog.findViewById(R.id.btn7daytrail);

                        if (languageCode.equals("EN")) {
                            btn_demo.setAllCaps(true);
                            upgradekare.setImageResource(R.drawable.txt_upgrade_kare);
                        } else {
                            upgradekare.setImageResource(R.drawable.upgrade_kare_hi);
                        }
                        btn_always.setText(Html.fromHtml(getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
                        btn_7daytrial.setText(Html.fromHtml(getString(R.string.upgrade_kre_7daytrail), Html.FROM_HTML_MODE_COMPACT));
                        txt_alreadaccount.setText(Html.fromHtml(getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
                        coming_garbhsanskar.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));

                        btn_demo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        btn_always.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // Upgrade closes the dialog, opens the pricing screen and finishes
                                // this dashboard.
                                startActivity(new Intent(GarbhSanskarPaidActivity.this, NewPaymentPricing.class));
                                finish();
                            }
                        });
                        btn_login.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        if (Session.getInstance(GarbhSanskarPaidActivity.this).getTrialStatus().equals("yes")) {
                            btn_7daytrial.setVisibility(View.GONE);
                        } else {
                            btn_7daytrial.setVisibility(View.GONE);

                        }
                        btn_7daytrial.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });

                    }
                }
                // Outside the upgrade block, dialog is the picker again, so every pick closes the
                // picker, whether or not an upgrade dialog opened.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }));
    }

    /**
     * ButterKnife binds annotated fields wherever they are declared in the class, so these two are
     * filled by the same bind call in onCreate as the fields at the top.
     */
    @Bind(R.id.laymentoring)
    RelativeLayout laymentoring;

    @Bind(R.id.txtnotificationcountbottom)
    TextView txtnotificationcountbottom;

    /**
     * Shown from the music tile when the API level is above 31. The allow button opens the player
     * with the plan month and the stored pregnancy month, then finishes and dismisses; the cancel
     * area only dismisses.
     */
    public final void showMobilePermissionAlert() {
        final Dialog popup = new Dialog(GarbhSanskarPaidActivity.this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.dialog_phone_permission_alert_info);
        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, popup.getWindow());
        try {
            popup.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        final Button btn_allowperm = (Button) popup.findViewById(R.id.yes);
        final RelativeLayout btn_cancel = (RelativeLayout) popup.findViewById(R.id.close_img);
        TextView cellphone = (TextView) popup.findViewById(R.id.title4);

        cellphone.setText(Html.fromHtml(getResources().getString(R.string.txt_permission3), Html.FROM_HTML_MODE_COMPACT));

        btn_allowperm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The API check is repeated here, so on level 31 or lower the allow button does
                // nothing.
                if (Build.VERSION.SDK_INT > 31) {
                    String mParam2 = Session.getInstance(GarbhSanskarPaidActivity.this).getPregnancyMonth();
                    Intent mIntent = new Intent(GarbhSanskarPaidActivity.this, MusicPlayerKC.class);
                    mIntent.putExtra("PlanAllmonth", ""+planMonth);
                    mIntent.putExtra("Plan_month", ""+mParam2);

                    startActivity(mIntent);
                    finish();
                    popup.dismiss();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
    }

    /**
     * Built during activity construction on the main thread, so its posts run on the UI thread;
     * onDestroy sets it to null.
     */
    public Handler pageHandler = new Handler();
    public final Runnable pageRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances the slider by one page; each resulting selection schedules the next advance
            // 4 seconds later through the page callback.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };
    @Override
    public final void onPause() {
        super.onPause();
        // Pausing stops the pending advance. onResume does not restart it, so the slider stays
        // still until a page is selected again.
        pageHandler.removeCallbacks(pageRunnable);
    }
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Shows the offer image from the given URL in a dialog 90 % of the screen wide. Tapping the
     * close icon or the image dismisses it.
     */
    public final void showOfferDialog(String jsonlink) {
        final Dialog dialog = new Dialog(GarbhSanskarPaidActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_offer_image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Integer dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        Integer dialogHeight = getResources().getDisplayMetrics().heightPixels;

        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView close = dialog.findViewById(R.id.closse) ;
        final ProgressBar progressBaroffer = dialog.findViewById(R.id.progressBaroffer) ;

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ImageView imageOffer = dialog.findViewById(R.id.imageOffer) ;
        imageOffer.setVisibility(View.VISIBLE);
        // An empty URL hides the image and its spinner, leaving only the close icon.
        if (jsonlink.isEmpty() || jsonlink.equals("")) {
            imageOffer.setVisibility(View.GONE);
            progressBaroffer.setVisibility(View.GONE);
        } else {
            imageOffer.setVisibility(View.VISIBLE);
            progressBaroffer.setVisibility(View.VISIBLE);
            // The request center-crops the image and caches both the source and the transformed
            // result on disk. The spinner hides once Glide reports ready or failed, and returning
            // false lets Glide still set the result.
            RequestBuilder<Drawable> reqBuilder = Glide.get(this).getRequestManagerRetriever()
                    .get(this)
                    .load(jsonlink)
                    .apply(RequestOptions
                            .centerCropTransform()).apply(RequestOptions
                            .diskCacheStrategyOf(DiskCacheStrategy.ALL));
            reqBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBaroffer.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBaroffer.setVisibility(View.GONE);
                    return false;
                }
            });
            reqBuilder.into(imageOffer);
        }
        imageOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
