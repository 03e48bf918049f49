package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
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
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.belsalix.app.R;
import com.belsalix.app.Adapter.HomeFilterMonthAdapter;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.JWVideoPlayer.JWPlayerKundliPlayer;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.Model.NavigationModel;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen. Its layout switches on the session membership ("free" or otherwise) and language
 * ("EN" or otherwise). Most taps route through onClick(View), and each network request first
 * assigns resultCallback, then starts the request.
 */
public class Dashboard extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so the value outlives this activity instance. It is read when the month dialog
     * builds HomeFilterMonthAdapter.
     */
    public static String currentPregMonth = "";
    public RelativeLayout mentoringLayout;
    public TextView txt_day2;
    public RelativeLayout topB4Layout;
    public LinearLayoutManager courseLayoutManager;
    public TextView title_bal_sanskar;
    public Button logoutButton;
    public TextView title_nish_sanskar;
    public Button txt_whatsapp;
    public DatabaseHelper db;
    public TextView dec_bal_sanskar;
    public Button btnInstallment;
    public NavigationView navigationView;
    public TextView title_bal_sanskar2;
    public Button featureButton;
    public ImageView navigationIcon;
    public TextView stepbl1;
    public VolleyService mVolleyService;
    public Button teamButton;
    public ImageView libraryImage;
    public TextView stepbl2;
    public LinearLayout homeTab;
    public ImageView blinkerImage;
    public TextView stepbl3;
    public LinearLayout liveTab;
    public RelativeLayout justJoinInfoLayout;
    public RelativeLayout letsSmileLayout;
    public TextView stepbl4;
    public LinearLayout websiteTab;
    public RelativeLayout musicLayout;
    public RelativeLayout libraryLayout;
    public TextView decshort_bal_sanskar;
    public LinearLayout reportTab;
    public RelativeLayout support1Layout;
    public RelativeLayout rateUsLayout;
    public LinearLayout youtubeTab;
    public RelativeLayout support2Layout;
    public RelativeLayout kundliFlowLayout;
    public LinearLayout justJoinMainLayout;
    public RelativeLayout support3Layout;
    public LinearLayout tab1Layout;
    public RelativeLayout justJoinLayout;
    public LinearLayout tab2Layout;
    public RelativeLayout freeUserLayout;
    public ImageView awardImage;
    public LinearLayout tab3Layout;
    public RelativeLayout paidUserLayout;
    public TextView premiumtab2;
    public ImageView experienceImage;
    public LinearLayout tab4Layout;
    public CircleImageView imgProfile;
    public TextView premiumtab1;
    public ImageView teamimg;
    public LinearLayout notificationLayout;
    public Intent launchIntent;
    public TextView premiumtab4;
    public ImageView feature_img_1;
    /**
     * Indexed by the tapped row of navigationRecyclerView, so its order must match the order of
     * the rows shown.
     */
    public ArrayList<NavigationModel> navigationModels;
    public TextView premiumtab5;
    public ImageView kundliImage;
    public DrawerLayout drawer;
    public ProgressBar preconceiveProgress;
    public TextView prePaidTitle;
    public ImageView kundli_details_;
    public RelativeLayout notificationIconLayout;
    public ProgressBar aboutProgress1;
    public TextView whatsappNumberTitle;
    public ImageView kundliFlowImage;
    public RelativeLayout experienceLayout;
    public ProgressBar aboutProgress2;
    public TextView txtpre;
    public RelativeLayout websiteLayout;
    public ProgressBar aboutProgress2Free;
    public TextView txtpre2;
    public ImageView kundliFormButton;
    public TextView dec_nish_sanskar;
    public RelativeLayout socialLayout;
    public ProgressBar aboutProgress1Free;
    public TextView prebtntext;
    public ImageView kundliTeamImage;
    public TextView title_nish_sanskar2;
    public RelativeLayout preLayout;
    public ProgressBar kundliProgress;
    public TextView notificationCount;
    public RecyclerView kundliRecyclerView;
    public TextView stepnish1dec;
    public RelativeLayout preconceiveRead1Layout;
    public ProgressBar brainopediaProgress;
    public TextView navMotherName;
    public TextView stepnish2dec;
    public RelativeLayout preconceiveRead2Layout;
    public ProgressBar awardProgress;
    public TextView navPregnancyMonth;
    public TextView stepnish3dec;
    public RelativeLayout videoLayout;
    public ProgressBar experienceImageProgress;
    public TextView scientific2;
    public LinearLayout tab5Layout;
    public TextView stepnish4dec;
    /**
     * Raw list of MonthModel entries, rebuilt from scratch each time the month dropdown opens.
     */
    public ArrayList cachedItems;
    public ProgressBar teamProgress;
    public TextView qaTitle;
    public CardView tab5Card;
    public TextView decshort_nish_sanskar;
    /**
     * Scratch model reused while filling the month list. After the dropdown runs it holds the
     * month 9 entry.
     */
    public MonthModel currentMonth;
    public ProgressBar musicProgress;
    public TextView qaSessionText;
    public RelativeLayout course5Layout;
    public TextView title_kar_sanskar;
    public RelativeLayout monthDropdown;
    public ProgressBar kundliFlowProgress;
    public TextView notificationText;
    public RelativeLayout balSanskarCloseLayout;
    public TextView dec_kar_sanskar;
    public TextView wellcometxt;
    public ProgressBar kundliProgress2;
    public CardView tab2Card;
    public RelativeLayout namkaranShowLayout;
    public TextView title_kar_sanskar2;
    public TextView txtThismonth;
    public ViewPager viewPager;
    public CardView tab1Card;
    public RelativeLayout namkaranBoxLayout;
    public TextView stepkar1dec;
    public RecyclerView courseRecycler;
    public CardView tab3Card;
    public RelativeLayout balArrowLayout;
    public TextView stepkar2dec;
    public RecyclerView preconceiveRecycler;
    public CardView tab4Card;
    public RelativeLayout namkaranLayout;
    public TextView stepkar3dec;
    public RecyclerView navigationRecyclerView;
    public ImageView imgnext;
    public CardView downloadCard;
    public RelativeLayout nishkramamCloseLayout;
    public TextView stepkar4dec;
    public RecyclerView upcomingRecycler;
    public ImageView imgnext2;
    public RelativeLayout course1Layout;
    public RelativeLayout nishkramamLayout;
    public TextView decshort_kar_sanskar;
    /**
     * Indexed by the tapped position in courseRecycler, so it must stay in step with that
     * adapter's items.
     */
    public ArrayList<CourseModel> courseList;
    public ImageView mentoringImage;
    public RelativeLayout course2Layout;
    public RelativeLayout nishkramamShowLayout;
    public TextView title_anna_sanskar;
    public Context appContext;
    public ImageView preconceiveImage;
    public RelativeLayout course4Layout;
    public RelativeLayout nishkramamBoxLayout;
    public TextView dec_anna_sanskar;
    public RelativeLayout thisMonthImpLayout;
    public ImageView imgsocial;
    public RelativeLayout preTopImageLayout;
    public RelativeLayout nishkramamArrowLayout;
    public TextView title_anna_sanskar2;
    public RelativeLayout thisMonthImpFreeLayout;
    public ImageView img_m1paid;
    public RelativeLayout preTopPaidLayout;
    public RelativeLayout karnavedhLayout;
    public TextView stepanna1dec;
    public RelativeLayout thisMonthGarbhSanskarLayout;
    public ImageView img_m2paid;
    public RelativeLayout brainopediaLayout;
    public RelativeLayout karnavedhShowLayout;
    public TextView stepanna2dec;
    public RelativeLayout thisMonthGarbhSanskarFreeLayout;
    public ImageView img_m2free;
    public RelativeLayout kundliTabLayout;
    public RelativeLayout karnavedhBoxLayout;
    public TextView stepanna3dec;
    public RelativeLayout howToUseLayout;
    public ImageView img_m1free;
    public RelativeLayout karnavedhArrowLayout;
    public TextView stepanna4dec;
    public RelativeLayout awardFreeLayout;
    public ImageView video_img;
    public RelativeLayout karnavedhCloseLayout;
    public TextView decshort_anna_sanskar;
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
        languageCode = Session.getInstance(this).getLanguageCode();
        membershipType = Session.getInstance(this).getMembershipType();
        userId = Session.getInstance(this).getUserId();
        db = new DatabaseHelper(appContext);
        db.getWritableDatabase();
        db.getReadableDatabase();
        drawer = findViewById(R.id.drawer_layout);

        imgnext = findViewById(R.id.btn_right_arrow);
        imgnext2 = findViewById(R.id.btn_left_arrow);

        viewPager = findViewById(R.id.just_join_viewpager);

        navigationView = findViewById(R.id.nav_view);
        navigationRecyclerView = findViewById(R.id.recycle_view_navigation);
        txtThismonth = findViewById(R.id.txtwait);
        monthDropdown = findViewById(R.id.monthdropdown);
        wellcometxt = findViewById(R.id.txtmonth);
        howToUseLayout = findViewById(R.id.layhowtouse);
        musicLayout = findViewById(R.id.laymusic);
        aboutProgress1 = findViewById(R.id.progressBarabout1);
        aboutProgress2 = findViewById(R.id.progressBarabout2);
        aboutProgress1Free = findViewById(R.id.progressBarabout1free);
        aboutProgress2Free = findViewById(R.id.progressBarabout2free);
        awardProgress = findViewById(R.id.progressaward);
        experienceImageProgress = findViewById(R.id.progressimage_expkc);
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
        tab1Card = findViewById(R.id.laytab1Click);
        tab2Layout = findViewById(R.id.laytab2);
        tab2Card = findViewById(R.id.laytab2Click);
        tab3Layout = findViewById(R.id.laytab3);
        tab3Card = findViewById(R.id.laytab3Click);
        tab4Layout = findViewById(R.id.laytab4);
        tab4Card = findViewById(R.id.laytab4Click);

        mentoringLayout.setVisibility(View.VISIBLE);

        freeUserLayout = findViewById(R.id.layfreeuser);
        paidUserLayout = findViewById(R.id.laypaiduser);
        premiumtab2 = findViewById(R.id.premiumtab2);

        course2Layout = findViewById(R.id.laycourse2);
        course4Layout = findViewById(R.id.laycourse4);
        course1Layout = findViewById(R.id.laycourse1);

        kundliTabLayout = findViewById(R.id.kundlitabview1);
        kundliFormButton = findViewById(R.id.kundlitabview4);

        preLayout = findViewById(R.id.laypre);
        preconceiveRead1Layout = findViewById(R.id.laypreconread1);
        preconceiveRead2Layout = findViewById(R.id.laypreconread2);
        preconceiveImage = findViewById(R.id.preconceiveimage);

        preconceiveProgress = findViewById(R.id.preconceiveprogressBar);
        kundliProgress2 = findViewById(R.id.kundli_progress2);
        kundliTeamImage = findViewById(R.id.kundli_team_img);
        txtpre = findViewById(R.id.txtpre1);
        txtpre2 = findViewById(R.id.txtpre2);
        TextView conceive1 = findViewById(R.id.txtprecon1);
        TextView txtpretitle1 = findViewById(R.id.txtpretitle1);
        TextView txtpretitle2 = findViewById(R.id.txtpretitle2);
        TextView preconFeatureText = findViewById(R.id.txtpreconfeature);
        prebtntext = findViewById(R.id.prebtntxt);

        preTopImageLayout = findViewById(R.id.laypretopimage);
        preTopPaidLayout = findViewById(R.id.laypretoppaid);
        prePaidTitle = findViewById(R.id.titleprepaid);
        whatsappNumberTitle = findViewById(R.id.titlewhatsappno);
        premiumtab1 = findViewById(R.id.premiumtab1);
        premiumtab4 = findViewById(R.id.premiumtab4);
        premiumtab5 = findViewById(R.id.premiumtab5);

        video_img = findViewById(R.id.kundli_video_);

        kundliProgress = findViewById(R.id.kundli_progress);

        videoLayout = findViewById(R.id.layvideo);

        navigationIcon = findViewById(R.id.navigationicon);
        notificationCount = findViewById(R.id.txtnotificationcount);
        notificationIconLayout = findViewById(R.id.notification);

        courseRecycler = findViewById(R.id.course_recycleview);
        notificationLayout = findViewById(R.id.laynotification);
        preconceiveRecycler = findViewById(R.id.course_recycleview_preconceive);

        thisMonthImpLayout = findViewById(R.id.laythismonthimp);
        thisMonthImpFreeLayout = findViewById(R.id.laythismonthimpfree);
        thisMonthGarbhSanskarLayout = findViewById(R.id.laythismonthgarbhsanskar);
        thisMonthGarbhSanskarFreeLayout = findViewById(R.id.laythismonthgarbhsanskarfree);
        awardFreeLayout = findViewById(R.id.layawardfree);

        experienceImage = findViewById(R.id.image_expkc);
        teamimg = findViewById(R.id.imgteam);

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

        img_m1paid = findViewById(R.id.img_m1);
        img_m1free = findViewById(R.id.img_m1free);

        img_m2paid = findViewById(R.id.img_m2);
        img_m2free = findViewById(R.id.img_m2free);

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
        upcomingRecycler = findViewById(R.id.course_recycleview_upcoming);
        musicImage = findViewById(R.id.img_music);
        musicProgress = findViewById(R.id.progressmusic);
        kundliRecyclerView = findViewById(R.id.course_recycleview_kundli);

        kundli_details_ = findViewById(R.id.kundli_details_);
        kundliFlowLayout = findViewById(R.id.kundliflow);

        tab5Layout = findViewById(R.id.laytab5);
        tab5Card = findViewById(R.id.laytab5Click);
        course5Layout = findViewById(R.id.laycourse5);

        balSanskarCloseLayout = findViewById(R.id.layclosebalsanskar);
        namkaranShowLayout = findViewById(R.id.layshownamankarna);
        namkaranBoxLayout = findViewById(R.id.laybox);
        balArrowLayout = findViewById(R.id.bal_arrow);

        //NishKramam
        namkaranLayout = findViewById(R.id.laynamakarna);
        nishkramamCloseLayout = findViewById(R.id.layclosenishkramam);
        nishkramamLayout = findViewById(R.id.laynishkramam);
        nishkramamShowLayout = findViewById(R.id.layshownishkramam);
        nishkramamBoxLayout = findViewById(R.id.layboxnishkraman);
        nishkramamArrowLayout = findViewById(R.id.arrownishkraman);

        //karnavedh
        karnavedhLayout = findViewById(R.id.laykarnavedh);
        karnavedhShowLayout = findViewById(R.id.layshowkarnavedh);
        karnavedhBoxLayout = findViewById(R.id.layboxkarnavedh);
        karnavedhArrowLayout = findViewById(R.id.arrowkarnavedh);
        karnavedhCloseLayout = findViewById(R.id.layclosekarnavedh);

        //annaprashan
        annprashanLayout = findViewById(R.id.layannprashan);
        annaprashanOpenLayout = findViewById(R.id.layshowannprashan);
        annaprashanClosedLayout = findViewById(R.id.layboxannprashan);
        annaprashanFooterLayout = findViewById(R.id.arrowannprashan);
        annprashanCloseLayout = findViewById(R.id.laycloseannprashan);

        balSanskarVideoLayout = findViewById(R.id.layvideobalsanskar);
        balSanskarPricingLayout = findViewById(R.id.laypricingbalsanskar);

        txt_day2 = findViewById(R.id.bal_day2);
        title_bal_sanskar = findViewById(R.id.title_bal_sanskar);
        title_nish_sanskar = findViewById(R.id.title_nish_sanskar);
        dec_bal_sanskar = findViewById(R.id.dec_bal_sanskar);
        title_bal_sanskar2 = findViewById(R.id.title_bal_sanskar2);
        stepbl1 = findViewById(R.id.step1dec);
        stepbl2 = findViewById(R.id.step2dec);
        stepbl3 = findViewById(R.id.step3dec);
        stepbl4 = findViewById(R.id.step4dec);
        decshort_bal_sanskar = findViewById(R.id.decshort_bal_sanskar);
        titlebalsanskar = findViewById(R.id.decshort_bal_sanskar);

        dec_nish_sanskar = findViewById(R.id.dec_nish_sanskar);
        title_nish_sanskar2 = findViewById(R.id.title_nish_sanskar2);
        stepnish1dec = findViewById(R.id.stepnish1dec);
        stepnish2dec = findViewById(R.id.stepnish2dec);
        stepnish3dec = findViewById(R.id.stepnish3dec);
        stepnish4dec = findViewById(R.id.stepnish4dec);
        decshort_nish_sanskar = findViewById(R.id.decshort_nish_sanskar);

        title_kar_sanskar = findViewById(R.id.title_kar_sanskar);
        dec_kar_sanskar = findViewById(R.id.dec_kar_sanskar);
        title_kar_sanskar2 = findViewById(R.id.title_kar_sanskar2);
        stepkar1dec = findViewById(R.id.stepkar1dec);
        stepkar2dec = findViewById(R.id.stepkar2dec);
        stepkar3dec = findViewById(R.id.stepkar3dec);
        stepkar4dec = findViewById(R.id.stepkar4dec);
        decshort_kar_sanskar = findViewById(R.id.decshort_kar_sanskar);

        title_anna_sanskar = findViewById(R.id.title_anna_sanskar);
        dec_anna_sanskar = findViewById(R.id.dec_anna_sanskar);
        title_anna_sanskar2 = findViewById(R.id.title_anna_sanskar2);
        stepanna1dec = findViewById(R.id.stepanna1dec);
        stepanna2dec = findViewById(R.id.stepanna2dec);
        stepanna3dec = findViewById(R.id.stepanna3dec);
        stepanna4dec = findViewById(R.id.stepanna4dec);
        decshort_anna_sanskar = findViewById(R.id.decshort_anna_sanskar);

        balSanskarBackground = findViewById(R.id.price_bal_sanskar1);

        balSanskarCoverImage = findViewById(R.id.coverimagebalsanskar);
        balSanskarProgress = findViewById(R.id.progressBarbalsanskar);
        namkaranText = findViewById(R.id.txtnamnkarn);
        nishkramanText = findViewById(R.id.txtniskarn);
        karnavedhText = findViewById(R.id.txtkarkarn);
        annprashanText = findViewById(R.id.txtannprashan);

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

        courseLayoutManager = new LinearLayoutManager(0);
        int thirdOfWidth = getWindowManager().getDefaultDisplay().getWidth() / 3;
        RecyclerView justJoinRecycler = findViewById(R.id.justjoin_recycleview);
        try {
            // MediaPlayer.isPlaying() throws IllegalStateException when the player is released or
            // in an error state. The catch keeps onCreate running in that case.
            MediaPlayer player = MediaPlayerService.mediaPlayer;
            // handlePausedMusic() is called only when a player exists and is not playing. A null
            // player means no music session and is left alone.
            if (player != null && !player.isPlaying()) {
                handlePausedMusic();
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
                if (courseLayoutManager.c1() > 0) {
                    courseRecycler.o0(courseLayoutManager.c1() - 1);
                } else {
                    courseRecycler.o0(0);
                }
            }
        });

        // Every row in the upcoming list opens LiveActivity regardless of which row was tapped.
        upcomingRecycler.h(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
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
                courseRecycler.o0(courseLayoutManager.d1() + 1);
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
            String justJoin = Session.getInstance(this).preferences.getString("just_join", "");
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
                    sendObj.put("user_id", "");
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
                currentPregMonth = Session.getInstance(this).preferences.getString("month_filter_color", "");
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
                currentPregMonth = Session.getInstance(this).preferences.getString("month_filter_color", "");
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
                        resultCallback = new PaidUserTypeResult(this);
                        fetchUserTypeData();
                    } else {
                        resultCallback = new FreeUserTypeResult(this);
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
                // Same ordering rule: fetchPregnancyMonthByName() takes only the month, so
                // MonthDataResult has to be in resultCallback before the call.
                resultCallback = new MonthDataResult(this);
                fetchPregnancyMonthByName(prgmonth);
            } else {
                Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }
        }

        // navigation bar menu items
        drawer.a(new DrawerLayout.DrawerListener() {
            // The menu is requested each time a() runs, sending user_id and language. This
            // replaces resultCallback and mVolleyService.
            @Override
            public void a() {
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
            public void b() {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }
        });

        navigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.p();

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
                    Glide.c(Dashboard.this)
                            .d(Dashboard.this)
                            .o(profilePic)
                            .v(imgProfile);
                }

                if (!motherName.equals("") && !motherName.isEmpty() && motherName != null && !motherName.equals(null)) {
                    AppUtils.setPrefixedText(new StringBuilder(""), motherName, navMotherName);
                } else {
                    // Falls back to the session user name when motherName is empty.
                    String userName = Session.getInstance(Dashboard.this).getUserName();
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
                AppUtils.putPrefixedExtra(new StringBuilder(""), planMonth, intent, "plan_include_month");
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
                monthRecycler.setLayoutManager(new LinearLayoutManager(1));
                // The adapter receives planMonth and the static currentPregMonth, both read at the
                // moment the dialog opens.
                monthRecycler.setAdapter(new HomeFilterMonthAdapter(Dashboard.this, cachedItems, planMonth, currentPregMonth));
                // The item listener gets the header text view and the dialog, so a month pick can
                // update wellcometxt and close the dialog.
                monthRecycler.h(new RecyclerItemClickListener(Dashboard.this, new MonthItemClickListener(Dashboard.this, wellcometxt, openDialog)));
            }
        });

        navigationRecyclerView.h(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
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
                    btnhindi.setOnClickListener(new HindiLanguageClickListener(this, btnhindi, btnenglish, openDialog));

                    btnenglish.setOnClickListener(new EnglishLanguageClickListener(this, btnenglish, btnhindi, openDialog));

                    rlcancel.setOnClickListener(new CancelDialogClickListener(openDialog));

                }
                if (selectedItem.equalsIgnoreCase("change_password")) {
                    AppUtils.switchToDashboard(Dashboard.this, ChangePasswordActivity.class, R.anim.fadein, R.anim.fadeout);
                }

                if (selectedItem.equalsIgnoreCase("notifincations")) {
                    Intent intent = new Intent(Dashboard.this, NotificationActivity.class);
                    intent.putExtra("ClickFrom", "From Navigation drawer to NotificationActivity");
                    AppUtils.putPrefixedExtra(new StringBuilder(""), planMonth, intent, "plan_include_month");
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
                drawer.c();
            }
        }));

        new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow);

        //Recycle View Course
        courseRecycler.h(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Offline taps only show a toast and never index courseList.
                if (NetworkConnection.isConnected(Dashboard.this)) {

                    if (membershipType.equals("paid")) {
                        // For paid users the flags are re-read from Session on every tap, not
                        // cached from onCreate, so a change stored elsewhere applies on the next
                        // tap.
                        liveAccessFlag = Session.getInstance(Dashboard.this).getLiveAccessFlag();
                        planStatus = Session.getInstance(Dashboard.this).getPlanStatus();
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
                                    intent.putExtra("episode_pos", ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                } else {
                                    Intent intent = new Intent(Dashboard.this, EpisodesSingleVideoDetails.class);
                                    intent.putExtra("position", ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                                    intent.putExtra("episode_pos", ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), planMonth, intent, "plan_include_month", "").append(position).toString());
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                }
                            } else {
                                Intent intent = new Intent(Dashboard.this, EpisodesAudioActivity.class);
                                intent.putExtra("episode_pos", ComponentHelpers.putPrefixedExtraAndNext(ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            }
                        } else if (liveAccessFlag.equals("N")) {
                            showBlockAccountDialog();
                        } else if (!planStatus.equals("1") && !planStatus.equals("2")) {
                            showBlockAccountDialog();
                        } else if (courseList.get(position).coursePrice.equalsIgnoreCase("video")) {
                            if (Integer.parseInt(courseList.get(position).courseDuration) > 1) {
                                Intent intent = new Intent(Dashboard.this, EpisodesVideoDetailActivity.class);
                                intent.putExtra("episode_pos", ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            } else {
                                Intent intent = new Intent(Dashboard.this, EpisodesSingleVideoDetails.class);
                                intent.putExtra("position", ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                                intent.putExtra("episode_pos", "" + position);
                                AppUtils.putPrefixedExtra(new StringBuilder(""), planMonth, intent, "plan_include_month");
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            }
                        } else {
                            Intent intent = new Intent(Dashboard.this, EpisodesAudioActivity.class);
                            intent.putExtra("episode_pos", ComponentHelpers.putPrefixedExtraAndNext(ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }

                    } else if (courseList.get(position).coursePrice.equalsIgnoreCase("video")) {
                        if (Integer.parseInt(courseList.get(position).courseDuration) > 1) {
                            Intent intent = new Intent(Dashboard.this, EpisodesVideoDetailActivity.class);
                            intent.putExtra("episode_pos", ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            Intent intent = new Intent(Dashboard.this, EpisodesSingleVideoDetails.class);
                            intent.putExtra("position", ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", "").append(position).toString());
                            intent.putExtra("episode_pos", "" + position);
                            AppUtils.putPrefixedExtra(new StringBuilder(""), planMonth, intent, "plan_include_month");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }
                    } else {
                        Intent intent = new Intent(Dashboard.this, EpisodesAudioActivity.class);
                        intent.putExtra("episode_pos", ComponentHelpers.putPrefixedExtraAndNext(ComponentHelpers.putPrefixedExtraAndNext(new StringBuilder(""), courseList.get(position).courseImage, intent, "course_id", ""), planMonth, intent, "plan_include_month", "").append(position).toString());
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }

                } else {

                    Toast.makeText(Dashboard.this, getResources().getString(R.string.internate_check), Toast.LENGTH_SHORT).show();

                }

            }
        }));

        preconceiveRecycler.h(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The episode id is captured in the callback and also sent as "episode_id", so the
                // response handler knows which episode was requested.
                String episodeId = preconceiveList.get(position).episodeId;
                resultCallback = new PreconceiveEpisodeResult(Dashboard.this, episodeId);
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
                resultCallback = new PreconceiveDetailResult(Dashboard.this, preconceiveId);
                submitQuestionAnswer(preconceiveListB.get(0).id);
            }
        });

        preconceiveRead2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row needs at least two entries in preconceiveListB; with only one, get(1)
                // throws.
                String preconceiveId = preconceiveListB.get(1).id;
                resultCallback = new PreconceiveDetailResult(Dashboard.this, preconceiveId);
                submitQuestionAnswer(preconceiveListB.get(1).id);
            }
        });

        preTopImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preconceive status request sends only user_id.
                resultCallback = new PreconceiveStatusResult(Dashboard.this);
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

        preTopPaidLayout.setOnClickListener(new PreconceivePaidClickListener());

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

}
