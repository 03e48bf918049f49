/*
 * Shows the episodes of one course as a horizontal strip of circles, with a detail area above it,
 * and sends the user on to the player or to a lock dialog. onCreate reads the user, plan and month
 * from Session and posts EPISODE_LIST. FreeEpisodesVideoDetailActivityEpisodeListCallback then
 * fills videoList, installs VideoDeatilAdapter and shows item 0. Tapping a circle runs
 * FreeEpisodesVideoDetailActivityEpisodeImageClickListener, which moves the static
 * selectedPosition and the adapter's selectedIndex together. Tapping playlayout checks the
 * selected item's isLocked and either opens a dialog or posts EPISODE_MEDIA, whose callback starts
 * JWPlayerEpisodes. Each bottom-bar or back tap starts another screen and finishes this one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.VideoMusicModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for playlayout, relative_back and the five bottom-bar
 * containers. onClick tells them apart by view id.
 */
public class FreeEpisodesVideoDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the application context, which is used for toasts. Dialogs are built on the activity
     * itself, because a dialog needs a window token.
     */
    public Context context;
    /**
     * Static, so it is shared by every instance and outlives the activity. onCreate resets it to
     * 0, the image click listener sets it, and both the play branch and
     * FreeEpisodesVideoDetailActivityEpisodeMediaCallback index videoList with it.
     */
    public static int selectedPosition = 0;
    /**
     * Created in onCreate but handed to the RecyclerView only once the episode list arrives.
     */
    public LinearLayoutManager layoutManager;
    TextView txtplayid,txtc1;
    /**
     * Only ever compared with "free". A match sends back navigation to GarbhSanskarActivity and
     * locked items to the upgrade dialog. Any other value, including the empty default, takes the
     * paid path.
     */
    public String planType = "";
    public String userId = "";
    /**
     * Set from video_history_id in the episode list response and passed to the player under the
     * same name.
     */
    public String videoHistoryId = "";
    /**
     * Set from course_name in the episode list response and copied into every model as
     * pregStepValue.
     */
    public String courseName = "";
    public String planStatus = "";
    /**
     * courseId comes from the course_id extra. It is sent as media_id in the list request but as
     * episode_id in the media request. planMonth is the session month filter, shown as each
     * episode's month and sent as month.
     */
    public String courseId = "",planMonth = "";
    RecyclerView recyclerView;
    ImageView playbtn;
    ImageView coverimage;
    TextView pregnancy_month_value;
    TextView pregnancy_subjectvalue;
    TextView pregnancy_step_value;
    TextView video_description;
    LinearLayout relative_back;
    RelativeLayout playlayout;
    RelativeLayout nextViedoPreview;
    ImageView previewCoverimage;
    ImageView close_img_video;
    ProgressBar progressBar;
    ProgressBar mProgressBarpreviewvideo;
    TextView txt_counter;
    TextView txtback;
    TextView pregnancy_month_txt;
    TextView pregnancy_step_txt;
    TextView pregnancy_subject_txt;
    /**
     * Kept so the episode list callback can check the Backfrom extra after the request returns.
     */
    public Intent intent;

    /**
     * The list callback replaces this with a new list, so the adapter holds that newer list rather
     * than the one made in onCreate. The play click treats an empty list as nothing to play.
     */
    public ArrayList<VideoMusicModel> videoList;
    /**
     * Reassigned for each request, each time with the callback that should handle that response.
     */
    public VolleyService volleyService;
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    public DatabaseHelper databaseHelper = null;

    LinearLayout layhome;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layreport;
    LinearLayout layyoutube;

    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    TextView txtnotificationcountbottom;

    public FreeEpisodesVideoDetailActivity() {
    }

    /**
     * The locale is applied before setContentView so the layout is inflated in the saved language.
     * ButterKnife.bind must follow setContentView because it looks the views up in that layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_FULLSCREEN hides the status bar. FLAG_SECURE keeps the window out of screenshots
        // and off non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        applyLocale();
        setContentView(R.layout.activity_video_music_detail);
        ButterKnife.bind(this);
        // Reset because the static value may still hold a position from an earlier visit, while
        // the list callback shows item 0 first.
        selectedPosition = 0;
        context = getApplicationContext();
        // planStatus and planType (below) both come from getUserType. planStatus is read by FreeEpisodesVideoDetailActivityWatchDemoListener and
        // planType everywhere else, and both are only compared with "free".
        planStatus=Session.getInstance(this).getUserType();
        Toast.makeText(context, "TEST"+FreeEpisodesVideoDetailActivity.selectedPosition, Toast.LENGTH_SHORT).show();
        databaseHelper = new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        userId = Session.getInstance(this).getUserId();
        Session.getInstance(this).getLanguage();
        planType = Session.getInstance(this).getUserType();
        playlayout.setOnClickListener(this);
        videoList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        // This orientation replaces the vertical one given to the constructor, so the episode
        // strip scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        planMonth = Session.getInstance(this).getMonthFilter();
        intent = getIntent();
        courseId = intent.getStringExtra("course_id");
        if (intent.hasExtra("video_time")) {
            intent.getStringExtra("video_time");
        }
        if (intent.hasExtra("episode_pos")) {
            intent.getStringExtra("episode_pos");
        }
        // Back and bottom-bar taps all go through onClick below, which switches on view id.
        relative_back.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        // episode list api
        if (NetworkConnection.isConnected(this)) {
            // FreeEpisodesVideoDetailActivityEpisodeListCallback fills videoList and installs the adapter only when the response arrives. Until
            // then videoList stays empty, which the play click checks for.
            FreeEpisodesVideoDetailActivityEpisodeListCallback mResultCallback = new FreeEpisodesVideoDetailActivityEpisodeListCallback(this);
            volleyService = new VolleyService(mResultCallback, this);
            // The request body carries the user, course and plan ids. A JSONException is only
            // printed, and sendData still goes out with the fields put before it.
            String getPlanId = Session.getInstance(this).getPlanId();
            JSONObject sendData = null;
            try {
                sendData = new JSONObject();
                sendData.put("user_id", userId);
                sendData.put("media_id", courseId);
                sendData.put("plan_id", getPlanId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.EPISODE_LIST, sendData);
        } else
            Toast.makeText(FreeEpisodesVideoDetailActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        // Concatenating with "" hands setText a CharSequence whatever type getNotificationCount
        // returns. An int passed directly would be read as a resource id.
        txtnotificationcountbottom.setText(""+Session.getInstance(FreeEpisodesVideoDetailActivity.this).getNotificationCount());//bottom notification count
    }
    /**
     * Binds one circle per VideoMusicModel and also holds the activity's detail views. That lets
     * the click listener it installs rewrite the cover, description, month, subject and step for
     * the tapped item.
     */
    public class VideoDeatilAdapter extends RecyclerView.Adapter {
        /**
         * The same list object the activity held in videoList when the adapter was built.
         * getItemCount and the click listener both read from it.
         */
        public final List<VideoMusicModel> items;
        public final LayoutInflater inflater;
        public final ImageView coverImage;
        public final TextView descriptionView;
        public final TextView monthView;
        public final TextView subjectView;
        public final TextView stepView;
        public final FreeEpisodesVideoDetailActivity activity;
        /**
         * Starts at 0 to match item 0, which FreeEpisodesVideoDetailActivityEpisodeListCallback shows in the detail area. This is the adapter's
         * own copy, and the click listener keeps it in step with the static selectedPosition.
         */
        public int selectedIndex = 0;

        /**
         * The five views are stored here, not read. Only the click listener writes to them. The
         * pregnancy_subject parameter receives the activity's pregnancy_subjectvalue.
         */
        public VideoDeatilAdapter(FreeEpisodesVideoDetailActivity activity, ArrayList<VideoMusicModel> videoList, ImageView coverimage, TextView pregnancy_month_value, TextView pregnancy_subject, TextView pregnancy_step_value, TextView video_description) {
            this.inflater = LayoutInflater.from(activity);
            this.activity = activity;
            this.items = videoList;
            this.coverImage = coverimage;
            this.descriptionView = video_description;
            this.monthView = pregnancy_month_value;
            this.subjectView = pregnancy_subject;
            this.stepView = pregnancy_step_value;
        }

        @Override
        public final int getItemCount() {
            // Counts the list the adapter was built with, so a later replacement of the activity's
            // videoList is not seen here.
            return items.size();
        }
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = inflater.inflate(R.layout.circleview_forvideo_detail, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }
        /**
         * pos is taken from getAdapterPosition and captured for the click listener. Every tap
         * calls notifyDataSetChanged, so each row is bound again and gets a listener holding its
         * current pos.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holderGen, int position) {
            final MyViewHolder holder = (MyViewHolder) holderGen;
            final int pos = holder.getAdapterPosition();
            holder.txtName.setText(items.get(pos).pregSubjectValue);
            holder.txtNamebig.setText(items.get(pos).pregSubjectValue);
            Glide.with(activity)
                    .load(items.get(pos).circleImage)
                    .into(holder.imageView);
            holder.imageView.setOnClickListener(new FreeEpisodesVideoDetailActivityEpisodeImageClickListener(this, pos));

            // Only the selected item shows its enlarged layout
            if (selectedIndex == pos) {
                // For example, after a tap on row 2 selectedIndex is 2. Row 2 then shows layoutbig
                // with bigimage and hides layout, while rows 0, 1 and 3 show their small circles.
                holder.bigLayoutView.setVisibility(View.VISIBLE);
                Glide.with(activity).load(items.get(pos).circleImage).into(holder.bigimage);
                holder.layoutView.setVisibility(View.GONE);
            } else {
                holder.layoutView.setVisibility(View.VISIBLE);
                Glide.with(activity).load(items.get(pos).circleImage).into(holder.imageView);
                holder.bigLayoutView.setVisibility(View.GONE);
            }
        }
        /**
         * The four package-private fields come from the holder's ViewBinder. layoutView and
         * bigLayoutView are looked up by hand in the constructor.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            CircleImageView imageView;
            CircleImageView bigimage;
            TextView txtName;
            TextView txtNamebig;
            public final LinearLayout layoutView;
            public final RelativeLayout bigLayoutView;


            public MyViewHolder(View itemView) {
                super(itemView);
                // Has to run in the constructor, because onBindViewHolder uses txtName,
                // txtNamebig, imageView and bigimage straight away.
                ButterKnife.bind(this, itemView);
                layoutView = (LinearLayout) itemView.findViewById(R.id.layout);
                bigLayoutView = (RelativeLayout) itemView.findViewById(R.id.layoutbig);
            }
        }
    }
    /**
     * Goes to the same screen as the back case in onClick: GarbhSanskarActivity for "free" and
     * GarbhSanskarPaidActivity otherwise, with a slide transition.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (planType.equals("free")) {
            startActivity(new Intent(FreeEpisodesVideoDetailActivity.this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            startActivity(new Intent(FreeEpisodesVideoDetailActivity.this, GarbhSanskarPaidActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }
    }
    /**
     * Each navigation case finishes this activity after starting the next one, which removes it
     * from the back stack. overridePendingTransition then sets the animation for that switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                if (planType.equals("free")) {
                    Intent intent = new Intent(FreeEpisodesVideoDetailActivity.this, GarbhSanskarActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(FreeEpisodesVideoDetailActivity.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
            break;
            // The home tab opens NewPaymentPricing, the same screen the upgrade button leads to,
            // without a custom transition.
            case R.id.layhome: {
                startActivity(new Intent(FreeEpisodesVideoDetailActivity.this, NewPaymentPricing.class));
                finish();
            }
            break;

            case R.id.laylive: {
                Intent intenthome = new Intent(FreeEpisodesVideoDetailActivity.this, LiveSessionsTabActivity.class);
                intenthome.putExtra("name", "LiveNow");
                startActivity(intenthome);
                finish();
                overridePendingTransition( R.anim.fadein, R.anim.fadeout );
            }
            break;

            case R.id.laynotification: {
                Intent intenthome = new Intent(FreeEpisodesVideoDetailActivity.this, NotificationActivity.class);
                intenthome.putExtra("ClickFrom", "From EpisodesVideoDetailActivity Bottom to NotificationActivity");
                intenthome.putExtra("plan_include_month", "");
                startActivity(intenthome);
                finish();
                overridePendingTransition( R.anim.fadein, R.anim.fadeout );
            }
            break;
            case R.id.layreport: {
                startActivity(new Intent(FreeEpisodesVideoDetailActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition( R.anim.fadein, R.anim.fadeout );
            }
            break;
            case R.id.layyoutube: {
                startActivity(new Intent(FreeEpisodesVideoDetailActivity.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition( R.anim.fadein, R.anim.fadeout );
            }
            break;
            case R.id.playlayout: {
                // Guards the get below. Before the list arrives, after an empty record or without
                // a connection, videoList has no items and the tap does nothing.
                if (videoList.size() == 0) {
                    break;
                }
                Toast.makeText(context, "" + selectedPosition, Toast.LENGTH_SHORT).show();
                // Uses equalsIgnoreCase, so "Y" or "y" from is_locked counts as locked. Any other
                // value goes to the media request.
                if (videoList.get(selectedPosition).isLocked.equalsIgnoreCase("Y")) {
                    // Locked items split by plan. Free users get the upgrade dialog with its
                    // buttons, and everyone else gets a dialog showing the item's lockMsg.
                    if (planType.equals("free")) {
                        final Dialog dialog = new Dialog(FreeEpisodesVideoDetailActivity.this);
                        // Reapplied so the dialog layout inflated next uses the saved language.
                        applyLocale();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_upgrade_account);
                        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                        // show can throw BadTokenException when the activity's window is no longer
                        // valid. The exception is only printed, and setup of the dialog's views
                        // goes on.
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                        // The dialog is 90% of the screen width. For example, a width of 1080 px
                        // gives (int)(1080 * 0.90) = 972.
                        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                        int height = getResources().getDisplayMetrics().heightPixels;
                        // The view returned for R.id.relative gets FreeEpisodesVideoDetailActivityUpgradeDialogCloseListener, so tapping it
                        // closes the dialog.
                        RelativeLayout relative = (RelativeLayout) AppUtils.setDialogSize(dialog, width, WindowManager.LayoutParams.WRAP_CONTENT, R.id.relative);
                        Button btnupgrade = (Button) dialog.findViewById(R.id.btnupgrade);
                        Button btncontinue = (Button) dialog.findViewById(R.id.btncontinue);
                        Button btnwatchdemo = (Button) dialog.findViewById(R.id.btnwatchdemo);
                        TextView first = (TextView) dialog.findViewById(R.id.first_title);
                        TextView account = (TextView) dialog.findViewById(R.id.account);
                        // The three strings are parsed as HTML, so markup inside the string
                        // resources shows as styling.
                        btnupgrade.setText(Html.fromHtml(getString(R.string.upgrade_kre),Html.FROM_HTML_MODE_COMPACT));
                        account.setText(Html.fromHtml(getString(R.string.account_upgrade),Html.FROM_HTML_MODE_COMPACT));
                        first.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar),Html.FROM_HTML_MODE_COMPACT));
                        // Watch demo leaves for the plan's episode screen, upgrade opens
                        // NewPaymentPricing, and continue goes to
                        // FreeEpisodesVideoDetailActivityContinueListener. Each listener receives
                        // the dialog so it can dismiss it.
                        btnwatchdemo.setOnClickListener(new FreeEpisodesVideoDetailActivityWatchDemoListener(this, dialog));
                        btnupgrade.setOnClickListener(new FreeEpisodesVideoDetailActivityUpgradeListener(this, dialog));
                        btncontinue.setOnClickListener(new FreeEpisodesVideoDetailActivityContinueListener(this, dialog));
                        relative.setOnClickListener(new FreeEpisodesVideoDetailActivityUpgradeDialogCloseListener(dialog));

                    } else {

                        // lockMsg is the server's lock_msg for this episode. The "" prefix below
                        // turns a null into the text null instead of failing.
                        String islocked = videoList.get(selectedPosition).lockMsg;
                        final Dialog dialogNot = new Dialog(FreeEpisodesVideoDetailActivity.this);
                        dialogNot.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogNot.setContentView(R.layout.dialog_alert_lock_meg);
                        ComponentHelpers.setWindowBackgroundColor(0, dialogNot.getWindow());
                        try {
                            dialogNot.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                        Button btnSubmitbtn = (Button) dialogNot.findViewById(R.id.btnsubmit);
                        TextView title = (TextView) dialogNot.findViewById(R.id.title);
                        title.setText("" + islocked);
                        // The button only dismisses the dialog, so the user stays on this screen
                        // with the same selection.
                        btnSubmitbtn.setOnClickListener(new FreeEpisodesVideoDetailActivityLockDialogOkListener(dialogNot));
                    }

                } else {
                    //Call 2nd Api
                    FreeEpisodesVideoDetailActivityEpisodeMediaCallback mResultCallback = new FreeEpisodesVideoDetailActivityEpisodeMediaCallback(this);
                    // On success, FreeEpisodesVideoDetailActivityEpisodeMediaCallback stores the ids and opens the player for this same item.
                    volleyService = new VolleyService(mResultCallback, this);
                    // Every body field comes from the selected model except month and episode_id.
                    // episode_id carries courseId, media_id carries fkMediaId and jw_media_id
                    // carries mediaId.
                    JSONObject sendData = null;
                    try {
                        sendData = new JSONObject();
                        sendData.put("user_id", userId);
                        sendData.put("month", planMonth);
                        sendData.put("media_id", videoList.get(selectedPosition).fkMediaId);
                        sendData.put("episode_id", courseId);
                        sendData.put("jw_media_id", videoList.get(selectedPosition).mediaId);
                        sendData.put("fk_image_id", videoList.get(selectedPosition).fkImageId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.EPISODE_MEDIA, sendData);
                }
            }

            break;
        }
    }

    /**
     * Closes the DatabaseHelper opened in onCreate. The null check covers a destroy that comes
     * before onCreate assigned it.
     */
    @Override
    protected void onDestroy() {
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        super.onDestroy();
    }

    /**
     * Reads key_lang from the file_lang preferences, with "en" as the default, and pushes that
     * locale into the resources' configuration. Later getString calls and inflated layouts then
     * use it. onCreate calls this before setContentView, and the upgrade dialog calls it again
     * before inflating its layout.
     */
    public final void applyLocale() {
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang",android.content.Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("key_lang", "en");
        Locale locale = new Locale(language);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

}
