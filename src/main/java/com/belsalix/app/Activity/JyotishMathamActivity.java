/*
 * Shows a screen whose images, video link and expert list come from a server call, and routes taps
 * to other screens. onCreate binds the views, reads language, user id and plan type from Session,
 * and posts the user id to a details endpoint. The success callback stores recordId and videoUrl,
 * loads up to four images with Glide, and starts an auto-scrolling expert list driven by the
 * shared handler. onClick reads that stored state when opening the video player, and most taps
 * start another activity and finish this one. onDestroy clears the handler so the scroll loop
 * stops with the screen.
 */
package com.belsalix.app.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.KundliPersonAdapter;
import com.belsalix.app.Adapter.TeamDetailKundliAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.JWVideoPlayer.JWPlayerKundliPlayer;
import com.belsalix.app.Model.TeamModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the one click listener for all thirteen tappable views and
 * dispatches on view id in onClick.
 */
public class JyotishMathamActivity extends AppCompatActivity implements View.OnClickListener {
    public final static int DEFAULT_VALUE = 0;

    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind, so they are
     * null until onCreate reaches that call.
     */
    ImageView imgkundli;
    RelativeLayout layvideo;
    ImageView kundli_flow_;
    ProgressBar kundli_flow_progress;
    ImageView kundli_details_;
    ProgressBar kundli_progress2;
    RelativeLayout kundliflow;
    ImageView kundli_team_img;
    ImageView kundli_video_;
    ProgressBar kundli_progress;
    RecyclerView course_recycleview_kundli;
    RelativeLayout kundlitabview1;
    RelativeLayout laytopb4;
    ImageView kundlitabview4;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtnotificationcountbottom;
    RelativeLayout imgback;
    RelativeLayout experiences;
    ImageView image_expkc;
    ProgressBar progressimage_expkc;

