package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.dialog.AppUtils;
import com.belsalix.app.R;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.JWVideoPlayer.JWPlayerBalsanskarPlayer;
import com.belsalix.app.Model.BalSanskarModel;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes every click on the dashboard through one switch. Many branches start another screen and
 * then call finish(), so pressing back from that screen does not come back here.
 */
public class Dashboard extends AppCompatActivity implements View.OnClickListener {

    public TextView balDay2Text;
    public LinearLayoutManager liveLayoutManager;
    public LinearLayoutManager courseLayoutManager;
    public VolleyService volleyService;
    public ArrayList<BalSanskarModel> balSanskarItems;
    public LinearLayout contentLayout;
    public LinearLayout headerLayout;
    public LinearLayout courseLayout;
    public LinearLayout secondaryLayout;
    public DrawerLayout drawerLayout;
    public ProgressBar aboutFreeProgressBar;
    public ProgressBar kundliFlowProgressBar;
    public LinearLayout kundliSection;
    public CardView fifthTabCard;
    public RelativeLayout course5Layout;
    public ProgressBar testimonialProgress;
    public CardView firstTabCard;
    public RelativeLayout balBoxLayout;
    public CardView secondTabCard;
    public RelativeLayout balArrowLayout;
    public CardView thirdTabCard;
    public CardView fourthTabCard;
    public ImageView aboutUsImage;
    public ImageView freeSecondMonthImage;
    public RelativeLayout course1Layout;
    public RelativeLayout course2Layout;
    public RelativeLayout nishkramamOpenLayout;
    public Context appContext;
    public RelativeLayout course4Layout;
    public RelativeLayout boxNishkramamLayout;
    public RelativeLayout arrowNishkramamLayout;
    public RelativeLayout karnavedhOpenLayout;
    public ImageView annaprashanImage;
    public RelativeLayout boxKarnaVedhLayout;
    public RelativeLayout arrowKarnaVedhLayout;
    public ImageView balSanskarBackground;
    public RelativeLayout annaprashanOpenLayout;
    public RelativeLayout annaprashanClosedLayout;
    public RelativeLayout annaprashanFooterLayout;
    /**
     * Each request path assigns a fresh listener here before sending, so the assignment has to
     * come before the request call that follows it.
     */
    public IResult resultCallback = null;
    public String liveAccessFlag = "";
    public String planStatus = "";
    public String planMonth = "";
    public String languageCode = "";
    public String membershipType = "";
    public String userId = "";
    public String pageMode = "";
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, where these
     * views may be changed.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public String videoUrl = "";
    public String videoId = "";
    public String balSanskarExtra = "";

    @SuppressLint({"NonConstantResourceId", "SetTextI18n", "UseRequireInsteadOfGet"})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.laytab1: {
                loadDashboardData();
                break;
            }
            case R.id.laytab2: {
                // Clearing both values before refreshLayoutForMode() makes the refresh fall back
                // to its default layout.
                pageMode = "";
                balSanskarExtra = "";
                refreshLayoutForMode();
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
                // The listener is assigned before fetchUserData(), so this tab's response goes to
                // the tab-four listener rather than one left over from another tab.
                resultCallback = new TabFourResultListener(this);
                fetchUserData();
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
                    liveAccessFlag = Session.getInstance(Dashboard.this).getLiveAccess();
                    planStatus = Session.getInstance(Dashboard.this).getPlanStatus();
                    liveAccessFlag = Session.getInstance(Dashboard.this).getLiveAccess();
                    planStatus = Session.getInstance(Dashboard.this).getPlanStatus();
                    if (liveAccessFlag.equals("Y")) {
                        Intent intent2 = new Intent(Dashboard.this, LiveSessionsTabActivity.class);
                        intent2.putExtra("name", "LiveNow");
                        startActivity(intent2);
                        finish();
                    } else {
                        if (liveAccessFlag.equals("N")) {
                            showBlockAccountDialog();
                            return;
                        }
                        if (planStatus.equals("1") || planStatus.equals("2")) {
                            Intent intent2 = new Intent(Dashboard.this, LiveSessionsTabActivity.class);
                            intent2.putExtra("name", "LiveNow");
                            startActivity(intent2);
                            finish();
                        } else {
                            showBlockAccountDialog();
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
                    liveAccessFlag = Session.getInstance(Dashboard.this).getLiveAccess();
                    planStatus = Session.getInstance(Dashboard.this).getPlanStatus();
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
                            showBlockAccountDialog();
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
                            showBlockAccountDialog();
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
                drawerLayout.c();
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
                            resultCallback = new LogoutResultListener(Dashboard.this);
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
                    liveAccessFlag = Session.getInstance(Dashboard.this).getLiveAccess();
                    planStatus = Session.getInstance(Dashboard.this).getPlanStatus();
                    if (liveAccessFlag.equals("Y")) {
                        Intent intentkp14 = new Intent(Dashboard.this, LiveActivity.class);
                        startActivity(intentkp14);
                        finish();
                    } else if (liveAccessFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else if (planStatus.equals("1") || planStatus.equals("2")) {
                        Intent intentkp15 = new Intent(Dashboard.this, LiveActivity.class);
                        startActivity(intentkp15);
                        finish();
                    } else {
                        showBlockAccountDialog();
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
                facebook.setOnClickListener(new SocialFacebookListener(this));
                printress.setOnClickListener(new SocialPrintressListener(this));
                youtube.setOnClickListener(new SocialYoutubeListener(this));
                instagram.setOnClickListener(new SocialInstagramListener(this));
                twitter.setOnClickListener(new SocialTwitterListener(this));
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
}
