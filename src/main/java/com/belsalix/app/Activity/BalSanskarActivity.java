/*
 * Shows four collapsible sections with a cover image, a video link, a pricing entry and a bottom
 * navigation bar. onCreate posts a list request whose reply goes to SanskarLoadCallback. That
 * callback stores one model per record, plus the media and cover ids the video button later passes
 * on. Opening a section swaps in a SanskarDetailCallback for that section's number and posts a
 * detail request with the record's id. The swap must happen before the request because
 * loadSanskarDetail builds its VolleyService from the current callback field. The view fields and
 * public strings are written directly by the callback and listener classes, so they stay package-
 * or public-visible.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.JWVideoPlayer.JWPlayerBalsanskarPlayer;
import com.belsalix.app.Model.BalSanskarModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles every click itself through one onClick switch on the view id.
 */
public class BalSanskarActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.coverimagebalsanskar)
    ImageView coverimagebalsanskar;
    @Bind(R.id.progressBarbalsanskar)
    ProgressBar progressBarbalsanskar;
    @Bind(R.id.txtnamnkarn)
    TextView txtnamnkarn;
    @Bind(R.id.txtniskarn)
    TextView txtniskarn;
    @Bind(R.id.txtkarkarn)
    TextView txtkarkarn;
    @Bind(R.id.txtannprashan)
    TextView txtannprashan;
    @Bind(R.id.titlebalsanskar)
    TextView titlebalsanskar;
    @Bind(R.id.price_bal_sanskar1)
    ImageView price_bal_sanskar1;
    /**
     * For each section, the expanded panel is the opposite of its collapsed box and arrow: when
     * one is VISIBLE the other two are GONE.
     */
    @Bind(R.id.layshownamankarna)
    RelativeLayout layshownamankarna;
    @Bind(R.id.laybox)
    RelativeLayout laybox;
    @Bind(R.id.bal_arrow)
    RelativeLayout bal_arrow;
    @Bind(R.id.layshownishkramam)
    RelativeLayout layshownishkramam;
    @Bind(R.id.layboxnishkraman)
    RelativeLayout layboxnishkraman;
    @Bind(R.id.arrownishkraman)
    RelativeLayout arrownishkraman;
    @Bind(R.id.layshowkarnavedh)
    RelativeLayout layshowkarnavedh;
    @Bind(R.id.layboxkarnavedh)
    RelativeLayout layboxkarnavedh;
    @Bind(R.id.arrowkarnavedh)
    RelativeLayout arrowkarnavedh;
    @Bind(R.id.layshowannprashan)
    RelativeLayout layshowannprashan;
    @Bind(R.id.layboxannprashan)
    RelativeLayout layboxannprashan;
    @Bind(R.id.arrowannprashan)
    RelativeLayout arrowannprashan;
    /**
     * Written by SanskarDetailCallback for each detail reply, whatever section was opened.
     */
    @Bind(R.id.title_bal_sanskar)
    TextView title_bal_sanskar;
    @Bind(R.id.dec_bal_sanskar)
    TextView dec_bal_sanskar;
    @Bind(R.id.title_bal_sanskar2)
    TextView title_bal_sanskar2;
    @Bind(R.id.step1dec)
    TextView step1dec;
    @Bind(R.id.step2dec)
    TextView step2dec;
    @Bind(R.id.step3dec)
    TextView step3dec;
    @Bind(R.id.step4dec)
    TextView step4dec;
    /**
     * Hidden by SanskarDetailCallback when the reply's short_desc is an empty string.
     */
    @Bind(R.id.decshort_bal_sanskar)
    TextView decshort_bal_sanskar;
    @Bind(R.id.decshort_nish_sanskar)
    TextView decshort_nish_sanskar;
    @Bind(R.id.decshort_kar_sanskar)
    TextView decshort_kar_sanskar;
    @Bind(R.id.decshort_anna_sanskar)
    TextView decshort_anna_sanskar;

    @Bind(R.id.title_nish_sanskar)
    TextView title_nish_sanskar;
    @Bind(R.id.dec_nish_sanskar)
    TextView dec_nish_sanskar;
    @Bind(R.id.title_nish_sanskar2)
    TextView title_nish_sanskar2;
    @Bind(R.id.stepnish1dec)
    TextView stepnish1dec;
    @Bind(R.id.stepnish2dec)
    TextView stepnish2dec;
    @Bind(R.id.stepnish3dec)
    TextView stepnish3dec;
    @Bind(R.id.stepnish4dec)
    TextView stepnish4dec;
    @Bind(R.id.title_kar_sanskar)
    TextView title_kar_sanskar;
    @Bind(R.id.dec_kar_sanskar)
    TextView dec_kar_sanskar;
    @Bind(R.id.title_kar_sanskar2)
    TextView title_kar_sanskar2;
    @Bind(R.id.stepkar1dec)
    TextView stepkar1dec;
    @Bind(R.id.stepkar2dec)
    TextView stepkar2dec;
    @Bind(R.id.stepkar3dec)
    TextView stepkar3dec;
    @Bind(R.id.stepkar4dec)
    TextView stepkar4dec;


    @Bind(R.id.title_anna_sanskar)
    TextView title_anna_sanskar;
    @Bind(R.id.dec_anna_sanskar)
    TextView dec_anna_sanskar;
    @Bind(R.id.title_anna_sanskar2)
    TextView title_anna_sanskar2;
    @Bind(R.id.stepanna1dec)
    TextView stepanna1dec;
    @Bind(R.id.stepanna2dec)
    TextView stepanna2dec;
    @Bind(R.id.stepanna3dec)
    TextView stepanna3dec;
    @Bind(R.id.stepanna4dec)
    TextView stepanna4dec;


    /**
     * Open and close targets for the four panels.
     */
    @Bind(R.id.laynamakarna)
    RelativeLayout laynamakarna;
    @Bind(R.id.layclosebalsanskar)
    RelativeLayout layclosebalsanskar;
    @Bind(R.id.layclosenishkramam)
    RelativeLayout layclosenishkramam;
    @Bind(R.id.laynishkramam)
    RelativeLayout laynishkramam;
    @Bind(R.id.layclosekarnavedh)
    RelativeLayout layclosekarnavedh;
    @Bind(R.id.laykarnavedh)
    RelativeLayout laykarnavedh;
    @Bind(R.id.laycloseannprashan)
    RelativeLayout laycloseannprashan;
    @Bind(R.id.layannprashan)
    RelativeLayout layannprashan;

    @Bind(R.id.layvideobalsanskar)
    RelativeLayout layvideobalsanskar;
    @Bind(R.id.laypricingbalsanskar)
    RelativeLayout laypricingbalsanskar;

    public static final int INITIAL_INDEX = 0;
    /**
     * Bottom-bar entries; each tap passes bottom_from=balsanskar to the next screen and finishes
     * this activity.
     */
    @Bind(R.id.layhome)
    LinearLayout layhome;
    @Bind(R.id.layreport)
    LinearLayout layreport;
    @Bind(R.id.laylive)
    LinearLayout laylive;
    @Bind(R.id.laynotification)
    LinearLayout laynotification;
    @Bind(R.id.layyoutube)
    LinearLayout layyoutube;
    @Bind(R.id.txtnotificationcountbottom)
    TextView txtnotificationcountbottom;
    /**
     * Hindi and English headers, of which onCreate shows exactly one.
     */
    @Bind(R.id.header_hi)
    TextView header_hi;
    @Bind(R.id.header_en)
    TextView header_en;
    @Bind(R.id.imgback)
    RelativeLayout imgback;
    @Bind(R.id.experiences)
    RelativeLayout experiences;
    @Bind(R.id.image_expkc)
    ImageView image_expkc;
    @Bind(R.id.progressimage_expkc)
    ProgressBar progressimage_expkc;

    /**
     * Current network callback. onCreate sets it to the list handler, and each panel open replaces
     * it with a detail handler before building a new VolleyService.
     */
    public IResult callback = null;
    public VolleyService volleyService;
    /**
     * Filled by SanskarLoadCallback in record order. Index 0 to 3 maps to the first to fourth
     * panel in onClick, and each model's title holds the record id.
     */
    public ArrayList<BalSanskarModel> sanskarModels;
    /**
     * Last detail strings, kept so the callback can render them into all four sections.
     */
    public String mainTitle = "", subTitle = "", shortDescription = "", description = "";
    public String step1Text = "", step2Text = "", step3Text = "", step4Text = "";
    /**
     * userId and language come from Session in onCreate. mediaId and coverImageId come from the
     * list reply and stay empty strings until it succeeds.
     */
    public String userId = "", language = "", mediaId = "", coverImageId = "";
    /**
     * liveAccessFlag and liveSubscriptionPlan are read from Session only when the live entry is
     * tapped by a paid user.
     */
    public String paymentStatus = "", liveAccessFlag = "", liveSubscriptionPlan = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fullscreen window flag before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.balsanskar_activity);
        // Must run right after setContentView and before any view field is used below; every view
        // field is null until then.
        ButterKnife.bind(this);
        // paymentStatus is compared with "paid" in the live-session branch of onClick.
        userId = Session.getInstance(BalSanskarActivity.this).getUserId();
        language = Session.getInstance(BalSanskarActivity.this).getLanguage();
        paymentStatus = Session.getInstance(BalSanskarActivity.this).getUserType();
        sanskarModels = new ArrayList<>();


        // Only the exact string HI selects the Hindi header; any other value, including an empty
        // one, shows the English header.
        if (language.equals("HI")) {
            header_hi.setVisibility(View.VISIBLE);
            header_en.setVisibility(View.GONE);
        } else {
            header_en.setVisibility(View.VISIBLE);
            header_hi.setVisibility(View.GONE);
        }

        // Every tappable view routes to onClick; a view added to the switch also needs its
        // listener set here.
        laynamakarna.setOnClickListener(this);
        layclosebalsanskar.setOnClickListener(this);
        layclosenishkramam.setOnClickListener(this);
        laynishkramam.setOnClickListener(this);
        layclosekarnavedh.setOnClickListener(this);
        laykarnavedh.setOnClickListener(this);
        laycloseannprashan.setOnClickListener(this);
        layannprashan.setOnClickListener(this);
        layvideobalsanskar.setOnClickListener(this);
        laypricingbalsanskar.setOnClickListener(this);
        price_bal_sanskar1.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        imgback.setOnClickListener(this);
        experiences.setOnClickListener(this);



        // The empty-string prefix turns the count into text, so setText takes the string overload
        // and not a resource id.
        txtnotificationcountbottom.setText("" + Session.getInstance(BalSanskarActivity.this).getNotificationCount());
        // The list handler must be in place before the VolleyService is built, because the service
        // takes the callback at construction.
        callback = new SanskarLoadCallback(BalSanskarActivity.this);
        volleyService = new VolleyService(callback, BalSanskarActivity.this);
        // The list request carries only user_id; the reply fills sanskarModels, the title, the
        // cover image and the experience image.
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.BAL_SANSKAR_LIST, sendObj);
    }

    /**
     * Posts a detail request for one record id, sending the same user_id as the list request. A
     * new VolleyService is built each time so that it picks up whatever callback onClick just
     * assigned. Calling this without first replacing callback would send the detail reply to the
     * list handler.
     */
    public void loadSanskarDetail(String id) {
        volleyService = new VolleyService(callback, BalSanskarActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.BAL_SANSKAR_DETAIL, sendObj);

    }


    /**
     * Goes to FreeHomeActivity and finishes, rather than only returning to the previous task
     * entry.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(BalSanskarActivity.this, FreeHomeActivity.class));
        finish();
    }

    /**
     * Dispatches on the clicked view id. Panel taps expand one section and collapse any other that
     * is open. Close taps collapse a section and hide the price button. Every other tap starts
     * another screen and finishes this one.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.laynamakarna:
                // With an empty list no detail is requested and the price button stays as it was,
                // but the panel below still opens.
                if (sanskarModels.size() != 0) {
                    // Category 1 makes SanskarDetailCallback fill decshort_bal_sanskar; it must be
                    // assigned before loadSanskarDetail reads callback.
                    callback = new SanskarDetailCallback(BalSanskarActivity.this, "1");
                    loadSanskarDetail(sanskarModels.get(0).title);
                    price_bal_sanskar1.setVisibility(View.VISIBLE);
                }

                // Expands this section and collapses any other expanded section, so its box and
                // arrow show again.
                layshownamankarna.setVisibility(View.VISIBLE);
                laybox.setVisibility(View.GONE);
                bal_arrow.setVisibility(View.GONE);
                if (layshownishkramam.getVisibility() == View.VISIBLE) {
                    layshownishkramam.setVisibility(View.GONE);
                    layboxnishkraman.setVisibility(View.VISIBLE);
                    arrownishkraman.setVisibility(View.VISIBLE);
                }
                if (layshowkarnavedh.getVisibility() == View.VISIBLE) {
                    layshowkarnavedh.setVisibility(View.GONE);
                    layboxkarnavedh.setVisibility(View.VISIBLE);
                    arrowkarnavedh.setVisibility(View.VISIBLE);
                }
                if (layshowannprashan.getVisibility() == View.VISIBLE) {
                    layshowannprashan.setVisibility(View.GONE);
                    layboxannprashan.setVisibility(View.VISIBLE);
                    arrowannprashan.setVisibility(View.VISIBLE);
                }
                break;
            // Hides the shared price button, since each open handler collapses the other expanded
            // panels.
            case R.id.layclosebalsanskar:
                layshownamankarna.setVisibility(View.GONE);
                laybox.setVisibility(View.VISIBLE);
                bal_arrow.setVisibility(View.VISIBLE);
                price_bal_sanskar1.setVisibility(View.GONE);
                break;
            // Same flow as the first panel, with category 2 and the record at index 1.
            case R.id.laynishkramam:
                if (sanskarModels.size() != 0) {
                    callback = new SanskarDetailCallback(BalSanskarActivity.this, "2");
                    loadSanskarDetail(sanskarModels.get(1).title);
                    price_bal_sanskar1.setVisibility(View.VISIBLE);
                }

                layshownishkramam.setVisibility(View.VISIBLE);
                layboxnishkraman.setVisibility(View.GONE);
                arrownishkraman.setVisibility(View.GONE);
                if (layshownamankarna.getVisibility() == View.VISIBLE) {
                    layshownamankarna.setVisibility(View.GONE);
                    laybox.setVisibility(View.VISIBLE);
                    bal_arrow.setVisibility(View.VISIBLE);
                }
                if (layshowkarnavedh.getVisibility() == View.VISIBLE) {
                    layshowkarnavedh.setVisibility(View.GONE);
                    layboxkarnavedh.setVisibility(View.VISIBLE);
                    arrowkarnavedh.setVisibility(View.VISIBLE);
                }
                if (layshowannprashan.getVisibility() == View.VISIBLE) {
                    layshowannprashan.setVisibility(View.GONE);
                    layboxannprashan.setVisibility(View.VISIBLE);
                    arrowannprashan.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layclosenishkramam:
                layshownishkramam.setVisibility(View.GONE);
                layboxnishkraman.setVisibility(View.VISIBLE);
                arrownishkraman.setVisibility(View.VISIBLE);
                price_bal_sanskar1.setVisibility(View.GONE);
                break;
            // Third panel: category 3 and index 2; the collapse checks run in a different order
            // but reach the same result.
            case R.id.laykarnavedh:
                if (sanskarModels.size() != 0) {
                    callback = new SanskarDetailCallback(BalSanskarActivity.this, "3");
                    loadSanskarDetail(sanskarModels.get(2).title);
                    price_bal_sanskar1.setVisibility(View.VISIBLE);
                }

                layshowkarnavedh.setVisibility(View.VISIBLE);
                layboxkarnavedh.setVisibility(View.GONE);
                arrowkarnavedh.setVisibility(View.GONE);

                if (layshownamankarna.getVisibility() == View.VISIBLE) {
                    layshownamankarna.setVisibility(View.GONE);
                    laybox.setVisibility(View.VISIBLE);
                    bal_arrow.setVisibility(View.VISIBLE);
                }

                if (layshowannprashan.getVisibility() == View.VISIBLE) {
                    layshowannprashan.setVisibility(View.GONE);
                    layboxannprashan.setVisibility(View.VISIBLE);
                    arrowannprashan.setVisibility(View.VISIBLE);
                }

                if (layshownishkramam.getVisibility() == View.VISIBLE) {
                    layshownishkramam.setVisibility(View.GONE);
                    layboxnishkraman.setVisibility(View.VISIBLE);
                    arrownishkraman.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layclosekarnavedh:
                layshowkarnavedh.setVisibility(View.GONE);
                layboxkarnavedh.setVisibility(View.VISIBLE);
                arrowkarnavedh.setVisibility(View.VISIBLE);
                price_bal_sanskar1.setVisibility(View.GONE);
                break;
            // Fourth panel: category 4 and index 3.
            case R.id.layannprashan:
                if (sanskarModels.size() != 0) {
                    callback = new SanskarDetailCallback(BalSanskarActivity.this, "4");
                    loadSanskarDetail(sanskarModels.get(3).title);
                    price_bal_sanskar1.setVisibility(View.VISIBLE);
                }

                layshowannprashan.setVisibility(View.VISIBLE);
                layboxannprashan.setVisibility(View.GONE);
                arrowannprashan.setVisibility(View.GONE);

                if (layshownamankarna.getVisibility() == View.VISIBLE) {
                    layshownamankarna.setVisibility(View.GONE);
                    laybox.setVisibility(View.VISIBLE);
                    bal_arrow.setVisibility(View.VISIBLE);
                }
                if (layshownishkramam.getVisibility() == View.VISIBLE) {
                    layshownishkramam.setVisibility(View.GONE);
                    layboxnishkraman.setVisibility(View.VISIBLE);
                    arrownishkraman.setVisibility(View.VISIBLE);
                }
                if (layshowkarnavedh.getVisibility() == View.VISIBLE) {
                    layshowkarnavedh.setVisibility(View.GONE);
                    layboxkarnavedh.setVisibility(View.VISIBLE);
                    arrowkarnavedh.setVisibility(View.VISIBLE);
                }


                break;
            case R.id.laycloseannprashan:
                layshowannprashan.setVisibility(View.GONE);
                layboxannprashan.setVisibility(View.VISIBLE);
                arrowannprashan.setVisibility(View.VISIBLE);
                price_bal_sanskar1.setVisibility(View.GONE);
                break;

            // Passes mediaId as videourl and coverImageId as id; both are empty strings if the
            // list reply never arrived.
            case R.id.layvideobalsanskar:
                Intent intent = new Intent(BalSanskarActivity.this, JWPlayerBalsanskarPlayer.class);
                intent.putExtra("videourl", mediaId);
                intent.putExtra("id", coverImageId);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // The home tab opens NewPaymentPricing.
            case R.id.layhome:
                Intent intent2 = new Intent(BalSanskarActivity.this, NewPaymentPricing.class);
                intent2.putExtra("bottom_from", "balsanskar");
                startActivity(intent2);
                finish();
                break;
            case R.id.layreport:
                Intent intent3 = new Intent(BalSanskarActivity.this, DailyActivitesHTML.class);
                intent3.putExtra("bottom_from", "balsanskar");
                startActivity(intent3);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Users whose type is not paid always get the live screen. For paid users the session
            // profile flag decides first: Y opens live and N shows the block dialog. Otherwise the
            // Rday value must be 1 or 2. For example, paid with flag X and Rday 2 opens live,
            // while paid with flag X and Rday 3 shows the dialog.
            case R.id.laylive:
                if (paymentStatus.equals("paid")) {
                    liveAccessFlag = Session.getInstance(BalSanskarActivity.this).getProfile();
                    liveSubscriptionPlan = Session.getInstance(BalSanskarActivity.this).getRday();
                    if (liveAccessFlag.equals("Y")) {
                        Intent intent4 = new Intent(BalSanskarActivity.this, LiveSessionsTabActivity.class);
                        intent4.putExtra("name", "LiveNow");
                        intent4.putExtra("bottom_from", "balsanskar");
                        startActivity(intent4);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveAccessFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else if (!liveSubscriptionPlan.equals("1") && !liveSubscriptionPlan.equals("2")) {
                        showBlockAccountDialog();
                    } else {
                        Intent intent5 = new Intent(BalSanskarActivity.this, LiveSessionsTabActivity.class);
                        intent5.putExtra("name", "LiveNow");
                        intent5.putExtra("bottom_from", "balsanskar");
                        startActivity(intent5);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                } else {
                    Intent intent6 = new Intent(BalSanskarActivity.this, LiveSessionsTabActivity.class);
                    intent6.putExtra("name", "LiveNow");
                    intent6.putExtra("bottom_from", "balsanskar");
                    startActivity(intent6);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.laynotification:
                Intent intentnoti = new Intent(BalSanskarActivity.this, NotificationActivity.class);
                intentnoti.putExtra("ClickFrom", "From BalSanskarActivity Bottom to NotificationActivity");
                intentnoti.putExtra("plan_include_month", "");
                intentnoti.putExtra("bottom_from", "balsanskar");
                startActivity(intentnoti);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                Intent intent8 = new Intent(BalSanskarActivity.this, YoutubeChannelActivity.class);
                intent8.putExtra("bottom_from", "balsanskar");
                startActivity(intent8);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // The pricing row and the price button lead to the same payment screen.
            case R.id.laypricingbalsanskar:
                startActivity(new Intent(BalSanskarActivity.this, BalSanskarPaymentActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.price_bal_sanskar1:
                startActivity(new Intent(BalSanskarActivity.this, BalSanskarPaymentActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Matches onBackPressed but uses a slide animation.
            case R.id.imgback:
                startActivity(new Intent(BalSanskarActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // Value tells the experiences screen which section to show.
            case R.id.experiences:
                Intent intentexperiences = new Intent(BalSanskarActivity.this, ExperienceOfBelsaLixUser.class);
                intentexperiences.putExtra("Value", "baal_sanskar");
                startActivity(intentexperiences);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a block-account popup at 90 percent of screen width. The Yes button sends the user to
     * ProfileActivity and finishes this screen; the cross only dismisses the popup.
     */
    public void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(BalSanskarActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // A BadTokenException is only logged, so setup goes on and the listeners are still
        // attached to the unshown dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cross = dialog.findViewById(R.id.cross);
        TextView txtfreemin = dialog.findViewById(R.id.txt1);
        TextView txthi = dialog.findViewById(R.id.txt12);
        Button yes = dialog.findViewById(R.id.yes);
        TextView submobileno = dialog.findViewById(R.id.submobileno);
        // Shows the mobile number stored in Session.
        submobileno.setText(Session.getInstance(BalSanskarActivity.this).getMobileNo());
        String txt = getString(R.string.txt_block_acc1);
        // The string resources hold HTML, rendered in compact mode.
        txtfreemin.setText(Html.fromHtml(txt, Html.FROM_HTML_MODE_COMPACT));
        String txt1 = getString(R.string.txt_block_acc2);
        txthi.setText(Html.fromHtml(txt1, Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check avoids dismissing a dialog whose show call failed above.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(BalSanskarActivity.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
