package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.android.volley.VolleyError;
import com.google.android.material.navigation.NavigationView;
import com.belsalix.app.Adapter.FreeNavigationAdapter;
import com.belsalix.app.Adapter.InstallmentAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.AboutMonthModel;
import com.belsalix.app.Model.BalSanskarModel;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.IntallmentModel;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.Model.NavigationModel;
import com.belsalix.app.Model.PreconceiveModel;
import com.belsalix.app.Model.TeamModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import android.view.ViewGroup;
import com.belsalix.app.Model.AudioTracking;
import app.dialog.AppUtils;
import org.json.JSONArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Adapter.HomeCourseAdapter;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Model.VideoTracking;
import com.bumptech.glide.RequestBuilder;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import app.components.ComponentHelpers;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.Gravity;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.JWVideoPlayer.JWPlayerBalsanskarPlayer;
import com.belsalix.app.Utility.NetworkConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import androidx.navigation.ui.AppBarConfiguration;
import com.belsalix.app.Adapter.HomeFilterMonthAdapter;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.JWVideoPlayer.JWPlayerKundliPlayer;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.widget.DatePicker;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import java.util.Calendar;

/**
 * Each request method creates a new VolleyService from the current resultCallback, so callers set
 * resultCallback first. Until then it is null and requests are built with a null callback.
 *
 * Home screen. It applies the dashboard response to the views and Session, starts the live-cover
 * slider, binds the course list, shows account dialogs and uploads stored video and audio tracking
 * rows.
 *
 * Routes every click on the dashboard through one switch. Many branches start another screen and
 * then call finish(), so pressing back from that screen does not come back here.
 *
 * Home screen. Its layout switches on the session membership ("free" or otherwise) and language
 * ("EN" or otherwise). Most taps route through onClick(View), and each network request first
 * assigns resultCallback, then starts the request.
 *
 * Dashboard screen. It hosts the offer, preconceive, counselling and link dialogs and reports what
 * the user opens through sendContentActivity. Each dialog is built fresh on every call, and its
 * views are found only after show().
 */
public class Dashboard extends AppCompatActivity implements View.OnClickListener {
    /**
     * These are static, so they are shared by every Dashboard instance and keep their values for
     * the life of the process, even after this activity is finished.
     */
    /**
     * Static, so other classes can read it without a Dashboard instance. It is written from
     * preg_month on every successful, verified response.
     */
    
    /**
     * Static, so the value outlives this activity instance. It is read when the month dialog
     * builds HomeFilterMonthAdapter.
     */
    
    public static String currentPregMonth = "";
    public static String activityId = "";
    public RelativeLayout menuHomeLayout;
    public TextView annaprashanTitleText;
    public RelativeLayout menuCourseLayout;
    public LinearLayoutManager liveLayoutManager;
    public TextView annaprashanDescText;
    public Button joinNowButton;
    public LinearLayoutManager courseLayoutManager;
    public Handler sliderHandler;
    public TextView karnaVedhTitleText;
    public Button buyNowButton;
    public DatabaseHelper databaseHelper;
    public TextView karnaVedhDescText;
    public Button renewButton;
    public NavigationView navigationView;
    public TextView nishkramamTitleText;
    public Button upgradeButton;
    public ImageView menuImage;
    public TextView nishkramamDescText;
    public VolleyService volleyService;
    public Button continueButton;
    public ImageView notificationImage;
    public TextView namkaranTitleText;
    public LinearLayout bottomLayout;
    public ArrayList<AboutMonthModel> aboutMonthList;
    public ImageView searchImage;
    public TextView namkaranDescText;
    public LinearLayout contentLayout;
    public RelativeLayout menuLiveLayout;
    public RelativeLayout bannerLayout;
    public TextView mundanTitleText;
    public LinearLayout courseLayout;
    public RelativeLayout menuTeamLayout;
    public RelativeLayout bannerLeftLayout;
    public TextView mundanDescText;
    public LinearLayout liveLayout;
    public RelativeLayout menuProfileLayout;
    public RelativeLayout bannerRightLayout;
    public ArrayList<BalSanskarModel> balSanskarItems;
    public LinearLayout teamLayout;
    public RelativeLayout menuLanguageLayout;
    public RelativeLayout bannerIndicatorLayout;
    public LinearLayout testimonialLayout;
    public RelativeLayout menuShareLayout;
    public LinearLayout homeSectionLayout;
    public RelativeLayout menuRateLayout;
    public Runnable sliderRunnable;
    public LinearLayout tabBarLayout;
    public RelativeLayout menuContactLayout;
    public ImageView homeTabImage;
    public LinearLayout awardSectionLayout;
    public RelativeLayout menuLogoutLayout;
    public TextView motherNameText;
    public ImageView courseTabImage;
    public LinearLayout dashboardLayout;
    public CircleImageView profileImageView;
    public TextView pregnancyMonthText;
    public ImageView liveTabImage;
    public LinearLayout extraSectionLayout;
    public Intent launchIntent;
    public TextView dueDateText;
    public ImageView teamTabImage;
    public ArrayList<NavigationModel> navigationItems;
    public Locale currentLocale;
    public TextView weekText;
    public ImageView moreTabImage;
    public DrawerLayout drawerLayout;
    public ProgressBar monthProgress;
    public TextView dayText;
    public ImageView kundliTabImage;
    public RelativeLayout headerLayout;
    public ProgressBar aboutProgress;
    public TextView daysLeftText;
    public ImageView contentTabImage;
    public RelativeLayout notificationLayout;
    public ProgressBar liveProgress;
    public TextView babyWeightText;
    public ArrayList<LiveModel> liveItems;
    public RelativeLayout searchLayout;
    public ProgressBar courseProgress;
    public TextView babyLengthText;
    public ImageView bannerImage;
    public TextView balSanskarTitleText;
    public RelativeLayout menuButtonLayout;
    public ProgressBar teamProgress;
    public TextView babySizeText;
    public ImageView bannerPlaceholderImage;
    public TextView balSanskarSubtitleText;
    public RelativeLayout profileHeaderLayout;
    public ProgressBar testimonialProgress;
    public TextView tipTitleText;
    public RecyclerView teamRecycler;
    public TextView balSanskarDescText;
    public RelativeLayout monthHeaderLayout;
    public ProgressBar awardProgress;
    public TextView tipText;
    public ArrayList<TeamModel> teamModelList;
    public TextView balSanskarShortText;
    public RelativeLayout monthSelectLayout;
    public ProgressBar musicProgress;
    public TextView liveTitleText;
    public TextView balStep1Text;
    public RelativeLayout monthInfoLayout;
    public ProgressBar brainopediaProgress;
    public TextView courseTitleText;
    public LinearLayout mainContainerLayout;
    public TextView balStep2Text;
    /**
     * Raw list of MonthModel entries, rebuilt from scratch each time the month dropdown opens.
     */
    
    public ArrayList cachedItems;
    public ProgressBar preconceiveProgressBar;
    public TextView teamTitleText;
    public CardView noticeCard;
    public TextView balStep3Text;
    /**
     * Scratch model reused while filling the month list. After the dropdown runs it holds the
     * month 9 entry.
     */
    
    public MonthModel currentMonth;
    public ProgressBar kundliProgress;
    public TextView testimonialTitleText;
    public RelativeLayout blockedLayout;
    public TextView balStep4Text;
    public RelativeLayout aboutMonthLayout;
    public ProgressBar justJoinProgress;
    public TextView awardTitleText;
    public RelativeLayout annaprashanLayout;
    public TextView balStep5Text;
    public TextView userNameText;
    public ProgressBar upcomingProgress;
    public CardView homeCard;
    public RelativeLayout karnaVedhLayout;
    public TextView couponCodeText;
    public TextView monthText;
    public ViewPager viewPager;
    public CardView contentCard;
    public RelativeLayout nishkramamLayout;
    public TextView priceText;
    public RecyclerView liveRecycler;
    public ArrayList<JustJoinModel> justJoinItems;
    public CardView courseCard;
    public RelativeLayout namkaranLayout;
    public TextView discountText;
    public RecyclerView courseRecycler;
    public CardView kundliCard;
    public RelativeLayout mundanLayout;
    public TextView offerText;
    public RecyclerView justJoinRecycler;
    public ImageView monthImage;
    public CardView liveCard;
    public RelativeLayout annaprashanOpenLayout;
    public TextView validityText;
    public RecyclerView navigationRecycler;
    public ImageView babyImage;
    public RelativeLayout contentTabLayout;
    public RelativeLayout karnaVedhOpenLayout;
    public TextView pricingTitleText;
    /**
     * Indexed by the tapped position in courseRecycler, so it must stay in step with that
     * adapter's items.
     */
    
    public ArrayList<CourseModel> courseList;
    public ImageView musicImage;
    public RelativeLayout homeTabLayout;
    public RelativeLayout nishkramamOpenLayout;
    public TextView pricingNote1Text;
    public Context appContext;
    public ImageView brainopediaImage;
    public RelativeLayout kundliTabLayout;
    public RelativeLayout namkaranOpenLayout;
    public TextView pricingNote2Text;
    public RelativeLayout preconceiveLayout;
    public ImageView preconceiveBannerImage;
    public RelativeLayout courseTabLayout;
    public RelativeLayout mundanOpenLayout;
    public TextView pricingNote3Text;
    public RelativeLayout pregnancyLayout;
    public ImageView pregnancyImage;
    public RelativeLayout liveTabLayout;
    public RelativeLayout annaprashanClosedLayout;
    public TextView pricingNote4Text;
    public RelativeLayout postDeliveryLayout;
    public ImageView postDeliveryImage;
    public RelativeLayout teamTabLayout;
    public RelativeLayout karnaVedhClosedLayout;
    public TextView pricingNote5Text;
    public RelativeLayout balSanskarLayout;
    public ImageView balSanskarImage;
    public RelativeLayout moreTabLayout;
    public RelativeLayout nishkramamClosedLayout;
    public TextView pricingNote6Text;
    public RelativeLayout kundliLayout;
    public ImageView kundliImage;
    public int pickerYear;
    public RelativeLayout namkaranClosedLayout;
    public TextView buyNowText;
    public RelativeLayout musicLayout;
    public ImageView teamImage;
    public int pickerMonth;
    public RelativeLayout mundanClosedLayout;
    public TextView installmentText;
    public RelativeLayout brainopediaLayout;
    public ImageView testimonialImage;
    public int pickerDay;
    public RelativeLayout balSanskarOpenLayout;
    public ImageView balSanskarBackground;
    TextView titlebalsanskar;
    public RelativeLayout testimonialBoxLayout;
    public ImageView awardImage;
    public DatePickerDialog datePickerDialog;
    public RelativeLayout balSanskarClosedLayout;
    public ImageView pricingImage;
    public RelativeLayout awardLayout;
    public ImageView justJoinImage;
    public RelativeLayout balSanskarArrowLayout;
    public ProgressBar pricingProgress;
    public RelativeLayout justJoinLayout;
    public ImageView upcomingImage;
    public RelativeLayout pricingLayout;
    public TextView countdownDaysText;
    public RelativeLayout upcomingLayout;
    public RelativeLayout couponLayout;
    public TextView countdownHoursText;
    public RelativeLayout mentoringLayout;
    public RelativeLayout installmentLayout;
    public TextView countdownMinutesText;
    public RelativeLayout vedLayout;
    public RelativeLayout paymentLayout;
    public TextView countdownSecondsText;
    /**
     * Each request path assigns a fresh listener here before sending, so the assignment has to
     * come before the request call that follows it.
     */
    
    public IResult resultCallback = null;
    public int selectedIndex = 0;
    public String motherName = "";
    public String profilePic = "";
    public String dueDate = "";
    public String pregnancyWeek = "";
    public String pregnancyDay = "";
    public String expiryDate = "";
    public String pregnancyMonth = "";
    public String planName = "";
    public String planStatus = "";
    public String paymentStatus = "";
    public String installmentStatus = "";
    public String mobileNumber = "";
    public String email = "";
    public String languageCode = "";
    public String userType = "";
    public String accountStatus = "";
    public String selectedDate = "";
    public String userId = "";
    public String selectedMonth = "";
    public String selectedYear = "";
    public String selectedDay = "";
    /**
     * Only the references are final. The lists' contents can still be changed.
     */
    public final ArrayList<PreconceiveModel> preconceiveList = new ArrayList<>();
    public final ArrayList<PreconceiveModel> preconceiveListB = new ArrayList<>();
    public String pageMode = "";
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread.
     */
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, where these
     * views may be changed.
     */
    
        /**
     * This handler is bound to the main looper and is emptied and set to null in onDestroy.
     */
    
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public String balSanskarTitle = "";
    public String balSanskarDescription = "";
    public String balSanskarPrice = "";
    public String balSanskarDiscount = "";
    public String balSanskarCoupon = "";
    public String balSanskarValidity = "";
    public String balSanskarStatus = "";
    public String balSanskarStartDate = "";
    public String balSanskarEndDate = "";
    public String balSanskarVideoUrl = "";
    public String balSanskarExtra = "";
    public RelativeLayout upgradeAccountLayout, thisMonthLiveLayout, aboutTeamLayout, featuresLayout, scientificLayout,
            askQuestionLayout, downloadsLayout, annprashanLayout, annprashanCloseLayout, balSanskarVideoLayout,
            balSanskarPricingLayout;
    public ImageView letsSmileImage, coverImageView;
    public ProgressBar coverProgressBar;
    public TextView titleText1, titleText2, titleText3, titleText4;
    // The Bal Sanskar answer (BalSanskarResultListener) and the sanskar details (DetailsResultListener).
    public String mediaId = "", coverImageId = "";
    public String sanskarTitle1 = "", sanskarTitle2 = "", sanskarShortDesc = "", sanskarDescription = "", sanskarStep1 = "",
            sanskarStep2 = "", sanskarStep3 = "", sanskarStep4 = "";