    /**
     * showKundliGurujiDialog reassigns this field, so after the popup opens it holds the
     * team-details service rather than the one created in onCreate.
     */
    public VolleyService volleyService;
    public String userId = "", language = "";
    /**
     * recordId and videoUrl stay empty strings until the details response succeeds, so a tap on
     * the video row before then passes empty extras to the player. planStatus holds the session's
     * user type, and only the value paid triggers the extra live checks.
     */
    public String recordId = "", videoUrl = "", planStatus = "";
    /**
     * These are read from Session on each live-session tap rather than in onCreate, so they
     * reflect the session at tap time.
     */
    public String liveEnabled = "", liveType = "";
    /**
     * The list is rebuilt on each successful details response and handed to KundliPersonAdapter.
     */
    public ArrayList<TeamModel> teamList;
    /**
     * The expert-scroll runnable and onDestroy share this one instance. Posting through it is what
     * lets removeCallbacksAndMessages(null) stop the loop.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is applied before the content view is attached, so the first layout
        // pass already uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.jyotish_matham_layout);
        // This call must come before any view field is used. Every listener and setText call below
        // would otherwise throw a NullPointerException.
        ButterKnife.bind(this);

        language = Session.getInstance(JyotishMathamActivity.this).getLanguage();
        userId = Session.getInstance(JyotishMathamActivity.this).getUserId();
        planStatus = Session.getInstance(JyotishMathamActivity.this).getUserType();

        layvideo.setOnClickListener(this);
        kundlitabview1.setOnClickListener(this);
        kundliflow.setOnClickListener(this);
        kundli_team_img.setOnClickListener(this);
        laytopb4.setOnClickListener(this);
        kundlitabview4.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        imgback.setOnClickListener(this);
        experiences.setOnClickListener(this);

        // Appending an empty string turns the count into text, so a numeric value is displayed
        // rather than looked up as a string resource id.
        txtnotificationcountbottom.setText(Session.getInstance(JyotishMathamActivity.this).getNotificationCount() + "");

        // Only the exact code EN selects the English artwork. Any other value, including an empty
        // language, gets the default images.
        if (language.equals("EN")) {
            imgkundli.setImageResource(R.drawable.bhavityam_txt_en);
            kundlitabview4.setImageResource(R.drawable.btn_kundli_form_en);
        } else {
            imgkundli.setImageResource(R.drawable.bhavityam_txt);
            kundlitabview4.setImageResource(R.drawable.btn_kundli_form_red);
        }

        // This callback runs when the details call answers. A missing key makes getString,
        // getJSONObject or getJSONArray throw, and the catch below only logs it, so the screen
        // keeps whatever was set before the failure. Example: if kundly_experts is absent,
        // recordId and videoUrl are already filled, but no image loads and no scroll starts.
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    if (status.equals("success")) {
                        // A fresh list is made per response, so a repeated success replaces the
                        // experts instead of appending to them.
                        teamList = new ArrayList<>();
                        teamList.clear();
                        // Values come from two levels: user_exp_image from the top object,
                        // everything else from records. image, vivran and avail_service are handed
                        // to Glide as image sources. media_id becomes the video link passed to the
                        // player.
                        String imageUrl = jsonObject.getString("user_exp_image");
                        JSONObject obj = jsonObject.getJSONObject("records");
                        recordId = obj.getString("id");
                        videoUrl = obj.getString("media_id");
                        String image = obj.getString("image");
                        String vivran = obj.getString("vivran");
                        String availService = obj.getString("avail_service");

                        JSONArray jsonArray = jsonObject.getJSONArray("kundly_experts");
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(x);
                            TeamModel teamModel = new TeamModel();
                            // The id is read as an int and then turned into text. An expert entry
                            // with a non-numeric id throws and abandons the rest of the response.
                            teamModel.id = String.valueOf(jsonObject1.getInt("id"));
                            teamModel.image = jsonObject1.getString("image");
                            teamModel.name = jsonObject1.getString("name");
                            teamModel.title = jsonObject1.getString("designation");
                            // Experts from this call carry no description. The popup's separate
                            // call fills that field for its own list.
                            teamModel.description = "";

                            teamList.add(teamModel);
                        }

                        // An empty URL hides both the image and its spinner. Otherwise the spinner
                        // shows until Glide reports either outcome.
                        if (!imageUrl.isEmpty() && !imageUrl.equals("")) {
                            image_expkc.setVisibility(View.VISIBLE);
                            progressimage_expkc.setVisibility(View.VISIBLE);

                            Glide.with(JyotishMathamActivity.this).load
                                    (imageUrl)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            progressimage_expkc.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            progressimage_expkc.setVisibility(View.GONE);
                                            return false;
                                        }
                                    }).into(image_expkc);
                        } else {
                            image_expkc.setVisibility(View.GONE);
                            progressimage_expkc.setVisibility(View.GONE);
                        }

                        if (!availService.isEmpty() && !availService.equals("")) {
                            kundli_flow_.setVisibility(View.VISIBLE);
                            kundli_flow_progress.setVisibility(View.VISIBLE);

                            // Unlike the experience image, this load and the next two are
                            // center-cropped and cached on disk in both original and transformed
                            // form.
                            Glide.with(JyotishMathamActivity.this).load
                                    (availService)
                                    .apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            kundli_flow_progress.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            kundli_flow_progress.setVisibility(View.GONE);
                                            return false;
                                        }
                                    }).into(kundli_flow_);
                        } else {
                            kundli_flow_.setVisibility(View.GONE);
                            kundli_flow_progress.setVisibility(View.GONE);
                        }

                        // The same show-spinner-then-hide pattern applies here, with kundli_video_
                        // as the target.
                        if (!image.isEmpty() && !image.equals("")) {
                            kundli_video_.setVisibility(View.VISIBLE);
                            kundli_progress.setVisibility(View.VISIBLE);

                            Glide.with(JyotishMathamActivity.this).load
                                    (image)
                                    .apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            kundli_progress.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            kundli_progress.setVisibility(View.GONE);
                                            return false;
                                        }
                                    }).into(kundli_video_);
                        } else {
                            kundli_video_.setVisibility(View.GONE);
                            kundli_progress.setVisibility(View.GONE);
                        }

                        // vivran follows the same pattern, loading into kundli_details_.
                        if (!vivran.isEmpty() && !vivran.equals("")) {
                            kundli_details_.setVisibility(View.VISIBLE);
                            kundli_progress2.setVisibility(View.VISIBLE);
                            Glide.with(JyotishMathamActivity.this).load
                                    (vivran)
                                    .apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            kundli_progress2.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            kundli_progress2.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .into(kundli_details_);
                        } else {
                            kundli_details_.setVisibility(View.GONE);
                            kundli_progress2.setVisibility(View.GONE);
                        }

                        // Scrolling starts only when at least one expert arrived. With exactly
                        // one, the runnable's first tick fails the item-count test and does not
                        // repost, so the chain ends at once.
                        if (teamList.size() != 0) {
                            // This is the delay in milliseconds between scroll steps, used for
                            // both the first post and each repost.
                            int speedScroll = 1200;
                            LinearLayoutManager manager = new LinearLayoutManager(JyotishMathamActivity.this, LinearLayoutManager.VERTICAL, false);
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            final KundliPersonAdapter mAdapter = new KundliPersonAdapter(JyotishMathamActivity.this, teamList);
                            course_recycleview_kundli.setAdapter(mAdapter);

                            // The local variable points at the same handler field, so the
                            // runnable's reposts are still removed in onDestroy.
                            final Handler handler = JyotishMathamActivity.this.handler;
                            // Scrolls the expert list back and forth, one item per tick
                            final Runnable runnable = new Runnable() {
                                // count is the position last scrolled to, and flag is the
                                // direction, with true meaning upward. Both live inside the
                                // runnable, so each successful response starts an independent
                                // chain with fresh state.
                                int count = 0;
                                boolean flag = true;

                                @Override
                                public void run() {
                                    // Worked example with 3 items: positions go 1, 2, 1, 0, 1, 2,
                                    // and so on. Hitting the last index flips direction down, and
                                    // hitting 0 flips it back up. The chain posts itself again
                                    // only while count is below mAdapter.getItemCount().
                                    if (mAdapter.getItemCount() > 1 && count < mAdapter.getItemCount()) {
                                        if (count == mAdapter.getItemCount() - 1) {
                                            flag = false;
                                        } else if (count == 0) {
                                            flag = true;
                                        }
                                        // The direction is chosen before stepping, so the first
                                        // and last positions are each visited once per sweep
                                        // rather than twice in a row.
                                        if (flag) count++;
                                        else count--;
                                        course_recycleview_kundli.smoothScrollToPosition(count);
                                        // count never leaves the range from 0 to the last index,
                                        // so the bound test above keeps passing while the item
                                        // count is unchanged. The chain therefore runs until
                                        // onDestroy clears the handler.
                                        handler.postDelayed(this, speedScroll);
                                    }
                                }
                            };

                            // The first step fires after one full delay, not immediately.
                            handler.postDelayed(runnable, speedScroll);
                        }
                    } else {
                        // Any status other than success shows the server's message as a toast and
                        // leaves every tile in its layout default state.
                        Toast.makeText(JyotishMathamActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network failure is only logged, and the screen keeps its default images and no
                // expert list.
                error.printStackTrace();
            }
        };

        // The service delivers the reply to mResultCallback. The callback is created before the
        // request is sent, so it exists before any reply can arrive.
        volleyService = new VolleyService(mResultCallback, JyotishMathamActivity.this);

        JSONObject object = null;
        try {
            // The object is assigned before put runs, so if put throws, object is an empty
            // JSONObject rather than null. On success the body is {"user_id": userId}.
            object = new JSONObject();
            object.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.JYOTISH_MATHAM_DETAILS, object);
    }

    @Override
    public void onClick(View view) {
        // Each case matches one of the views registered in onCreate. Two ids share one case, so
        // there are twelve branches for thirteen views.
        switch (view.getId()) {
            case R.id.layvideo:
                Intent i_vdo = new Intent(JyotishMathamActivity.this, JWPlayerKundliPlayer.class);
                // These are the values stored by the details response. Before that response
                // arrives, both extras are empty strings.
                i_vdo.putExtra("videourl", videoUrl);
                i_vdo.putExtra("id", recordId);
                startActivity(i_vdo);
                // Finishing here, as most branches do, keeps this screen off the back stack.
                // Coming back to it creates a new instance, which repeats the details request.
                finish();
                // overridePendingTransition is called right after startActivity and finish so it
                // replaces the default transition for this switch.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.kundlitabview1:
                Intent i = new Intent(JyotishMathamActivity.this, KundliDetailsActivity.class);
                startActivity(i);
                finish();
                break;

            case R.id.kundliflow:
                Intent i1 = new Intent(JyotishMathamActivity.this, KundliProcessActivity.class);
                startActivity(i1);
                finish();
                break;

            case R.id.kundli_team_img:
            // Both views open the same experts popup without leaving the screen.
            case R.id.laytopb4:
                showKundliGurujiDialog();
                break;

            case R.id.kundlitabview4:
                Intent i2 = new Intent(JyotishMathamActivity.this, KundliRegistrationForm.class);
                startActivity(i2);
                finish();
                break;

            case R.id.layhome:
                Intent i_nm = new Intent(JyotishMathamActivity.this, NewPaymentPricing.class);
                i_nm.putExtra("bottom_from", "jyotish");
                startActivity(i_nm);
                finish();
                break;

            case R.id.layreport:
                Intent i_report = new Intent(JyotishMathamActivity.this, DailyActivitesHTML.class);
                i_report.putExtra("bottom_from", "jyotish");
                startActivity(i_report);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laylive:
                // Non-paid users go straight to live sessions. Paid users are checked against the
                // session profile flag: Y allows entry, N shows the block dialog, and any other
                // value falls back to the session day code, where only 1 or 2 allows entry.
                // Example: a paid user with an empty flag and day code 3 gets the block dialog.
                if (planStatus.equals("paid")) {
                    liveEnabled = Session.getInstance(JyotishMathamActivity.this).getProfile();
                    liveType = Session.getInstance(JyotishMathamActivity.this).getRday();
                    if (liveEnabled.equals("Y")) {
                        Intent i_live = new Intent(JyotishMathamActivity.this, LiveSessionsTabActivity.class);
                        i_live.putExtra("name", "LiveNow");
                        i_live.putExtra("bottom_from", "jyotish");
                        startActivity(i_live);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveEnabled.equals("N")) {
                        showBlockAccountDialog();
                    } else {
                        if (liveType.equals("1") || liveType.equals("2")) {
                            Intent i_live = new Intent(JyotishMathamActivity.this, LiveSessionsTabActivity.class);
                            i_live.putExtra("name", "LiveNow");
                            i_live.putExtra("bottom_from", "jyotish");
                            startActivity(i_live);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }
                } else {
                    Intent i_live = new Intent(JyotishMathamActivity.this, LiveSessionsTabActivity.class);
                    i_live.putExtra("name", "LiveNow");
                    i_live.putExtra("bottom_from", "jyotish");
                    startActivity(i_live);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.laynotification:
                Intent intent = new Intent(JyotishMathamActivity.this, NotificationActivity.class);
                intent.putExtra("ClickFrom", "From JyotishMathamActivity Bottom to NotificationActivity");
                intent.putExtra("plan_include_month", "");
                intent.putExtra("bottom_from", "jyotish");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                Intent i_vd = new Intent(JyotishMathamActivity.this, YoutubeChannelActivity.class);
                i_vd.putExtra("bottom_from", "jyotish");
                startActivity(i_vd);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.imgback:
                // The back arrow and the system back key both lead to FreeHomeActivity and finish
                // this screen.
                Intent intent2 = new Intent(JyotishMathamActivity.this, FreeHomeActivity.class);
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.experiences:
                Intent exp = new Intent(JyotishMathamActivity.this, ExperienceOfBelsaLixUser.class);
                exp.putExtra("Value", "jyotish");
                startActivity(exp);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The explicit finish after starting FreeHomeActivity keeps this screen off the stack,
        // whatever the default back handling already did.
        super.onBackPressed();
        Intent intent2 = new Intent(JyotishMathamActivity.this, FreeHomeActivity.class);
        startActivity(intent2);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This removes every pending post, including each scroll runnable, so no step touches the
        // RecyclerView after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    // pop up imp lay
    @SuppressLint("SetTextI18n")
    public final void showBlockAccountDialog() {
        // Builds a new block-account popup on each call. Its yes button sends the user to
        // ProfileActivity, and its cross only closes it.
        Dialog dialog = new Dialog(JyotishMathamActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The dialog is 90 percent of the screen width. On a 1080-pixel-wide screen, 1080 × 0.90 =
        // 972.0, cast to 972 pixels. The height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // show can throw BadTokenException when the activity's window is no longer valid. The
        // error is only logged, and the view setup below still runs on the dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // Views are looked up in the dialog's own content view. An id missing from
        // pop_block_account makes the lookup return null, and the setText calls below then throw.
        ImageView cross = dialog.findViewById(R.id.cross);
        TextView txt1 = dialog.findViewById(R.id.txt1);
        TextView txt12 = dialog.findViewById(R.id.txt12);
        Button yes = dialog.findViewById(R.id.yes);
        TextView submobileno = dialog.findViewById(R.id.submobileno);

        submobileno.setText(Session.getInstance(JyotishMathamActivity.this).getMobileNo());
        // Html.fromHtml renders the markup stored in the string resources. Compact mode separates
        // block elements with single line breaks.
        txt1.setText(Html.fromHtml(JyotishMathamActivity.this.getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(JyotishMathamActivity.this.getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShowing guards dismiss so nothing happens on a dialog whose show failed above.
                if (dialog.isShowing()) dialog.dismiss();
                Intent i = new Intent(JyotishMathamActivity.this, ProfileActivity.class);
                startActivity(i);
                // Finishing after the profile screen starts means the popup's window closes along
                // with this activity.
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    public final void showKundliGurujiDialog() {
        // Opens the experts popup immediately and fills it from a second server call. The grid,
        // title and texts appear only when that response arrives.
        Dialog dialog = new Dialog(JyotishMathamActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_kundli_guruji_list);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cross = dialog.findViewById(R.id.cross);
        TextView title = dialog.findViewById(R.id.title);
        final RecyclerView recyclerView = dialog.findViewById(R.id.recycle_team_detail);
        TextView jyotishhh = dialog.findViewById(R.id.titlejy);
        // recyclerView and description are declared final because the anonymous callback below
        // reads them. title and jyotishhh are effectively final, which is enough for the same
        // capture.
        final TextView description = dialog.findViewById(R.id.description);

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) dialog.dismiss();
            }
        });

        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    // A new list is made per response, and the records are placed in a two-column
                    // grid through TeamDetailKundliAdapter.
                    final ArrayList<TeamModel> userArrayList = new ArrayList<>();
                    userArrayList.clear();
                    if (status.equals("success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("records");
                        for (int x = 0; x < jsonArray.length(); x++) {
                            TeamModel usersModel = new TeamModel();
                            usersModel.id = jsonArray.getJSONObject(x).getString("id");
                            usersModel.image = jsonArray.getJSONObject(x).getString("image");
                            usersModel.name = jsonArray.getJSONObject(x).getString("name");
                            usersModel.description = jsonArray.getJSONObject(x).getString("description");
                            usersModel.title = jsonArray.getJSONObject(x).getString("title");
                            jsonArray.getJSONObject(x).getString("status");

                            userArrayList.add(usersModel);
                        }

                        // The layout manager and adapter are set only on success. A failed or
                        // non-success call leaves the grid empty while the popup stays open.
                        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(JyotishMathamActivity.this, 2);
                        recyclerView.setLayoutManager(mLayoutManager);
                        TeamDetailKundliAdapter adapter = new TeamDetailKundliAdapter(JyotishMathamActivity.this, userArrayList);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // These headings come from top-level keys, read after the grid is built.
                        // If any of them is missing, the grid is already filled but all three
                        // texts stay at their layout defaults, because the throw comes before any
                        // setText.
                        String jyotishdescription = jsonObject.getString("description");
                        String jyotishTitl = jsonObject.getString("jyotish_title");
                        String jyotishDesc = jsonObject.getString("jyotish_sub_title");

                        description.setText(Html.fromHtml("" + jyotishdescription, Html.FROM_HTML_MODE_COMPACT));
                        // jyotish_sub_title goes into the titlejy view and jyotish_title into
                        // title, both rendered as compact HTML.
                        jyotishhh.setText(Html.fromHtml("" + jyotishDesc, Html.FROM_HTML_MODE_COMPACT));
                        title.setText(Html.fromHtml("" + jyotishTitl, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // A non-success status shows the server message as a toast over the
                        // still-open, empty popup.
                        Toast.makeText(JyotishMathamActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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

        // This replaces the service created in onCreate, whose details request was already sent.
        // The new instance routes the team response to the callback above.
        volleyService = new VolleyService(mResultCallback, JyotishMathamActivity.this);

        // The id is read again from Session into a local that hides the field of the same name.
        // The body sent is {"user_id": id, "type": "jyotish"}.
        String userId = Session.getInstance(JyotishMathamActivity.this).getUserId();

        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userId);
            object.put("type", "jyotish");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.TEAM_DETAILS, object);
    }
}
