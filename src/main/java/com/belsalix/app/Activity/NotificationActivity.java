/*
 * Shows the notification list and routes a tapped or pushed notification to the screen its
 * type_for names. onCreate takes one of two paths. It either renders a single pushed notification
 * from intent extras in a detail dialog and marks it read, or it calls loadNotifications then
 * turnOnNotifications, whose reply fills notificationList and attaches a fresh
 * NotificationAdapter. A list tap first marks an unread item read through READ_NOTIFICATION, then
 * openNotification shows a detail dialog or, for open "direct", navigates at once. Every request
 * builds a new VolleyService from the resultCallback field as it stands at that moment, so each
 * flow assigns its handler before building the service. The back controls, the bottom bar and
 * three tabs choose the next screen from bottomFrom, the stored user type and other Session
 * values.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.NotificationAdapter;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.JWVideoPlayer.JWPlayerNotificationPlayer;
import com.belsalix.app.Model.NotificationModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the five bottom-bar layouts share the switch in onClick.
 * Every other view, dialog button and list row gets its own anonymous listener instead.
 */
public class NotificationActivity extends AppCompatActivity implements View.OnClickListener{
    @Bind(R.id.recycle_notification)
    RecyclerView recycle_notification;
    /**
     * Replaced by a new NotificationAdapter on each successful list reply and null until the first
     * one, which is why the clearing step checks it. The read-mark handler calls
     * notifyDataSetChanged on it without a check, which holds because a row can only be tapped
     * once a list reply has attached an adapter.
     */
    public NotificationAdapter adapter;
    /**
     * Raw ArrayList of NotificationModel items, hence the cast at every get. It is created once in
     * onCreate and never reassigned, so every adapter built from it shares this one list object.
     * RecyclerView positions index straight into it.
     */
    public ArrayList notificationList;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Overwritten by each request method. Only the instance built for the current call is used,
     * immediately after construction.
     */
    public VolleyService volleyService;
    /**
     * Shared reply handler. Each flow stores its own IResult here and then constructs a
     * VolleyService with it. Java passes the reference held at that moment, so a later
     * reassignment, such as the one in onResume, does not change the handler an already-built
     * service was given.
     */
    public IResult resultCallback = null;
    /**
     * The launching intent, read once in onCreate for ClickFrom, plan_include_month, bottom_from
     * and the pushed-notification extras.
     */
    public Intent intent;
    /**
     * User type read from Session at creation. Both back handlers compare it with "free"; among
     * the bottomFrom cases, only garbhsanskar opens a different screen for the two user types.
     */
    public String membershipType = "";
    /**
     * Set from activity_id when a view-more log reply reports success, and sent back by
     * logViewMoreClose. If that reply failed or has not arrived yet, the close log carries the
     * previous value, or "" if none has been stored.
     */
    public String activityId = "";
    /**
     * Top-bar back control. Its listener routes by membershipType and bottomFrom like
     * onBackPressed, but never calls super.onBackPressed.
     */
    @Bind(R.id.relative_back)
    RelativeLayout relative_back;
    /**
     * Bottom-bar entries dispatched by view id in onClick. Each one leaves this screen.
     */
    @Bind(R.id.layhome)
    LinearLayout layhome;
    @Bind(R.id.layreport)
    LinearLayout layreport;
    @Bind(R.id.laylive)
    LinearLayout laylive;
    @Bind(R.id.laywebsite)
    LinearLayout laywebsite;
    @Bind(R.id.layyoutube)
    LinearLayout layyoutube;
    /**
     * Taken from the ClickFrom extra and empty when it is absent. It is the remark of the
     * page-view log and the prefix of both view-more remarks.
     */
    public String clickFrom = "";
    /**
     * Plan month read from Session. The audio routes pass it to the helper chain that fills the
     * music player intent, under the key Plan_month.
     */
    public String planMonth = "";
    /**
     * Taken from the plan_include_month extra and empty otherwise. It is passed to the music
     * player helper chain under the key PlanAllmonth.
     */
    public String planIncludeMonth = "";
    /**
     * Session user id, sent as user_id with every read-mark request.
     */
    public String userId = "";
    /**
     * Shared by every detail dialog; the list dialog clears it before matching type_for.
     */
    public String buttonText = "";
    /**
     * Id of the pushed notification, from the id extra. It is sent as notification_id in the read
     * mark and as the n_id extra to both video players.
     */
    public String notificationId = "";
    /**
     * Each of the three tabs has three views: the tab itself, a tabclick view for the selected
     * look and a tabunclick view for the unselected look. The tab handlers keep one tabclick view
     * visible, raise that tab's elevation to 2 and set the other two to 0.
     */
    @Bind(R.id.tabclick1)
    RelativeLayout tabclick1;
    @Bind(R.id.tabclick2)
    RelativeLayout tabclick2;
    @Bind(R.id.tabclick3)
    RelativeLayout tabclick3;
    @Bind(R.id.tab1)
    RelativeLayout tab1;
    @Bind(R.id.tab2)
    RelativeLayout tab2;
    @Bind(R.id.tab3)
    RelativeLayout tab3;
    @Bind(R.id.tabunclick1)
    RelativeLayout tabunclick1;
    @Bind(R.id.tabunclick2)
    RelativeLayout tabunclick2;
    @Bind(R.id.tabunclick3)
    RelativeLayout tabunclick3;
    @Bind(R.id.txtcountone)
    TextView txtcountone;
    @Bind(R.id.txtcounttwo)
    TextView txtcounttwo;
    @Bind(R.id.txtcountthree)
    TextView txtcountthree;
    /**
     * Text is set once near the end of onCreate from the Session notification count.
     */
    @Bind(R.id.txtnotificationcountbottom)
    TextView txtnotificationcountbottom;
    /**
     * liveFlag and planType are filled only when a paid user taps the live entry, from
     * Session.getProfile and Session.getRday respectively. They decide whether LiveNow opens or
     * the block dialog appears.
     */
    public String liveFlag = "";
    public String planType = "";
    /**
     * Taken from the bottom_from extra. It picks the section screen both back controls return to;
     * an empty or unmatched value goes to FreeHomeActivity.
     */
    public String bottomFrom = "";