    // Shows the list of installments for the pregnancy month selection.
    public final void showInstallmentDialog(ArrayList<IntallmentModel> list) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_installment_pop);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            // show() throws BadTokenException when the activity's window token is no longer valid,
            // for example while the activity is finishing. The exception is only logged, and the
            // method goes on to look up and wire the dialog's views.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // The dialog is 90% of the screen width, truncated to whole pixels. For example, 1080 px
        // gives 972 px, and 1081 px gives 972 px as well.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView headerText = (TextView) dialog.findViewById(R.id.spin_header);
        ((ImageView) dialog.findViewById(R.id.close))
                .setOnClickListener(v -> dialog.dismiss());
        // Text is set after show(), so the header updates on an already-visible dialog.
        headerText.setText(getResources().getString(R.string.txt_select_prgmonth));
        RecyclerView installmentRecycler = (RecyclerView) dialog.findViewById(R.id.recycleview_installment);
        // A vertical, non-reversed list, with one row per element of the given list. An empty list
        // shows an empty dialog body.
        installmentRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        installmentRecycler.setAdapter(new InstallmentAdapter(this, list));
    }

    public final void showContentTab() {
        // Content view: only the content card and its tab stay visible. The blocked-account layout
        // and the notice card are hidden.
        homeSectionLayout.setVisibility(View.GONE);
        contentCard.setVisibility(View.VISIBLE);
        homeCard.setVisibility(View.GONE);
        courseCard.setVisibility(View.GONE);
        kundliCard.setVisibility(View.GONE);
        tabBarLayout.setVisibility(View.VISIBLE);
        contentTabLayout.setVisibility(View.VISIBLE);
        homeTabLayout.setVisibility(View.GONE);
        kundliTabLayout.setVisibility(View.GONE);
        dashboardLayout.setVisibility(View.VISIBLE);
        mainContainerLayout.setVisibility(View.VISIBLE);
        blockedLayout.setVisibility(View.GONE);
        noticeCard.setVisibility(View.GONE);
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        };
        // The service takes resultCallback when it is built, so the callback must be assigned
        // first, as it is just above. Assigning it later does not reach this request.
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = null;
        try {
            // JSONObject.put throws only for a null key or a non-finite number. With literal keys
            // and string values, the catch is not reached in practice.
            object = new JSONObject();
            object.put("user_id", userId);
            object.put("language", languageCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body carries user_id and the current languageCode. Both are empty strings if they
        // were never set.
        volleyService.postRequest(WebLink.DASHBOARD_CONTENT, object);
    }

    // Picks the first section to show from the launch extras.
    public final void applyStartSection() {
        // The checks run in order, so the "balsankar" marker wins over pageMode. With both fields
        // still at their empty defaults, the last branch (the home card) is shown.
        if (balSanskarExtra.equals("balsankar")) {
            // From here on, balSanskarExtra holds the launch extra's own value rather than the
            // "balsankar" marker. That value is null when the intent has no such extra.
            // launchIntent must be set before this runs.
            balSanskarExtra = launchIntent.getStringExtra("balsankar");
            (balSanskarItems = new ArrayList<>()).clear();
            // The match is exact and case-sensitive. "en", an empty code or any other value gets
            // the non-English drawable.
            if (languageCode.equals("EN")) {
                balSanskarBackground.setBackgroundResource(R.drawable.ic_pricing_balsanskar_en);
            } else {
                balSanskarBackground.setBackgroundResource(R.drawable.ic_price_balsanskar);
            }
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                }

                @Override
                public void onError(VolleyError error) {
                }
            };
            requestUserData();
        } else if (pageMode.equals("kundlidetails")) {
            mainContainerLayout.setVisibility(View.VISIBLE);
            dashboardLayout.setVisibility(View.GONE);
            contentCard.setVisibility(View.GONE);
            homeCard.setVisibility(View.GONE);
            courseCard.setVisibility(View.GONE);
            kundliCard.setVisibility(View.VISIBLE);
            noticeCard.setVisibility(View.GONE);
            homeSectionLayout.setVisibility(View.VISIBLE);
            tabBarLayout.setVisibility(View.VISIBLE);
            contentTabLayout.setVisibility(View.GONE);
            homeTabLayout.setVisibility(View.GONE);
            kundliTabLayout.setVisibility(View.VISIBLE);
            blockedLayout.setVisibility(View.GONE);
            try {
                // mainHandler is initialised at its declaration, so it is null only if reassigned
                // elsewhere.
                Handler handler = this.mainHandler;
                if (handler != null) {
                    handler.removeCallbacks(null);
                }
            } catch (Exception e) {}
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                }

                @Override
                public void onError(VolleyError error) {
                }
            };
            fetchKundliDetails();
        } else {
            // Home view: the tab bar is hidden here, unlike the content and kundli views, which
            // show it.
            tabBarLayout.setVisibility(View.GONE);
            contentCard.setVisibility(View.GONE);
            homeCard.setVisibility(View.VISIBLE);
            courseCard.setVisibility(View.GONE);
            kundliCard.setVisibility(View.GONE);
            noticeCard.setVisibility(View.GONE);
            homeSectionLayout.setVisibility(View.VISIBLE);
            contentTabLayout.setVisibility(View.GONE);
            homeTabLayout.setVisibility(View.VISIBLE);
            kundliTabLayout.setVisibility(View.GONE);
            dashboardLayout.setVisibility(View.VISIBLE);
            mainContainerLayout.setVisibility(View.VISIBLE);
            blockedLayout.setVisibility(View.GONE);
        }
    }

    public final void fetchLanguageData(String language) {
        // Uses whatever resultCallback holds at call time, which starts as null. Callers must
        // assign the callback they want before calling this or the other fetch methods below.
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userId);
            // Sends the language passed in, not the languageCode field, so the content language
            // can differ from the one used elsewhere in this screen.
            object.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.LANGUAGE_CONTENT, object);
    }

    public final void fetchMonthData() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userId);
            // Sends the stored pregnancyMonth field. fetchMonthDetails below sends a
            // caller-supplied month instead.
            object.put("preg_month", pregnancyMonth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.MONTH_CONTENT, object);
    }

    public final void fetchMonthDetails(String month) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userId);
            // Sends the month passed in, which may differ from the stored pregnancyMonth.
            object.put("preg_month", month);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.MONTH_DETAILS, object);
    }

    public final void fetchKundliDetails() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.KUNDLI_DETAILS, object);
    }

    public final void fetchUserStatus() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is the only request here sent with postStringRequest rather than postRequest.
        volleyService.postRequest(WebLink.USER_STATUS, object);
    }

    public final void fetchUserTypeData() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userId);
            object.put("userType", userType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.USER_TYPE_CONTENT, object);
    }

    public final void showExpireAlert(String message) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_account_expire_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        TextView headerText = (TextView) dialog.findViewById(R.id.first);
        TextView titleText = (TextView) dialog.findViewById(R.id.txt1);
        TextView messageText = (TextView) dialog.findViewById(R.id.txt12);
        // The cast requires R.id.close in this layout to be a Button. Any other view type throws
        // ClassCastException here.
        View closeButton = (Button) dialog.findViewById(R.id.close);
        TextView bottomText = (TextView) dialog.findViewById(R.id.bottom1);
        // The message is parsed as HTML, so tags in it are rendered and a literal "<" can be taken
        // as markup. Html.FROM_HTML_MODE_COMPACT needs API level 24 or higher.
        messageText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        // Closing only dismisses the dialog; nothing else happens.
        closeButton.setOnClickListener(v -> dialog.dismiss());
    }

    public final void showInstallmentExpireAlert(String message, String header) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_account_expire_installment);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView headerText = (TextView) dialog.findViewById(R.id.first);
        TextView titleText = (TextView) dialog.findViewById(R.id.txt1);
        TextView messageText = (TextView) dialog.findViewById(R.id.txt12);
        // The same rule applies here: R.id.close in the installment layout must be a Button.
        View closeButton = (Button) dialog.findViewById(R.id.close);
        TextView bottomText = (TextView) dialog.findViewById(R.id.bottom1);
        // Concatenating with "" means a null header shows as the text "null" instead of throwing.
        headerText.setText("" + header);
        messageText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        closeButton.setOnClickListener(v -> dialog.dismiss());
    }

    public final void showBlockedAccountDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The size is set on the window before show(), so the dialog first appears at 90% width
        // with its height wrapping the content.
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // R.id.cross must be an ImageView and R.id.yes a Button in pop_block_account, or these
        // casts throw.
        View crossButton = (ImageView) dialog.findViewById(R.id.cross);
        TextView firstMessageText = (TextView) dialog.findViewById(R.id.txt1);
        TextView secondMessageText = (TextView) dialog.findViewById(R.id.txt12);
        View yesButton = (Button) dialog.findViewById(R.id.yes);
        ((TextView) dialog.findViewById(R.id.submobileno)).setText(Session.getInstance(this).getMobileNo());
        firstMessageText.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        secondMessageText.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dismiss is guarded, so the click still works if the dialog was never shown
                // because show() failed above.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Dashboard dashboard = Dashboard.this;
                dashboard.startActivity(new Intent(dashboard, ProfileActivity.class));
                // Finishing removes the dashboard from the back stack, so Back from the profile
                // screen does not return here.
                dashboard.finish();
                // Called right after startActivity and finish so the fade animations replace the
                // default transition.
                dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        // Dismisses the dialog only. Unlike the yes button, it stays on this screen.
        crossButton.setOnClickListener(v -> dialog.dismiss());
    }

    // Shows the jyotish team list loaded from the server.
    public final void showJyotishTeamDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_kundli_guruji_list);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        View crossButton = (ImageView) dialog.findViewById(R.id.cross);
        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        // The recycler is looked up but gets no adapter in this method.
        RecyclerView teamDetailRecycler = (RecyclerView) dialog.findViewById(R.id.recycle_team_detail);
        TextView jyotishTitleText = (TextView) dialog.findViewById(R.id.titlejy);
        TextView descriptionText = (TextView) dialog.findViewById(R.id.description);
        crossButton.setOnClickListener(v -> dialog.dismiss());
        // The team request is sent right after the dialog is shown, so the dialog appears before
        // any response arrives.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        };
        volleyService = new VolleyService(resultCallback, this);
        // Reads the user id from Session rather than from the userId field, so this request can
        // carry a different id than the other fetchers if the two ever disagree.
        String sessionUserId = Session.getInstance(this).getUserId();
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", sessionUserId);
            // The type is fixed to "jyotish", so this dialog only ever requests that team.
            object.put("type", "jyotish");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.TEAM_DETAILS, object);
    }

    public DatabaseHelper dbhandler;
    public VolleyService voService;
    public LinearLayout containerLayout;
    public ProgressBar firstProgressBar;
    public ProgressBar secondProgressBar;
    public ProgressBar thirdProgressBar;
    public ProgressBar fourthProgressBar;
    public ProgressBar fifthProgressBar;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView thirdImageView;


    public final void showProfileIncompleteDialog(String days) {
        final Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dialog_profile_incomplete);
        // Taps outside don't close it. The back key still can, because the dialog stays
        // cancelable.
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set dialog width and height
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        myDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Show the dialog safely
        try {
            myDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        Button yesDialog = (Button) myDialog.findViewById(R.id.yes);
        Button noDialog = (Button) myDialog.findViewById(R.id.no);
        TextView incomplete2 = (TextView) myDialog.findViewById(R.id.incomplete2);

        // Only the exact, case-sensitive code "EN" gets the English text. Any other value,
        // including the empty default, uses the string resource prefixed by the day count and a
        // space.
        if (languageCode.equals("EN")) {
            incomplete2.setText("Your Example App Account will be freezed in " + days + " days.");
        } else {
            incomplete2.setText(AppUtils.newBuilderWith(days, " ").append(getResources().getString(R.string.txt_profile_incomplete2)).toString());
        }

        yesDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                Intent intent = new Intent(Dashboard.this, ProfileActivity.class);
                startActivity(intent);
                // Dashboard is finished so that going back from the profile screen doesn't return
                // here.
                finish();
                // The transition is set after startActivity and finish so it applies to this
                // switch to ProfileActivity.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        noDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
            }
        });

    }


    public final void sendContentActivity(String type, String activityName, String mediaId, String contentName, String mediaUrl) {
        voService = new VolleyService(Dashboard.this, resultCallback);
        JSONObject jsonObject = null;
        try {
            // put only throws for a null key or a non-finite number, so with literal keys and
            // String values this catch is not reached. A null argument leaves its key out of the
            // body.
            jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("page_link", activityName);
            jsonObject.put("activity", mediaId);
            jsonObject.put("remark", contentName);
            jsonObject.put("content_id", mediaUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        voService.postRequest(WebLink.USER_ACTIVITY, jsonObject);
    }

    public final void sendOfferImageActivity(String type, String activityName, String mediaId, String contentName, String mediaUrl) {
        voService = new VolleyService(resultCallback, Dashboard.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("page_link", activityName);
            // Unlike sendContentActivity, "activity" here is always the literal OfferImage and
            // mediaId is not sent.
            jsonObject.put("activity", "OfferImage");
            jsonObject.put("remark", contentName);
            jsonObject.put("content_id", mediaUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        voService.postRequest(WebLink.USER_ACTIVITY, jsonObject);
    }

    public final void sendAudioTracking(String userId, String episodeId, String fkImageId,
                                   String imageViewMonthName, String musicName, String fkPlaylistId,
                                   String audioLength, String startTime, String endTime, String playerTime, String totalTime) {
        voService = new VolleyService(resultCallback, Dashboard.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("episode_id", episodeId);
            jsonObject.put("month", imageViewMonthName);
            jsonObject.put("type", fkPlaylistId);
            jsonObject.put("fk_image_id", fkImageId);
            jsonObject.put("audio_length", audioLength);
            jsonObject.put("player_time", playerTime);
            jsonObject.put("total_time", totalTime);
            jsonObject.put("start_time", startTime);
            jsonObject.put("end_time", endTime);
            jsonObject.put("music_name", musicName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        voService.postRequest(WebLink.AUDIO_TRACKING, jsonObject);
    }

    public final void sendVideoTracking(String userId, String episodeId, String jwMediaId,
                                   String imageViewMonth, String mediaImageId, String mediaId,
                                   String startTime, String endTime, String playerTime, String mediaName, String totalTime, String videoLength) {
        voService = new VolleyService(resultCallback, Dashboard.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("episode_id", episodeId);
            jsonObject.put("month", imageViewMonth);
            jsonObject.put("media_id", mediaId);
            jsonObject.put("fk_image_id", mediaImageId);
            jsonObject.put("jw_media_id", jwMediaId);
            jsonObject.put("player_time", playerTime);
            jsonObject.put("total_time", totalTime);
            jsonObject.put("start_time", startTime);
            jsonObject.put("end_time", endTime);
            jsonObject.put("name", mediaName);
            jsonObject.put("video_length", videoLength);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the other tracking senders, this goes through postRequest rather than
        // postLogRequest.
        voService.postRequest(WebLink.VIDEO_TRACKING, jsonObject);
    }

    public final void syncAudioTracking() {
        dbhandler = new DatabaseHelper(appContext);

        // Opening the database writable first lets the helper create or upgrade it before it is
        // read and counted.
        dbhandler.getWritableDatabase();
        dbhandler.getReadableDatabase();

        // With no stored tracks nothing is listed and no request is sent.
        if (dbhandler.hasAudioTracks() != 0) {
            ArrayList<AudioTracking> audioTracks = dbhandler.listAudioTracks();

            for (int i = 0; i < audioTracks.size(); i++) {

                String trackId = audioTracks.get(i).trackId;
                String trackTitle = audioTracks.get(i).trackTitle;
                String trackUrl = audioTracks.get(i).trackUrl;
                String trackGenre = audioTracks.get(i).trackGenre;
                String trackArtist = audioTracks.get(i).trackArtist;
                String trackAlbum = audioTracks.get(i).trackAlbum;
                String trackImage = audioTracks.get(i).trackImage;
                String trackType = audioTracks.get(i).trackType;
                String trackCategory = audioTracks.get(i).trackCategory;
                String trackLyrics = audioTracks.get(i).trackLyrics;
                String trackDuration = audioTracks.get(i).trackDuration;
                final String rowId = audioTracks.get(i).id;

                // A fresh callback is assigned before each send because sendAudioTracking builds
                // its VolleyService from whatever resultCallback holds at call time. Assigning it
                // after the call would leave that request on the previous callback.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The row is deleted once it has been answered.
                        dbhandler.getWritableDatabase().delete("audio_track", "id = ?", new String[]{rowId});
                    }

                    public void notifySuccessObject(JSONObject requestType, JSONArray response) {
                    }

                    public void onError(VolleyError error) {
                    }
                };
                sendAudioTracking(trackId, trackTitle, trackUrl, trackGenre,
                        trackArtist, trackAlbum, trackImage, trackType, trackCategory, trackLyrics, trackDuration);
            }
        }

    }


    public final void requestItemById(String id) {

        voService = new VolleyService(resultCallback, Dashboard.this);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // user_id comes from the userId field, not a parameter. It is "" until set, and that
            // is what gets sent.
            jsonObject.put("user_id", userId);
            jsonObject.put("id", id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        voService.postRequest(WebLink.ITEM_DETAIL, jsonObject);

    }

    public final void requestUserData() {
        voService = new VolleyService(resultCallback, Dashboard.this);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        voService.postRequest(WebLink.USER_DATA, jsonObject);
    }

    public final void submitQuestionAnswer(String questionId) {
        voService = new VolleyService(resultCallback, Dashboard.this);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("question_id", questionId);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        voService.postRequest(WebLink.QUESTION_SUBMIT, jsonObject);
    }
    public LinearLayout menuLayout;
    public TextView preconceiveText;
    public LinearLayout footerLayout;
    public TextView kundliLabel;
    public ArrayList<NavigationModel> navigationList;
    public TextView baalSanskarLabel;
    public ProgressBar aboutProgressBar1;
    public RelativeLayout closeKarnaVedhLayout;
    public ProgressBar aboutProgressBar2;
    public ArrayList<LiveModel> liveList;
    public ProgressBar aboutFreeProgressBar2;
    public ProgressBar aboutFreeProgressBar1;
    public TextView preButtonText;
    public TextView notificationText;
    /**
     * Raw type. It is only cleared in applyDashboardData and never created there, so it must be
     * non-null before that method runs. Otherwise the exception lands in the outer catch and
     * nothing is applied.
     */
    public ArrayList justJoinList;
    public TextView notificationBanner;
    public ArrayList<JustJoinModel> recentJoinList;
    public RelativeLayout topBarLayout;
    public ImageView firstPaidImage;
    public ImageView freeSecondMonthImage;
    public ImageView firstFreeImage;
    public ImageView logoImage;
    public int pageCount;
    public RelativeLayout bottomBarLayout;
    public TextView headerTitleText;
    /**
     * These start as "" so the equals checks below never hit a null. An empty membershipType is
     * neither "paid" nor "free", so it takes the non-paid branch and, further down, the paid
     * layout.
     */
    
        /**
     * These strings start empty rather than null, so the equals checks in onResume and
     * showIshtDialog do not throw before the fields are filled.
     */
    
    public String profilePicVerified = "";
    public String ppRemainingDays = "";
    public String planMonth = "";
    public String pregMonth = "";
    public String sevenDayStatus = "";
    /**
     * applyDashboardData only reads this field to choose the paid or free paths. The
     * membership_type from the response goes into Session and is not copied back here.
     */
    public String membershipType = "";
    public String planReminderMsg = "";
    public String preconceiveStatus = "";
    /**
     * A non-empty value makes applyDashboardData show the winner popup. Only the verified paid
     * path reassigns it, so on other paths it keeps its earlier value.
     */
    public String brainopediaWinnerPopup = "";

    /**
     * Applies one dashboard response. Any missing key, wrong JSON type or bad index throws, and
     * the single catch at the end ends processing where it stands. Views already changed keep
     * their new state and later steps are skipped.
     */
    public final void applyDashboardData(JSONObject jsonObject) {
        try {
            //get values from json object here
            String status = jsonObject.getString("status");
            // message is read before the status check, so even a success response without it goes
            // straight to the catch.
            String msg = jsonObject.getString("message");

            // Fresh list instances per response. Adapters created below get these lists, and
            // earlier adapters keep the old ones.
            aboutMonthList=new ArrayList<>();
            aboutMonthList.clear();
            this.courseList=new ArrayList<>();
            courseList.clear();
            // Throws when justJoinList was never assigned, and that aborts the whole response.
            justJoinList.clear();
            this.liveList=new ArrayList<>();
            liveList.clear();

            // Starts empty so the paths that never read award_img still end up hiding the award
            // image below.
            String awardImg = "";
            //continue only when the request succeeded
            if(status.equals("success"))
            {
                //paid members must pass device verification first
                if(membershipType.equals("paid"))
                {
                    // Both are assigned on each side of the auto_verify test because they are read
                    // after it.
                    String testimonialImg;
                    String teamImg;
                    String autoVerify = jsonObject.getString("auto_verify");
                    // Locked device: the lock screen opens and this activity finishes, but the
                    // method keeps going. Award, testimonial and team images then see empty
                    // strings and are hidden, and the winner popup check still runs with the
                    // field's earlier value.
                    if(autoVerify.equals("N")){
                        Intent intent = new Intent(Dashboard.this, DeviceVerificationLockActivity.class);
                        startActivity(intent);
                        finish();
                        testimonialImg = "";
                        teamImg = "";
                    }else{

                        sevenDayStatus = jsonObject.getString("krishyatan_7daysstatus");
                        Session.getInstance(this).setSevenDayStatus(sevenDayStatus);

                        String profile_updated_at = jsonObject.getString("profile_updated_at");
                        // Result is unused, but a missing key still throws and aborts the rest.
                        // The value is read again into preconceiveStatus below.
                        jsonObject.getString("preconceive_status");
                        Session.getInstance(this).setSubsNo(jsonObject.getString("subs_no"));
                        Session.getInstance(this).setSubsEmail(jsonObject.getString("subs_email"));
                        motherName=jsonObject.getString("mother_name");
                        pregMonth=jsonObject.getString("preg_month");
                        currentPregMonth=jsonObject.getString("preg_month");
                        profilePicVerified=jsonObject.getString("is_profile_pic_verified");
                        ppRemainingDays=jsonObject.getString("pp_remaining_days");
                        Session.getInstance(this).setProfile(profilePicVerified);
                        Session.getInstance(this).setRday(ppRemainingDays);
                        Session.getInstance(this).setCurrMonth(currentPregMonth);
                        // The same notification text goes to both text views and to Session.
                        notificationText.setText(""+jsonObject.getString("notification"));
                        notificationBanner.setText(""+jsonObject.getString("notification"));
                        Session.getInstance(this).setNotificationCount(""+jsonObject.getString("notification"));
                        Session.getInstance(this).setUserType(jsonObject.getString("membership_type"));

                        // Values are discarded. These reads only require the keys to be present,
                        // since a missing one throws.
                        jsonObject.getString("is_trial_course_approved");
                        jsonObject.getString("trial_course_home");
                        jsonObject.getString("course_status");
                        jsonObject.getString("four_day_process");
                        String kundliStatus=jsonObject.getString("kundli_status");
                        String baalSanskarStatus=jsonObject.getString("baalSanskar_status");
                        preconceiveStatus = jsonObject.getString("preconceive_status");

                        String brainopediaImg=jsonObject.getString("brainopedia_img");
                        // Only this path refreshes the winner popup field. The free path leaves it
                        // as it was.
                        brainopediaWinnerPopup=jsonObject.getString("brainopedia_winner_popup");
                        awardImg=jsonObject.getString("award_img");
                        testimonialImg=jsonObject.getString("testimonial_img");
                        teamImg=jsonObject.getString("team_img");
                        String musicfFileImg=jsonObject.getString("music_img");
                    // Both callback overrides hide the spinner, so it disappears whichever one
                    // fires.
                    if (!musicfFileImg.isEmpty()&& !musicfFileImg.equals("")){
                        musicImage.setVisibility(View.VISIBLE);
                        musicProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(musicfFileImg).listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                musicProgress.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                musicProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(musicImage);

                    }
                    else {
                        musicImage.setVisibility(View.GONE);
                        musicProgress.setVisibility(View.GONE);
                    }
                        // An empty upcoming_lives array gives an empty slider, and the runnable
                        // below then stops after its first tick.
                        JSONArray upcomingArray=jsonObject.getJSONArray("upcoming_lives");
                        //Parsing the given JSONArray
                        for (int i = 0; i < upcomingArray.length(); i++) {
                            JSONObject jsonObject1 = upcomingArray.getJSONObject(i);
                            LiveModel model = new LiveModel();
                            model.setLiveUrl(jsonObject1.getString("cover_image"));
                            liveList.add(model);

                        }
                        liveLayoutManager = new LinearLayoutManager(Dashboard.this, LinearLayoutManager.HORIZONTAL, false);
                        HomeLiveSliderAdapter adapter = new HomeLiveSliderAdapter(this, liveList);
                        liveRecycler.setAdapter(adapter);
                        liveRecycler.setLayoutManager(liveLayoutManager);


                        // Ticks run on the main looper because the runnable touches liveRecycler.
                        sliderHandler = new Handler(Looper.getMainLooper());
                        sliderRunnable = new Runnable() {
                            // Lives inside this runnable instance, so every new response starts
                            // counting from 0 again.
                            int page = 0;

                            @Override
                            public void run() {
                                // start again from the first item after the last one
                                if (page == adapter.getItemCount() - 1) {
                                    page = -1;
                                }
                                if (page < adapter.getItemCount()) {
                                    liveRecycler.smoothScrollToPosition(++page);
                                    // Reschedules itself every 2800 ms for as long as the adapter
                                    // has items.
                                    sliderHandler.postDelayed(this,2800);
                                }
                            }
                        };

                        // First move happens 2800 ms after the response, not immediately.
                        sliderHandler.postDelayed(sliderRunnable,2800);

                        if (!brainopediaImg.isEmpty()&& !brainopediaImg.equals("")){
                            brainopediaImage.setVisibility(View.VISIBLE);
                            brainopediaProgress.setVisibility(View.VISIBLE);

                            Glide.with(Dashboard.this).load(brainopediaImg).listener(new RequestListener<Drawable>()
                            {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    brainopediaProgress.setVisibility(View.GONE);
                                    return false;
                                }
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                    brainopediaProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(brainopediaImage);
                        }
                    else {
                            brainopediaImage.setVisibility(View.GONE);
                            brainopediaProgress.setVisibility(View.GONE);
                        }


                        // preconceive_status "Y" hides the pre button and shows the preconceive
                        // text. Paid members get applyStartSection, others showContentTab.
                        if (preconceiveStatus.equals("Y")) {
                            if (membershipType.equals("paid")) {
                                preButtonText.setVisibility(View.GONE);
                                preconceiveText.setVisibility(View.VISIBLE);
                                applyStartSection();


                            } else {
                                preButtonText.setVisibility(View.GONE);
                                preconceiveText.setVisibility(View.VISIBLE);
                                showContentTab();
                            }
                        } else {
                            preconceiveText.setVisibility(View.GONE);
                            // Only read when preconceive_status is not "Y", so a response without
                            // this key fails only in that case. The comparison ignores case: "No"
                            // and "NO" also count as no.
                            String pregnancyStatus = jsonObject.getString("pregnancy_status_new");
                            if (pregnancyStatus.equalsIgnoreCase("no")) {
                                showContentTab();
                            } else {
                                applyStartSection();
                            }


                        }


                        if (kundliStatus.equals("Y")) {

                            kundliLabel.setVisibility(View.VISIBLE);
                        } else {
                            kundliLabel.setVisibility(View.GONE);
                        }
                        if (baalSanskarStatus.equals("Y")) {
                            baalSanskarLabel.setVisibility(View.VISIBLE);
                        } else
                            baalSanskarLabel.setVisibility(View.GONE);


                        // Without the extra, the stored month label is shown as it is and
                        // pregMonth is not saved. An extra with another value leaves monthText
                        // untouched.
                        if (launchIntent.hasExtra("from")) {
                            String status1 = launchIntent.getStringExtra("from");
                            // getStringExtra gives null when the extra is not a String, and equals
                            // then throws into the outer catch.
                            if (status1.equals("splash")) {

                                // pregMonth from this response is saved before the label is read.
                                // The label is then written back as read.
                                Session.getInstance(this).setCurrMonth(pregMonth);
                                String monthLabel = Session.getInstance(this).getMonthLabel();

                                if (membershipType.equals("paid")) {
                                    monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel);
                                } else {
                                    // Non-paid members get the txt_free2 text appended after the
                                    // month label.
                                    monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel + " " + getResources().getString(R.string.txt_free2));
                                }

                                Session.getInstance(this).setMonthLabel(monthLabel);
                            }


                        } else {
                            String monthLabel = Session.getInstance(this).getMonthLabel();

                            if (membershipType.equals("paid")) {
                                monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel);
                            } else {
                                monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel + " " + getResources().getString(R.string.txt_free2));
                            }

                        }

                        profilePic=jsonObject.getString("profile_pic");
                        // The plan must be a JSON object. A missing or null plan throws and skips
                        // everything after it.
                        JSONObject planObject=jsonObject.getJSONObject("plan");

                        Session.getInstance(this).setPlanId(planObject.getString("plan_id"));
                        planMonth=planObject.getString("plan_month");

                        Session.getInstance(this).setPlanMonth(planMonth);

                        JSONArray aboutMonthArray=jsonObject.getJSONArray("about_month");
                        //Parsing the given JSONArray
                        for (int i = 0; i < aboutMonthArray.length(); i++) {
                            AboutMonthModel model = new AboutMonthModel();
                            JSONObject jsonObject1 = aboutMonthArray.getJSONObject(i);
                            // Value unused, but each about_month entry must carry an id key.
                            jsonObject1.getString("id");
                            model.setCoverImage(aboutMonthArray.getJSONObject(i).getString("cover_image"));
                            aboutMonthList.add(model);
                        }
                        JSONArray courseIdArray=jsonObject.getJSONArray("course");
                        //Parsing the given JSONArray
                        for (int i = 0; i < courseIdArray.length(); i++) {
                            CourseModel model = new CourseModel();
                            model.setId(courseIdArray.getJSONObject(i).getString("id"));
                            model.setCourseImg(courseIdArray.getJSONObject(i).getString("course_img"));
                            model.resetStatus();
                            model.setTotal(courseIdArray.getJSONObject(i).getString("total"));
                            model.setCourseType(courseIdArray.getJSONObject(i).getString("course_type"));
                            courseList.add(model);
                        }

                        // With no entries only the two paid progress bars are hidden. The free
                        // bars and all four image views keep whatever visibility they had.
                        if (aboutMonthList.size()==0) {
                            aboutProgressBar1.setVisibility(View.GONE);
                            aboutProgressBar2.setVisibility(View.GONE);
                        } else {
                            if (membershipType.equals("free")) {
                                if (!aboutMonthList.get(0).getCoverImage().isEmpty() && !aboutMonthList.get(0).getCoverImage().equals("") && aboutMonthList.get(0).getCoverImage() != null) {
                                    firstFreeImage.setVisibility(View.VISIBLE);
                                    aboutFreeProgressBar1.setVisibility(View.VISIBLE);

                                    Glide.with(Dashboard.this).load(aboutMonthList.get(0).getCoverImage()).listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                            aboutFreeProgressBar1.setVisibility(View.GONE);
                                            return false;
                                        }
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                            aboutFreeProgressBar1.setVisibility(View.GONE);
                                            return false;
                                        }
                                    }).into(firstFreeImage);
                                } else {
                                    firstFreeImage.setVisibility(View.GONE);
                                    aboutFreeProgressBar1.setVisibility(View.GONE);
                                }
                            } else {
                                if (!aboutMonthList.get(0).getCoverImage().isEmpty() && !aboutMonthList.get(0).getCoverImage().equals("") && aboutMonthList.get(0).getCoverImage() != null) {
                                    firstPaidImage.setVisibility(View.VISIBLE);
                                    aboutProgressBar1.setVisibility(View.VISIBLE);

                                    Glide.with(Dashboard.this).load(aboutMonthList.get(0).getCoverImage()).listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                            aboutProgressBar1.setVisibility(View.GONE);
                                            return false;
                                        }
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                            aboutProgressBar1.setVisibility(View.GONE);
                                            return false;
                                        }
                                    }).into(firstPaidImage);
                                } else {
                                    firstPaidImage.setVisibility(View.GONE);
                                    aboutProgressBar1.setVisibility(View.GONE);
                                }}
                            // The second entry fills the second image; with only one entry it
                            // is hidden.
                            if (membershipType.equals("free")) {
                            if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getCoverImage().isEmpty() && !aboutMonthList.get(1).getCoverImage().equals("") && aboutMonthList.get(1).getCoverImage() != null) {
                                freeSecondMonthImage.setVisibility(View.VISIBLE);
                                aboutFreeProgressBar2.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(1).getCoverImage()).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(freeSecondMonthImage);
                            } else {
                                freeSecondMonthImage.setVisibility(View.GONE);
                                aboutFreeProgressBar2.setVisibility(View.GONE);
                            }
                        } else {
                            if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getCoverImage().isEmpty() && !aboutMonthList.get(1).getCoverImage().equals("") && aboutMonthList.get(1).getCoverImage() != null) {
                                bannerImage.setVisibility(View.VISIBLE);
                                aboutProgressBar2.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(1).getCoverImage()).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(bannerImage);
                            } else {
                                bannerImage.setVisibility(View.GONE);
                                aboutProgressBar2.setVisibility(View.GONE);
                            }
                        }
                        }


                        // Courses are bound only after the about-month images, so any exception
                        // above leaves the course list showing its previous adapter.
                        RecyclerView.Adapter<HomeCourseAdapter.MyViewHolder> adapter2 = new HomeCourseAdapter(this,courseList);
                        courseRecycler.setAdapter(adapter2);
                        courseRecycler.setLayoutManager(courseLayoutManager);
                        adapter2.notifyDataSetChanged();

                        // Rules for non-free members whose is_profile_pic_verified is not "Y". "N"
                        // always blocks. With pp_remaining_days "1" or "2" and a null
                        // profile_updated_at, the incomplete-profile dialog shows the days. With
                        // any other days value, such as "3" or "0", and a null profile_updated_at,
                        // the account is blocked. A non-null profile_updated_at shows nothing. The
                        // day count is compared as a string, so "02" does not match.
                        if (!membershipType.equals("free")&&!profilePicVerified.equals("Y")) {
                            if (profilePicVerified.equals("N")) {
                                showBlockedAccountDialog();
                            } else {
                                if (ppRemainingDays.equals("1") || ppRemainingDays.equals("2")) {
                                    // getString turns a JSON null into the text "null", so this
                                    // string comparison detects a missing update time.
                                    if (profile_updated_at.equals("null")) {
                                        showProfileIncompleteDialog(ppRemainingDays);
                                    }
                                }else if (profile_updated_at.equals("null")) {
                                        showBlockedAccountDialog();
                                    }
                               }
                        }

                        // An empty message and the text "null" from a JSON null both skip the
                        // alert. For example, "" and null show nothing, while "Renew soon" shows
                        // it.
                        planReminderMsg=jsonObject.getString("plan_reminder_msg");
                        if (!planReminderMsg.equals("") && !planReminderMsg.isEmpty()){

                            String reminder=planReminderMsg;
                            if( reminder!= null && !reminder.equals("null")) {
                                showExpireAlert(planReminderMsg);
                            }
                        }

                        //Calling the video tracking
                        if (databaseHelper.hasVideoTracks()!=0) {
                            ArrayList<VideoTracking> getArrayList = databaseHelper.listVideoTracks();
                            for (int i = 0; i < getArrayList.size(); i++) {
                                String lessionId = getArrayList.get(i).getLessionId();
                                String courseId = getArrayList.get(i).getCourseId();
                                String currentTime = getArrayList.get(i).getCurrentTime();
                                String duration = getArrayList.get(i).getDuration();
                                String bufferStart = getArrayList.get(i).getBufferStart();
                                String bufferEnd = getArrayList.get(i).getBufferEnd();
                                String actionTaken = getArrayList.get(i).getActionTaken();
                                String deviceName = getArrayList.get(i).getDeviceName();
                                String networkStatus = getArrayList.get(i).getNetworkStatus();
                                String osVersion = getArrayList.get(i).getOsVersion();
                                String assetId = getArrayList.get(i).getAssetId();
                                String userAssetId = getArrayList.get(i).getUserAssetId();
                                final String rowId = getArrayList.get(i).id;

                                resultCallback = new IResult() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        try {
                                            String error = response.getString("error");
                                            Log.e("Get error value", error);
                                            if (error.equals("false")) {
                                                String message = response.getString("message");
                                                Log.e("get message value", message);
                                                // Only the row just sent is deleted.
                                                databaseHelper.getWritableDatabase().delete("video_track", "id = ?", new String[]{rowId});

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(VolleyError result) {
                                        Log.e("Get string value", "");
                                    }
                                };

                                sendVideoTracking(lessionId, courseId, currentTime, duration, bufferStart, bufferEnd, actionTaken, deviceName, networkStatus, osVersion, assetId, userAssetId);
                            }

                        }
                        //Calling audio tracking
                        if (databaseHelper.hasAudioTracks()!=0) {
                            // Same pattern as the video upload. The callback is replaced before
                            // each row is sent.
                            ArrayList<AudioTracking> audioTrackingArrayList = databaseHelper.listAudioTracks();
                            for (int i = 0; i < audioTrackingArrayList.size(); i++) {
                                String lessionId = audioTrackingArrayList.get(i).getLessionId();
                                String courseId = audioTrackingArrayList.get(i).getCourseId();
                                String currentTime = audioTrackingArrayList.get(i).getCurrentTime();
                                String duration = audioTrackingArrayList.get(i).getDuration();
                                String actionTaken = audioTrackingArrayList.get(i).getActionTaken();
                                String bufferEnd = audioTrackingArrayList.get(i).getBufferEnd();
                                String deviceName = audioTrackingArrayList.get(i).getDeviceName();
                                String osVersion = audioTrackingArrayList.get(i).getOsVersion();
                                String bufferStart = audioTrackingArrayList.get(i).getBufferStart();
                                String assetId = audioTrackingArrayList.get(i).getAssetId();
                                String userAssetId = audioTrackingArrayList.get(i).getUserAssetId();
                                final String rowId = audioTrackingArrayList.get(i).id;

                                resultCallback = new IResult() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        try {
                                            String error = response.getString("error");
                                            Log.e("Get error value", error);
                                            if (error.equals("false")) {
                                                String message = response.getString("message");
                                                Log.e("get message value", message);
                                                // Like the video case, only the row just sent is deleted.
                                                databaseHelper.getWritableDatabase().delete("audio_track", "id = ?", new String[]{rowId});

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onError(VolleyError result) {
                                        Log.e("Get string value", "");
                                    }
                                };


                                // The argument order here differs from the video call: action,
                                // buffer end, device, OS, buffer start, with no network status.
                                // Keep it matching sendAudioTracking's parameter list.
                                sendAudioTracking(lessionId, courseId, currentTime, duration, actionTaken, bufferEnd, deviceName, osVersion, bufferStart, assetId, userAssetId);

                            }
                        }
                        // Free members skip the user-details check entirely.
                        if (!membershipType.equals("free")) {
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        String status = response.getString("status");
                                        if (status.equals("success")) {
                                            // Key is read exactly as "maintainance". "Y" clears
                                            // the session, and so does a "failure" status. Any
                                            // other status leaves it alone.
                                            String maintainanceStatus = response.getString("maintainance");
                                            if (maintainanceStatus.equals("Y")) {
                                                cleanSession();
                                            }

                                        } else if (status.equals("failure")) {
                                            cleanSession();

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(VolleyError result) {
                                    Log.e("Get string value", "");
                                }
                            };


                            // resultCallback is set just before this call so the details response
                            // gets the maintenance handler and not a tracking one.
                            requestUserData();
                        }
                    }
                        // Runs for both the locked and the verified paid paths. On the locked path
                        // awardImg is still empty, so the image and its spinner are hidden.
                        if (!awardImg.isEmpty()&& !awardImg.equals("")){
                            awardImage.setVisibility(View.VISIBLE);
                            awardProgress.setVisibility(View.VISIBLE);

                            Glide.with(Dashboard.this).load(awardImg)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>()
                            {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    awardProgress.setVisibility(View.GONE);
                                    return false;
                                }
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                    awardProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(awardImage);
                        }
                        else {
                            awardImage.setVisibility(View.GONE);
                            awardProgress.setVisibility(View.GONE);
                        }

                        // Empty on the locked path, so the testimonial image is hidden there.
                        if (!testimonialImg.isEmpty()&& !testimonialImg.equals("")){
                            testimonialImage.setVisibility(View.VISIBLE);
                            testimonialProgress.setVisibility(View.VISIBLE);

                            Glide.with(Dashboard.this).load(testimonialImg)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>()
                            {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    testimonialProgress.setVisibility(View.GONE);
                                    return false;
                                }
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                    testimonialProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(testimonialImage);
                        }
                        else {
                            testimonialImage.setVisibility(View.GONE);
                            testimonialProgress.setVisibility(View.GONE);
                        }
                        // Empty on the locked path, so the team image is hidden there.
                        if (!teamImg.isEmpty()&& !teamImg.equals("")){
                            teamImage.setVisibility(View.VISIBLE);
                            teamProgress.setVisibility(View.VISIBLE);

                            Glide.with(Dashboard.this).load(teamImg)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>()
                            {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    teamProgress.setVisibility(View.GONE);
                                    return false;
                                }
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                    teamProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(teamImage);
                        }
                        else {
                            teamImage.setVisibility(View.GONE);
                            teamProgress.setVisibility(View.GONE);
                        }

                    }
                else
                {
                    // Non-paid path. It repeats the paid steps without the auto_verify check, and
                    // it never reads brainopedia_winner_popup.
                    sevenDayStatus = jsonObject.getString("krishyatan_7daysstatus");
                    Session.getInstance(this).setSevenDayStatus(sevenDayStatus);

                    String profile_updated_at = jsonObject.getString("profile_updated_at");
                    // Value unused. The read only requires the key, as on the paid path.
                    jsonObject.getString("preconceive_status");
                    Session.getInstance(this).setSubsNo(jsonObject.getString("subs_no"));
                    Session.getInstance(this).setSubsEmail(jsonObject.getString("subs_email"));
                    motherName=jsonObject.getString("mother_name");
                    pregMonth=jsonObject.getString("preg_month");
                    currentPregMonth=jsonObject.getString("preg_month");
                    profilePicVerified=jsonObject.getString("is_profile_pic_verified");
                    ppRemainingDays=jsonObject.getString("pp_remaining_days");
                    Session.getInstance(this).setProfile(profilePicVerified);
                    Session.getInstance(this).setRday(ppRemainingDays);
                    Session.getInstance(this).setCurrMonth(currentPregMonth);
                    notificationText.setText(""+jsonObject.getString("notification"));
                    notificationBanner.setText(""+jsonObject.getString("notification"));
                    Session.getInstance(this).setNotificationCount(""+jsonObject.getString("notification"));
                    Session.getInstance(this).setUserType(jsonObject.getString("membership_type"));

                    // Presence-only reads: a missing key throws and skips the rest.
                    jsonObject.getString("is_trial_course_approved");
                    jsonObject.getString("trial_course_home");
                    jsonObject.getString("course_status");
                    jsonObject.getString("four_day_process");
                    String kundliStatus=jsonObject.getString("kundli_status");
                    String baalSanskarStatus=jsonObject.getString("baalSanskar_status");
                    preconceiveStatus = jsonObject.getString("preconceive_status");

                    String brainopediaImg=jsonObject.getString("brainopedia_img");
                    awardImg=jsonObject.getString("award_img");
                    String testimonialImg=jsonObject.getString("testimonial_img");
                    String teamImg=jsonObject.getString("team_img");
                    String musicfFileImg=jsonObject.getString("music_img");
                    // Both callback overrides hide the spinner, whichever one fires.
                    if (!musicfFileImg.isEmpty()&& !musicfFileImg.equals("")){
                        musicImage.setVisibility(View.VISIBLE);
                        musicProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(musicfFileImg).listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                musicProgress.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                musicProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(musicImage);

                    }
                    else {
                        musicImage.setVisibility(View.GONE);
                        musicProgress.setVisibility(View.GONE);
                    }
                    // An empty array stops the slider after its first tick, as on the paid path.
                    JSONArray upcomingArray=jsonObject.getJSONArray("upcoming_lives");
                    //Parsing the given JSONArray
                    for (int i = 0; i < upcomingArray.length(); i++) {
                        JSONObject jsonObject1 = upcomingArray.getJSONObject(i);
                        LiveModel model = new LiveModel();
                        model.setLiveUrl(jsonObject1.getString("cover_image"));
                        liveList.add(model);

                    }
                    liveLayoutManager = new LinearLayoutManager(Dashboard.this, LinearLayoutManager.HORIZONTAL, false);
                    HomeLiveSliderAdapter adapter = new HomeLiveSliderAdapter(this, liveList);
                    liveRecycler.setAdapter(adapter);
                    liveRecycler.setLayoutManager(liveLayoutManager);


                    // A new handler and a new runnable for each response. The page count restarts
                    // at 0.
                    sliderHandler = new Handler(Looper.getMainLooper());
                    sliderRunnable = new Runnable() {
                        int page = 0;

                        @Override
                        public void run() {
                            // start again from the first item after the last one
                            if (page == adapter.getItemCount() - 1) {
                                page = -1;
                            }
                            if (page < adapter.getItemCount()) {
                                liveRecycler.smoothScrollToPosition(++page);
                                sliderHandler.postDelayed(this,2800);
                            }
                        }
                    };

                    // First slide moves 2800 ms after this call.
                    sliderHandler.postDelayed(sliderRunnable,2800);

                    if (!brainopediaImg.isEmpty()&& !brainopediaImg.equals("")){
                        brainopediaImage.setVisibility(View.VISIBLE);
                        brainopediaProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(brainopediaImg).listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                brainopediaProgress.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                brainopediaProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(brainopediaImage);
                    }
                    else {
                        brainopediaImage.setVisibility(View.GONE);
                        brainopediaProgress.setVisibility(View.GONE);
                    }


                    // Same preconceive rules as the paid path. Here membershipType decides between
                    // applyStartSection and showContentTab.
                    if (preconceiveStatus.equals("Y")) {
                        if (membershipType.equals("paid")) {
                            preButtonText.setVisibility(View.GONE);
                            preconceiveText.setVisibility(View.VISIBLE);
                            applyStartSection();
                        } else {
                            preButtonText.setVisibility(View.GONE);
                            preconceiveText.setVisibility(View.VISIBLE);
                            showContentTab();
                        }
                    } else {
                        preconceiveText.setVisibility(View.GONE);
                        // Read only when preconceive_status is not "Y". The match ignores case.
                        String pregnancyStatus = jsonObject.getString("pregnancy_status_new");
                        if (pregnancyStatus.equalsIgnoreCase("no")) {
                            showContentTab();
                        } else {
                            applyStartSection();
                        }
                    }


                    if (kundliStatus.equals("Y")) {

                        kundliLabel.setVisibility(View.VISIBLE);
                    } else {
                        kundliLabel.setVisibility(View.GONE);
                    }
                    if (baalSanskarStatus.equals("Y")) {
                        baalSanskarLabel.setVisibility(View.VISIBLE);
                    } else
                        baalSanskarLabel.setVisibility(View.GONE);


                    // Only a "splash" extra saves pregMonth and rewrites monthText. Other extra
                    // values leave monthText unchanged.
                    if (launchIntent.hasExtra("from")) {
                        String status1 = launchIntent.getStringExtra("from");
                        if (status1.equals("splash")) {

                            Session.getInstance(this).setCurrMonth(pregMonth);
                            String monthLabel = Session.getInstance(this).getMonthLabel();

                            if (membershipType.equals("paid")) {
                                monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel);
                            } else {
                                monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel + " " + getResources().getString(R.string.txt_free2));
                            }

                            Session.getInstance(this).setMonthLabel(monthLabel);
                        }


                    } else {
                        String monthLabel = Session.getInstance(this).getMonthLabel();

                        if (membershipType.equals("paid")) {
                            monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel);
                        } else {
                            monthText.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + monthLabel + " " + getResources().getString(R.string.txt_free2));
                        }

                    }

                    profilePic=jsonObject.getString("profile_pic");
                    // A missing or non-object plan throws and skips everything after it.
                    JSONObject planObject=jsonObject.getJSONObject("plan");

                    Session.getInstance(this).setPlanId(planObject.getString("plan_id"));
                    planMonth=planObject.getString("plan_month");

                    Session.getInstance(this).setPlanMonth(planMonth);

                    JSONArray aboutMonthArray=jsonObject.getJSONArray("about_month");
                    //Parsing the given JSONArray
                    for (int i = 0; i < aboutMonthArray.length(); i++) {
                        AboutMonthModel model = new AboutMonthModel();
                        JSONObject jsonObject1 = aboutMonthArray.getJSONObject(i);
                        // Each entry must carry an id key even though the value is dropped.
                        jsonObject1.getString("id");
                        model.setCoverImage(aboutMonthArray.getJSONObject(i).getString("cover_image"));
                        aboutMonthList.add(model);
                    }
                    JSONArray courseIdArray=jsonObject.getJSONArray("course");
                    //Parsing the given JSONArray
                    for (int i = 0; i < courseIdArray.length(); i++) {
                        CourseModel model = new CourseModel();
                        model.setId(courseIdArray.getJSONObject(i).getString("id"));
                        model.setCourseImg(courseIdArray.getJSONObject(i).getString("course_img"));
                        model.resetStatus();
                        model.setTotal(courseIdArray.getJSONObject(i).getString("total"));
                        model.setCourseType(courseIdArray.getJSONObject(i).getString("course_type"));
                        courseList.add(model);
                    }

                    // With no entries only the paid progress bars are hidden, and the free views
                    // stay as they were.
                    if (aboutMonthList.size()==0) {
                        aboutProgressBar1.setVisibility(View.GONE);
                        aboutProgressBar2.setVisibility(View.GONE);
                    } else {
                        if (membershipType.equals("free")) {
                            if (!aboutMonthList.get(0).getCoverImage().isEmpty() && !aboutMonthList.get(0).getCoverImage().equals("") && aboutMonthList.get(0).getCoverImage() != null) {
                                firstFreeImage.setVisibility(View.VISIBLE);
                                aboutFreeProgressBar1.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(0).getCoverImage()).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutFreeProgressBar1.setVisibility(View.GONE);
                                        return false;
                                    }
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutFreeProgressBar1.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(firstFreeImage);
                            } else {
                                firstFreeImage.setVisibility(View.GONE);
                                aboutFreeProgressBar1.setVisibility(View.GONE);
                            }
                        } else {
                            if (!aboutMonthList.get(0).getCoverImage().isEmpty() && !aboutMonthList.get(0).getCoverImage().equals("") && aboutMonthList.get(0).getCoverImage() != null) {
                                firstPaidImage.setVisibility(View.VISIBLE);
                                aboutProgressBar1.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(0).getCoverImage()).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutProgressBar1.setVisibility(View.GONE);
                                        return false;
                                    }
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutProgressBar1.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(firstPaidImage);
                            } else {
                                firstPaidImage.setVisibility(View.GONE);
                                aboutProgressBar1.setVisibility(View.GONE);
                            }}
                        // With only one about_month item the second image is hidden.
                        if (membershipType.equals("free")) {
                            if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getCoverImage().isEmpty() && !aboutMonthList.get(1).getCoverImage().equals("") && aboutMonthList.get(1).getCoverImage() != null) {
                                freeSecondMonthImage.setVisibility(View.VISIBLE);
                                aboutFreeProgressBar2.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(1).getCoverImage()).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(freeSecondMonthImage);
                            } else {
                                freeSecondMonthImage.setVisibility(View.GONE);
                                aboutFreeProgressBar2.setVisibility(View.GONE);
                            }
                        } else {
                            if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getCoverImage().isEmpty() && !aboutMonthList.get(1).getCoverImage().equals("") && aboutMonthList.get(1).getCoverImage() != null) {
                                bannerImage.setVisibility(View.VISIBLE);
                                aboutProgressBar2.setVisibility(View.VISIBLE);

                                Glide.with(Dashboard.this).load(aboutMonthList.get(1).getCoverImage()).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(bannerImage);
                            } else {
                                bannerImage.setVisibility(View.GONE);
                                aboutProgressBar2.setVisibility(View.GONE);
                            }
                        }
                    }


                    // Bound only after the about-month section succeeds.
                    RecyclerView.Adapter<HomeCourseAdapter.MyViewHolder> adapter2 = new HomeCourseAdapter(this,courseList);
                    courseRecycler.setAdapter(adapter2);
                    courseRecycler.setLayoutManager(courseLayoutManager);
                    adapter2.notifyDataSetChanged();

                    // Same rules as the paid path. For example, days "2" with a null
                    // profile_updated_at shows the incomplete dialog, and days "3" blocks the
                    // account.
                    if (!membershipType.equals("free")&&!profilePicVerified.equals("Y")) {
                        if (profilePicVerified.equals("N")) {
                            showBlockedAccountDialog();
                        } else {
                            if (ppRemainingDays.equals("1") || ppRemainingDays.equals("2")) {
                                if (profile_updated_at.equals("null")) {
                                    showProfileIncompleteDialog(ppRemainingDays);
                                }
                            }else if (profile_updated_at.equals("null")) {
                                showBlockedAccountDialog();
                            }
                        }
                    }

                    // "" and a JSON null, read as the text "null", both skip the alert.
                    planReminderMsg=jsonObject.getString("plan_reminder_msg");
                    if (!planReminderMsg.equals("") && !planReminderMsg.isEmpty()){

                        String reminder=planReminderMsg;
                        if( reminder!= null && !reminder.equals("null")) {
                            showExpireAlert(planReminderMsg);
                        }
                    }

                    //Calling the video tracking
                    if (databaseHelper.hasVideoTracks()!=0) {
                        ArrayList<VideoTracking> getArrayList = databaseHelper.listVideoTracks();
                        for (int i = 0; i < getArrayList.size(); i++) {
                            String lessionId = getArrayList.get(i).getLessionId();
                            String courseId = getArrayList.get(i).getCourseId();
                            String currentTime = getArrayList.get(i).getCurrentTime();
                            String duration = getArrayList.get(i).getDuration();
                            String bufferStart = getArrayList.get(i).getBufferStart();
                            String bufferEnd = getArrayList.get(i).getBufferEnd();
                            String actionTaken = getArrayList.get(i).getActionTaken();
                            String deviceName = getArrayList.get(i).getDeviceName();
                            String networkStatus = getArrayList.get(i).getNetworkStatus();
                            String osVersion = getArrayList.get(i).getOsVersion();
                            String assetId = getArrayList.get(i).getAssetId();
                            String userAssetId = getArrayList.get(i).getUserAssetId();
                            final String rowId = getArrayList.get(i).id;

                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        String error = response.getString("error");
                                        Log.e("Get error value", error);
                                        if (error.equals("false")) {
                                            String message = response.getString("message");
                                            Log.e("get message value", message);
                                            databaseHelper.getWritableDatabase().delete("video_track", "id = ?", new String[]{rowId});

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(VolleyError result) {
                                    Log.e("Get string value", "");
                                }
                            };

                            sendVideoTracking(lessionId, courseId, currentTime, duration, bufferStart, bufferEnd, actionTaken, deviceName, networkStatus, osVersion, assetId, userAssetId);
                        }

                    }
                    //Calling audio tracking
                    if (databaseHelper.hasAudioTracks()!=0) {
                        // Sends each stored audio row. Argument order differs from the video call
                        // and must match sendAudioTracking.
                        ArrayList<AudioTracking> audioTrackingArrayList = databaseHelper.listAudioTracks();
                        for (int i = 0; i < audioTrackingArrayList.size(); i++) {
                            String lessionId = audioTrackingArrayList.get(i).getLessionId();
                            String courseId = audioTrackingArrayList.get(i).getCourseId();
                            String currentTime = audioTrackingArrayList.get(i).getCurrentTime();
                            String duration = audioTrackingArrayList.get(i).getDuration();
                            String actionTaken = audioTrackingArrayList.get(i).getActionTaken();
                            String bufferEnd = audioTrackingArrayList.get(i).getBufferEnd();
                            String deviceName = audioTrackingArrayList.get(i).getDeviceName();
                            String osVersion = audioTrackingArrayList.get(i).getOsVersion();
                            String bufferStart = audioTrackingArrayList.get(i).getBufferStart();
                            String assetId = audioTrackingArrayList.get(i).getAssetId();
                            String userAssetId = audioTrackingArrayList.get(i).getUserAssetId();
                            final String rowId = audioTrackingArrayList.get(i).id;

                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        String error = response.getString("error");
                                        Log.e("Get error value", error);
                                        if (error.equals("false")) {
                                            String message = response.getString("message");
                                            Log.e("get message value", message);
                                            databaseHelper.getWritableDatabase().delete("audio_track", "id = ?", new String[]{rowId});

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(VolleyError result) {
                                    Log.e("Get string value", "");
                                }
                            };


                            sendAudioTracking(lessionId, courseId, currentTime, duration, actionTaken, bufferEnd, deviceName, osVersion, bufferStart, assetId, userAssetId);

                        }
                    }
                    // Runs when membershipType is not "free", even on this non-paid path. A
                    // maintenance "Y" or a "failure" status clears the session.
                    if (!membershipType.equals("free")) {
                        resultCallback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    if (status.equals("success")) {
                                        String maintainanceStatus = response.getString("maintainance");
                                        if (maintainanceStatus.equals("Y")) {
                                            cleanSession();
                                        }

                                    } else if (status.equals("failure")) {
                                        cleanSession();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError result) {
                                Log.e("Get string value", "");
                            }
                        };


                        requestUserData();
                    }
                    // Read from award_img on this path, so an empty value hides the image and its
                    // spinner.
                    if (!awardImg.isEmpty()&& !awardImg.equals("")){
                        awardImage.setVisibility(View.VISIBLE);
                        awardProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(awardImg)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                awardProgress.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                awardProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(awardImage);
                    }
                    else {
                        awardImage.setVisibility(View.GONE);
                        awardProgress.setVisibility(View.GONE);
                    }

                    if (!testimonialImg.isEmpty()&& !testimonialImg.equals("")){
                        testimonialImage.setVisibility(View.VISIBLE);
                        testimonialProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(testimonialImg)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                testimonialProgress.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                testimonialProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(testimonialImage);
                    }
                    else {
                        testimonialImage.setVisibility(View.GONE);
                        testimonialProgress.setVisibility(View.GONE);
                    }
                    if (!teamImg.isEmpty()&& !teamImg.equals("")){
                        teamImage.setVisibility(View.VISIBLE);
                        teamProgress.setVisibility(View.VISIBLE);

                        Glide.with(Dashboard.this).load(teamImg)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                teamProgress.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                teamProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(teamImage);
                    }
                    else {
                        teamImage.setVisibility(View.GONE);
                        teamProgress.setVisibility(View.GONE);
                    }
                }

                // Checked after either path. When brainopedia_winner_popup was not read in this
                // call, the field's earlier value decides.
                if (!brainopediaWinnerPopup.equals("")) {
                    showOfferImageDialog(brainopediaWinnerPopup);
                }
                }

                else
            {
                // Shown for any status other than "success". The lists were already replaced with
                // empty ones above, but the adapters are not rebound.
                Toast.makeText(this,""+msg,Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catches every exception from the steps above. Work done before the throw is kept and
            // nothing is retried.
            e.printStackTrace();
        }

    }
    public ImageView headerImage;

    public LinearLayout contentLinearLayout;
    public RelativeLayout bannerContainer, freeLayout, paidLayout;

    /**
     * Parses the dashboard response and fills the screen from it. A non-"success" status only
     * shows a toast. If membershipType is "paid" and auto_verify is "N", the screen is replaced by
     * the device lock. Otherwise the same set of keys is read in one of two near-identical
     * branches. Any missing key or wrong type throws, lands in the catch at the end, and leaves
     * whatever was already set on screen in place.
     */
    public final void parseDashboardResponse(JSONObject obj) {
        try {
            // Both keys are required. If either is absent the catch is reached before any toast,
            // so nothing tells the user.
            String status = obj.getString("status");
            String message = obj.getString("message");

            // The lists are rebuilt on every call, so a second response replaces earlier items
            // instead of adding to them.
            aboutMonthList = new ArrayList<>();
            aboutMonthList.clear();

            courseList = new ArrayList<>();
            courseList.clear();

            liveItems = new ArrayList<>();
            liveItems.clear();

            // The match is exact and case-sensitive. Any other status shows the server message and
            // changes nothing else.
            if (status.equals("success")) {
                // This tests the field held before this response, not the response's
                // "membership_type". That key is only written to Session further down and never
                // copied into this field here.
                if (membershipType.equals("paid")) {
                    String auto_verify = obj.getString("auto_verify");

                    // Only an exact "N" locks. Any other value, including "n" or "", continues
                    // into the dashboard.
                    if (auto_verify.equals("N")) {
                        // finish() removes the dashboard from the back stack, so Back from the
                        // lock screen does not return here. Nothing after this point is parsed or
                        // stored.
                        Intent intent = new Intent(com.belsalix.app.Activity.Dashboard.this, DeviceVerificationLockActivity.class);
                        startActivity(intent);
                        finish();
                    } else {

                        // This branch reads the same keys as the non-paid branch below. It differs
                        // in three ways: it sets baalSanskarLabel, it does not start the live
                        // slider, and it never assigns sliderHandler. Keep both branches in step
                        // when adding keys.
                        sevenDayStatus = obj.getString("krishyatan_7daysstatus");
                        Session.getInstance(this).setSevenDayStatus(sevenDayStatus);

                        motherName = obj.getString("mother_name");
                        pregMonth = obj.getString("preg_month");

                        notificationText.setText("" + obj.getString("notification"));
                        notificationBanner.setText("" + obj.getString("notification"));
                        Session.getInstance(this).setNotificationCount("" + obj.getString("notification"));

                        profilePicVerified = obj.getString("is_profile_pic_verified");
                        ppRemainingDays = obj.getString("pp_remaining_days");


                        Session.getInstance(this).setProfile(profilePicVerified);
                        Session.getInstance(this).setRday(ppRemainingDays);


                        // Every key read with getString must be present in the response, even ones
                        // this screen keeps only in locals. Otherwise the parse stops here.
                        String isTrialCourseApproved = obj.getString("is_trial_course_approved");
                        String trialCourseHome = obj.getString("trial_course_home");

                        profilePic = obj.getString("profile_pic");
                        String fourDayProcess = obj.getString("four_day_process");
                        String kundiStatus = obj.getString("kundli_status");
                        String baalSanskarStatus = obj.getString("baalSanskar_status");
                        String brainopediaImg = obj.getString("brainopedia_img");
                        String awardImg = obj.getString("award_img");
                        String testimonialImg = obj.getString("testimonial_img");
                        String teamImg = obj.getString("team_img");
                        String musicImg = obj.getString("music_img");

                        // An empty URL hides both the image and its spinner, so no spinner is left
                        // visible without a load behind it.
                        if (!musicImg.isEmpty() && !musicImg.equals("")) {
                            musicImage.setVisibility(View.VISIBLE);

                            // The spinner is shown before the load starts. Both listener callbacks
                            // hide it again, so it disappears whichever one fires.
                            musicProgress.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(musicImg);
                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    musicProgress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {

                                    musicProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            });

                            requestBuilder.into(musicImage);

                        } else {

                            musicImage.setVisibility(View.GONE);
                            musicProgress.setVisibility(View.GONE);
                        }

                        // Each entry must carry "cover_image". An empty array gives an empty
                        // slider rather than an error.
                        JSONArray jsonArrayN = obj.getJSONArray("upcoming_lives");
                        for (int i = 0; i < jsonArrayN.length(); i++) {
                            LiveModel md = new LiveModel();

                            md.setLiveUrl(jsonArrayN.getJSONObject(i).getString("cover_image"));

                            liveItems.add(md);
                        }

                        // Horizontal and not reversed. A new manager is built on each parse and
                        // replaces the one already on the recycler.
                        liveLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        HomeLiveSliderAdapter liveAdapter = new HomeLiveSliderAdapter(Dashboard.this, liveItems);
                        liveRecycler.setAdapter(liveAdapter);
                        liveRecycler.setLayoutManager(liveLayoutManager);

                        if (!awardImg.isEmpty() && !awardImg.equals("")) {
                            awardImage.setVisibility(View.VISIBLE);

                            awardProgress.setVisibility(View.VISIBLE);
                            // Award, testimonial and team images get these two extra option sets.
                            // Music, brainopedia and about-month images load with Glide defaults.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(awardImg).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    awardProgress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {

                                    awardProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            });

                            requestBuilder.into(awardImage);

                        } else {

                            awardImage.setVisibility(View.GONE);

                            awardProgress.setVisibility(View.GONE);
                        }

                        if (!testimonialImg.isEmpty() && !testimonialImg.equals("")) {
                            testimonialImage.setVisibility(View.VISIBLE);

                            testimonialProgress.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(testimonialImg).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    testimonialProgress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {

                                    testimonialProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            });

                            requestBuilder.into(testimonialImage);

                        } else {

                            testimonialImage.setVisibility(View.GONE);

                            testimonialProgress.setVisibility(View.GONE);
                        }

                        if (!teamImg.isEmpty() && !teamImg.equals("")) {
                            teamImage.setVisibility(View.VISIBLE);

                            teamProgress.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(teamImg).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    teamProgress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                    teamProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            });

                            requestBuilder.into(teamImage);

                        } else {
                            teamImage.setVisibility(View.GONE);
                            teamProgress.setVisibility(View.GONE);
                        }

                        if (!brainopediaImg.isEmpty() && !brainopediaImg.equals("")) {
                            brainopediaImage.setVisibility(View.VISIBLE);

                            brainopediaProgress.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(brainopediaImg);
                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                    brainopediaProgress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                    brainopediaProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            });

                            requestBuilder.into(brainopediaImage);

                        } else {

                            brainopediaImage.setVisibility(View.GONE);
                            brainopediaProgress.setVisibility(View.GONE);
                        }

                        // Only an exact "Y" shows the label. Anything else, including "y", hides
                        // it.
                        if (kundiStatus.equals("Y")) {
                            kundliLabel.setVisibility(View.VISIBLE);
                        } else {
                            kundliLabel.setVisibility(View.GONE);
                        }

                        if (baalSanskarStatus.equals("Y")) {
                            baalSanskarLabel.setVisibility(View.VISIBLE);
                        } else {
                            baalSanskarLabel.setVisibility(View.GONE);
                        }

                        preconceiveStatus = obj.getString("preconceive_status");
                        // Inside this branch membershipType already equals "paid", so a "Y" status
                        // leads to applyStartSection here.
                        if (preconceiveStatus.equals("Y")) {

                            if (membershipType.equals("paid")) {

                                preButtonText.setVisibility(View.GONE);

                                preconceiveText.setVisibility(View.VISIBLE);
                                applyStartSection();

                            } else {

                                preButtonText.setVisibility(View.GONE);

                                preconceiveText.setVisibility(View.VISIBLE);
                                showContentTab();

                            }
                        } else {
                            preconceiveText.setVisibility(View.GONE);
                            // "pregnancy_status_new" is read only when preconceive_status is not
                            // "Y". The match ignores case, so "No" and "NO" also load the
                            // dashboard data.
                            if (obj.getString("pregnancy_status_new").equalsIgnoreCase("no")) {
                                showContentTab();
                            } else {
                                applyStartSection();
                            }
                        }

                        // "plan" must be an object holding both "plan_id" and "plan_month".
                        JSONObject planObject = obj.getJSONObject("plan");
                        String plan_id = planObject.getString("plan_id");

                        // Only Session takes the response's membership type. The membershipType
                        // field that chose this branch stays as it was for the rest of this call.
                        Session.getInstance(this).setUserType(obj.getString("membership_type"));
                        String coursetatus = obj.getString("course_status");


                        Session.getInstance(this).setPlanId(planObject.getString("plan_id"));

                        planMonth = planObject.getString("plan_month");

                        JSONArray arrayAbout = obj.getJSONArray("about_month");

                        Session.getInstance(com.belsalix.app.Activity.Dashboard.this).setPlanMonth(planMonth);

                        // Each entry needs both "id" and "cover_image". Only cover_image is kept,
                        // through setText, and the about-month images below load from getText.
                        for (int j = 0; j < arrayAbout.length(); j++) {

                            AboutMonthModel model = new AboutMonthModel();

                            String text = arrayAbout.getJSONObject(j).getString("id");

                            model.setText(arrayAbout.getJSONObject(j).getString("cover_image"));

                            aboutMonthList.add(model);

                        }


                        JSONArray courseArray = obj.getJSONArray("course");

                        // Keys go into the setters exactly as written. "id" goes to
                        // setCourseImage, "course_img" to setCourseName, "total" to
                        // setCourseDuration and "course_type" to setCoursePrice.
                        for (int j = 0; j < courseArray.length(); j++) {

                            CourseModel model = new CourseModel();

                            model.setCourseImage(courseArray.getJSONObject(j).getString("id"));
                            model.setCourseName(courseArray.getJSONObject(j).getString("course_img"));
                            model.clearCourseId();
                            model.setCourseDuration(courseArray.getJSONObject(j).getString("total"));
                            model.setCoursePrice(courseArray.getJSONObject(j).getString("course_type"));

                            courseList.add(model);

                        }

                        // With no about-month entries only the two paid-side spinners are hidden.
                        // The free spinners, both layouts and all four images keep their previous
                        // state.
                        if (aboutMonthList.size() == 0) {

                            aboutProgressBar1.setVisibility(View.GONE);

                            aboutProgressBar2.setVisibility(View.GONE);

                        } else {
                            // Only an exact "free" selects the free layout. Every other value,
                            // including "", shows the paid layout.
                            if (membershipType.equals("free")) {
                                freeLayout.setVisibility(View.VISIBLE);
                                paidLayout.setVisibility(View.GONE);
                                // Entry 0 drives the first image. A non-empty list is expected to
                                // hold at least two entries, because entry 1 is read further down
                                // without another size test.
                                if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && !(aboutMonthList.get(0).getText() == null)) {
                                    firstFreeImage.setVisibility(View.VISIBLE);

                                    aboutFreeProgressBar1.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(0).getText());
                                    requestBuilder.listener(new RequestListener<Drawable>() {
                                        @Override
                                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                            aboutFreeProgressBar1.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                            aboutFreeProgressBar1.setVisibility(View.GONE);
                                            return false;
                                        }
                                    });

                                    requestBuilder.into(firstFreeImage);
                                } else {

                                    firstFreeImage.setVisibility(View.GONE);

                                    aboutFreeProgressBar1.setVisibility(View.GONE);
                                }
                            } else {
                                freeLayout.setVisibility(View.GONE);
                                paidLayout.setVisibility(View.VISIBLE);

                                if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && !(aboutMonthList.get(0).getText() == null)) {
                                    firstPaidImage.setVisibility(View.VISIBLE);

                                    aboutProgressBar1.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(0).getText());
                                    requestBuilder.listener(new RequestListener<Drawable>() {
                                        @Override
                                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                            aboutProgressBar1.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                            aboutProgressBar1.setVisibility(View.GONE);
                                            return false;
                                        }
                                    });

                                    requestBuilder.into(firstPaidImage);
                                } else {

                                    firstPaidImage.setVisibility(View.GONE);

                                    aboutProgressBar1.setVisibility(View.GONE);
                                }
                            }


                            // Index 1 fills the second image; a list with a single entry hides
                            // it.
                            if (membershipType.equals("free")) {

                                if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && !(aboutMonthList.get(1).getText() == null)) {
                                    freeSecondMonthImage.setVisibility(View.VISIBLE);

                                    aboutFreeProgressBar2.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(1).getText());
                                    requestBuilder.listener(new RequestListener<Drawable>() {
                                        @Override
                                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                            aboutFreeProgressBar2.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                            aboutFreeProgressBar2.setVisibility(View.GONE);
                                            return false;
                                        }
                                    });

                                    requestBuilder.into(freeSecondMonthImage);
                                } else {


                                    freeSecondMonthImage.setVisibility(View.GONE);

                                    aboutFreeProgressBar2.setVisibility(View.GONE);
                                }
                            } else {

                                if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && !(aboutMonthList.get(1).getText() == null)) {
                                    bannerImage.setVisibility(View.VISIBLE);

                                    aboutProgressBar2.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(1).getText());
                                    requestBuilder.listener(new RequestListener<Drawable>() {
                                        @Override
                                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                            aboutProgressBar2.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                            aboutProgressBar2.setVisibility(View.GONE);
                                            return false;
                                        }
                                    });

                                    requestBuilder.into(bannerImage);
                                } else {

                                    bannerImage.setVisibility(View.GONE);

                                    aboutProgressBar2.setVisibility(View.GONE);
                                }

                            }
                        }

                        // The course adapter is attached only after both about-month images are
                        // set up. An exception above leaves the course recycler showing whatever
                        // it had before.
                        HomeCourseAdapter adapterN = new HomeCourseAdapter(this, courseList);
                        courseRecycler.setAdapter(adapterN);
                        courseRecycler.setLayoutManager(courseLayoutManager);
                        adapterN.notifyDataSetChanged();

                    }

                } else {
                    // This non-paid branch matches the paid one above, with two differences: it
                    // adds the auto-scrolling slider and it skips baalSanskarLabel.
                    sevenDayStatus = obj.getString("krishyatan_7daysstatus");
                    Session.getInstance(this).setSevenDayStatus(sevenDayStatus);

                    motherName = obj.getString("mother_name");
                    pregMonth = obj.getString("preg_month");

                    notificationText.setText("" + obj.getString("notification"));
                    notificationBanner.setText("" + obj.getString("notification"));
                    Session.getInstance(this).setNotificationCount("" + obj.getString("notification"));

                    profilePicVerified = obj.getString("is_profile_pic_verified");
                    ppRemainingDays = obj.getString("pp_remaining_days");


                    Session.getInstance(this).setProfile(profilePicVerified);
                    Session.getInstance(this).setRday(ppRemainingDays);


                    String isTrialCourseApproved = obj.getString("is_trial_course_approved");
                    String trialCourseHome = obj.getString("trial_course_home");
                    profilePic = obj.getString("profile_pic");
                    String fourDayProcess = obj.getString("four_day_process");
                    String kundiStatus = obj.getString("kundli_status");
                    String baalSanskarStatus = obj.getString("baalSanskar_status");
                    String brainopediaImg = obj.getString("brainopedia_img");
                    String awardImg = obj.getString("award_img");
                    String testimonialImg = obj.getString("testimonial_img");
                    String teamImg = obj.getString("team_img");
                    String musicImg = obj.getString("music_img");

                    if (!musicImg.isEmpty() && !musicImg.equals("")) {
                        musicImage.setVisibility(View.VISIBLE);

                        musicProgress.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(musicImg);
                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                musicProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                musicProgress.setVisibility(View.GONE);
                                return false;
                            }
                        });

                        requestBuilder.into(musicImage);

                    } else {

                        musicImage.setVisibility(View.GONE);
                        musicProgress.setVisibility(View.GONE);
                    }

                    JSONArray jsonArrayN = obj.getJSONArray("upcoming_lives");
                    for (int i = 0; i < jsonArrayN.length(); i++) {
                        LiveModel md = new LiveModel();

                        md.setLiveUrl(jsonArrayN.getJSONObject(i).getString("cover_image"));

                        liveItems.add(md);
                    }

                    liveLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    HomeLiveSliderAdapter liveAdapter = new HomeLiveSliderAdapter(Dashboard.this, liveItems);
                    liveRecycler.setAdapter(liveAdapter);
                    liveRecycler.setLayoutManager(liveLayoutManager);

                    // A new handler and runnable are created on each parse. The fields always hold
                    // the latest pair.
                    sliderHandler = new Handler(Looper.getMainLooper());
                    // scrollPosition lives inside this runnable, so each new runnable counts again
                    // from 0.
                    sliderRunnable = new Runnable() {
                        public int scrollPosition = 0;

                        @Override
                        public final void run() {
                            // The counter wraps at the last item. With 3 items, o0 is called
                            // with 1, 2, 0, 1, 2, 0 and so on.
                            if (scrollPosition == liveAdapter.getItemCount() - 1) {
                                scrollPosition = -1;
                            }

                            // This only fails when the adapter is empty. In that case the runnable
                            // does not post itself again, so the loop stops for good.
                            if (scrollPosition < liveAdapter.getItemCount()) {
                                liveRecycler.smoothScrollToPosition(++scrollPosition);
                                // The runnable re-posts itself every 2800 ms for as long as the
                                // adapter has items.
                                sliderHandler.postDelayed(this, 2800L);
                            }
                        }
                    };

                    // Schedule the slider to start scrolling after a delay
                    sliderHandler.postDelayed(sliderRunnable, 2800L);

                    if (!awardImg.isEmpty() && !awardImg.equals("")) {
                        awardImage.setVisibility(View.VISIBLE);

                        awardProgress.setVisibility(View.VISIBLE);
                        // The same two option sets as the other award, testimonial and team loads.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(awardImg).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                awardProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {

                                awardProgress.setVisibility(View.GONE);
                                return false;
                            }
                        });

                        requestBuilder.into(awardImage);

                    } else {

                        awardImage.setVisibility(View.GONE);

                        awardProgress.setVisibility(View.GONE);
                    }

                    if (!testimonialImg.isEmpty() && !testimonialImg.equals("")) {
                        testimonialImage.setVisibility(View.VISIBLE);

                        testimonialProgress.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(testimonialImg).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                testimonialProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {

                                testimonialProgress.setVisibility(View.GONE);
                                return false;
                            }
                        });

                        requestBuilder.into(testimonialImage);

                    } else {

                        testimonialImage.setVisibility(View.GONE);

                        testimonialProgress.setVisibility(View.GONE);
                    }

                    if (!teamImg.isEmpty() && !teamImg.equals("")) {
                        teamImage.setVisibility(View.VISIBLE);

                        teamProgress.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(teamImg).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                teamProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                teamProgress.setVisibility(View.GONE);
                                return false;
                            }
                        });

                        requestBuilder.into(teamImage);

                    } else {
                        teamImage.setVisibility(View.GONE);
                        teamProgress.setVisibility(View.GONE);
                    }

                    if (!brainopediaImg.isEmpty() && !brainopediaImg.equals("")) {
                        brainopediaImage.setVisibility(View.VISIBLE);

                        brainopediaProgress.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(brainopediaImg);
                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                brainopediaProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                brainopediaProgress.setVisibility(View.GONE);
                                return false;
                            }
                        });

                        requestBuilder.into(brainopediaImage);

                    } else {

                        brainopediaImage.setVisibility(View.GONE);
                        brainopediaProgress.setVisibility(View.GONE);
                    }

                    // This branch sets only kundliLabel. baalSanskarLabel keeps whatever state it
                    // already had.
                    if (kundiStatus.equals("Y")) {
                        kundliLabel.setVisibility(View.VISIBLE);
                    } else {
                        kundliLabel.setVisibility(View.GONE);
                    }


                    // The inner paid check can be true here only when membershipType changed
                    // between the outer test and this line. Otherwise showContentTab is the
                    // call taken on "Y".
                    preconceiveStatus = obj.getString("preconceive_status");
                    if (preconceiveStatus.equals("Y")) {

                        if (membershipType.equals("paid")) {

                            preButtonText.setVisibility(View.GONE);

                            preconceiveText.setVisibility(View.VISIBLE);
                            applyStartSection();

                        } else {

                            preButtonText.setVisibility(View.GONE);

                            preconceiveText.setVisibility(View.VISIBLE);
                            showContentTab();

                        }
                    } else {
                        preconceiveText.setVisibility(View.GONE);
                        // Case-insensitive, as in the paid branch. The key is only needed when
                        // preconceive_status is not "Y".
                        if (obj.getString("pregnancy_status_new").equalsIgnoreCase("no")) {
                            showContentTab();
                        } else {
                            applyStartSection();
                        }
                    }

                    JSONObject planObject = obj.getJSONObject("plan");
                    String plan_id = planObject.getString("plan_id");

                    // Session is updated here. The membershipType field is left alone, so the
                    // layout choice below still uses the old value.
                    Session.getInstance(this).setUserType(obj.getString("membership_type"));
                    String coursetatus = obj.getString("course_status");


                    Session.getInstance(this).setPlanId(planObject.getString("plan_id"));

                    planMonth = planObject.getString("plan_month");

                    JSONArray arrayAbout = obj.getJSONArray("about_month");

                    Session.getInstance(com.belsalix.app.Activity.Dashboard.this).setPlanMonth(planMonth);

                    // Only cover_image is stored per entry. "id" must still be present or the loop
                    // throws.
                    for (int j = 0; j < arrayAbout.length(); j++) {

                        AboutMonthModel model = new AboutMonthModel();

                        String text = arrayAbout.getJSONObject(j).getString("id");

                        model.setText(arrayAbout.getJSONObject(j).getString("cover_image"));

                        aboutMonthList.add(model);

                    }


                    JSONArray courseArray = obj.getJSONArray("course");
                    for (int j = 0; j < courseArray.length(); j++) {

                        CourseModel model = new CourseModel();

                        // The same key-to-setter mapping as the paid branch above.
                        model.setCourseImage(courseArray.getJSONObject(j).getString("id"));
                        model.setCourseName(courseArray.getJSONObject(j).getString("course_img"));
                        model.clearCourseId();
                        model.setCourseDuration(courseArray.getJSONObject(j).getString("total"));
                        model.setCoursePrice(courseArray.getJSONObject(j).getString("course_type"));

                        courseList.add(model);

                    }

                    // With an empty list only the paid-side spinners are hidden. The free-side
                    // views are left untouched.
                    if (aboutMonthList.size() == 0) {

                        aboutProgressBar1.setVisibility(View.GONE);

                        aboutProgressBar2.setVisibility(View.GONE);

                    } else {
                        if (membershipType.equals("free")) {
                            freeLayout.setVisibility(View.VISIBLE);
                            paidLayout.setVisibility(View.GONE);
                            if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && !(aboutMonthList.get(0).getText() == null)) {
                                firstFreeImage.setVisibility(View.VISIBLE);

                                aboutFreeProgressBar1.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(0).getText());
                                requestBuilder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutFreeProgressBar1.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutFreeProgressBar1.setVisibility(View.GONE);
                                        return false;
                                    }
                                });

                                requestBuilder.into(firstFreeImage);
                            } else {

                                firstFreeImage.setVisibility(View.GONE);

                                aboutFreeProgressBar1.setVisibility(View.GONE);
                            }
                        } else {
                            freeLayout.setVisibility(View.GONE);
                            paidLayout.setVisibility(View.VISIBLE);

                            if (!aboutMonthList.get(0).getText().isEmpty() && !aboutMonthList.get(0).getText().equals("") && !(aboutMonthList.get(0).getText() == null)) {
                                firstPaidImage.setVisibility(View.VISIBLE);

                                aboutProgressBar1.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(0).getText());
                                requestBuilder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutProgressBar1.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutProgressBar1.setVisibility(View.GONE);
                                        return false;
                                    }
                                });

                                requestBuilder.into(firstPaidImage);
                            } else {

                                firstPaidImage.setVisibility(View.GONE);

                                aboutProgressBar1.setVisibility(View.GONE);
                            }
                        }


                        // As above, a single entry hides the second image.
                        if (membershipType.equals("free")) {

                            if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && !(aboutMonthList.get(1).getText() == null)) {
                                freeSecondMonthImage.setVisibility(View.VISIBLE);

                                aboutFreeProgressBar2.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(1).getText());
                                requestBuilder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutFreeProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }
                                });

                                requestBuilder.into(freeSecondMonthImage);
                            } else {


                                freeSecondMonthImage.setVisibility(View.GONE);

                                aboutFreeProgressBar2.setVisibility(View.GONE);
                            }
                        } else {

                            if (aboutMonthList.size() > 1 && !aboutMonthList.get(1).getText().isEmpty() && !aboutMonthList.get(1).getText().equals("") && !(aboutMonthList.get(1).getText() == null)) {
                                bannerImage.setVisibility(View.VISIBLE);

                                aboutProgressBar2.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(aboutMonthList.get(1).getText());
                                requestBuilder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
                                        aboutProgressBar2.setVisibility(View.GONE);
                                        return false;
                                    }
                                });

                                requestBuilder.into(bannerImage);
                            } else {

                                bannerImage.setVisibility(View.GONE);

                                aboutProgressBar2.setVisibility(View.GONE);
                            }

                        }
                    }

                    // The adapter gets the list built above. The layout manager is the
                    // courseLayoutManager field, used as it stands.
                    HomeCourseAdapter adapterN = new HomeCourseAdapter(this, courseList);
                    courseRecycler.setAdapter(adapterN);
                    courseRecycler.setLayoutManager(courseLayoutManager);
                    adapterN.notifyDataSetChanged();


                }

            } else {
                // The server's message is shown as is. A missing "message" key throws before this
                // line is reached.
                Toast.makeText(Dashboard.this, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Every failure, including missing JSON keys and index errors, is only printed. No
            // message reaches the user, and partial UI changes stay in place.
            e.printStackTrace();
        }
    }

    //------------------------Change Locale Setting--------------------------//
    public final void updateLocale()
    {
        SharedPreferences pref = getSharedPreferences("file_lang", MODE_PRIVATE);
        // Falls back to "en" when no language has been saved.
        String language = pref.getString("key_lang", "en");

        Locale locale = new Locale(language);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;

        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    //----------------------------onBackPressed----------------------------//
    @Override
    public final void onBackPressed()
    {
        // Close the drawer if it is open, otherwise leave the screen
        // When no start drawer is found, it counts as closed and back leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
            ActivityCompat.finishAffinity(this);
            finish();
        }

        //------------------------------ACTIVITY LOGS--------------------------------------//
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                // Do Nothing
            }

            @Override
            public void onError(VolleyError error) {
                // Do Nothing
            }
        };

        volleyService = new VolleyService(this, resultCallback);
        JSONObject activityObj = null;
        // The object exists before the puts, so if one throws, the fields set so far are still
        // posted.
        try {
            activityObj = new JSONObject();
            activityObj.put("type", "Back From Paid Dashboard");
            activityObj.put("page_link", "");
            activityObj.put("activity", "Paid Dashboard");
            activityObj.put("remark", "Back From Paid Dashboard");
            // activityId is static and shared by all instances; it stays empty until set
            // elsewhere.
            activityObj.put("activity_id", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The log is sent on every back press, in both branches, so closing the drawer is logged
        // as a back from the dashboard too. Both callbacks ignore the outcome, so a failed log is
        // neither retried nor shown.
        volleyService.postRequest(WebLink.ACTIVITY_LOG_URL, activityObj);

    }

    public TextView balDay2Text;
    public LinearLayout secondaryLayout;
    public ProgressBar aboutFreeProgressBar;
    public ProgressBar kundliFlowProgressBar;
    public LinearLayout kundliSection;
    public CardView fifthTabCard;
    public RelativeLayout course5Layout;
    public CardView firstTabCard;
    public RelativeLayout balBoxLayout;
    public CardView secondTabCard;
    public RelativeLayout balArrowLayout;
    public CardView thirdTabCard;
    public CardView fourthTabCard;
    public ImageView aboutUsImage;
    public RelativeLayout course1Layout;
    public RelativeLayout course2Layout;
    public RelativeLayout course4Layout;
    public RelativeLayout boxNishkramamLayout;
    public RelativeLayout arrowNishkramamLayout;
    public RelativeLayout karnavedhOpenLayout;
    public ImageView annaprashanImage;
    public RelativeLayout boxKarnaVedhLayout;
    public RelativeLayout arrowKarnaVedhLayout;
    public RelativeLayout annaprashanFooterLayout;
    public String liveAccessFlag = "";
    public String videoUrl = "";
    public String videoId = "";

    @SuppressLint({"NonConstantResourceId", "SetTextI18n", "UseRequireInsteadOfGet"})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.laytab1: {
                showContentTab();
                break;
            }
            case R.id.laytab2: {
                // Clearing both values before applyStartSection() makes the refresh fall back
                // to its default layout.
                pageMode = "";
                balSanskarExtra = "";
                applyStartSection();
                break;
            }
            case R.id.laytab4: {
                // Only "HI" gets the Hindi label; every other language code gets the English one.
                if(languageCode.equals("HI")) {
                    balDay2Text.setText("12 दिन");
                } else {
                    balDay2Text.setText("12 Day");
                }
                // Tab four shows only its own card, the content, header and kundli section, and
                // the fourth course block. All other tab cards and course layouts are hidden.
                courseLayout.setVisibility(View.GONE);
                secondTabCard.setVisibility(View.GONE);
                firstTabCard.setVisibility(View.GONE);
                thirdTabCard.setVisibility(View.GONE);
                fourthTabCard.setVisibility(View.VISIBLE);
                fifthTabCard.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.VISIBLE);
                kundliSection.setVisibility(View.VISIBLE);
                course1Layout.setVisibility(View.GONE);
                course2Layout.setVisibility(View.GONE);
                course4Layout.setVisibility(View.VISIBLE);
                course5Layout.setVisibility(View.GONE);
                // Any exception from clearing pending callbacks is swallowed so the tab switch
                // still goes ahead.
                try {
                    if (mainHandler != null) {
                        mainHandler.removeCallbacks((Runnable) null);
                    }
                } catch (Exception e) {
                }
                // The listener is assigned before requestUserData(), so this tab's response goes to
                // the tab-four listener rather than one left over from another tab.
                resultCallback = new TabFourResultListener(this);
                requestUserData();
                break;
            }
            case R.id.laytab5: {
                // Bal Sanskar Tab (5th)
                balSanskarItems = new ArrayList<>();
                balSanskarItems.clear();
                // Only "EN" gets the English pricing image; any other code uses the default one.
                if(languageCode.equals("EN")) {
                    balSanskarBackground.setBackgroundResource(R.drawable.ic_pricing_balsanskar_en);
                } else {
                    balSanskarBackground.setBackgroundResource(R.drawable.ic_price_balsanskar);
                }
                // Same ordering as tab four: the listener must be in place before
                // requestUserData() runs.
                resultCallback = new BalSanskarResultListener(this);
                requestUserData();
                break;
            }
            case R.id.aboutteam: {
                // About Us Navigation
                AppUtils.switchToDashboard(Dashboard.this, TeamDetailActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.btnteam: {
                // Team Navigation
                AppUtils.switchToDashboard(Dashboard.this, TeamDetailActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.price_bal_sanskar1: {
                AppUtils.switchToDashboard(Dashboard.this, BalSanskarPaymentActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            }
            // Unlike the kundli details tab below, this does not finish, so the dashboard stays on
            // the back stack.
            case R.id.kundliflow: {
                Intent i = new Intent(Dashboard.this, KundliProcessActivity.class);
                startActivity(i);
                break;
            }
            case R.id.kundlitabview1: {
                Intent i = new Intent(this, KundliDetailsActivity.class);
                startActivity(i);
                finish();
                break;
            }
            case R.id.btnfeature: {
                // Features Navigation
                AppUtils.switchToDashboard(Dashboard.this, FeaturesActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.laybrainopedia: {
                // Open BrainopediaActivity
                AppUtils.switchToDashboard(Dashboard.this, BrainopediaActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layexperiencekcuser:
                // Open ExperienceOfBelsaLixUser Activity
                AppUtils.switchToDashboard(Dashboard.this, ExperienceOfBelsaLixUser.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laylive: {
                // Live Now
                if (membershipType.equals("paid")) {
                    liveAccessFlag = Session.getInstance(Dashboard.this).getProfile();
                    planStatus = Session.getInstance(Dashboard.this).getRday();
                    liveAccessFlag = Session.getInstance(Dashboard.this).getProfile();
                    planStatus = Session.getInstance(Dashboard.this).getRday();
                    if (liveAccessFlag.equals("Y")) {
                        Intent intent2 = new Intent(Dashboard.this, LiveSessionsTabActivity.class);
                        intent2.putExtra("name", "LiveNow");
                        startActivity(intent2);
                        finish();
                    } else {
                        if (liveAccessFlag.equals("N")) {
                            showBlockedAccountDialog();
                            return;
                        }
                        if (planStatus.equals("1") || planStatus.equals("2")) {
                            Intent intent2 = new Intent(Dashboard.this, LiveSessionsTabActivity.class);
                            intent2.putExtra("name", "LiveNow");
                            startActivity(intent2);
                            finish();
                        } else {
                            showBlockedAccountDialog();
                        }
                    }
                } else {
                    Intent intent2 = new Intent(Dashboard.this, LiveSessionsTabActivity.class);
                    intent2.putExtra("name", "LiveNow");
                    startActivity(intent2);
                    finish();
                }
                break;
            }
            // Passes the stored video URL and id as extras. Both stay empty strings until
            // something assigns them.
            case R.id.layvideobalsanskar: {
                Intent videoIntent = new Intent(Dashboard.this, JWPlayerBalsanskarPlayer.class);
                videoIntent.putExtra("videourl", videoUrl);
                videoIntent.putExtra("id", videoId);
                startActivity(videoIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.laymusic: {
                // Music player
                if (membershipType.equals("paid")) {
                    liveAccessFlag = Session.getInstance(Dashboard.this).getProfile();
                    planStatus = Session.getInstance(Dashboard.this).getRday();
                    if (liveAccessFlag.equals("Y")) {
                        // On SDK 31 and below the player opens directly. On newer versions this
                        // branch shows the phone-permission dialog instead and does not start the
                        // player.
                        if (Build.VERSION.SDK_INT <= 31) {
                            String sign = Session.getInstance(Dashboard.this).getPlanMonth();
                            Intent intent3 = new Intent(Dashboard.this, MusicPlayerKC.class);
                            // Builds the player intent from the planMonth field (key
                            // "PlanAllmonth") and the session plan month (key "Plan_month").
                            AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planMonth, intent3, "PlanAllmonth", ""), sign, intent3, "Plan_month");
                            startActivity(intent3);
                            finish();
                        } else {
                            showPhonePermissionDialog();
                        }
                    } else {
                        if (liveAccessFlag.equals("N")) {
                            showBlockedAccountDialog();
                            return;
                        }
                        if (planStatus.equals("1") || planStatus.equals("2")) {
                            String sign = Session.getInstance(Dashboard.this).getPlanMonth();
                            // Same version split as the "Y" branch: the plan-status path still
                            // needs SDK 31 or lower to open the player.
                            if (Build.VERSION.SDK_INT <= 31) {
                                Intent intent3 = new Intent(Dashboard.this, MusicPlayerKC.class);
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planMonth, intent3, "PlanAllmonth", ""), sign, intent3, "Plan_month");
                                startActivity(intent3);
                                finish();
                            } else {
                                showPhonePermissionDialog();
                            }
                        } else {
                            showBlockedAccountDialog();
                        }
                    }
                } else {
                    // Members who are not "paid" reach the player on any SDK version, with no
                    // version check.
                    String sign = Session.getInstance(Dashboard.this).getPlanMonth();
                    Intent intent3 = new Intent(Dashboard.this, MusicPlayerKC.class);
                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planMonth, intent3, "PlanAllmonth", ""), sign, intent3, "Plan_month");
                    startActivity(intent3);
                    finish();
                }
                break;
            }
            // Tab three does not navigate; it only shows a centred "coming soon" toast.
            case R.id.laytab3: {
                // Coming Soon Toast
                Toast toast = Toast.makeText(appContext, R.string.txtcomingsoon, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            }
            case R.id.laynamakarna:
                // Detail requests only run once the list holds items. Each row has its own list
                // index and listener tag: this row uses index 0 and "1", and the next rows use
                // 1/"2", 2/"3" and 3/"4".
                if (balSanskarItems.size() != 0) {
                    resultCallback = new DetailsResultListener(this, "1");
                    requestItemById(balSanskarItems.get(0).title);
                    balSanskarBackground.setVisibility(View.VISIBLE);
                }
                // Accordion rule: opening one card collapses any other open card and restores its
                // box and arrow, so at most one of the four stays expanded.
                balSanskarOpenLayout.setVisibility(View.VISIBLE);
                balBoxLayout.setVisibility(View.GONE);
                balArrowLayout.setVisibility(View.GONE);
                if (nishkramamOpenLayout.getVisibility() == View.VISIBLE) {
                    nishkramamOpenLayout.setVisibility(View.GONE);
                    boxNishkramamLayout.setVisibility(View.VISIBLE);
                    arrowNishkramamLayout.setVisibility(View.VISIBLE);
                }
                if (karnavedhOpenLayout.getVisibility() == View.VISIBLE) {
                    karnavedhOpenLayout.setVisibility(View.GONE);
                    boxKarnaVedhLayout.setVisibility(View.VISIBLE);
                    arrowKarnaVedhLayout.setVisibility(View.VISIBLE);
                }
                if (annaprashanOpenLayout.getVisibility() == View.VISIBLE) {
                    annaprashanOpenLayout.setVisibility(View.GONE);
                    annaprashanClosedLayout.setVisibility(View.VISIBLE);
                    annaprashanFooterLayout.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.laynishkramam:
                if(balSanskarItems.size() != 0) {
                    resultCallback = new DetailsResultListener(this, "2");
                    requestItemById(balSanskarItems.get(1).title);
                    balSanskarBackground.setVisibility(View.VISIBLE);
                }
                // Opens the second card and collapses whichever of the other three is open.
                nishkramamOpenLayout.setVisibility(View.VISIBLE);
                boxNishkramamLayout.setVisibility(View.GONE);
                arrowNishkramamLayout.setVisibility(View.GONE);
                if (balSanskarOpenLayout.getVisibility() == View.VISIBLE) {
                    balSanskarOpenLayout.setVisibility(View.GONE);
                    balBoxLayout.setVisibility(View.VISIBLE);
                    balArrowLayout.setVisibility(View.VISIBLE);
                }
                if (karnavedhOpenLayout.getVisibility() == View.VISIBLE) {
                    karnavedhOpenLayout.setVisibility(View.GONE);
                    boxKarnaVedhLayout.setVisibility(View.VISIBLE);
                    arrowKarnaVedhLayout.setVisibility(View.VISIBLE);
                }
                if (annaprashanOpenLayout.getVisibility() == View.VISIBLE) {
                    annaprashanOpenLayout.setVisibility(View.GONE);
                    annaprashanClosedLayout.setVisibility(View.VISIBLE);
                    annaprashanFooterLayout.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.laykarnavedh:
                if(balSanskarItems.size() != 0) {
                    resultCallback = new DetailsResultListener(this, "3");
                    requestItemById(balSanskarItems.get(2).title);
                    balSanskarBackground.setVisibility(View.VISIBLE);
                }
                // Opens the third card and collapses whichever of the other three is open.
                karnavedhOpenLayout.setVisibility(View.VISIBLE);
                boxKarnaVedhLayout.setVisibility(View.GONE);
                arrowKarnaVedhLayout.setVisibility(View.GONE);
                if (balSanskarOpenLayout.getVisibility() == View.VISIBLE) {
                    balSanskarOpenLayout.setVisibility(View.GONE);
                    balBoxLayout.setVisibility(View.VISIBLE);
                    balArrowLayout.setVisibility(View.VISIBLE);
                }
                if (annaprashanOpenLayout.getVisibility() == View.VISIBLE) {
                    annaprashanOpenLayout.setVisibility(View.GONE);
                    annaprashanClosedLayout.setVisibility(View.VISIBLE);
                    annaprashanFooterLayout.setVisibility(View.VISIBLE);
                }
                if (nishkramamOpenLayout.getVisibility() == View.VISIBLE) {
                    nishkramamOpenLayout.setVisibility(View.GONE);
                    boxNishkramamLayout.setVisibility(View.VISIBLE);
                    arrowNishkramamLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.layannprashan:
                if(balSanskarItems.size() != 0) {
                    resultCallback = new DetailsResultListener(this, "4");
                    requestItemById(balSanskarItems.get(3).title);
                    balSanskarBackground.setVisibility(View.VISIBLE);
                }
                // Opens the fourth card and collapses whichever of the other three is open.
                annaprashanOpenLayout.setVisibility(View.VISIBLE);
                annaprashanClosedLayout.setVisibility(View.GONE);
                annaprashanFooterLayout.setVisibility(View.GONE);
                if (balSanskarOpenLayout.getVisibility() == View.VISIBLE) {
                    balSanskarOpenLayout.setVisibility(View.GONE);
                    balBoxLayout.setVisibility(View.VISIBLE);
                    balArrowLayout.setVisibility(View.VISIBLE);
                }
                if (nishkramamOpenLayout.getVisibility() == View.VISIBLE) {
                    nishkramamOpenLayout.setVisibility(View.GONE);
                    boxNishkramamLayout.setVisibility(View.VISIBLE);
                    arrowNishkramamLayout.setVisibility(View.VISIBLE);
                }
                if (karnavedhOpenLayout.getVisibility() == View.VISIBLE) {
                    karnavedhOpenLayout.setVisibility(View.GONE);
                    boxKarnaVedhLayout.setVisibility(View.VISIBLE);
                    arrowKarnaVedhLayout.setVisibility(View.VISIBLE);
                }

                break;

            // Each close action also hides the shared background that was shown when a card opened
            // with data.
            case R.id.layclosenishkramam:
                nishkramamOpenLayout.setVisibility(View.GONE);
                boxNishkramamLayout.setVisibility(View.VISIBLE);
                arrowNishkramamLayout.setVisibility(View.VISIBLE);
                balSanskarBackground.setVisibility(View.GONE);
                break;
            case R.id.layclosebalsanskar:
                balSanskarBackground.setVisibility(View.GONE);
                balSanskarOpenLayout.setVisibility(View.GONE);
                balBoxLayout.setVisibility(View.VISIBLE);
                balArrowLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.laycloseannprashan:
                annaprashanOpenLayout.setVisibility(View.GONE);
                annaprashanClosedLayout.setVisibility(View.VISIBLE);
                annaprashanFooterLayout.setVisibility(View.VISIBLE);
                balSanskarBackground.setVisibility(View.GONE);
                break;

            case R.id.layclosekarnavedh:
                karnavedhOpenLayout.setVisibility(View.GONE);
                boxKarnaVedhLayout.setVisibility(View.VISIBLE);
                arrowKarnaVedhLayout.setVisibility(View.VISIBLE);
                balSanskarBackground.setVisibility(View.GONE);
                break;

            case R.id.laydownloadsrelative:
                // Downloads Navigation
                AppUtils.switchToDashboard(Dashboard.this, DownloadActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laywebsite:
                AppUtils.switchToDashboard(Dashboard.this, ShowWebSiteFromDashboard.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layoutwebsiteRelative: {
                Intent websiteIntent = new Intent(Dashboard.this, ShowWebSiteFromDashboard.class);
                // The "activityfrom" extra marks the dashboard as the launch source; the other
                // website entry above goes through switchToDashboard without it.
                websiteIntent.putExtra("activityfrom", "dashboard");
                startActivity(websiteIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layyoutube:
                startActivity(new Intent(Dashboard.this, YoutubeChannelActivity.class));
                finish();
                break;
            case R.id.laylibarary:
                AppUtils.switchToDashboard(Dashboard.this, StoryListActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            // The drawer is handled before the logout dialog is built. In this dialog, btnhindi
            // confirms logout, while btnenglish and the close image only dismiss it.
            case R.id.logout:
                drawerLayout.closeDrawers();
                final Dialog logoutDialog = new Dialog(Dashboard.this);
                logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                logoutDialog.setContentView(R.layout.dialog_select_logout);
                // Tapping outside does not close the dialog; it closes only through its buttons or
                // the close image.
                logoutDialog.setCanceledOnTouchOutside(false);
                RelativeLayout closeLogoutDialog = (RelativeLayout) AppUtils.showDialogWithColor(0, logoutDialog.getWindow(), logoutDialog, R.id.close_img);
                Button hindiButton = logoutDialog.findViewById(R.id.btnhindi);
                Button englishButton = logoutDialog.findViewById(R.id.btnenglish);
                TextView logoutTitle = (TextView) logoutDialog.findViewById(R.id.textTitle);
                hindiButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the connectivity check, so it closes
                        // whether or not a request is sent.
                        if (logoutDialog.isShowing()) {
                            logoutDialog.dismiss();
                        }
                        // Logout is posted only when a connection exists; otherwise only a toast
                        // is shown.
                        if (NetworkConnection.isConnected(Dashboard.this)) {
                            // The listener is created first because VolleyService takes it in its
                            // constructor.
                            resultCallback = new DashboardLogoutCallback(Dashboard.this);
                            volleyService = new VolleyService(resultCallback, Dashboard.this);
                            JSONObject sendObj = null;
                            try {
                                sendObj = new JSONObject();
                                sendObj.put("user_id", userId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            volleyService.postWithDialog(WebLink.logoutUrl, sendObj);
                        } else {
                            Toast.makeText(Dashboard.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                englishButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (logoutDialog.isShowing()) {
                            logoutDialog.dismiss();
                        }
                    }
                });

                closeLogoutDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logoutDialog.dismiss();
                    }
                });
                break;

            case R.id.laynotification: {
                Intent intent1 = new Intent(Dashboard.this, NotificationActivity.class);
                // "ClickFrom" records where the notification screen was launched from;
                // "plan_include_month" is sent empty from here.
                intent1.putExtra("ClickFrom", "From FreeUserDashboard Bottom to NotificationActivity");
                intent1.putExtra("plan_include_month", "");
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.laythismonthgarbhsanskar:
                // Garbh Sanskar Pregnancy Guidance
                Intent intentec = new Intent(Dashboard.this, ImportanceofPregencyMother.class);
                startActivity(intentec);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            case R.id.laythismonthimp: {
                Intent intentec1 = new Intent(Dashboard.this, ImportanceofthisMonthBaby.class);
                startActivity(intentec1);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            }
            case R.id.laythismonthgarbhsanskarfree:
                // Garbh Sanskar Pregnancy Guidance
                Intent intentdgi = new Intent(Dashboard.this, ImportanceofPregencyMother.class);
                startActivity(intentdgi);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            case R.id.laythismonthimpfree: {
                Intent intentdgi1 = new Intent(Dashboard.this, ImportanceofthisMonthBaby.class);
                startActivity(intentdgi1);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            }
            case R.id.layupgradaccount: {
                // Payment/Pricing Navigation
                Intent intentkp11 = new Intent(Dashboard.this, NewPaymentPricing.class);
                startActivity(intentkp11);
                finish();
                break;
            }
            // The home button opens the same pricing screen as the upgrade button.
            case R.id.layhome: {
                // Payment/Pricing Navigation
                Intent intentkp12 = new Intent(Dashboard.this, NewPaymentPricing.class);
                startActivity(intentkp12);
                finish();
                break;
            }
            case R.id.laymentoring: {
                Intent intentkp13 = new Intent(Dashboard.this, MentoringActivityNew.class);
                startActivity(intentkp13);
                finish();
                break;
            }
            // Same gate as "Live now", but written as an else-if chain and opening LiveActivity.
            // "Y" or a plan status of "1"/"2" opens it, and "N" is blocked.
            case R.id.laythismonthlive: {
                if (membershipType.equals("paid")) {
                    liveAccessFlag = Session.getInstance(Dashboard.this).getProfile();
                    planStatus = Session.getInstance(Dashboard.this).getRday();
                    if (liveAccessFlag.equals("Y")) {
                        Intent intentkp14 = new Intent(Dashboard.this, LiveActivity.class);
                        startActivity(intentkp14);
                        finish();
                    } else if (liveAccessFlag.equals("N")) {
                        showBlockedAccountDialog();
                    } else if (planStatus.equals("1") || planStatus.equals("2")) {
                        Intent intentkp15 = new Intent(Dashboard.this, LiveActivity.class);
                        startActivity(intentkp15);
                        finish();
                    } else {
                        showBlockedAccountDialog();
                    }
                } else {
                    Intent intentkp16 = new Intent(Dashboard.this, LiveActivity.class);
                    startActivity(intentkp16);
                    finish();
                }
                break;
            }
            case R.id.laypricingbalsanskar:
                // Bal Sanskar Payment
                AppUtils.switchToDashboard(Dashboard.this, BalSanskarPaymentActivity.class, R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layfeatures:
                // Features Navigation
                AppUtils.switchToDashboard(Dashboard.this, FeaturesActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layletsmiletogther:
                AppUtils.switchToDashboard(Dashboard.this, LetSmileTogether.class, R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layoutscientific: {
                // Scientific Evidence
                AppUtils.switchToDashboard(Dashboard.this, ScientificEvidenceActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layreport: {
                AppUtils.switchToDashboard(Dashboard.this, DailyActivitesHTML.class, R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layawardfree:
                // Awards & Accolades
                startActivity(new Intent(Dashboard.this, AwardsAndAccoladesActivity.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            case R.id.layrateus1:
                // Rate Us Navigation
                AppUtils.switchToDashboard(Dashboard.this, RateUsActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laysupport1:
                // Help Navigation
                AppUtils.switchToDashboard(Dashboard.this, HelpActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laysupport3:
                // Report Problem Navigation
                AppUtils.switchToDashboard(Dashboard.this, ReportProblemActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laysupport2:
                // Contact Us Navigation
                AppUtils.switchToDashboard(Dashboard.this, ContactUSActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layoutsocialRelative: {
                // Social Media Links
                Dialog dialog = new Dialog(Dashboard.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_social_alert);
                dialog.setCanceledOnTouchOutside(false);
                Window window3 = dialog.getWindow();
                window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog is 90% of the screen width, and its height wraps the content. For
                // example, a 1080 px wide screen gives 972 px.
                double width3 = getResources().getDisplayMetrics().widthPixels;
                int height3 = getResources().getDisplayMetrics().heightPixels;
                window3.setLayout((int) (width3 * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
                // show() throws BadTokenException when the activity window is no longer valid.
                // Catching it keeps the click from crashing the app.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                ImageView close_finish3 = (ImageView) dialog.findViewById(R.id.closse);
                CardView facebook = (CardView) dialog.findViewById(R.id.facebook);
                CardView printress = (CardView) dialog.findViewById(R.id.printress);
                CardView youtube = (CardView) dialog.findViewById(R.id.youtube);
                CardView instagram = (CardView) dialog.findViewById(R.id.instagram);
                CardView twitter = (CardView) dialog.findViewById(R.id.twitter);

                // Each social card gets its own listener holding this activity.
                facebook.setOnClickListener(new DashboardFacebookLinkListener(this));
                printress.setOnClickListener(new DashboardPinterestLinkListener(this));
                youtube.setOnClickListener(new DashboardYoutubeLinkListener(this));
                instagram.setOnClickListener(new DashboardInstagramLinkListener(this));
                twitter.setOnClickListener(new DashboardTwitterLinkListener(this));
                close_finish3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                break;
            }
            case R.id.layoutaskquestion: {
                // FAQ
                Intent intent4 = new Intent(Dashboard.this, FAQActivity.class);
                intent4.putExtra("From", "Dashboard");
                startActivity(intent4);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }

            default:
                break;
        }
    }
    public TextView txt_day2;
    public RelativeLayout topB4Layout;
    public Button logoutButton;
    public TextView nishSanskarTitleText;
    public Button txt_whatsapp;
    public DatabaseHelper db;
    public Button btnInstallment;
    public Button featureButton;
    public ImageView navigationIcon;
    public VolleyService mVolleyService;
    public Button teamButton;
    public ImageView libraryImage;
    public LinearLayout homeTab;
    public ImageView blinkerImage;
    public LinearLayout liveTab;
    public RelativeLayout justJoinInfoLayout;
    public RelativeLayout letsSmileLayout;
    public LinearLayout websiteTab;
    public RelativeLayout libraryLayout;
    public LinearLayout reportTab;
    public RelativeLayout support1Layout;
    public RelativeLayout rateUsLayout;
    public LinearLayout youtubeTab;
    public RelativeLayout support2Layout;
    public RelativeLayout kundliFlowLayout;
    public LinearLayout justJoinMainLayout;
    public RelativeLayout support3Layout;
    public LinearLayout tab1Layout;
    public LinearLayout tab2Layout;
    public RelativeLayout freeUserLayout;
    public LinearLayout tab3Layout;
    public RelativeLayout paidUserLayout;
    public TextView premiumtab2;
    public ImageView experienceImage;
    public LinearLayout tab4Layout;
    public CircleImageView imgProfile;
    public TextView premiumtab1;
    public ImageView teamimg;
    public TextView premiumtab4;
    public ImageView feature_img_1;
    /**
     * Indexed by the tapped row of navigationRecyclerView, so its order must match the order of
     * the rows shown.
     */
    public ArrayList<NavigationModel> navigationModels;
    public TextView premiumtab5;
    public DrawerLayout drawer;
    public TextView prePaidTitleText;
    public ImageView kundli_details_;
    public RelativeLayout notificationIconLayout;
    public ProgressBar aboutProgress1;
    public TextView contactNumberText;
    public ImageView kundliFlowImage;
    public RelativeLayout experienceLayout;
    public ProgressBar aboutProgress2;
    public TextView preText1;
    public RelativeLayout websiteLayout;
    public ProgressBar aboutProgress2Free;
    public TextView preText2;
    public ImageView kundliFormButton;
    public TextView nishDescText;
    public RelativeLayout socialLayout;
    public ProgressBar aboutProgress1Free;
    public TextView prebtntext;
    public ImageView kundliTeamImage;
    public TextView nishSanskarSubtitleText;
    public RelativeLayout preLayout;
    public TextView notificationCount;
    public RecyclerView kundliRecyclerView;
    public TextView nishStep1Text;
    public RelativeLayout preconceiveRead1Layout;
    public TextView navMotherName;
    public TextView nishStep2Text;
    public RelativeLayout preconceiveRead2Layout;
    public TextView navPregnancyMonth;
    public TextView nishStep3Text;
    public RelativeLayout videoLayout;
    public ProgressBar experienceImageProgress;
    public TextView scientific2;
    public LinearLayout tab5Layout;
    public TextView nishStep4Text;
    public TextView qaTitle;
    public CardView tab5Card;
    public TextView nishShortText;
    public TextView qaSessionText;
    public TextView karTitleText;
    public RelativeLayout monthDropdown;
    public ProgressBar kundliFlowProgress;
    public RelativeLayout balSanskarCloseLayout;
    public TextView karDescText;
    public TextView wellcometxt;
    public ProgressBar kundliProgress2;
    public CardView tab2Card;
    public RelativeLayout namkaranShowLayout;
    public TextView karTitle2Text;
    public TextView txtThismonth;
    public CardView tab1Card;
    public RelativeLayout namkaranBoxLayout;
    public TextView karStep1Text;
    public CardView tab3Card;
    public TextView karStep2Text;
    public RecyclerView preconceiveRecyclerView;
    public CardView tab4Card;
    public TextView karStep3Text;
    public RecyclerView navigationRecyclerView;
    public ImageView imgnext;
    public CardView downloadCard;
    public RelativeLayout nishkramamCloseLayout;
    public TextView karStep4Text;
    public RecyclerView upcomingRecycler;
    public ImageView imgnext2;
    public TextView karShortText;
    public ImageView mentoringImage;
    public RelativeLayout nishkramamShowLayout;
    public TextView annaTitleText;
    public RelativeLayout nishkramamBoxLayout;
    public TextView annaDescText;
    public RelativeLayout thisMonthImpLayout;
    public ImageView imgsocial;
    public RelativeLayout preconceiveUnpaidLayout;
    public RelativeLayout nishkramamArrowLayout;
    public TextView annaTitle2Text;
    public RelativeLayout thisMonthImpFreeLayout;
    public ImageView img_m1paid;
    public RelativeLayout preconceivePaidLayout;
    public RelativeLayout karnavedhLayout;
    public TextView annaStep1Text;
    public RelativeLayout thisMonthGarbhSanskarLayout;
    public ImageView img_m2paid;
    public RelativeLayout karnavedhShowLayout;
    public TextView annaStep2Text;
    public RelativeLayout thisMonthGarbhSanskarFreeLayout;
    public ImageView img_m2free;
    public RelativeLayout karnavedhBoxLayout;
    public TextView annaStep3Text;
    public RelativeLayout howToUseLayout;
    public ImageView img_m1free;
    public RelativeLayout karnavedhArrowLayout;
    public TextView annaStep4Text;
    public RelativeLayout awardFreeLayout;
    public ImageView video_img;
    public RelativeLayout karnavedhCloseLayout;
    public TextView annaShortText;
    public ImageView justJoinClose;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fullscreen flag is set on the window before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // updateLocale runs before setContentView so whatever it changes applies to the views
        // inflated next.
        updateLocale();
        setContentView(R.layout.activity_main);

        appContext = getApplicationContext();
        // These session values are read once here. membershipType and languageCode have .equals
        // called on them below, so they must not be null.
        languageCode = Session.getInstance(this).getLanguage();
        membershipType = Session.getInstance(this).getUserType();
        userId = Session.getInstance(this).getUserId();
        db = databaseHelper = new DatabaseHelper(appContext);
        db.getWritableDatabase();
        db.getReadableDatabase();
        drawer = drawerLayout = findViewById(R.id.drawer_layout);

        imgnext = findViewById(R.id.btn_right_arrow);
        imgnext2 = findViewById(R.id.btn_left_arrow);

        viewPager = findViewById(R.id.just_join_viewpager);

        navigationView = findViewById(R.id.nav_view);
        navigationRecyclerView = findViewById(R.id.recycle_view_navigation);
        txtThismonth = findViewById(R.id.txtwait);
        monthDropdown = findViewById(R.id.monthdropdown);
        wellcometxt = monthText = findViewById(R.id.txtmonth);
        howToUseLayout = findViewById(R.id.layhowtouse);
        musicLayout = findViewById(R.id.laymusic);
        aboutProgress1 = aboutProgressBar1 = findViewById(R.id.progressBarabout1);
        aboutProgress2 = aboutProgressBar2 = findViewById(R.id.progressBarabout2);
        aboutProgress1Free = aboutFreeProgressBar1 = findViewById(R.id.progressBarabout1free);
        aboutProgress2Free = aboutFreeProgressBar2 = findViewById(R.id.progressBarabout2free);
        awardProgress = findViewById(R.id.progressaward);
        experienceImageProgress = testimonialProgress = findViewById(R.id.progressimage_expkc);
        teamProgress = findViewById(R.id.progressteam);
        TextView txtfreedemo = findViewById(R.id.txtfreedemo);
        TextView txtcoursetitle = findViewById(R.id.txtcoursetitle);
        TextView txtwebsiteid = findViewById(R.id.txtwebsiteid);
        kundliFlowImage = findViewById(R.id.kundli_flow_);
        kundliFlowProgress = findViewById(R.id.kundli_flow_progress);
        TextView howtouse1 = findViewById(R.id.howtouse1);
        TextView howtouse2 = findViewById(R.id.howtouse2);
        TextView howtouse3 = findViewById(R.id.howtouse3);
        TextView howtouse4 = findViewById(R.id.howtouse4);
        TextView scientific1 = findViewById(R.id.scientific1);
        scientific2 = findViewById(R.id.scientific2);
        TextView upgrade1 = findViewById(R.id.upgrade1);
        TextView upgrade2 = findViewById(R.id.upgrade2);
        TextView upgrade3 = findViewById(R.id.upgrade3);

        TextView txtask1 = findViewById(R.id.txtask1);
        TextView txtask2 = findViewById(R.id.txtask2);
        TextView txtdownloads = findViewById(R.id.txtdownloads);
        TextView txtdownloads2 = findViewById(R.id.txtdownloads2);
        TextView txtdownload3 = findViewById(R.id.txtdownload3);
        TextView txtscientific3 = findViewById(R.id.txtscientific3);
        TextView txtfaq3 = findViewById(R.id.txtfaq3);

        websiteLayout = findViewById(R.id.layoutwebsiteRelative);
        socialLayout = findViewById(R.id.layoutsocialRelative);

        TextView bottomhome = findViewById(R.id.txthomebottom);
        TextView bottomlive = findViewById(R.id.txtlivebottom);
        TextView bottomwebsite = findViewById(R.id.txtwebsitebottom);
        TextView bottomsupport = findViewById(R.id.txtreportbottom);
        TextView bottomyoutube = findViewById(R.id.txtyoutubebottom);

        justJoinMainLayout = findViewById(R.id.justjoinmainlayout);

        txt_whatsapp = findViewById(R.id.txt_whatsapp);
        support1Layout = findViewById(R.id.laysupport1);
        support2Layout = findViewById(R.id.laysupport2);
        support3Layout = findViewById(R.id.laysupport3);
        TextView txthelpid = findViewById(R.id.txthelpid);
        TextView txthelpid2 = findViewById(R.id.txthelpid2);
        TextView txthelpid3 = findViewById(R.id.txthelpid3);

        thisMonthLiveLayout = findViewById(R.id.laythismonthlive);
        imgsocial = findViewById(R.id.imgsocial);

        brainopediaImage = findViewById(R.id.image_brainopedia);

        TextView coursetab1 = findViewById(R.id.coursetab1);
        TextView coursetab2 = findViewById(R.id.coursetab2);
        TextView coursetab3 = findViewById(R.id.coursetab3);
        TextView coursetab4 = findViewById(R.id.coursetab4);

        TextView coursetab1click = findViewById(R.id.coursetab1Click);
        TextView coursetab2click = findViewById(R.id.coursetab2Click);
        TextView coursetab3click = findViewById(R.id.coursetab3Click);
        TextView coursetab4click = findViewById(R.id.coursetab4Click);

        mentoringLayout = findViewById(R.id.laymentoring);
        mentoringImage = findViewById(R.id.img_mentoring);
        kundliImage = findViewById(R.id.imgkundli);
        tab1Layout = findViewById(R.id.laytab1);
        tab1Card = firstTabCard = findViewById(R.id.laytab1Click);
        tab2Layout = findViewById(R.id.laytab2);
        tab2Card = secondTabCard = findViewById(R.id.laytab2Click);
        tab3Layout = findViewById(R.id.laytab3);
        tab3Card = thirdTabCard = findViewById(R.id.laytab3Click);
        tab4Layout = findViewById(R.id.laytab4);
        tab4Card = fourthTabCard = findViewById(R.id.laytab4Click);

        mentoringLayout.setVisibility(View.VISIBLE);

        freeUserLayout = freeLayout = findViewById(R.id.layfreeuser);
        paidUserLayout = paidLayout = findViewById(R.id.laypaiduser);
        premiumtab2 = findViewById(R.id.premiumtab2);

        course2Layout = findViewById(R.id.laycourse2);
        course4Layout = findViewById(R.id.laycourse4);
        course1Layout = findViewById(R.id.laycourse1);

        kundliTabLayout = findViewById(R.id.kundlitabview1);
        kundliFormButton = findViewById(R.id.kundlitabview4);

        preLayout = findViewById(R.id.laypre);
        preconceiveRead1Layout = findViewById(R.id.laypreconread1);
        preconceiveRead2Layout = findViewById(R.id.laypreconread2);
        preconceiveBannerImage = findViewById(R.id.preconceiveimage);

        preconceiveProgressBar = findViewById(R.id.preconceiveprogressBar);
        kundliProgress2 = findViewById(R.id.kundli_progress2);
        kundliTeamImage = findViewById(R.id.kundli_team_img);
        preText1 = findViewById(R.id.txtpre1);
        preText2 = findViewById(R.id.txtpre2);
        TextView conceive1 = findViewById(R.id.txtprecon1);
        TextView txtpretitle1 = findViewById(R.id.txtpretitle1);
        TextView txtpretitle2 = findViewById(R.id.txtpretitle2);
        TextView preconFeatureText = findViewById(R.id.txtpreconfeature);
        prebtntext = preButtonText = findViewById(R.id.prebtntxt);

        preconceiveUnpaidLayout = findViewById(R.id.laypretopimage);
        preconceivePaidLayout = findViewById(R.id.laypretoppaid);
        prePaidTitleText = findViewById(R.id.titleprepaid);
        contactNumberText = findViewById(R.id.titlewhatsappno);
        premiumtab1 = preconceiveText = findViewById(R.id.premiumtab1);
        premiumtab4 = kundliLabel = findViewById(R.id.premiumtab4);
        premiumtab5 = baalSanskarLabel = findViewById(R.id.premiumtab5);

        video_img = findViewById(R.id.kundli_video_);

        kundliProgress = findViewById(R.id.kundli_progress);

        videoLayout = findViewById(R.id.layvideo);

        navigationIcon = findViewById(R.id.navigationicon);
        notificationCount = findViewById(R.id.txtnotificationcount);
        notificationIconLayout = findViewById(R.id.notification);

        courseRecycler = findViewById(R.id.course_recycleview);
        notificationLayout = findViewById(R.id.laynotification);
        preconceiveRecyclerView = findViewById(R.id.course_recycleview_preconceive);

        thisMonthImpLayout = findViewById(R.id.laythismonthimp);
        thisMonthImpFreeLayout = findViewById(R.id.laythismonthimpfree);
        thisMonthGarbhSanskarLayout = findViewById(R.id.laythismonthgarbhsanskar);
        thisMonthGarbhSanskarFreeLayout = findViewById(R.id.laythismonthgarbhsanskarfree);
        awardFreeLayout = findViewById(R.id.layawardfree);

        experienceImage = testimonialImage = findViewById(R.id.image_expkc);
        teamimg = teamImage = findViewById(R.id.imgteam);

        //bottom navigation
        homeTab = findViewById(R.id.layhome);
        liveTab = findViewById(R.id.laylive);
        websiteTab = findViewById(R.id.laywebsite);
        reportTab = findViewById(R.id.layreport);
        notificationText = findViewById(R.id.txtnotificationcountbottom);
        youtubeTab = findViewById(R.id.layyoutube);

        aboutTeamLayout = findViewById(R.id.aboutteam);
        experienceLayout = findViewById(R.id.layexperiencekcuser);
        featuresLayout = findViewById(R.id.layfeatures);
        scientificLayout = findViewById(R.id.layoutscientific);
        askQuestionLayout = findViewById(R.id.layoutaskquestion);
        upgradeAccountLayout = findViewById(R.id.layupgradaccount);
        downloadsLayout = findViewById(R.id.laydownloadsrelative);
        downloadCard = findViewById(R.id.laydownload);
        topB4Layout = findViewById(R.id.laytopb4);

        img_m1paid = firstPaidImage = findViewById(R.id.img_m1);
        img_m1free = firstFreeImage = findViewById(R.id.img_m1free);

        img_m2paid = bannerImage = findViewById(R.id.img_m2);
        img_m2free = freeSecondMonthImage = findViewById(R.id.img_m2free);

        logoutButton = findViewById(R.id.logout);
        btnInstallment = findViewById(R.id.txt_installment);

        letsSmileLayout = findViewById(R.id.layletsmiletogther);
        letsSmileImage = findViewById(R.id.image_letsmile);
        libraryLayout = findViewById(R.id.laylibarary);
        libraryImage = findViewById(R.id.image_library);
        brainopediaLayout = findViewById(R.id.laybrainopedia);
        RelativeLayout qaSessionLayout = findViewById(R.id.layqasession);
        brainopediaProgress = findViewById(R.id.progressbrainopedia);
        qaTitle = findViewById(R.id.titleqa);
        qaSessionText = findViewById(R.id.txtqasession);
        blinkerImage = findViewById(R.id.blinker);
        rateUsLayout = findViewById(R.id.layrateus1);
        awardImage = findViewById(R.id.image_award);
        feature_img_1 = findViewById(R.id.feature_txt1);
        featureButton = findViewById(R.id.btnfeature);
        teamButton = findViewById(R.id.btnteam);
        upcomingRecycler = liveRecycler = findViewById(R.id.course_recycleview_upcoming);
        musicImage = findViewById(R.id.img_music);
        musicProgress = findViewById(R.id.progressmusic);
        kundliRecyclerView = findViewById(R.id.course_recycleview_kundli);

        kundli_details_ = findViewById(R.id.kundli_details_);
        kundliFlowLayout = findViewById(R.id.kundliflow);

        tab5Layout = findViewById(R.id.laytab5);
        tab5Card = fifthTabCard = findViewById(R.id.laytab5Click);
        course5Layout = findViewById(R.id.laycourse5);

        balSanskarCloseLayout = findViewById(R.id.layclosebalsanskar);
        namkaranShowLayout = balSanskarOpenLayout = findViewById(R.id.layshownamankarna);
        namkaranBoxLayout = balBoxLayout = findViewById(R.id.laybox);
        balArrowLayout = findViewById(R.id.bal_arrow);

        //NishKramam
        namkaranLayout = findViewById(R.id.laynamakarna);
        nishkramamCloseLayout = findViewById(R.id.layclosenishkramam);
        nishkramamLayout = findViewById(R.id.laynishkramam);
        nishkramamShowLayout = nishkramamOpenLayout = findViewById(R.id.layshownishkramam);
        nishkramamBoxLayout = boxNishkramamLayout = findViewById(R.id.layboxnishkraman);
        nishkramamArrowLayout = arrowNishkramamLayout = findViewById(R.id.arrownishkraman);

        //karnavedh
        karnavedhLayout = findViewById(R.id.laykarnavedh);
        karnavedhShowLayout = karnavedhOpenLayout = findViewById(R.id.layshowkarnavedh);
        karnavedhBoxLayout = boxKarnaVedhLayout = findViewById(R.id.layboxkarnavedh);
        karnavedhArrowLayout = arrowKarnaVedhLayout = findViewById(R.id.arrowkarnavedh);
        karnavedhCloseLayout = findViewById(R.id.layclosekarnavedh);

        //annaprashan
        annprashanLayout = findViewById(R.id.layannprashan);
        annaprashanOpenLayout = findViewById(R.id.layshowannprashan);
        annaprashanClosedLayout = findViewById(R.id.layboxannprashan);
        annaprashanFooterLayout = findViewById(R.id.arrowannprashan);
        annprashanCloseLayout = findViewById(R.id.laycloseannprashan);

        balSanskarVideoLayout = findViewById(R.id.layvideobalsanskar);
        balSanskarPricingLayout = findViewById(R.id.laypricingbalsanskar);

        txt_day2 = balDay2Text = findViewById(R.id.bal_day2);
        balSanskarTitleText = findViewById(R.id.title_bal_sanskar);
        nishSanskarTitleText = findViewById(R.id.title_nish_sanskar);
        balSanskarDescText = findViewById(R.id.dec_bal_sanskar);
        balSanskarSubtitleText = findViewById(R.id.title_bal_sanskar2);
        balStep1Text = findViewById(R.id.step1dec);
        balStep2Text = findViewById(R.id.step2dec);
        balStep3Text = findViewById(R.id.step3dec);
        balStep4Text = findViewById(R.id.step4dec);
        balSanskarShortText = findViewById(R.id.decshort_bal_sanskar);
        titlebalsanskar = findViewById(R.id.decshort_bal_sanskar);

        nishDescText = findViewById(R.id.dec_nish_sanskar);
        nishSanskarSubtitleText = findViewById(R.id.title_nish_sanskar2);
        nishStep1Text = findViewById(R.id.stepnish1dec);
        nishStep2Text = findViewById(R.id.stepnish2dec);
        nishStep3Text = findViewById(R.id.stepnish3dec);
        nishStep4Text = findViewById(R.id.stepnish4dec);
        nishShortText = findViewById(R.id.decshort_nish_sanskar);

        karTitleText = findViewById(R.id.title_kar_sanskar);
        karDescText = findViewById(R.id.dec_kar_sanskar);
        karTitle2Text = findViewById(R.id.title_kar_sanskar2);
        karStep1Text = findViewById(R.id.stepkar1dec);
        karStep2Text = findViewById(R.id.stepkar2dec);
        karStep3Text = findViewById(R.id.stepkar3dec);
        karStep4Text = findViewById(R.id.stepkar4dec);
        karShortText = findViewById(R.id.decshort_kar_sanskar);

        annaTitleText = findViewById(R.id.title_anna_sanskar);
        annaDescText = findViewById(R.id.dec_anna_sanskar);
        annaTitle2Text = findViewById(R.id.title_anna_sanskar2);
        annaStep1Text = findViewById(R.id.stepanna1dec);
        annaStep2Text = findViewById(R.id.stepanna2dec);
        annaStep3Text = findViewById(R.id.stepanna3dec);
        annaStep4Text = findViewById(R.id.stepanna4dec);
        annaShortText = findViewById(R.id.decshort_anna_sanskar);

        balSanskarBackground = findViewById(R.id.price_bal_sanskar1);

        coverImageView = findViewById(R.id.coverimagebalsanskar);
        coverProgressBar = findViewById(R.id.progressBarbalsanskar);
        titleText1 = findViewById(R.id.txtnamnkarn);
        titleText2 = findViewById(R.id.txtniskarn);
        titleText3 = findViewById(R.id.txtkarkarn);
        titleText4 = findViewById(R.id.txtannprashan);

        // Every view registered with "this" is dispatched through this activity's onClick(View). A
        // view added here needs a matching case there.
        tab5Layout.setOnClickListener(this);
        tab5Card.setOnClickListener(this);
        namkaranLayout.setOnClickListener(this);
        balSanskarCloseLayout.setOnClickListener(this);
        nishkramamCloseLayout.setOnClickListener(this);
        nishkramamLayout.setOnClickListener(this);
        karnavedhCloseLayout.setOnClickListener(this);
        karnavedhLayout.setOnClickListener(this);
        annprashanCloseLayout.setOnClickListener(this);
        annprashanLayout.setOnClickListener(this);
        balSanskarVideoLayout.setOnClickListener(this);
        balSanskarPricingLayout.setOnClickListener(this);
        balSanskarBackground.setOnClickListener(this);
        kundliFlowLayout.setOnClickListener(this);
        brainopediaLayout.setOnClickListener(this);
        thisMonthImpLayout.setOnClickListener(this);
        thisMonthImpFreeLayout.setOnClickListener(this);
        thisMonthGarbhSanskarLayout.setOnClickListener(this);
        thisMonthGarbhSanskarFreeLayout.setOnClickListener(this);
        howToUseLayout.setOnClickListener(this);
        awardFreeLayout.setOnClickListener(this);
        liveTab.setOnClickListener(this);
        homeTab.setOnClickListener(this);
        reportTab.setOnClickListener(this);
        websiteTab.setOnClickListener(this);
        aboutTeamLayout.setOnClickListener(this);
        featureButton.setOnClickListener(this);
        teamButton.setOnClickListener(this);
        youtubeTab.setOnClickListener(this);
        libraryLayout.setOnClickListener(this);
        experienceLayout.setOnClickListener(this);
        featuresLayout.setOnClickListener(this);
        scientificLayout.setOnClickListener(this);
        askQuestionLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        upgradeAccountLayout.setOnClickListener(this);
        downloadsLayout.setOnClickListener(this);
        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);
        tab4Layout.setOnClickListener(this);
        mentoringLayout.setOnClickListener(this);
        support1Layout.setOnClickListener(this);
        support2Layout.setOnClickListener(this);
        support3Layout.setOnClickListener(this);
        thisMonthLiveLayout.setOnClickListener(this);
        websiteLayout.setOnClickListener(this);
        socialLayout.setOnClickListener(this);
        letsSmileLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        btnInstallment.setVisibility(View.GONE);
        kundliTabLayout.setOnClickListener(this);

        launchIntent = getIntent();
        // An empty string stands in for an absent extra, so pageMode and balSanskarExtra are
        // non-empty only when the launcher passed them.
        if (launchIntent.hasExtra("kundli")) {
            pageMode = launchIntent.getStringExtra("kundli");
        } else {
            pageMode = "";
        }

        if (launchIntent.hasExtra("balsankar")) {
            balSanskarExtra = launchIntent.getStringExtra("balsankar");
        } else {
            balSanskarExtra = "";
        }

        courseLayoutManager = new LinearLayoutManager(Dashboard.this, LinearLayoutManager.HORIZONTAL, false);
        int thirdOfWidth = getWindowManager().getDefaultDisplay().getWidth() / 3;
        RecyclerView justJoinRecycler = findViewById(R.id.justjoin_recycleview);
        try {
            // MediaPlayer.isPlaying() throws IllegalStateException when the player is released or
            // in an error state. The catch keeps onCreate running in that case.
            MediaPlayer player = MediaPlayerService.mediaPlayer;
            // syncAudioTracking() is called only when a player exists and is not playing. A null
            // player means no music session and is left alone.
            if (player != null && !player.isPlaying()) {
                syncAudioTracking();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        imgnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is clamped at 0 so a negative value is never passed. For example, 3
                // gives 2 and 0 stays 0.
                if (courseLayoutManager.findFirstVisibleItemPosition() > 0) {
                    courseRecycler.smoothScrollToPosition(courseLayoutManager.findFirstVisibleItemPosition() - 1);
                } else {
                    courseRecycler.smoothScrollToPosition(0);
                }
            }
        });

        // Every row in the upcoming list opens LiveActivity regardless of which row was tapped.
        upcomingRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(Dashboard.this, LiveActivity.class));
                // finish() removes the dashboard from the back stack, so leaving the next screen
                // does not return here unless that screen starts Dashboard again.
                finish();
            }
        }));

        imgnext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courseRecycler.smoothScrollToPosition(courseLayoutManager.findLastVisibleItemPosition() + 1);
            }
        });

        kundliFormButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Dashboard.this, KundliRegistrationForm.class));
                finish();
            }
        });

        // This image and topB4Layout below both open the same list through showKundliGurujiList().
        kundliTeamImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKundliGurujiList();
            }
        });

        // Only the exact string "free" gets the free layout. Any other value, even one that is not
        // "paid", falls to the paid layout in the else branch.
        if (membershipType.equals("free")) {
            support3Layout.setVisibility(View.GONE);
            downloadCard.setVisibility(View.GONE);
            premiumtab2.setVisibility(View.GONE);
            freeUserLayout.setVisibility(View.VISIBLE);
            paidUserLayout.setVisibility(View.GONE);
            // "N" means the just-join panel has not been dismissed yet
            String justJoin = Session.getInstance(this).prefs.getString("just_join", "");
            justJoinLayout = findViewById(R.id.just_join);
            justJoinInfoLayout = findViewById(R.id.just_join_info);
            justJoinClose = findViewById(R.id.close);
            if (justJoin.equals("N")) {
                justJoinMainLayout.setVisibility(View.VISIBLE);
                justJoinClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Storing "Y" means the next launch takes the else branch, so the expanded
                        // panel is not forced open again.
                        Session.getInstance(Dashboard.this).setJustJoin("Y");
                        justJoinLayout.setVisibility(View.VISIBLE);
                        justJoinInfoLayout.setVisibility(View.GONE);
                    }
                });
                justJoinInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        justJoinLayout.setVisibility(View.VISIBLE);
                        justJoinInfoLayout.setVisibility(View.GONE);
                    }
                });
                justJoinLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This toggles between the info view and the compact view so that exactly
                        // one of them is visible. If the info view is INVISIBLE, neither branch
                        // runs and nothing changes.
                        if (justJoinInfoLayout.getVisibility() == View.VISIBLE) {
                            justJoinInfoLayout.setVisibility(View.GONE);
                            justJoinLayout.setVisibility(View.VISIBLE);
                        } else if (justJoinInfoLayout.getVisibility() == View.GONE) {
                            justJoinInfoLayout.setVisibility(View.VISIBLE);
                            justJoinLayout.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                justJoinInfoLayout.setVisibility(View.GONE);
                justJoinLayout.setVisibility(View.VISIBLE);
                justJoinClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Session.getInstance(Dashboard.this).setJustJoin("Y");
                        justJoinLayout.setVisibility(View.VISIBLE);
                        justJoinInfoLayout.setVisibility(View.GONE);
                    }
                });
                justJoinInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        justJoinLayout.setVisibility(View.VISIBLE);
                        justJoinInfoLayout.setVisibility(View.GONE);
                    }
                });
                justJoinLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (justJoinInfoLayout.getVisibility() == View.VISIBLE) {
                            justJoinInfoLayout.setVisibility(View.GONE);
                            justJoinLayout.setVisibility(View.VISIBLE);
                        } else if (justJoinInfoLayout.getVisibility() == View.GONE) {
                            justJoinInfoLayout.setVisibility(View.VISIBLE);
                            justJoinLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else {
            premiumtab2.setVisibility(View.VISIBLE);
            justJoinMainLayout.setVisibility(View.GONE);
            freeUserLayout.setVisibility(View.GONE);
            paidUserLayout.setVisibility(View.VISIBLE);
        }

        // musicLayout is registered after the membership branch but still goes through the same
        // onClick(View).
        musicLayout.setOnClickListener(this);
        // Initialised here so cachedItems is non-null before the month dropdown first rebuilds it.
        cachedItems = new ArrayList<>();
        new ArrayList<>();

        txt_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prefilled message carries the device brand, model and SDK level. The catch
                // swallows the failure when no app can open the link.
                try {
                    String whatsapp = "https://wa.me/10000000000/?text=Hi Example App, \nMy Mobile Device is : " + Build.BRAND + " " + Build.MODEL + ", android - "
                            + Build.VERSION.SDK_INT + "\n\nPlease write your issue here: ";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(whatsapp));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        btnInstallment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resultCallback is shared by every request on this screen. Each VolleyService is
                // constructed with the callback object current at that moment, so assign the
                // callback first and build the service second.
                resultCallback = new InstallmentResult(Dashboard.this);
                mVolleyService = new VolleyService(resultCallback, Dashboard.this);
                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mVolleyService.postWithDialog(WebLink.INSTALLMENT, sendObj);
            }
        });

        // This test is on "paid", not "free", so a membership value that is neither gets the paid
        // layout above but still shows the upgrade banner.
        if (membershipType.equals("paid")) {
            upgradeAccountLayout.setVisibility(View.GONE);
        } else {
            upgradeAccountLayout.setVisibility(View.VISIBLE);
        }

        // The match is exact and case-sensitive. "en" or any other code gets the non-English (_hi)
        // assets and sizes in the else branch.
        if (languageCode.equals("EN")) {
            feature_img_1.setImageResource(R.drawable.feature_txt_en);
            if (membershipType.equals("paid")) {
                // currentPregMonth is static and is set only for paid users. For free users it
                // keeps whatever an earlier Dashboard in the same process left there, which is ""
                // on a fresh start.
                currentPregMonth = Session.getInstance(this).prefs.getString("month_filter_color", "");
            } else {
                Session.getInstance(this).getPregnancyMonth().equals("2");
            }
            libraryImage.setBackgroundResource(R.drawable.library_en);
            imgsocial.setImageResource(R.drawable.social_en);

            scientific2.setVisibility(View.VISIBLE);

            // Text sizes are in dip, so 46 dip is about 46 px at mdpi and 138 px at xxhdpi.
            qaTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 46.0F);
            qaSessionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
            kundliFormButton.setImageResource(R.drawable.btn_kundli_form_en);
            kundliImage.setImageResource(R.drawable.bhavityam_txt_en);
        } else {
            feature_img_1.setImageResource(R.drawable.feature_txt);

            qaTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28.0F);
            // setPadding takes raw pixels, unlike the dip text sizes above, so this 35 px top
            // offset looks larger on low-density screens and smaller on high-density ones.
            qaTitle.setPadding(0, 35, 0, 0);
            qaSessionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19.0F);

            libraryImage.setBackgroundResource(R.drawable.library_hi);
            imgsocial.setImageResource(R.drawable.social_hi);
            if (membershipType.equals("paid")) {
                currentPregMonth = Session.getInstance(this).prefs.getString("month_filter_color", "");
            }
            scientific2.setVisibility(View.GONE);
            kundliFormButton.setImageResource(R.drawable.btn_kundli_form_red);
            kundliImage.setImageResource(R.drawable.bhavityam_txt);
        }

        // A "from" extra equal to "splash" triggers the user-type request. Any other "from" value
        // skips both that request and the welcome-text setup in the else branch below.
        if (launchIntent.hasExtra("from")) {
            if (launchIntent.getStringExtra("from").equals("splash")) {
                // When offline, only a toast is shown, and the header text and data stay as
                // inflated from the layout.
                if (NetworkConnection.isConnected(this)) {
                    if (membershipType.equals("paid")) {
                        // Set resultCallback before calling fetchUserTypeData(), because that call
                        // takes no callback argument and the response goes to whatever this field
                        // holds when the request is built.
                        resultCallback = new DashboardUserTypeCallback(this);
                        fetchUserTypeData();
                    } else {
                        resultCallback = new DashboardUserTypeCallback(this);
                        mVolleyService = new VolleyService(resultCallback, this);
                        JSONObject sendObj = null;
                        try {
                            sendObj = new JSONObject();
                            sendObj.put("user_id", userId);
                            sendObj.put("userType", membershipType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mVolleyService.postWithDialog(WebLink.USER_TYPE, sendObj);
                    }
                } else {
                    Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // With no "from" extra, the header is built from the stored month, for example
            // "<txt_pregnancymonth> 5", and free users get the txt_free2 suffix.
            String prgmonth = Session.getInstance(this).getPregnancyMonth();
            if (membershipType.equals("paid")) {
                wellcometxt.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + prgmonth);
            } else {
                wellcometxt.setText(getResources().getString(R.string.txt_pregnancymonth) + " " + prgmonth + " "
                        + getResources().getString(R.string.txt_free2));
            }
            if (NetworkConnection.isConnected(this)) {
                // Same ordering rule: fetchMonthDetails() takes only the month, so
                // The month answer (DashboardMonthDetailsCallback) has to be in resultCallback before the call.
                resultCallback = new DashboardMonthDetailsCallback(this);
                fetchMonthDetails(prgmonth);
            } else {
                Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }
        }

        // navigation bar menu items
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            // The menu is requested each time the drawer opens, sending user_id and language. This
            // replaces resultCallback and mVolleyService.
            @Override
            public void onDrawerOpened(View drawerView) {
                resultCallback = new NavigationMenuResult(Dashboard.this);
                mVolleyService = new VolleyService(resultCallback, Dashboard.this);
                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", userId);
                    sendObj.put("language", languageCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mVolleyService.postRequest(WebLink.MENU_DATA, sendObj);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }
        });

        navigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(GravityCompat.START);

                // The header views are looked up inside navigationView on every open, not cached
                // in onCreate.
                navMotherName = navigationView.findViewById(R.id.navmothername);
                navPregnancyMonth = navigationView.findViewById(R.id.navpregencymonth);
                imgProfile = navigationView.findViewById(R.id.profileimg);

                // profilePic must be non-null. An empty value shows the bundled icon instead of
                // loading an image.
                if (profilePic.equals("")) {
                    imgProfile.setImageResource(R.drawable.ic_main_page_menu_icon_1);
                } else {
                    Glide.with(Dashboard.this)
                            .load(profilePic)
                            .into(imgProfile);
                }

                if (!motherName.equals("") && !motherName.isEmpty() && motherName != null && !motherName.equals(null)) {
                    AppUtils.appendToView(new StringBuilder(""), motherName, navMotherName);
                } else {
                    // Falls back to the session user name when motherName is empty.
                    String userName = Session.getInstance(Dashboard.this).getMotherName();
                    navMotherName.setText("" + userName);
                }
                // The month shown in the drawer is re-read from Session on each open, so a month
                // changed in the dialog appears the next time.
                String prgm = Session.getInstance(Dashboard.this).getPregnancyMonth();
                navPregnancyMonth.setText(getResources().getString(R.string.txt_pmonth) + " " + prgm);
            }
        });

        notificationIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dashboard.this, NotificationActivity.class);
                intent.putExtra("ClickFrom", "From Dashboard NotificationCountIcon to NotificationActivity");
                // planMonth is forwarded under "plan_include_month" for NotificationActivity.
                AppUtils.appendToIntent(new StringBuilder(""), planMonth, intent, "plan_include_month");
                startActivity(intent);
                finish();
                // Passing 0 and 0 turns off the transition animation for this switch, unlike the
                // fadein/fadeout used by the other navigations.
                overridePendingTransition(0, 0);
            }
        });

        monthDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // updateLocale runs first so the month names read below come from the current
                // language's resources.
                updateLocale();
                // A new list is built on every open so items do not pile up. Opening the dialog
                // twice still gives nine entries, not eighteen.
                cachedItems = new ArrayList<>();
                cachedItems.clear();
                currentMonth = new MonthModel();
                currentMonth.monthNumber = "1";
                currentMonth.monthName = getResources().getString(R.string.txt_filter_month1);
                cachedItems.add(currentMonth);
                // For free users only the month 2 label gets the free-demo suffix. All other
                // labels are the same for both memberships.
                if (membershipType.equals("free")) {
                    currentMonth = new MonthModel();
                    currentMonth.monthNumber = "2";
                    currentMonth.monthName = getResources().getString(R.string.txt_filter_month2) + getResources().getString(R.string.txt_filter_montnt_free_demo);
                    cachedItems.add(currentMonth);
                } else {
                    currentMonth = new MonthModel();
                    currentMonth.monthNumber = "2";
                    currentMonth.monthName = getResources().getString(R.string.txt_filter_month2);
                    cachedItems.add(currentMonth);
                }
                currentMonth = new MonthModel();
                currentMonth.monthNumber = "3";
                currentMonth.monthName = getResources().getString(R.string.txt_filter_month3);
                // Months 3 to 8 go through addMonthAndReset, and the returned model is the one
                // filled next. Month 9 is added with add() directly. Month numbers are the strings
                // "1" to "9".
                currentMonth = AppUtils.addMonthAndReset(cachedItems, currentMonth);
                currentMonth.monthNumber = "4";
                currentMonth.monthName = getResources().getString(R.string.txt_filter_month4);
                currentMonth = AppUtils.addMonthAndReset(cachedItems, currentMonth);
                currentMonth.monthNumber = "5";
                currentMonth.monthName = getResources().getString(R.string.txt_filter_month5);
                currentMonth = AppUtils.addMonthAndReset(cachedItems, currentMonth);
                currentMonth.monthNumber = "6";
                currentMonth.monthName = getResources().getString(R.string.txt_filter_month6);
                currentMonth = AppUtils.addMonthAndReset(cachedItems, currentMonth);
                currentMonth.monthNumber = "7";
                currentMonth.monthName = getResources().getString(R.string.txt_filter_month7);
                currentMonth = AppUtils.addMonthAndReset(cachedItems, currentMonth);
                currentMonth.monthNumber = "8";
                currentMonth.monthName = getResources().getString(R.string.txt_filter_month8);
                currentMonth = AppUtils.addMonthAndReset(cachedItems, currentMonth);
                currentMonth.monthNumber = "9";
                currentMonth.monthName = getResources().getString(R.string.txt_filter_month9);
                cachedItems.add(currentMonth);

                final Dialog openDialog = new Dialog(Dashboard.this);
                openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                openDialog.setContentView(R.layout.dialog_select_pregnancy_month);
                // The view returned for R.id.spin_header is cast to TextView, so that id must be a
                // TextView in dialog_select_pregnancy_month, or the cast throws
                // ClassCastException.
                TextView spinTitle = (TextView) AppUtils.showDialogWithColor(0, openDialog.getWindow(), openDialog, R.id.spin_header);
                ImageView closeimage = openDialog.findViewById(R.id.close);
                closeimage.setOnClickListener(new DismissDialogOnClickListener(openDialog));
                spinTitle.setText(getResources().getString(R.string.txt_select_prgmonth));

                RecyclerView monthRecycler = openDialog.findViewById(R.id.recycle_view_month_list);
                monthRecycler.setLayoutManager(new LinearLayoutManager(Dashboard.this, LinearLayoutManager.VERTICAL, false));
                // The adapter receives planMonth and the static currentPregMonth, both read at the
                // moment the dialog opens.
                monthRecycler.setAdapter(new HomeFilterMonthAdapter(Dashboard.this, cachedItems, planMonth, currentPregMonth));
                // The item listener gets the header text view and the dialog, so a month pick can
                // update wellcometxt and close the dialog.
                monthRecycler.addOnItemTouchListener(new RecyclerItemClickListener(Dashboard.this, new DashboardMonthPickListener(Dashboard.this, wellcometxt, openDialog)));
            }
        });

        navigationRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // navigationModels must be filled before the first tap, since it is indexed by the
                // tapped row. The keys are matched against navIcon ignoring case and must equal
                // these strings as spelled, including "notifincations".
                final String selectedItem = navigationModels.get(position).navIcon;
                // These are separate if statements, not an else-if chain, so every key is tested
                // on each tap. An unmatched key opens nothing, but the drawer.c() call at the end
                // still runs.
                if (selectedItem.equalsIgnoreCase("your_profile")) {
                    AppUtils.switchToDashboard(Dashboard.this, ProfileActivity.class, R.anim.fadein, R.anim.fadeout);
                }

                if (selectedItem.equalsIgnoreCase("language")) {
                    final Dialog openDialog = new Dialog(Dashboard.this);
                    openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    openDialog.setContentView(R.layout.change_language_free_layout);
                    // Taps outside do not dismiss this dialog. Only the close view or the language
                    // buttons do.
                    openDialog.setCanceledOnTouchOutside(false);

                    // The same helper's result is cast to RelativeLayout here, so R.id.close_img
                    // must be a RelativeLayout in change_language_free_layout.
                    RelativeLayout rlcancel = (RelativeLayout) AppUtils.showDialogWithColor(0, openDialog.getWindow(), openDialog, R.id.close_img);

                    Button btnhindi = openDialog.findViewById(R.id.btnhindi);
                    Button btnenglish = openDialog.findViewById(R.id.btnenglish);

                    // The button for the current language is highlighted in purple with white
                    // text, and the other is shown in gray.
                    if (languageCode.equals("EN")) {
                        btnenglish.setTextColor(getResources().getColor(R.color.colorwhite));
                        btnenglish.setBackground(getDrawable(R.drawable.button_main_2_purple_new));
                        btnhindi.setBackground(getDrawable(R.drawable.button_main_2_gray_new));
                    } else {
                        btnhindi.setTextColor(getResources().getColor(R.color.colorwhite));
                        btnhindi.setBackground(getDrawable(R.drawable.button_main_2_purple_new));
                        btnenglish.setBackground(getDrawable(R.drawable.button_main_2_gray_new));
                    }
                    btnhindi.setOnClickListener(new HindiLanguageClickListener(Dashboard.this, btnhindi, btnenglish, openDialog));

                    btnenglish.setOnClickListener(new EnglishLanguageClickListener(Dashboard.this, btnenglish, btnhindi, openDialog));

                    rlcancel.setOnClickListener(new CancelDialogClickListener(openDialog));

                }
                if (selectedItem.equalsIgnoreCase("change_password")) {
                    AppUtils.switchToDashboard(Dashboard.this, ChangePasswordActivity.class, R.anim.fadein, R.anim.fadeout);
                }

                if (selectedItem.equalsIgnoreCase("notifincations")) {
                    Intent intent = new Intent(Dashboard.this, NotificationActivity.class);
                    intent.putExtra("ClickFrom", "From Navigation drawer to NotificationActivity");
                    AppUtils.appendToIntent(new StringBuilder(""), planMonth, intent, "plan_include_month");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                if (selectedItem.equalsIgnoreCase("photo_videos")) {
                    AppUtils.switchToDashboard(Dashboard.this, UploadChildPhotoVideoActivity.class, R.anim.fadein, R.anim.fadeout);
                }
                if (selectedItem.equalsIgnoreCase("subscription")) {
                    // The subscription entry depends on membership: free users go to the pricing
                    // screen and everyone else goes to the receipt screen.
                    if (membershipType.equals("free")) {
                        startActivity(new Intent(Dashboard.this, NewPaymentPricing.class));
                        finish();
                    } else {
                        startActivity(new Intent(Dashboard.this, PaymentReceiptActivity.class));
                        finish();
                    }
                }
                if (selectedItem.equalsIgnoreCase("subscription_support")) {
                    AppUtils.switchToDashboard(Dashboard.this, HelpActivity.class, R.anim.fadein, R.anim.fadeout);
                }

                if (selectedItem.equalsIgnoreCase("contact_us")) {
                    AppUtils.switchToDashboard(Dashboard.this, ContactUSActivity.class, R.anim.fadein, R.anim.fadeout);
                }
                if (selectedItem.equalsIgnoreCase("complaint")) {
                    AppUtils.switchToDashboard(Dashboard.this, ReportProblemActivity.class, R.anim.fadein, R.anim.fadeout);
                }
                if (selectedItem.equalsIgnoreCase("about_us")) {
                    AppUtils.switchToDashboard(Dashboard.this, AboutUsActivity.class, R.anim.fadein, R.anim.fadeout);
                }

                // Sharing goes through a chooser. The catch covers devices with no app able to
                // receive text/plain.
                if (selectedItem.equalsIgnoreCase("share_app")) {
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Example App");
                        String sAux = "\nThis application is very useful for your pregnancy.\n\n";
                        sAux = sAux + "https://play.google.com/store/apps/details?id=com.example.app" + "\n\n";
                        sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                        startActivity(Intent.createChooser(sendIntent, "Share The App"));
                    } catch (Exception e) {
                    }
                }
                if (selectedItem.equalsIgnoreCase("my_progress")) {
                    AppUtils.switchToDashboard(Dashboard.this, MyProgressActivity.class, R.anim.fadein, R.anim.fadeout);
                }
                if (selectedItem.equalsIgnoreCase("rating_app")) {
                    AppUtils.switchToDashboard(Dashboard.this, RateUsActivity.class, R.anim.fadein, R.anim.fadeout);
                }
                if (selectedItem.equalsIgnoreCase("account_details")) {
                    AppUtils.switchToDashboard(Dashboard.this, AccountDeatilsActivity.class, R.anim.fadein, R.anim.fadeout);
                }
                // This runs after whichever branch matched, including the ones that already
                // started another activity.
                drawer.closeDrawers();
            }
        }));

        new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow);

        //Recycle View Course
        courseRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Offline taps only show a toast and never index courseList.
                if (NetworkConnection.isConnected(Dashboard.this)) {

                    if (membershipType.equals("paid")) {
                        // For paid users the flags are re-read from Session on every tap, not
                        // cached from onCreate, so a change stored elsewhere applies on the next
                        // tap.
                        liveAccessFlag = Session.getInstance(Dashboard.this).getProfile();
                        planStatus = Session.getInstance(Dashboard.this).getRday();
                        // Access order: "Y" opens the course, "N" blocks it, and any other flag
                        // value is decided by planStatus, where only "1" and "2" let the course
                        // open.
                        if (liveAccessFlag.equals("Y")) {
                            // coursePrice is compared with "video" ignoring case. Any other value,
                            // including an empty string, is sent to the audio screen.
                            if (courseList.get(position).coursePrice.equalsIgnoreCase("video")) {
                                // courseDuration must parse as an int. A non-numeric value throws
                                // NumberFormatException out of the click handler. A value above 1,
                                // for example "3", opens the multi-episode screen, while "1" or
                                // "0" opens the single-video screen.
                                if (Integer.parseInt(courseList.get(position).courseDuration) > 1) {
                                    Intent intent = new Intent(Dashboard.this, EpisodesVideoDetailActivity.class);
                                    // courseImage is the value sent under the "course_id" key. The
                                    // returned builder then gets the position appended to form
                                    // "episode_pos".
                                    intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                } else {
                                    Intent intent = new Intent(Dashboard.this, EpisodesSingleVideoDetails.class);
                                    intent.putExtra("position", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                                    intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planMonth, intent, "plan_include_month", "").append(position).toString());
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                }
                            } else {
                                Intent intent = new Intent(Dashboard.this, EpisodesAudioActivity.class);
                                intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            }
                        } else if (liveAccessFlag.equals("N")) {
                            showBlockedAccountDialog();
                        } else if (!planStatus.equals("1") && !planStatus.equals("2")) {
                            showBlockedAccountDialog();
                        } else if (courseList.get(position).coursePrice.equalsIgnoreCase("video")) {
                            if (Integer.parseInt(courseList.get(position).courseDuration) > 1) {
                                Intent intent = new Intent(Dashboard.this, EpisodesVideoDetailActivity.class);
                                intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            } else {
                                Intent intent = new Intent(Dashboard.this, EpisodesSingleVideoDetails.class);
                                intent.putExtra("position", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                                intent.putExtra("episode_pos", "" + position);
                                AppUtils.appendToIntent(new StringBuilder(""), planMonth, intent, "plan_include_month");
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            }
                        } else {
                            Intent intent = new Intent(Dashboard.this, EpisodesAudioActivity.class);
                            intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }

                    } else if (courseList.get(position).coursePrice.equalsIgnoreCase("video")) {
                        if (Integer.parseInt(courseList.get(position).courseDuration) > 1) {
                            Intent intent = new Intent(Dashboard.this, EpisodesVideoDetailActivity.class);
                            intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            Intent intent = new Intent(Dashboard.this, EpisodesSingleVideoDetails.class);
                            intent.putExtra("position", ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                            intent.putExtra("episode_pos", "" + position);
                            AppUtils.appendToIntent(new StringBuilder(""), planMonth, intent, "plan_include_month");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }
                    } else {
                        Intent intent = new Intent(Dashboard.this, EpisodesAudioActivity.class);
                        intent.putExtra("episode_pos", ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }

                } else {

                    Toast.makeText(Dashboard.this, getResources().getString(R.string.internate_check), Toast.LENGTH_SHORT).show();

                }

            }
        }));

        preconceiveRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The episode id is captured in the callback and also sent as "episode_id", so the
                // response handler knows which episode was requested.
                String episodeId = preconceiveList.get(position).episodeId;
                resultCallback = new DashboardPreconceiveEpisodeCallback(Dashboard.this, episodeId);
                String sendEpisodeId = preconceiveList.get(position).episodeId;
                mVolleyService = new VolleyService(resultCallback, Dashboard.this);
                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", userId);
                    sendObj.put("episode_id", sendEpisodeId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mVolleyService.postWithDialog(WebLink.PRECONCEIVE_EPISODE, sendObj);
            }
        }));

        preLayout.setOnClickListener(new PreconceiveHeaderClickListener());

        preconceiveRead1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // preconceiveListB must already hold at least one entry, or get(0) throws
                // IndexOutOfBoundsException on tap.
                String preconceiveId = preconceiveListB.get(0).id;
                // submitQuestionAnswer() receives only the id, so the PreconceiveDetailResult
                // assigned just above decides where the answer is handled. Keep the assignment
                // first.
                resultCallback = new DashboardIshtDetailsCallback(Dashboard.this, preconceiveId);
                submitQuestionAnswer(preconceiveListB.get(0).id);
            }
        });

        preconceiveRead2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row needs at least two entries in preconceiveListB.
                if (preconceiveListB.size() < 2) {
                    return;
                }
                String preconceiveId = preconceiveListB.get(1).id;
                resultCallback = new DashboardIshtDetailsCallback(Dashboard.this, preconceiveId);
                submitQuestionAnswer(preconceiveListB.get(1).id);
            }
        });

        preconceiveUnpaidLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preconceive status request sends only user_id.
                resultCallback = new DashboardPreconceiveCallback(Dashboard.this);
                mVolleyService = new VolleyService(resultCallback, Dashboard.this);
                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mVolleyService.postWithDialog(WebLink.PRECONCEIVE_STATUS, sendObj);
            }
        });

        preconceivePaidLayout.setOnClickListener(new PreconceivePaidClickListener());

        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dashboard.this, JWPlayerKundliPlayer.class);
                // videoUrl and videoId are read when the tap happens, so they hold whatever was
                // last assigned before the click.
                intent.putExtra("videourl", videoUrl);
                intent.putExtra("id", videoId);
                startActivity(intent);
                finish();
            }
        });

        topB4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKundliGurujiList();
            }
        });
    }

        public LinearLayout linearLayout;

        public ProgressBar kundliProgressBar, kundliProgressBar2;

        public RelativeLayout relativeLayout;

        public ImageView sideImage, promoImage, backImage;


        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
                // Inflate the menu; this adds items to the action bar if it is present.
                getMenuInflater().inflate(R.menu.main, menu);
                return true;
        }


    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(null);
            // A null token removes every pending callback and message posted through this handler
            // instance. Other work on the main thread is not affected.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }

        // Any exception from close is swallowed, including one from a databaseHelper that was
        // never assigned, so the handlers below are still cleared and super.onDestroy() is
        // reached.
        try{
          databaseHelper.close();
        }catch (Exception e){}
        try{
          dbhandler.close();
        }catch (Exception e){}

        // After onStop the slider handler is already null, and the check skips it.
        if (sliderHandler != null) {
            sliderHandler.removeCallbacks(sliderRunnable);
            sliderHandler.removeCallbacksAndMessages(null);
            sliderHandler = null;
        }

        // The superclass teardown runs last, after both handlers have been emptied.
        super.onDestroy();
    }

        @Override
        public void onResume() {
                super.onResume();

                try{
                    // A new slider handler is made on every resume because onStop and onDestroy
                    // remove its work and set the field to null. The slider is then started again.
                    if (sliderHandler != null && sliderRunnable != null) {
                        sliderHandler.removeCallbacks(sliderRunnable);
                    }
                    sliderHandler = new Handler(Looper.getMainLooper());
                    if (sliderRunnable != null) {
                        sliderHandler.postDelayed(sliderRunnable, 2800);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // onResume runs on every return to this screen, so a "free" member's check request
                // is posted each time. The no-op callback ignores both the response and any error.
                if (membershipType.equals("free")) {
                        resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                }

                                @Override
                                public void onError(VolleyError error) {
                                }
                        };

                        volleyService = new VolleyService(resultCallback, this);
                        JSONObject sendObj = null;
                        try {
                                // JSON request
                                sendObj = new JSONObject();
                                // user_id is sent as-is, so before userId is filled the request
                                // carries an empty string.
                                sendObj.put("user_id", userId);
                        } catch (JSONException e) {
                                e.printStackTrace();
                        }
                        volleyService.postRequest(WebLink.freeUserCheckUrl, sendObj);
                }

                // Each tracking call is preceded by replacing resultCallback with a no-op, so any
                // earlier callback stored in the field is discarded.
                resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                };
                // The screen visit is reported with an empty link and image on every resume,
                // whatever the membership type.
                sendContentActivity("Paid Dashboard", "", "Paid Dashboard",
                        "Paid Dashboard " , "");
        }

        @Override
        public void onStop() {
                super.onStop();

                // Stopping removes pending slider work and drops the handler, so nothing runs for
                // the hidden screen until onResume creates a new one.
                if (sliderHandler != null) {
                    sliderHandler.removeCallbacks(sliderRunnable);
                    sliderHandler.removeCallbacksAndMessages(null);
                    sliderHandler = null;
                }
        }

        /**
         * Opens url in whichever app handles ACTION_VIEW for it.
         */
        public void openUrl(String url) {
                Uri webpage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // If no installed app can handle the link, the method returns without starting
                // anything instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                }
        }


        /**
         * Shows a permission info dialog. Both buttons only close it, and no permission is
         * requested here.
         */
        public void showPhonePermissionDialog() {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_phone_permission_alert_info);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                // If the window is already gone, the BadTokenException is only logged. The view
                // lookups and listeners below still run on the dialog that was not shown.
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                Button yes = (Button) dialog.findViewById(R.id.yes);
                RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
                TextView title = (TextView) dialog.findViewById(R.id.title4);

                title.setText(Html.fromHtml(getResources().getString(R.string.txt_permission3), Html.FROM_HTML_MODE_COMPACT));
                yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
        }


        /**
         * Shows the preconceive pop-up with HTML title and description and an optional image. Its
         * opening is reported with the question link and image_url.
         */
        public void showPreconceiveDialog(String title,String description,String img,String image_url) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_pop_preconcevie);
                dialog.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }


                // Dialog width is 90% of the screen width, truncated to int: a 1080 px wide screen
                // gives 972 px. Height wraps content.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;

                // AppUtils.setDialogSize receives the width, WRAP_CONTENT and the close_img id.
                // Its return value is used as the close button.
                RelativeLayout close = (RelativeLayout) AppUtils.setDialogSize(dialog, width, WindowManager.LayoutParams.WRAP_CONTENT
                        ,R.id.close_img);

                final ProgressBar progress = (ProgressBar) dialog
                        .findViewById(R.id.progressBar1);

                final ImageView img2 = (ImageView) dialog.findViewById(R.id.img);


                TextView titleView = (TextView) dialog.findViewById(R.id.title1);
                TextView descriptionview = (TextView) dialog.findViewById(R.id.description);

                titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                descriptionview.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });


                // An empty img hides both the image and its spinner. Otherwise the spinner stays
                // visible until the listener reports an outcome. img must not be null.
                if (img.isEmpty()||img.equals("")){
                        img2.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);

                }else {

                        img2.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                                .load(img)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        // Both listener methods return false, so Glide still delivers the result
                        // to the target as usual. The listener only hides the spinner, on success
                        // and failure alike.
                        requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img2);


                }


                String websiteLinkToLoad = WebLink.preconceiveQuestionUrl;

                resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                };

                // The report is sent as soon as the dialog is built, before the user interacts
                // with it.
                sendContentActivity("Paid Dashboard", websiteLinkToLoad, "Paid Dashboard",
                        "preconceive-question open pop " , image_url);

        }


        /**
         * Shows the second preconceive pop-up. The play button and the ishtimage depend on
         * preconceiveStatus, and a tap on play reports playurlist with imageurl.
         */
        public void showIshtDialog(String title,String description,String img,String ishtimage,final String playurlist,final String imageurl) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_pop_preconcevie2);
                dialog.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }


                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;

                RelativeLayout close = (RelativeLayout) AppUtils.setDialogSize(dialog, width, WindowManager.LayoutParams.WRAP_CONTENT
                        ,R.id.close_img);

                final ProgressBar progress = (ProgressBar) dialog
                        .findViewById(R.id.progressBar1);

                CircleImageView img2 = (CircleImageView) dialog.findViewById(R.id.user_photo);

                TextView titleView = (TextView) dialog.findViewById(R.id.title1);
                TextView descriptionview = (TextView) dialog.findViewById(R.id.description);

                RelativeLayout centerlayout = (RelativeLayout) dialog.findViewById(R.id.centerlayoutishtimage);

                RelativeLayout btn = (RelativeLayout) dialog.findViewById(R.id.gotoplaybtn);

                ImageView ishtimage2 = (ImageView) dialog.findViewById(R.id.ishtimage);


                // The play button needs two things: preconceiveStatus "Y", and a playurlist that
                // is neither empty nor the literal text "null".
                if (preconceiveStatus.equals("Y")){
                        if (!playurlist.equals("")&&!playurlist.isEmpty()&&!playurlist.equals("null")){
                                btn.setVisibility(View.VISIBLE);
                        }else {
                                btn.setVisibility(View.GONE);
                        }
                }else {
                        btn.setVisibility(View.GONE);
                }


                final ProgressBar progress2 = (ProgressBar) dialog
                        .findViewById(R.id.progressBarishtimage1);

                // progress2 is hidden here, and the load listeners below only hide it again.
                progress2.setVisibility(View.GONE);

                // The description text and the centre image block are shown alternately. With an
                // ishtimage, the description is hidden even though its text is still set below.
                if (ishtimage.isEmpty()||ishtimage.equals("")){
                        descriptionview.setVisibility(View.VISIBLE);
                        centerlayout.setVisibility(View.GONE);
                }else {
                        descriptionview.setVisibility(View.GONE);
                        centerlayout.setVisibility(View.VISIBLE);
                }

                // The ishtimage is loaded, and the open reported, only when the status is "Y".
                // With any other status the centre block can still be visible from the step above,
                // but nothing is loaded into it.
                if (preconceiveStatus.equals("Y")){

                        if (ishtimage.isEmpty()||ishtimage.equals("")){
                                ishtimage2.setVisibility(View.GONE);
                                progress2.setVisibility(View.GONE);

                        }else {
                                RequestBuilder<Drawable> requestBuilder2 = Glide.with(this)
                                        .load(ishtimage)
                                        .apply(RequestOptions.centerCropTransform())
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                                requestBuilder2.listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progress2.setVisibility(View.GONE);
                                                return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                                progress2.setVisibility(View.GONE);
                                                return false;
                                        }
                                });
                                requestBuilder2.into(ishtimage2);
                        }

                        String websiteLinkToLoad1 = WebLink.preconceiveUrl;
                        // The activity text is built by AppUtils.concat from the fixed prefix and
                        // the dialog title.
                        String activityText = AppUtils.concat("preconceive open pop ", title);

                        resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                }

                                @Override
                                public void onError(VolleyError error) {
                                }
                        };

                        sendContentActivity("Paid Dashboard", websiteLinkToLoad1, "Paid Dashboard",
                                activityText, imageurl);
                }


                titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                descriptionview.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });


                if (img.isEmpty()||img.equals("")){
                        img2.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);

                }else {

                        img2.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                                .load(img)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img2);


                }

                btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Dismissal and the "preconceive with play" report happen only
                                // while the dialog is showing, so a second tap sends no second
                                // report. The reported link is playurlist.
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                        sendContentActivity("Paid Dashboard", playurlist, "Paid Dashboard",
                                                "preconceive with play", imageurl);
                                }
                        }
                });


        }

        /**
         * Shows a counselling request form. The time field picks from mUserSlotArrayList and the
         * date field from a date picker.
         */
        public void showCounselingFormDialog(final ArrayList mUserSlotArrayList, String imgSrc, String title, String headingContent, String actionTxt) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_preconcevie_counselingform);
                dialog.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }


                RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);

                final ProgressBar progress = (ProgressBar) dialog
                        .findViewById(R.id.progressBar1);


                final ImageView img2 = (ImageView) dialog.findViewById(R.id.img);

                TextView toptitle = (TextView) dialog.findViewById(R.id.toptitle);

                TextView toptitle2 = (TextView) dialog.findViewById(R.id.toptitle2);

                final EditText motherName = (EditText) dialog.findViewById(R.id.Edt_mothername);

                final EditText husbandName = (EditText) dialog.findViewById(R.id.Edt_husbandname);

                final TextView date = (TextView) dialog.findViewById(R.id.Edt_date);

                final TextView time = (TextView) dialog.findViewById(R.id.Edt_time);


                Button submit = (Button) dialog.findViewById(R.id.submit);

                TextView bottom = (TextView) dialog.findViewById(R.id.txtbottomdec);


                toptitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                toptitle2.setText(Html.fromHtml(headingContent, Html.FROM_HTML_MODE_COMPACT));
                bottom.setText(Html.fromHtml(actionTxt, Html.FROM_HTML_MODE_COMPACT));

                if (imgSrc.isEmpty()||imgSrc.equals("")){
                        img2.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);

                }else {

                        img2.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                                .load(imgSrc)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        progress.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img2);


                }


                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });


                // The picker opens on today's date each time, not on the date already shown in the
                // field.
                date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                int mYear,mMonth,mDay;
                                // Get Current Date
                                Calendar calendar = Calendar.getInstance();
                                mYear = calendar.get(Calendar.YEAR);
                                mMonth = calendar.get(Calendar.MONTH);
                                mDay = calendar.get(Calendar.DAY_OF_MONTH);
                                DatePickerDialog datePickerDialog = new DatePickerDialog(Dashboard.this,
                                        new DatePickerDialog.OnDateSetListener() {

                                                @Override
                                                public void onDateSet(DatePicker view, int year,
                                                                      int monthOfYear, int dayOfMonth) {
                                                        // monthOfYear from the picker is zero-based, hence
                                                        // the +1. The text is day/month/year without zero
                                                        // padding: day 5, monthOfYear 0 and year Y give
                                                        // "5/1/Y".
                                                        date.setText(dayOfMonth + "/"
                                                                + (monthOfYear + 1) + "/" + year);

                                                }
                                        }, mYear, mMonth, mDay);
                                datePickerDialog.show();
                        }
                });


                time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                // The list is copied into an array on every tap, not once when the
                                // dialog opens. Items added to mUserSlotArrayList later still
                                // appear, and an empty list gives an empty picker.
                                final CharSequence[] mStringArray =new CharSequence[mUserSlotArrayList.size()];

                                for (int i = 0; i < mUserSlotArrayList.size(); i++) {
                                        // Every element of mUserSlotArrayList must be a String.
                                        // Any other type throws ClassCastException here, when the
                                        // time field is tapped.
                                        String item = (String) mUserSlotArrayList.get(i);
                                        mStringArray[i] = item;
                                }

                                AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(Dashboard.this);

                                // which indexes mStringArray, so the chosen text is exactly the
                                // list element at that position.
                                mDialogBuilder.setItems(mStringArray, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                                String timefinal = (String) mStringArray[which];
                                                time.setText(timefinal);
                                        }
                                });

                                mDialogBuilder.create().show();
                        }
                });


                submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                String mothername = motherName.getText().toString();
                                String husbandname = husbandName.getText().toString();
                                String date2 = date.getText().toString();
                                String time2 = time.getText().toString();
                                // Fields are checked in form order, and only the first empty one
                                // is reported. Only truly empty text is rejected, so a name made
                                // only of spaces passes.
                                if (mothername.isEmpty()){
                                        Toast.makeText(Dashboard.this, "Please Enter Mother's Name", Toast.LENGTH_SHORT).show();
                                }else
                                if (husbandname.isEmpty()){
                                        Toast.makeText(Dashboard.this, "Please Enter Husband's Name", Toast.LENGTH_SHORT).show();
                                }else
                                if(date2.isEmpty()){
                                        Toast.makeText(Dashboard.this, "Please Enter Counlselling Date", Toast.LENGTH_SHORT).show();
                                }else
                                if(time2.isEmpty()){
                                        Toast.makeText(Dashboard.this, "Please Enter Counselling Time", Toast.LENGTH_SHORT).show();
                                }else {
                                        // When all fields are filled, this handler only shows a
                                        // toast and closes the dialog. The entered values are not
                                        // passed anywhere from here.
                                        Toast.makeText(Dashboard.this, "Your Request will send soon", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                }
                        }
                });

        }


        /**
         * Shows a thank-you dialog with edt_desc rendered as HTML; only the close button dismisses
         * it.
         */
        public void showPreconceiveThanksDialog(String edt_desc) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_preconceive_thanks);
                dialog.setCanceledOnTouchOutside(false);
                ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);

                TextView description1 = (TextView) dialog.findViewById(R.id.description);

                description1.setText(Html.fromHtml(edt_desc, Html.FROM_HTML_MODE_COMPACT));

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
        }


        /**
         * The new locale affects only resources read after this call. Views already on screen keep
         * their text until they are created again.
         */
        public void setLanguage(String code) {
                currentLocale = new Locale(code);
                Resources resources = getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                configuration.locale = currentLocale;
                resources.updateConfiguration(configuration, displayMetrics);


                // The code is saved under "key_lang" in "file_lang" so it can be read back later.
                // apply() writes in the background and does not wait.
                SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("key_lang", code);
                editor.apply();
        }

        /**
         * Shows an offer image that opens link when tapped. The view is reported once, when the
         * dialog is built.
         */
        public void showOfferImageWithTracking(final String link,String imgUrl) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_offer_image);
                // The background and width are set directly on the window before show(), instead
                // of through AppUtils.setDialogSize.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

                int height = getResources().getDisplayMetrics().heightPixels;

                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                ImageView close = (ImageView) dialog.findViewById(R.id.closse);
                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
                ImageView img = (ImageView) dialog.findViewById(R.id.imageOffer);

                img.setVisibility(View.VISIBLE);


                if (imgUrl.isEmpty()||imgUrl.equals("")){
                        img.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                }else {

                        img.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        // This load carries no extra request options, unlike the preconceive and
                        // offer-image dialogs.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                                .load(imgUrl);
                        requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img);


                }
                resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                };
                // The report uses imgUrl even when it is empty and no image is shown.
                sendOfferImageActivity("ViewOfferImagedashboard", imgUrl, "OfferImage",
                        "View Offer Image POP On dashboard", "");

                // Tapping the image closes the dialog and then opens link, even if the dialog was
                // already closed.
                img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                                openUrl(link);
                        }
                });

        }


        /**
         * Shows an offer image from the given link. It opens no link and reports nothing.
         */
        public void showOfferImageDialog(String img_google_drive_link) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_offer_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

                int height = getResources().getDisplayMetrics().heightPixels;

                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                ImageView close = (ImageView) dialog.findViewById(R.id.closse);
                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);

                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });
                ImageView img = (ImageView) dialog.findViewById(R.id.imageOffer);

                img.setVisibility(View.VISIBLE);

                if (img_google_drive_link.isEmpty()||img_google_drive_link.equals("")){
                        img.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                }else {

                        img.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                                .load(img_google_drive_link)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img);


                }

                // Tapping the image only closes the dialog, so it works as a second close button.
                img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });

        }

        /**
         * Shows an offer preview image. Touching outside is disabled, but the back key, the close
         * icon and a tap on the image all close it.
         */
        public void showOfferVideoDialog(String offerType,String videoImagePath,String offerID) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_offer_video);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

                int height = getResources().getDisplayMetrics().heightPixels;

                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }

                ImageView close = (ImageView) dialog.findViewById(R.id.closse);

                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);


                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });

                ImageView img = (ImageView) dialog.findViewById(R.id.imageOffer);

                img.setVisibility(View.VISIBLE);


                if (videoImagePath.isEmpty()||videoImagePath.equals("")){
                        img.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                }else {

                        img.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                                .load(videoImagePath);
                        requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img);


                }


                // The image tap only closes the dialog; nothing is played or opened from here.
                img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                }
                        }
                });

        }


        /**
         * Shows an image with a join link. Join opens url, and close refreshes user type data.
         */
        public void showWhatsappLinkDialog(final String platform,String WHATSAPP_IMAGE_PATH,final String name,final String url) {

                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dailog_whatsapp_link);

                // Touching outside no longer closes the dialog. The back key still cancels it, and
                // then none of the click handlers below run.
                dialog.setCanceledOnTouchOutside(false);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

                int height = getResources().getDisplayMetrics().heightPixels;

                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                try {
                        dialog.show();
                } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                }
                ImageView close = (ImageView) dialog.findViewById(R.id.closse);
                final RelativeLayout joinlink = (RelativeLayout) dialog.findViewById(R.id.joinlink);

                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);

                // Only this close button calls fetchUserTypeData. The join button, and a back-key
                // cancel, close the dialog without it.
                close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {

                                        dialog.dismiss();

                                        // The field is reset to a no-op callback before
                                        // fetchUserTypeData, dropping whatever callback it held.
                                        resultCallback = new IResult() {
                                                @Override
                                                public void onSuccess(JSONObject response) {
                                                }

                                                @Override
                                                public void onError(VolleyError error) {
                                                }
                                        };

                                        fetchUserTypeData();
                                }
                        }
                });
                ImageView img = (ImageView) dialog.findViewById(R.id.imageOffer);

                img.setVisibility(View.VISIBLE);

                // An empty WHATSAPP_IMAGE_PATH hides the image and spinner, leaving only the close
                // and join controls.
                if (WHATSAPP_IMAGE_PATH.isEmpty()||WHATSAPP_IMAGE_PATH.equals("")){
                        img.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                }else {

                        img.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                                .load(WHATSAPP_IMAGE_PATH);
                        requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                }
                        });
                        requestBuilder.into(img);


                }


                // Joining closes the dialog first, then hands url to openUrl. If no app can open
                // it, nothing further happens.
                joinlink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (dialog.isShowing())
                                {
                                        dialog.dismiss();
                                        openUrl(url);
                                }
                        }
                });
        }

    /** The Jyotish team list; TeamDetailResultListener fills its grid and headings. */
    public final void showKundliGurujiList() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_kundli_guruji_list);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.cross)
                .setOnClickListener(new CancelDialogClickListener(dialog));
        resultCallback = new TeamDetailResultListener(this, (RecyclerView) dialog.findViewById(R.id.recycle_team_detail),
                (TextView) dialog.findViewById(R.id.titlejy), (TextView) dialog.findViewById(R.id.description),
                (TextView) dialog.findViewById(R.id.title));
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", userId);
            object.put("type", "jyotish");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.teamListUrl, object);
    }

    /** Ends the session as the app's 401 answers do: prefs cleared, logged out, back to Login. */
    public final void cleanSession() {
        Session.getInstance(this).clear();
        Session.getInstance(this).setLogin(false);
        Session.getInstance(this).clear();
        Session.getInstance(this).setLanguage("EN");
        startActivity(new Intent(this, Login.class));
        finish();
    }

    /** The drawer menu answer: one row per record, titled in the current language. */
    static class NavigationMenuResult implements IResult {
        private final Dashboard dashboard;

        NavigationMenuResult(Dashboard dashboard) {
            this.dashboard = dashboard;
        }

        @Override
        public void onSuccess(JSONObject response) {
            try {
                if (!response.getString("status").equals("success")) {
                    return;
                }
                dashboard.navigationModels = new ArrayList<>();
                JSONArray records = response.getJSONArray("records");
                for (int i = 0; i < records.length(); i++) {
                    // A malformed record is skipped; the others are still listed.
                    try {
                    JSONObject record = records.getJSONObject(i);
                    NavigationModel model = new NavigationModel();
                    model.type = record.getString("type");
                    model.navIcon = model.type;
                    model.navTitle = record.getString(dashboard.languageCode.equals("HI") ? "HI_title" : "EN_title");
                    dashboard.navigationModels.add(model);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dashboard.navigationRecyclerView.setLayoutManager(new LinearLayoutManager(dashboard));
                dashboard.navigationRecyclerView.setAdapter(new FreeNavigationAdapter(dashboard.navigationModels));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /** The installment answer: the plan's installments are listed in a dialog. */
    static class InstallmentResult implements IResult {
        private final Dashboard dashboard;

        InstallmentResult(Dashboard dashboard) {
            this.dashboard = dashboard;
        }

        @Override
        public void onSuccess(JSONObject response) {
            try {
                if (!response.getString("status").equals("success")) {
                    Toast.makeText(dashboard, "" + response.optString("message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<IntallmentModel> installments = new ArrayList<>();
                JSONArray records = response.getJSONArray("records");
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    IntallmentModel item = new IntallmentModel();
                    item.id = record.getString("id");
                    item.type = record.getString("type");
                    item.installmentNo = record.getString("installment_no");
                    item.amount = record.getString("amount");
                    item.dueDate = record.getString("due_date");
                    item.paidDate = record.getString("paid_date");
                    item.status = record.getString("status");
                    installments.add(item);
                }
                dashboard.showInstallmentDialog(installments);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /** The user-data answer for tab four: the Jyotish service image (avail_service) in the kundli section. */
    static class TabFourResultListener implements IResult {
        private final Dashboard dashboard;

        TabFourResultListener(Dashboard dashboard) {
            this.dashboard = dashboard;
        }

        @Override
        public void onSuccess(JSONObject response) {
            try {
                if (!response.getString("status").equals("success")) {
                    return;
                }
                String image = response.getJSONObject("records").optString("avail_service");
                if (image.isEmpty()) {
                    dashboard.kundliFlowImage.setVisibility(View.GONE);
                    dashboard.kundliFlowProgress.setVisibility(View.GONE);
                    return;
                }
                dashboard.kundliFlowImage.setVisibility(View.VISIBLE);
                dashboard.kundliFlowProgress.setVisibility(View.VISIBLE);
                Glide.with(dashboard).load(image)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .listener(new DashboardKundliFlowImageLoadListener(dashboard.kundliFlowProgress))
                        .into(dashboard.kundliFlowImage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /** Taps on the preconceive header are taken here, so they do not reach the views beneath it. */
    static class PreconceiveHeaderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    /** Taps on the paid preconceive banner are taken here, so they do not reach the views beneath it. */
    static class PreconceivePaidClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }
}
