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

import dialoghelper.DialogSizer;
import uihelper.WindowStyle;

import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class Dashboard extends AppCompatActivity implements View.OnClickListener {
    /**
     * These are static, so they are shared by every Dashboard instance and keep their values for
     * the life of the process, even after this activity is finished.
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
    public ArrayList cachedItems;
    public ProgressBar preconceiveProgress;
    public TextView teamTitleText;
    public CardView noticeCard;
    public TextView balStep3Text;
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
    public ImageView preconceiveImage;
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

    // Shows the list of installments for the pregnancy month selection.
    public final void showInstallmentDialog(ArrayList<IntallmentModel> list) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_installment_pop);
        WindowStyle.setBackgroundColor(0, dialog.getWindow());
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
        TextView headerText = (TextView) DialogSizer.resizeAndFindView(dialog, width,
                WindowManager.LayoutParams.WRAP_CONTENT, R.id.spin_header);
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
            public void notifySuccess(String requestType, JSONObject response) {
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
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
                public void notifySuccess(String requestType, JSONObject response) {
                }

                @Override
                public void notifyError(String requestType, VolleyError error) {
                }
            };
            fetchBalSanskarData();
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
                public void notifySuccess(String requestType, JSONObject response) {
                }

                @Override
                public void notifyError(String requestType, VolleyError error) {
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
        volleyService.postStringRequest(WebLink.USER_STATUS, object);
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
        WindowStyle.setBackgroundColor(0, dialog.getWindow());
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
        WindowStyle.setBackgroundColor(0, dialog.getWindow());
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        TextView headerText = (TextView) DialogSizer.resizeAndFindView(dialog, width,
                WindowManager.LayoutParams.WRAP_CONTENT, R.id.first);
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
        ((TextView) dialog.findViewById(R.id.submobileno)).setText(Session.getInstance(this).getMobileNumber());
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
            public void notifySuccess(String requestType, JSONObject response) {
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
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
}