    /**
     * Sends the list request to NOTIFICATION_LIST with notification_status "on". The service takes
     * whatever handler resultCallback holds right now, so loadNotifications must run first to
     * install the list parser; every caller here pairs them in that order. A JSONException while
     * building the body is only printed, and the partly filled object is still posted.
     */
    public final void turnOnNotifications() {
        // Built only now, after the caller has set resultCallback, so this service receives the
        // list handler.
        volleyService = new VolleyService(resultCallback, NotificationActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();

            sendObj.put("user_id", "");
            sendObj.put("notification_status", "on");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply goes to the IResult captured at construction above, normally the parser from
        // loadNotifications.
        volleyService.postWithDialog(WebLink.NOTIFICATION_LIST, sendObj);
    }

    /**
     * Builds the blocked-account popup that the live entry shows when a paid account may not join.
     * Its subscribe button leaves for ProfileActivity and finishes this screen; the cross only
     * dismisses the popup.
     */
    public final void showBlockAccountDialog(){

        final Dialog dialog = new Dialog(NotificationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // Transparent window background, so only the popup layout itself is drawn over the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int i = displayMetrics.widthPixels;
        // Popup width is 90% of the screen width: 1080 px gives (int)(0.9 × 1080) = 972 px. The
        // height wraps the content.
        int height1 = (int) (0.9 * (float) i);
        int height = displayMetrics.heightPixels;
        Window window = dialog.getWindow();

        window.setLayout(height1, ViewGroup.LayoutParams.WRAP_CONTENT);
        // show throws BadTokenException when this activity's window token is no longer valid. The
        // exception is printed and the view lookups and listeners below still run.
        try {
            dialog.show();
        }
        catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // The view lookups come after show, because the content is set by setContentView and the
        // lookups only need the dialog to hold that layout.
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        Button btn_subscribe = (Button) dialog.findViewById(R.id.yes);
        TextView subMobileno = (TextView) dialog.findViewById(R.id.submobileno);
        // Shows the mobile number stored in Session.
        subMobileno.setText(Session.getInstance(NotificationActivity.this).getMobileNo());

        // Both body texts are string resources parsed as HTML in compact mode, so any markup in
        // them renders instead of appearing literally.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        btn_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before starting ProfileActivity, so the popup window is closed before
                // finish tears this activity down.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                startActivity(new Intent(NotificationActivity.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        // The cross closes the popup and leaves the user on this screen.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }
    /**
     * Posts a NotificationPOPViewMore event to ACTIVITY_LOG. The remark is clickFrom joined
     * directly to the title with no separator: clickFrom "push" and title "Offer" give
     * "pushOffer". Callers store the activity_id handler in resultCallback first, since the
     * service captures it at construction.
     */
    public final void logViewMore(String title) {
        volleyService = new VolleyService(NotificationActivity.this, resultCallback);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "NotificationPOPViewMore");
            sendObj.put("page_link",WebLink.NOTIFICATION_LIST);
            sendObj.put("activity", "NotificationActivity");
            // The title is the raw model title, before any HTML parsing.
            sendObj.put("remark", clickFrom+title);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply goes to whichever handler resultCallback held when the service above was
        // built.
        volleyService.postRequest(WebLink.ACTIVITY_LOG, sendObj);
    }

    /**
     * Posts a NotificationPOPViewMoreClose event to ACTIVITY_LOG_CLOSE. The remark is clickFrom, a
     * space, the title and then " Click on Close button": "push", "Offer" give "push Offer Click
     * on Close button".
     */
    public final void logViewMoreClose(String title) {
        volleyService = new VolleyService(resultCallback, NotificationActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "NotificationPOPViewMoreClose");
            sendObj.put("page_link",WebLink.NOTIFICATION_LIST);
            sendObj.put("activity", "NotificationActivity");
            sendObj.put("remark", clickFrom+" "+title+" Click on Close button");
            // Sends activityId as it stands when the close button is tapped; it pairs this event
            // with the view-more event only if that reply has already been stored.
            sendObj.put("activity_id", activityId);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same resultCallback as the view-more log unless another flow has replaced it in
        // between, in which case that flow's handler gets this reply.
        volleyService.postRequest(WebLink.ACTIVITY_LOG_CLOSE, sendObj);
    }

    /**
     * Only installs the list-parsing handler in resultCallback and sends nothing itself.
     * turnOnNotifications, called right after it everywhere here, makes the request this handler
     * answers.
     */
    public final void loadNotifications() {
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // getString throws JSONException when status or message is missing. The catch
                    // below prints it, and the list is left as it was because clearing comes after
                    // these reads.
                    String status = result.getString("status");
                    String message = result.getString("message");
                    // The list is emptied before the status is checked, and the adapter is told at
                    // once. A non-success reply therefore leaves it empty and toasts the server message.
                    notificationList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // Only the exact text "success" counts. Any other status takes the toast
                    // branch with the list already empty.
                    if (status.equals("success")) {
                        // Each record becomes one NotificationModel. A missing key in any record
                        // throws, which ends the loop there; the earlier records stay in the list
                        // but no new adapter is attached.
                        JSONArray records = result.getJSONArray("records");
                        for (int i = 0; i < records.length(); i++) {
                            JSONObject jsonObject = records.getJSONObject(i);
                            NotificationModel notificationModel = new NotificationModel();
                            notificationModel.nid = jsonObject.getString("nid");
                            // post_date is used unless it is empty or the text "null", which
                            // org.json's getString returns for a JSON null. In those cases
                            // created_at is used: post_date "" takes the created_at string
                            // instead.
                            if (!jsonObject.getString("post_date").equals("") && !jsonObject.getString("post_date").isEmpty() && jsonObject.getString("post_date") != null && !jsonObject.getString("post_date").equals("null")){
                                notificationModel.post_date = jsonObject.getString("post_date");
                            }else{
                                notificationModel.post_date = jsonObject.getString("created_at");
                            }

                            notificationModel.message = jsonObject.getString("message");
                            notificationModel.title = jsonObject.getString("title");
                            notificationModel.image = jsonObject.getString("image");
                            // type_for picks the destination in openNotification, and open chooses
                            // between immediate navigation ("direct") and the detail dialog.
                            // Elsewhere here, status "R" marks an item as already read.
                            notificationModel.type_for = jsonObject.getString("type_for");
                            notificationModel.video_link = jsonObject.getString("video_link");
                            notificationModel.open = jsonObject.getString("open");
                            notificationModel.url = jsonObject.getString("url");
                            notificationModel.type = jsonObject.getString("type");
                            notificationModel.status = jsonObject.getString("status");
                            // Items keep the server's order, which is also the order the rows
                            // appear in.
                            notificationList.add(notificationModel);
                        }
                        // A new adapter is built over the same list on every successful reply and
                        // attached, so the rows always reflect the latest reply.
                        adapter = new NotificationAdapter(NotificationActivity.this, notificationList);
                        recycle_notification.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    } else {
                        // Shows the server message as a short toast.
                        Toast.makeText(NotificationActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors are only printed. The list keeps whatever it held, because the
            // clearing step runs only in onSuccess.
            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };

    }

    /**
     * Opens the list item at pos in one of three ways. An empty or "null" type_for shows the
     * detail dialog with no action button. open "direct" navigates at once to the type_for
     * destination. Any other open value shows the detail dialog with a button that performs that
     * navigation. Both dialog branches send a view-more log and, on close, a close log. pos must
     * be a valid index into notificationList.
     */
    public final void openNotification(int pos) {
        // Read once. Both dialog branches show it as plain text only when it is neither empty nor
        // "null".
        String url = ((NotificationModel) notificationList.get(pos)).url;
        if(((NotificationModel) notificationList.get(pos)).type_for.equals(null) || ((NotificationModel) notificationList.get(pos)).type_for.equals("null") || ((NotificationModel) notificationList.get(pos)).type_for.isEmpty() || ((NotificationModel) notificationList.get(pos)).type_for.equals("")){
            final Dialog dialog = new Dialog(NotificationActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_notification_detail);
            ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
            // If show throws BadTokenException, the rest of the setup still runs, including the
            // view-more log request.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }

            // The same dialog_notification_detail layout serves every detail dialog; the branches
            // differ only in whether gotobutton is shown and wired.
            final TextView post_txt = (TextView) dialog.findViewById(R.id.noti_message);
            final TextView post_title = (TextView) dialog.findViewById(R.id.noti_title);
            final ImageView close_dialog = (ImageView) dialog.findViewById(R.id.close_dialog);
            final ImageView notificationImg = (ImageView) dialog.findViewById(R.id.noti_image);
            final ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.mProgressBar);
            RelativeLayout gotobutton = (RelativeLayout) dialog.findViewById(R.id.gotobutton);
            TextView url_txt = (TextView) dialog.findViewById(R.id.url);
            // Both "" and "null" hide the URL row. Any other text, valid link or not, is shown as
            // plain text.
            if (!url.equals("") && !url.isEmpty() && !url.equals("null")) {
                url_txt.setVisibility(View.VISIBLE);
                url_txt.setText(url);
            } else {
                url_txt.setVisibility(View.GONE);
            }
            // No action button here, because there is no type_for to navigate to.
            gotobutton.setVisibility(View.GONE);

            // The image loads only when the field is non-empty. The progress bar stays visible
            // during the Glide load, and both listener callbacks hide it.
            if (!((NotificationModel) notificationList.get(pos)).image.isEmpty() && !((NotificationModel) notificationList.get(pos)).image.equals("") && ((NotificationModel) notificationList.get(pos)).image != null) {
                notificationImg.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> thumbnail = Glide.with(NotificationActivity.this).load(((NotificationModel) notificationList.get(pos)).image);
                thumbnail.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mProgressBar.setVisibility(View.GONE);

                        // Returning false lets Glide continue its normal handling, so the target
                        // still gets its error or success drawable after the bar is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mProgressBar.setVisibility(View.GONE);
                        return false;
                    }
                });
                // into starts the load. The listener above was attached first, so it sees the
                // result.
                thumbnail.into(notificationImg);
            } else {
                notificationImg.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
            }

            // Must be in resultCallback before logViewMore builds its service below. It stores the
            // activity_id that the close log sends later.
            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        String status = result.getString("status");
                        String message = result.getString("message");
                        if (status.equals("success")) {
                            // Only a success reply updates activityId, so a failed log leaves the
                            // previous id in place.
                            activityId = result.getString("activity_id");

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
            // Sent right after the dialog is set up, so a view-more event is recorded even if the
            // user closes the dialog immediately.
            logViewMore(((NotificationModel) notificationList.get(pos)).title);
            // Title and message are rendered as HTML in compact mode.
            post_title.setText(Html.fromHtml(((NotificationModel) notificationList.get(pos)).title, Html.FROM_HTML_MODE_COMPACT));
            // An empty message or the text "null" leaves the body blank instead of showing "null".
            if (!((NotificationModel) notificationList.get(pos)).message.equals("") && ((NotificationModel) notificationList.get(pos)).message != null && !((NotificationModel) notificationList.get(pos)).message.isEmpty() && !((NotificationModel) notificationList.get(pos)).message.equals("null")) {
                post_txt.setText(Html.fromHtml(((NotificationModel) notificationList.get(pos)).message, Html.FROM_HTML_MODE_COMPACT));
            } else {
                post_txt.setText("");
            }

            // Dismisses first, then sends the close log with activityId as it stands at the time
            // of the tap.
            close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    logViewMoreClose(((NotificationModel) notificationList.get(pos)).title);
                }
            });
        }else {
            // Direct items navigate with no dialog and no view-more log. A type_for outside the
            // listed values matches no branch, and the list stays on screen.
            if (((NotificationModel) notificationList.get(pos)).open.equals("direct")) {
                // Direct notifications navigate without showing the detail dialog
                String type_for = ((NotificationModel) notificationList.get(pos)).type_for;
                // Most destinations go through AppUtils.switchFromNotification with the target
                // class. The live cases and the pricing case for non-free users start the activity
                // here and finish this one.
                if (type_for.equals("downloads")) {
                    AppUtils.switchFromNotification(NotificationActivity.this, DownloadActivity.class);
                } else if (type_for.equals("video")) {
                    // The YouTube-based player gets the video link as videourl and the nid as
                    // n_id. The item's type is handed to AppUtils.putExtraAndRestart under the key
                    // noti_type, together with this activity and the intent.
                    Intent intent = new Intent(NotificationActivity.this, YoutubePlayerNotificationVideo.class);
                    intent.putExtra("videourl", ((NotificationModel) notificationList.get(pos)).video_link);
                    intent.putExtra("n_id", ((NotificationModel) notificationList.get(pos)).nid);
                    AppUtils.putExtraAndRestart(intent, "noti_type", ((NotificationModel) notificationList.get(pos)).type, NotificationActivity.this, intent);
                } else if (type_for.equals("setting")) {
                    AppUtils.switchFromNotification(NotificationActivity.this, ProfileActivity.class);
                } else if (type_for.equals("pricing")) {
                    // The user type is read fresh from Session rather than from membershipType, so
                    // it reflects any change since onCreate. "free" goes to NewPaymentPricing;
                    // every other value opens transaction details.
                    if (Session.getInstance(NotificationActivity.this).getUserType().equals("free")) {
                        AppUtils.switchFromNotification(NotificationActivity.this, NewPaymentPricing.class);
                    } else {
                        // Starts the screen, finishes this one and then applies the left-in,
                        // right-out slide transition.
                        startActivity(new Intent(NotificationActivity.this, TransactionDetailsActiivty.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                } else if (type_for.equals("activity")) {
                    AppUtils.switchFromNotification(NotificationActivity.this, DailyActivitesHTML.class);
                } else if (type_for.equals("live_now")) {
                    // All three live destinations open LiveSessionsTabActivity and differ only in
                    // the name extra: LiveNow, UpComingLive or PastLive. Each one finishes this
                    // activity.
                    Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                } else if (type_for.equals("live_upcoming")) {
                    Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "UpComingLive");
                    startActivity(intent);
                    finish();
                } else if (type_for.equals("live_past")) {
                    Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "PastLive");
                    startActivity(intent);
                    finish();
                } else if (type_for.equals("audio_sangeet")) {
                    // Before another audio track opens, any current playback is stopped: the
                    // static mini-player and play-icon views of MusicPlayerKC are hidden, the
                    // player is stopped and its notification is cancelled. Any exception from
                    // these static members is swallowed, so navigation still goes ahead.
                    try {

                        if (MediaPlayerService.mediaPlayer != null) {
                            MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                            MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                            MediaPlayerService.mediaPlayer.stop();
                            MediaPlayerService.cancelNotification();
                        }
                    } catch (Exception e) {

                    }
                    // Clears the static Splash.redirectState before the player opens.
                    Splash.redirectState = "";
                    // On API 31 (VERSION_CODES.S) and above, this code requires READ_PHONE_STATE
                    // before it starts the player. Without it, the permission is requested with
                    // request code 1 and the player is not started from this branch. Below API 31
                    // the player starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(NotificationActivity.this,
                                    new String[]{Manifest.permission.READ_PHONE_STATE},
                                    1);
                        } else {
                            Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                            // Player extras: the helper chain gets planIncludeMonth with the key
                            // PlanAllmonth and planMonth with the key Plan_month. musictype "rag"
                            // is then passed to AppUtils.putExtraAndRestart along with this
                            // activity and the intent.
                            AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                            AppUtils.putExtraAndRestart(intent, "musictype", "rag", NotificationActivity.this, intent);
                        }
                    }else {
                        Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                        AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                        AppUtils.putExtraAndRestart(intent, "musictype", "rag", NotificationActivity.this, intent);
                    }
                } else if (type_for.equals("audio_vedic")) {
                    // Same stop, permission and launch sequence as the sangeet case, with
                    // musictype "vaidik".
                    try {

                        if (MediaPlayerService.mediaPlayer != null) {
                            MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                            MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                            MediaPlayerService.mediaPlayer.stop();
                            MediaPlayerService.cancelNotification();
                        }
                    } catch (Exception e) {

                    }
                    Splash.redirectState = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(NotificationActivity.this,
                                    new String[]{Manifest.permission.READ_PHONE_STATE},
                                    1);
                        } else {
                            Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                            AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                            AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", NotificationActivity.this, intent);
                        }
                    }else {
                        Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                        AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                        AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", NotificationActivity.this, intent);
                    }
                } else if (type_for.equals("audio_isht")) {
                    // Same sequence again, with musictype "Isht". The case of each musictype value
                    // is kept exactly as written.
                    try {

                        if (MediaPlayerService.mediaPlayer != null) {
                            MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                            MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                            MediaPlayerService.mediaPlayer.stop();
                            MediaPlayerService.cancelNotification();
                        }
                    } catch (Exception e) {

                    }
                    Splash.redirectState = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(NotificationActivity.this,
                                    new String[]{Manifest.permission.READ_PHONE_STATE},
                                    1);
                        } else {
                            Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                            AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                            AppUtils.putExtraAndRestart(intent, "musictype", "Isht", NotificationActivity.this, intent);
                        }
                    }else {
                        Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                        AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                        AppUtils.putExtraAndRestart(intent, "musictype", "Isht", NotificationActivity.this, intent);
                    }
                } else if (type_for.equals("myprogress")) {
                    // Progress, Brainopedia, Let's Smile, mentoring, explainer and vjs each map to
                    // a single class passed to AppUtils.switchFromNotification.
                    AppUtils.switchFromNotification(NotificationActivity.this, MyProgressActivity.class);
                } else if (type_for.equals("jw")) {
                    // The JW player receives videourl, n_id and noti_type as plain extras. It is
                    // started without finishing this activity, so it opens on top of the list.
                    Intent intent = new Intent(NotificationActivity.this, JWPlayerNotificationPlayer.class);
                    intent.putExtra("videourl", ((NotificationModel) notificationList.get(pos)).video_link);
                    intent.putExtra("n_id", ((NotificationModel) notificationList.get(pos)).nid);
                    intent.putExtra("noti_type", ((NotificationModel) notificationList.get(pos)).type);
                    startActivity(intent);
                } else if (type_for.equals("braino_pedia")) {
                    AppUtils.switchFromNotification(NotificationActivity.this, BrainopediaActivity.class);
                } else if (type_for.equals("let_smile")) {
                    AppUtils.switchFromNotification(NotificationActivity.this, LetSmileTogether.class);
                } else if (type_for.equals("mentoring")) {
                    AppUtils.switchFromNotification(NotificationActivity.this, MentoringActivityNew.class);
                } else if (type_for.equals("explainer")) {
                    AppUtils.switchFromNotification(NotificationActivity.this, ExplainerSessionFreeActivity.class);
                } else if (type_for.equals("vjs")) {
                    AppUtils.switchFromNotification(NotificationActivity.this, VjsVideoListActivity.class);
                }
            }else {

                // Dialog branch for items whose open value is anything but "direct". It uses the
                // same detail layout plus a go-to button wired to the same destinations as the
                // direct branch.
                final Dialog dialog = new Dialog(NotificationActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_notification_detail);
                // Same setup order as the first branch: the dialog is shown before its views are
                // looked up.
                ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

                final TextView post_txt = (TextView) dialog.findViewById(R.id.noti_message);
                final TextView post_title = (TextView) dialog.findViewById(R.id.noti_title);
                final ImageView close_dialog = (ImageView) dialog.findViewById(R.id.close_dialog);
                final ImageView notificationImg = (ImageView) dialog.findViewById(R.id.noti_image);
                TextView url_txt = (TextView) dialog.findViewById(R.id.url);
                final ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.mProgressBar);
                RelativeLayout gotobutton = (RelativeLayout) dialog.findViewById(R.id.gotobutton);
                TextView btntxt = (TextView) dialog.findViewById(R.id.btntxt);
                // Same URL rule as the first branch: "" or "null" hides the row.
                if (!url.equals("") && !url.isEmpty() && !url.equals("null")) {
                    url_txt.setVisibility(View.VISIBLE);
                    url_txt.setText(url);
                } else {
                    url_txt.setVisibility(View.GONE);
                }
                // Copied into a local so the button listener below can still read it after this
                // method returns.
                String type_for = ((NotificationModel) notificationList.get(pos)).type_for;
                // Shown by default; the label check below hides it again when type_for matches no
                // known value.
                gotobutton.setVisibility(View.VISIBLE);
                // buttonText is an activity field shared by every detail dialog, so it is cleared
                // before this chain. The empty check below then sees only this type_for's label.
                buttonText = "";
                // One label for each known type_for. video and jw share "Play Video".
                if (type_for.equals("downloads")) {
                    buttonText = "Download";
                } else if (type_for.equals("setting")) {
                    buttonText = "Profile";
                } else if (type_for.equals("pricing")) {
                    buttonText = "Pricing";
                } else if (type_for.equals("activity")) {
                    buttonText = "Activity";
                } else if (type_for.equals("live_now")) {
                    buttonText = "Live Now";
                } else if (type_for.equals("live_upcoming")) {
                    buttonText = "Upcoming Live";
                } else if (type_for.equals("live_past")) {
                    buttonText = "Past Live";
                } else if (type_for.equals("audio_sangeet")) {
                    buttonText = "Raag";
                } else if (type_for.equals("audio_vedic")) {
                    buttonText = "Vedic Mantra";
                } else if (type_for.equals("audio_isht")) {
                    buttonText = "Isht Mantra";
                } else if (type_for.equals("myprogress")) {
                    buttonText = "My Progress";
                } else if (type_for.equals("video")) {
                    buttonText = "Play Video";
                } else if (type_for.equals("jw")) {
                    buttonText = "Play Video";
                } else if (type_for.equals("braino_pedia")) {
                    buttonText = "Brainopedia";
                } else if (type_for.equals("let_smile")) {
                    buttonText = "Let's Smile";
                } else if (type_for.equals("mentoring")) {
                    buttonText = "Mentoring";
                } else if (type_for.equals("explainer")) {
                    buttonText = "Free Demo Class";
                } else if (type_for.equals("vjs")) {
                    buttonText = "Watch videos";
                }
                // Empty when this type_for matched no known value.
                if (buttonText.equals("")) {
                    gotobutton.setVisibility(View.GONE);
                } else {
                    gotobutton.setVisibility(View.VISIBLE);
                    // video, jw and vjs show their label alone. Every other label gets a "Go to "
                    // prefix, which is handed with the label and btntxt to AppUtils.appendToView:
                    // type_for "pricing" gives "Go to Pricing", "live_past" gives "Go to Past
                    // Live".
                    if (type_for.equals("video")) {
                        buttonText = "Play Video";
                        AppUtils.appendToView(new StringBuilder(""), buttonText, btntxt);
                    } else if (type_for.equals("jw")) {
                        buttonText = "Play Video";
                        AppUtils.appendToView(new StringBuilder(""), buttonText, btntxt);
                    } else if (type_for.equals("vjs")) {
                        buttonText = "Watch videos";
                        AppUtils.appendToView(new StringBuilder(""), buttonText, btntxt);
                    } else {
                        AppUtils.appendToView(new StringBuilder("Go to "), buttonText, btntxt);
                    }

                }

                // The button repeats the direct-branch routing for the captured type_for and pos.
                // Most cases dismiss the dialog before navigating, so its window is closed before
                // the next screen starts or this one finishes.
                gotobutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (type_for.equals("downloads")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, DownloadActivity.class);
                        } else if (type_for.equals("video")) {
                            // Dismissed before the player starts.
                            dialog.dismiss();

                            Intent intent = new Intent(NotificationActivity.this, YoutubePlayerNotificationVideo.class);
                            intent.putExtra("videourl", ((NotificationModel) notificationList.get(pos)).video_link);
                            intent.putExtra("n_id", ((NotificationModel) notificationList.get(pos)).nid);
                            AppUtils.putExtraAndRestart(intent, "noti_type", ((NotificationModel) notificationList.get(pos)).type, NotificationActivity.this, intent);
                        } else if (type_for.equals("setting")) {
                            dialog.dismiss();
                            AppUtils.switchFromNotification(NotificationActivity.this, ProfileActivity.class);
                        } else if (type_for.equals("pricing")) {
                            // Same user-type split as the direct branch, with the dialog dismissed
                            // on both sides.
                            if (Session.getInstance(NotificationActivity.this).getUserType().equals("free")) {
                                dialog.dismiss();
                                AppUtils.switchFromNotification(NotificationActivity.this, NewPaymentPricing.class);
                            } else {
                                dialog.dismiss();
                                startActivity(new Intent(NotificationActivity.this, TransactionDetailsActiivty.class));
                                finish();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }
                        } else if (type_for.equals("activity")) {
                            dialog.dismiss();
                            AppUtils.switchFromNotification(NotificationActivity.this, DailyActivitesHTML.class);
                        } else if (type_for.equals("live_now")) {
                            dialog.dismiss();
                            Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "LiveNow");
                            startActivity(intent);
                            finish();
                        } else if (type_for.equals("live_upcoming")) {
                            dialog.dismiss();
                            Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "UpComingLive");
                            startActivity(intent);
                            finish();
                        } else if (type_for.equals("live_past")) {
                            dialog.dismiss();
                            Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "PastLive");
                            startActivity(intent);
                            finish();
                        } else if (type_for.equals("audio_sangeet")) {
                            // Same playback stop as the direct branch, with exceptions swallowed.
                            try {

                                if (MediaPlayerService.mediaPlayer != null) {
                                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                    MediaPlayerService.mediaPlayer.stop();
                                    MediaPlayerService.cancelNotification();
                                }
                            } catch (Exception e) {

                            }
                            Splash.redirectState = "";
                            // Dismissed after playback stops and before the permission check, so
                            // the dialog closes even when only the permission prompt follows.
                            dialog.dismiss();

                            // Same API 31 permission rule as the direct branch: no
                            // READ_PHONE_STATE means a request with code 1 and no player start
                            // from this tap.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(NotificationActivity.this,
                                            new String[]{Manifest.permission.READ_PHONE_STATE},
                                            1);
                                } else {
                                    Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                    AppUtils.putExtraAndRestart(intent, "musictype", "rag", NotificationActivity.this, intent);
                                }
                            } else{
                                Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                AppUtils.putExtraAndRestart(intent, "musictype", "rag", NotificationActivity.this, intent);
                            }
                        } else if (type_for.equals("audio_vedic")) {
                            // Vedic case: same stop, dismiss, permission and launch steps, with
                            // musictype "vaidik".
                            try {

                                if (MediaPlayerService.mediaPlayer != null) {
                                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                    MediaPlayerService.mediaPlayer.stop();
                                    MediaPlayerService.cancelNotification();
                                }
                            } catch (Exception e) {

                            }
                            Splash.redirectState = "";
                            dialog.dismiss();

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(NotificationActivity.this,
                                            new String[]{Manifest.permission.READ_PHONE_STATE},
                                            1);
                                } else {
                                    Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                    AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", NotificationActivity.this, intent);
                                }
                            }else {
                                Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", NotificationActivity.this, intent);
                            }


                        } else if (type_for.equals("audio_isht")) {
                            // Isht case: same steps, with musictype "Isht".
                            try {

                                if (MediaPlayerService.mediaPlayer != null) {
                                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                    MediaPlayerService.mediaPlayer.stop();
                                    MediaPlayerService.cancelNotification();
                                }
                            } catch (Exception e) {

                            }
                            Splash.redirectState = "";
                            dialog.dismiss();

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(NotificationActivity.this,
                                            new String[]{Manifest.permission.READ_PHONE_STATE},
                                            1);
                                } else {
                                    Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                    AppUtils.putExtraAndRestart(intent, "musictype", "Isht", NotificationActivity.this, intent);
                                }
                            }else {

                                Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                AppUtils.putExtraAndRestart(intent, "musictype", "Isht", NotificationActivity.this, intent);
                            }
                        } else if (type_for.equals("myprogress")) {
                            dialog.dismiss();
                            AppUtils.switchFromNotification(NotificationActivity.this, MyProgressActivity.class);
                        } else if (type_for.equals("jw")) {
                            // The JW player starts on top of this activity, which stays open under
                            // it.
                            dialog.dismiss();
                            Intent intent = new Intent(NotificationActivity.this, JWPlayerNotificationPlayer.class);
                            intent.putExtra("videourl", ((NotificationModel) notificationList.get(pos)).video_link);
                            intent.putExtra("n_id", ((NotificationModel) notificationList.get(pos)).nid);
                            intent.putExtra("noti_type", ((NotificationModel) notificationList.get(pos)).type);
                            startActivity(intent);
                        } else if (type_for.equals("braino_pedia")) {
                            dialog.dismiss();
                            AppUtils.switchFromNotification(NotificationActivity.this, BrainopediaActivity.class);
                        } else if (type_for.equals("let_smile")) {
                            dialog.dismiss();
                            AppUtils.switchFromNotification(NotificationActivity.this, LetSmileTogether.class);
                        } else if (type_for.equals("mentoring")) {
                            dialog.dismiss();
                            AppUtils.switchFromNotification(NotificationActivity.this, MentoringActivityNew.class);
                        } else if (type_for.equals("explainer")) {
                            dialog.dismiss();
                            AppUtils.switchFromNotification(NotificationActivity.this, ExplainerSessionFreeActivity.class);
                        } else if (type_for.equals("vjs")) {
                            dialog.dismiss();
                            AppUtils.switchFromNotification(NotificationActivity.this, VjsVideoListActivity.class);
                        }
                    }
                });

                // Same Glide load with a progress bar as the first branch; an empty image field
                // hides both views.
                if (!((NotificationModel) notificationList.get(pos)).image.isEmpty() && !((NotificationModel) notificationList.get(pos)).image.equals("") && ((NotificationModel) notificationList.get(pos)).image != null) {
                    notificationImg.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);

                    RequestBuilder<Drawable> thumbnail = Glide.with(NotificationActivity.this).load(((NotificationModel) notificationList.get(pos)).image);
                    thumbnail.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mProgressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mProgressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    thumbnail.into(notificationImg);

                } else {
                    notificationImg.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);

                }
                // Installed before logViewMore so that the activity_id it returns reaches
                // logViewMoreClose.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        try {
                            String status = result.getString("status");
                            String message = result.getString("message");
                            if (status.equals("success")) {
                                activityId = result.getString("activity_id");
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
                // Logged only after the button and image have been set up, and before the text is
                // filled.
                logViewMore(((NotificationModel) notificationList.get(pos)).title);
                post_title.setText(Html.fromHtml(((NotificationModel) notificationList.get(pos)).title, Html.FROM_HTML_MODE_COMPACT));
                if (!((NotificationModel) notificationList.get(pos)).message.equals("") && ((NotificationModel) notificationList.get(pos)).message != null && !((NotificationModel) notificationList.get(pos)).message.isEmpty() && !((NotificationModel) notificationList.get(pos)).message.equals("null")) {
                    post_txt.setText(Html.fromHtml(((NotificationModel) notificationList.get(pos)).message, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    post_txt.setText("");
                }

                // The close button logs the close event here too, using the stored activityId.
                close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        logViewMoreClose(((NotificationModel) notificationList.get(pos)).title);
                    }
                });
            }
        }
    }

    /**
     * Sets up locale and layout, reads extras and Session values, then starts one of two ways: a
     * pushed notification shown at once, or the list load. It then wires the row tap, the back
     * control, the count text and the three tabs, with the first tab selected.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the full-screen window flag, which hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Language code from the file_lang preferences, defaulting to "en". It is applied to the
        // resources before setContentView, so the layout inflates with that language's strings.
        String lang = getSharedPreferences("file_lang", MODE_PRIVATE).getString("key_lang", "en");
        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        // Also assigned directly to the configuration's locale field before updateConfiguration
        // applies it to this activity's resources.
        config.locale = locale;
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());
        setContentView(R.layout.content_notification);
        // Must follow setContentView, because ButterKnife finds the views in the layout set there.
        ButterKnife.bind(this);
        getApplicationContext();
        // Read once here. The pricing checks elsewhere ask Session again instead of using
        // membershipType.
        userId = Session.getInstance(NotificationActivity.this).getUserId();
        membershipType = Session.getInstance(NotificationActivity.this).getUserType();

        // Extras are checked with hasExtra, so a missing one leaves the field's initial empty
        // string.
        intent = getIntent();
        if (intent.hasExtra("ClickFrom")){
            clickFrom = intent.getStringExtra("ClickFrom");
        }
        if (intent.hasExtra("plan_include_month")) {
            planIncludeMonth = intent.getStringExtra("plan_include_month");
        }
        if (intent.hasExtra("bottom_from")){
            bottomFrom = intent.getStringExtra("bottom_from");
        }
        // Read from Session, not from the intent.
        planMonth = Session.getInstance(NotificationActivity.this).getPlanMonth();
        Session.getInstance(NotificationActivity.this).getNotificationCount();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laywebsite.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        // Created before any request can reply, because the list handler clears and fills it.
        notificationList = new ArrayList<>();
        // A vertical, non-reversed layout, so the first record is shown at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_notification.setLayoutManager(layoutManager);
        // Only the exact value "indirect" takes the single-notification path, which builds the
        // dialog from extras and never loads the list. Any other value, or a missing extra, loads
        // the list.
        if (intent.hasExtra("Status_open")) {
            String notificationType = intent.getStringExtra("Status_open");
            String open = (notificationType);
            if (open.equals("indirect")) {
                // Opened from a push notification: show its details right away
                String type_for = (intent.getStringExtra("type_for"));
                String url = (intent.getStringExtra("url"));
                String message = (intent.getStringExtra("messageBody"));
                String title = (intent.getStringExtra("title"));
                String videoUrl = (intent.getStringExtra("video_link"));
                notificationId = (intent.getStringExtra("id"));
                // image_big is used when present; otherwise imageURL is used.
                String image = "";
                if (intent.hasExtra("image_big")) {
                    image = (intent.getStringExtra("image_big"));
                } else {
                    image = (intent.getStringExtra("imageURL"));
                }
                // Same detail layout as the list dialogs, filled from extras instead of a
                // NotificationModel.
                final Dialog dialog = new Dialog(NotificationActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_notification_detail);
                ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

                final TextView post_txt = (TextView) dialog.findViewById(R.id.noti_message);
                final TextView post_title = (TextView) dialog.findViewById(R.id.noti_title);
                final ImageView close_dialog = (ImageView) dialog.findViewById(R.id.close_dialog);
                final ImageView notificationImg = (ImageView) dialog.findViewById(R.id.noti_image);
                TextView url_txt = (TextView) dialog.findViewById(R.id.url);
                final ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.mProgressBar);
                RelativeLayout gotobutton = (RelativeLayout) dialog.findViewById(R.id.gotobutton);
                TextView btntxt = (TextView) dialog.findViewById(R.id.btntxt);

                // Same URL rule as the list dialogs: "" or "null" hides the row.
                if (!url.equals("") && !url.isEmpty() && !url.equals("null")) {
                    url_txt.setVisibility(View.VISIBLE);
                    url_txt.setText(url);
                } else {
                    url_txt.setVisibility(View.GONE);
                }
                // The read-mark reply is parsed but nothing is done with it, and errors are
                // ignored.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        try {
                            String status = result.getString("status");
                            String message = result.getString("message");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };
                // Marks the pushed notification read right away, with the session user id and the
                // id extra, before the user touches the dialog.
                String Id = notificationId;
                volleyService = new VolleyService(resultCallback, NotificationActivity.this);
                JSONObject sendobj = null;
                try {
                    sendobj = new JSONObject();
                    sendobj.put("user_id", userId);
                    sendobj.put("notification_id", Id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Built with the handler installed just above. The view-more log used by the list
                // dialogs is not sent on this path.
                volleyService.postWithDialog(WebLink.READ_NOTIFICATION, sendobj);

                // buttonText still holds its initial "" here, because this path runs in onCreate
                // before any dialog could set it. An unknown type_for therefore leaves it empty
                // and the check below hides the button.
                gotobutton.setVisibility(View.VISIBLE);
                if (type_for.equals("downloads")) {
                    buttonText = "Download";
                } else if (type_for.equals("setting")) {
                    buttonText = "Profile";
                } else if (type_for.equals("pricing")) {
                    buttonText = "Pricing";
                } else if (type_for.equals("activity")) {
                    buttonText = "Activity";
                } else if (type_for.equals("live_now")) {
                    buttonText = "Live Now";
                } else if (type_for.equals("live_upcoming")) {
                    buttonText = "Upcoming Live";
                } else if (type_for.equals("live_past")) {
                    buttonText = "Past Live";
                } else if (type_for.equals("audio_sangeet")) {
                    buttonText = "Raag";
                } else if (type_for.equals("audio_vedic")) {
                    buttonText = "Vedic Mantra";
                } else if (type_for.equals("audio_isht")) {
                    buttonText = "Isht Mantra";
                } else if (type_for.equals("myprogress")) {
                    buttonText = "My Progress";
                } else if (type_for.equals("video")) {
                    buttonText = "Play Video";
                } else if (type_for.equals("jw")) {
                    buttonText = "Play Video";
                } else if (type_for.equals("braino_pedia")) {
                    buttonText = "Brainopedia";
                } else if (type_for.equals("let_smile")) {
                    buttonText = "Let's Smile";
                } else if (type_for.equals("mentoring")) {
                    buttonText = "Mentoring";
                } else if (type_for.equals("explainer")) {
                    buttonText = "Free Demo Class";
                } else if (type_for.equals("vjs")) {
                    buttonText = "Watch videos";
                }
                // An empty label hides both the text and the button. Otherwise the same prefix
                // rule as the list dialog applies: "setting" gives "Go to Profile". Here vjs reads
                // "Watch Videos".
                if (buttonText.equals("")) {
                    btntxt.setVisibility(View.GONE);
                    gotobutton.setVisibility(View.GONE);
                } else {
                    gotobutton.setVisibility(View.VISIBLE);
                    btntxt.setVisibility(View.VISIBLE);
                    if (type_for.equals("video")) {
                        buttonText = "Play Video";
                        AppUtils.appendToView(new StringBuilder(""), buttonText, btntxt);
                    } else if (type_for.equals("jw")) {
                        buttonText = "Play Video";
                        AppUtils.appendToView(new StringBuilder(""), buttonText, btntxt);
                    } else if (type_for.equals("vjs")) {
                        buttonText = "Watch Videos";
                        AppUtils.appendToView(new StringBuilder(""), buttonText, btntxt);
                    } else {
                        AppUtils.appendToView(new StringBuilder("Go to "), buttonText, btntxt);
                    }
                }
                // Routes from the extras instead of a list item. The video players receive
                // videoUrl and notificationId, and type_for itself goes in as noti_type, where the
                // list uses the item's type field.
                gotobutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (type_for.equals("downloads")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, DownloadActivity.class);
                        } else if (type_for.equals("video")) {
                            // videoUrl comes from the video_link extra, which is null if that
                            // extra is absent.
                            Intent intent = new Intent(NotificationActivity.this, YoutubePlayerNotificationVideo.class);
                            intent.putExtra("videourl", videoUrl);
                            intent.putExtra("n_id", notificationId);
                            AppUtils.putExtraAndRestart(intent, "noti_type", type_for, NotificationActivity.this, intent);
                        } else if (type_for.equals("setting")) {
                            // setting starts ProfileActivity directly and finishes, without the
                            // AppUtils helper the list dialogs use.
                            startActivity(new Intent(NotificationActivity.this, ProfileActivity.class));
                            finish();
                        } else if (type_for.equals("pricing")) {
                            if (Session.getInstance(NotificationActivity.this).getUserType().equals("free")) {
                                AppUtils.switchFromNotification(NotificationActivity.this, NewPaymentPricing.class);
                            } else {
                                startActivity(new Intent(NotificationActivity.this, TransactionDetailsActiivty.class));
                                finish();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }
                        } else if (type_for.equals("activity")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, DailyActivitesHTML.class);
                        } else if (type_for.equals("live_now")) {
                            Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "LiveNow");
                            startActivity(intent);
                            finish();
                        } else if (type_for.equals("live_upcoming")) {
                            Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "UpComingLive");
                            startActivity(intent);
                            finish();
                        } else if (type_for.equals("live_past")) {
                            Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "PastLive");
                            startActivity(intent);
                            finish();
                        } else if (type_for.equals("audio_sangeet")) {
                            // Same playback stop as the list dialogs. Any exception is swallowed
                            // so the permission check and launch still run.
                            try {

                                if (MediaPlayerService.mediaPlayer != null) {
                                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                    MediaPlayerService.mediaPlayer.stop();
                                    MediaPlayerService.cancelNotification();
                                }
                            } catch (Exception e) {

                            }
                            Splash.redirectState = "";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(NotificationActivity.this,
                                            new String[]{Manifest.permission.READ_PHONE_STATE},
                                            1);
                                } else {
                                    Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                    AppUtils.putExtraAndRestart(intent, "musictype", "rag", NotificationActivity.this, intent);
                                }
                            }else {
                                Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                AppUtils.putExtraAndRestart(intent, "musictype", "rag", NotificationActivity.this, intent);
                            }

                        } else if (type_for.equals("audio_vedic")) {
                            try {

                                if (MediaPlayerService.mediaPlayer != null) {
                                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                    MediaPlayerService.mediaPlayer.stop();
                                    MediaPlayerService.cancelNotification();
                                }
                            } catch (Exception e) {

                            }
                            Splash.redirectState = "";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(NotificationActivity.this,
                                            new String[]{Manifest.permission.READ_PHONE_STATE},
                                            1);
                                } else {
                                    Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                    AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", NotificationActivity.this, intent);
                                }
                            }else {

                                Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", NotificationActivity.this, intent);
                            }
                        } else if (type_for.equals("audio_isht")) {
                            try {

                                if (MediaPlayerService.mediaPlayer != null) {
                                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                    MediaPlayerService.mediaPlayer.stop();
                                    MediaPlayerService.cancelNotification();
                                }
                            } catch (Exception e) {

                            }
                            Splash.redirectState = "";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(NotificationActivity.this,
                                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(NotificationActivity.this,
                                            new String[]{Manifest.permission.READ_PHONE_STATE},
                                            1);
                                } else {
                                    Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                    AppUtils.putExtraAndRestart(intent, "musictype", "Isht", NotificationActivity.this, intent);
                                }
                            }else {

                                Intent intent = new Intent(NotificationActivity.this, MusicPlayerKC.class);
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intent, "PlanAllmonth", ""), planMonth, intent, "Plan_month");
                                AppUtils.putExtraAndRestart(intent, "musictype", "Isht", NotificationActivity.this, intent);
                            }
                        } else if (type_for.equals("myprogress")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, MyProgressActivity.class);
                        } else if (type_for.equals("jw")) {
                            // The JW player starts on top of this activity, as in the list paths.
                            Intent intent = new Intent(NotificationActivity.this, JWPlayerNotificationPlayer.class);
                            intent.putExtra("videourl", videoUrl);
                            intent.putExtra("n_id", notificationId);
                            intent.putExtra("noti_type", type_for);
                            startActivity(intent);
                        } else if (type_for.equals("braino_pedia")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, BrainopediaActivity.class);
                        } else if (type_for.equals("let_smile")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, LetSmileTogether.class);
                        } else if (type_for.equals("mentoring")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, MentoringActivityNew.class);
                        } else if (type_for.equals("explainer")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, ExplainerSessionFreeActivity.class);
                        } else if (type_for.equals("vjs")) {
                            AppUtils.switchFromNotification(NotificationActivity.this, VjsVideoListActivity.class);
                        }                    }
                });

                // The image is loaded only when the chosen extra is non-empty, with the same
                // progress-bar handling as the list dialogs.
                if (!image.isEmpty() && !image.equals("")) {
                    notificationImg.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);

                    RequestBuilder<Drawable> thumbnail = Glide.with(NotificationActivity.this).load(image);
                    thumbnail.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mProgressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mProgressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    thumbnail.into(notificationImg);

                } else {
                    notificationImg.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);

                }
                // Title and message are rendered as HTML. A message of "" or "null" leaves the
                // body blank.
                post_title.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                if (!message.equals("") && !message.isEmpty() && !message.equals("null")) {
                    post_txt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    post_txt.setText("");
                }
                // Close only dismisses the dialog. No close event is logged for pushed
                // notifications.
                close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                // The handler from loadNotifications must be in resultCallback before
                // turnOnNotifications builds its service, so this order must not be swapped.
                loadNotifications();
                turnOnNotifications();
            }
        } else {
            loadNotifications();
            turnOnNotifications();
        }

        // Row taps arrive as adapter positions. Items with status "R" open at once; any other
        // status is marked read first and opens only after a success reply.
        recycle_notification.addOnItemTouchListener(new RecyclerItemClickListener(NotificationActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

                String status;
                // The item's nid, later sent as notification_id.
                status = ((NotificationModel) notificationList.get(pos)).nid;
                // Any status other than the exact value "R", including an empty one, goes through
                // the read mark first.
                if (((NotificationModel) notificationList.get(pos)).status.equals("R")) {

                    openNotification(pos);
                } else {
                    // Mark the notification as read before opening it
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject result) {

                            try {
                                String status = result.getString("status");
                                String message = result.getString("message");
                                if (status.equals("success")) {
                                    // Refreshes the rows, then opens the position captured at the
                                    // tap. If the list reloaded in between, that index now refers
                                    // to whatever item sits there.
                                    adapter.notifyDataSetChanged();

                                    openNotification(pos);
                                } else {
                                    // On a non-success reply the item does not open, and the
                                    // server message is shown as a toast.
                                    Toast.makeText(NotificationActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    };
                    // The request is built only after the handler above is stored in
                    // resultCallback, so the service gets the open-after-read handler.
                    String Id = status;
                    volleyService = new VolleyService(resultCallback, NotificationActivity.this);
                    JSONObject sendobj = null;
                    try {
                        sendobj = new JSONObject();
                        sendobj.put("user_id", userId);
                        sendobj.put("notification_id", Id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.READ_NOTIFICATION, sendobj);

                }

            }
        }));

        // Back control: bottomFrom picks the screen for both user types, and only garbhsanskar
        // differs by type, opening GarbhSanskarActivity for free users and
        // GarbhSanskarPaidActivity for others. Each case finishes this activity and slides
        // left-in, right-out.
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (membershipType.equals("free")) {
                    // balsanskar and Garbhadhaan start their screens with no extras; the other
                    // cases add kundli="kundlidetails".
                    if (bottomFrom.equals("balsanskar")){
                        startActivity(new Intent(NotificationActivity.this, BalSanskarActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else if (bottomFrom.equals("jyotish")){
                        Intent intent = new Intent(NotificationActivity.this,JyotishMathamActivity.class);
                        intent.putExtra("kundli","kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else if (bottomFrom.equals("garbhsanskar")){
                        Intent intent = new Intent(NotificationActivity.this, GarbhSanskarActivity.class);
                        intent.putExtra("kundli","kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else if (bottomFrom.equals("Garbhadhaan")){
                        startActivity(new Intent(NotificationActivity.this, PreconceiveActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else if (bottomFrom.equals("preconceive")){
                        // bottomFrom "preconceive" opens GarbhadhaanActivity, and "Garbhadhaan"
                        // above opens PreconceiveActivity.
                        Intent intent = new Intent(NotificationActivity.this, com.belsalix.app.Activity.GarbhadhaanActivity.class);
                        intent.putExtra("kundli","kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else {
                        // Fallback for an empty or unmatched bottomFrom, for free users.
                        Intent intent = new Intent(NotificationActivity.this, FreeHomeActivity.class);
                        intent.putExtra("kundli","kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }else {
                    // Non-free branch: the same mapping, except that garbhsanskar opens the paid
                    // screen.
                    if (bottomFrom.equals("balsanskar")){
                        startActivity(new Intent(NotificationActivity.this, BalSanskarActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else if (bottomFrom.equals("jyotish")){
                        Intent intent = new Intent(NotificationActivity.this,JyotishMathamActivity.class);
                        intent.putExtra("kundli","kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else if (bottomFrom.equals("garbhsanskar")){
                        Intent intent = new Intent(NotificationActivity.this, GarbhSanskarPaidActivity.class);
                        intent.putExtra("kundli","kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else if (bottomFrom.equals("Garbhadhaan")){
                        startActivity(new Intent(NotificationActivity.this, PreconceiveActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else if (bottomFrom.equals("preconceive")){
                        Intent intent = new Intent(NotificationActivity.this, GarbhadhaanActivity.class);
                        intent.putExtra("kundli","kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else {
                        Intent intent = new Intent(NotificationActivity.this, FreeHomeActivity.class);
                        intent.putExtra("kundli","kundlidetails");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
            }
        });

        // The count is read from Session once and converted to text by concatenation.
        txtnotificationcountbottom.setText("" + Session.getInstance(NotificationActivity.this).getNotificationCount());

        // Starting state: tab 1 selected and raised, tabs 2 and 3 shown as unselected.
        tab1.setElevation(2);
        tab2.setElevation(0);
        tab3.setElevation(0);
        tabclick1.setVisibility(View.VISIBLE);
        tabunclick1.setVisibility(View.GONE);
        tabclick2.setVisibility(View.GONE);
        tabunclick2.setVisibility(View.VISIBLE);
        tabclick3.setVisibility(View.GONE);
        tabunclick3.setVisibility(View.VISIBLE);
        // Each tab handler sets its own selected state and then reloads through loadNotifications
        // and turnOnNotifications. Every tab tap therefore sends a new list request, and its reply
        // clears and rebuilds the list.
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab1.setElevation(2);
                tab2.setElevation(0);
                tab3.setElevation(0);
                tabclick1.setVisibility(View.VISIBLE);
                tabunclick1.setVisibility(View.GONE);
                tabclick2.setVisibility(View.GONE);
                tabunclick2.setVisibility(View.VISIBLE);
                tabclick3.setVisibility(View.GONE);
                tabunclick3.setVisibility(View.VISIBLE);
                loadNotifications();
                turnOnNotifications();
            }
        });

        // Second tab: same reload sequence, with tab 2 raised and its tabclick view shown.
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab1.setElevation(0);
                tab2.setElevation(2);
                tab3.setElevation(0);
                tabclick1.setVisibility(View.GONE);
                tabunclick1.setVisibility(View.VISIBLE);
                tabclick2.setVisibility(View.VISIBLE);
                tabunclick2.setVisibility(View.GONE);
                tabclick3.setVisibility(View.GONE);
                tabunclick3.setVisibility(View.VISIBLE);
                loadNotifications();
                turnOnNotifications();
            }
        });

        // Third tab: same reload sequence, with tab 3 raised and its tabclick view shown.
        tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab1.setElevation(0);
                tab2.setElevation(0);
                tab3.setElevation(2);
                tabclick1.setVisibility(View.GONE);
                tabunclick1.setVisibility(View.VISIBLE);
                tabclick2.setVisibility(View.GONE);
                tabunclick2.setVisibility(View.VISIBLE);
                tabclick3.setVisibility(View.VISIBLE);
                tabunclick3.setVisibility(View.GONE);
                loadNotifications();
                turnOnNotifications();
            }
        });

    }

    /**
     * Calls super first, whose default finishes the activity, then still starts the bottomFrom
     * target and finishes again. The mapping matches the back control except for extras: here
     * kundli is added only for jyotish, paid garbhsanskar and the paid fallback.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // membershipType was captured in onCreate, so a user-type change made while this screen is
        // open does not affect the choice.
        if (membershipType.equals("free")) {
            if (bottomFrom.equals("balsanskar")){
                startActivity(new Intent(NotificationActivity.this, BalSanskarActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else if (bottomFrom.equals("jyotish")){
                Intent intent = new Intent(NotificationActivity.this,JyotishMathamActivity.class);
                intent.putExtra("kundli","kundlidetails");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else if (bottomFrom.equals("garbhsanskar")){
                startActivity(new Intent(NotificationActivity.this, GarbhSanskarActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else if (bottomFrom.equals("Garbhadhaan")){
                startActivity(new Intent(NotificationActivity.this, PreconceiveActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else if (bottomFrom.equals("preconceive")){
                startActivity(new Intent(NotificationActivity.this, com.belsalix.app.Activity.GarbhadhaanActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else {
                startActivity(new Intent(NotificationActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }else {
            // Paid or other non-free users: same mapping, with garbhsanskar opening the paid
            // screen.
            if (bottomFrom.equals("balsanskar")){
                startActivity(new Intent(NotificationActivity.this, BalSanskarActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else if (bottomFrom.equals("jyotish")){
                Intent intent = new Intent(NotificationActivity.this,JyotishMathamActivity.class);
                intent.putExtra("kundli","kundlidetails");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else if (bottomFrom.equals("garbhsanskar")){
                Intent intent = new Intent(NotificationActivity.this, GarbhSanskarPaidActivity.class);
                intent.putExtra("kundli","kundlidetails");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else if (bottomFrom.equals("Garbhadhaan")){
                startActivity(new Intent(NotificationActivity.this, PreconceiveActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else if (bottomFrom.equals("preconceive")){
                startActivity(new Intent(NotificationActivity.this, GarbhadhaanActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else {
                Intent intent = new Intent(NotificationActivity.this, FreeHomeActivity.class);
                intent.putExtra("kundli","kundlidetails");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }

    }


    /**
     * Bottom-bar dispatch by view id. layreport, laywebsite and layyoutube each start their
     * screen, finish this one and fade. layhome passes NewPaymentPricing to
     * AppUtils.switchFromNotification.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layhome:
                AppUtils.switchFromNotification(NotificationActivity.this, NewPaymentPricing.class);
                break;
            // Live entry for paid users: profile flag "Y" opens LiveNow and "N" shows the block
            // dialog. Any other flag falls back to the Rday value, where "1" or "2" allows live
            // and anything else blocks: flag "" with Rday "2" opens LiveNow, while flag "" with
            // Rday "3" blocks.
            case R.id.laylive:
                // The user type is read fresh from Session. Only the exact value "paid" goes
                // through the checks; every other type opens LiveNow directly.
                if (Session.getInstance(NotificationActivity.this).getUserType().equals("paid")) {
                    liveFlag = Session.getInstance(NotificationActivity.this).getProfile();
                    planType = Session.getInstance(NotificationActivity.this).getRday();
                    if (liveFlag.equals("Y")) {
                        Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        if (liveFlag.equals("N")) {
                            showBlockAccountDialog();
                        }else {
                            if (planType.equals("1") || planType.equals("2")) {
                                Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                                intent.putExtra("name", "LiveNow");
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            } else {
                                showBlockAccountDialog();
                            }
                        }

                    }
                }else {
                        // Non-paid users: LiveNow opens with no profile or plan check.
                        Intent intent = new Intent(NotificationActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            // These three entries start their screen, finish this activity and fade, with no
            // extras.
            case R.id.layreport:
                startActivity(new Intent(NotificationActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laywebsite:
                startActivity(new Intent(NotificationActivity.this, ShowWebSiteFromDashboard.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                startActivity(new Intent(NotificationActivity.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

        }
    }

    /**
     * Logs a page-view event to ACTIVITY_LOG on every resume, with type and activity
     * "NotificationActivity" and remark clickFrom. It replaces resultCallback with a handler that
     * only parses the reply. Services built earlier in onCreate keep the handlers they were given,
     * so the first list reply is unaffected.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // After this runs, a flow that builds a service without first storing its own handler
        // would get this parse-only one.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    String status = result.getString("status");
                    String message = result.getString("message");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        volleyService = new VolleyService(resultCallback, NotificationActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "NotificationActivity");
            sendObj.put("page_link",WebLink.NOTIFICATION_LIST);
            sendObj.put("activity", "NotificationActivity");
            sendObj.put("remark", clickFrom);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent through postWithDialog, like the list and read-mark requests; the view-more logs
        // use postRequest.
        volleyService.postWithDialog(WebLink.ACTIVITY_LOG, sendObj);
    }
}
