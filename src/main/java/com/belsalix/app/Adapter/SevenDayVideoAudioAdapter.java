/*
 * Shows a course's items in a RecyclerView, one row per TrailCourseModel, and configures each row
 * by its type string: pre_recorded, video, audio, info or pdf. onBindViewHolder sets each row's
 * visibility, texts and click actions. For video, audio and info rows, when the timer is on and
 * the item is not finished, it also starts a countdown that runs once per second on the shared
 * main-thread handler. Each countdown runnable is stored as the tag of the row's txtdays view, and
 * clearing or replacing that tag on a rebind or recycle ends the old loop. Clicks open a video
 * player or PDF viewer, copy the id or password, or pass the position to the listener once an info
 * row's timer has run out.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.SevenDayCourseVideoAudioListActivity;
import com.belsalix.app.Interface.ItemClickListenerzoom;
import com.belsalix.app.JWVideoPlayer.JWPlayerPreRecordedVideoDetails;
import com.belsalix.app.JWVideoPlayer.JWPlayerTrailCourseVideo;
import com.belsalix.app.Model.TrailCourseModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.rajat.pdfviewer.PdfViewerActivity;

import app.dialog.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This is a raw RecyclerView.Adapter, so the create and bind methods take the base ViewHolder type
 * and cast it to MyViewHolder.
 */
public class SevenDayVideoAudioAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * The constructor stores the caller's list as is. getItemCount, binding and every click read
     * it at the moment they run.
     */
    public final ArrayList<TrailCourseModel> items;
    /**
     * timerEnabled is compared with "on" for video, audio and info rows; any other value hides
     * their timer area. alertMessage is the HTML shown by pop_timeralert.
     */
    public String courseId = "", alertMessage = "", timerEnabled="";
    public final ItemClickListenerzoom clickListener;

    // Handler for updating countdown
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The activity parameter is the concrete list activity but is stored as a plain Activity, and
     * the inflater is taken from it.
     */
    public SevenDayVideoAudioAdapter(SevenDayCourseVideoAudioListActivity activity, ArrayList items, String courseId, ItemClickListenerzoom clickListener, String timerEnabled, String alertMessage) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.courseId = courseId;
        this.clickListener = clickListener;
        this.timerEnabled = timerEnabled;
        this.alertMessage = alertMessage;
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView pools holders by view
     * type, so a holder is only ever rebound to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the layout's own LayoutParams apply.
        View vw = inflater.inflate(R.layout.sevenday_course_video_audio, viewGroup, false);
        return new MyViewHolder(vw);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;

        // The position is read once here and captured by every listener below. A click therefore
        // acts on the position the row had when it was bound.
        int adapterPosition = viewHolder.getAdapterPosition();
        // Clearing the tag makes any countdown still running for this holder return on its next
        // tick, because its tag check fails. A new countdown, if one is started below, sets its
        // own tag.
        viewHolder.txtdays.setTag(null);

        // The null test comes first so the other two tests never run on null. Rows without an
        // image hide both the image and its progress bar.
        if (items.get(adapterPosition).videoImage == null || items.get(adapterPosition).videoImage.isEmpty() || items.get(adapterPosition).videoImage.equals("")) {
            viewHolder.img.setVisibility(View.GONE);
            viewHolder.progressBar2.setVisibility(View.GONE);
        } else {
            viewHolder.img.setVisibility(View.VISIBLE);
            viewHolder.progressBar2.setVisibility(View.VISIBLE);
            // The request is tied to the activity's lifecycle. It center-crops the image and
            // caches both the source and the transformed result on disk.
            RequestBuilder<Drawable> img_load= Glide.with(activity)
                    .load(items.get(adapterPosition).videoImage)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // Both outcomes hide the progress bar. Both callbacks return false, which leaves Glide
            // to put the result or the failure into the target itself.
            img_load.listener(new RequestListener<Drawable>() {
                       @Override
                       public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                           viewHolder.progressBar2.setVisibility(View.GONE);

                           return false;
                       }

                       @Override
                       public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                           viewHolder.progressBar2.setVisibility(View.GONE);

                           return false;
                       }
                   }
            );
            img_load.into(viewHolder.img);
        }

        // type must be non-null, because equals is called on it directly here and again in each
        // branch below.
        String type = items.get(adapterPosition).type;
        viewHolder.layzoom.setVisibility(View.GONE);
        // Only the exact language value "EN" selects the English label; every other value takes
        // the else branch. Only pre_recorded rows get a label here, and other types keep whatever
        // text the view already has.
        if(Session.getInstance(activity).getLanguage().equals("EN")) {
            if (type.equals("pre_recorded")) {
                viewHolder.txtPlayvideoid.setText("Watch Now");

            }
        }else{

            if (type.equals("pre_recorded")) {
                // This is the label for every language other than EN, written as Unicode escapes.
                viewHolder.txtPlayvideoid.setText("\u0930\u093f\u0915\u093e\u0945\u0930\u094d\u0921\u093f\u0902\u0917 \u0926\u0947\u0916\u0947\u0902");
            }
        }

        String kind = items.get(adapterPosition).type;

        // Each branch sets the visibility of the id, password, timer, link and pdf areas for its
        // type. A type that matches none of the five leaves them as they were.
        if (kind.equals("pre_recorded")) {
            viewHolder.layid.setVisibility(View.GONE);
            viewHolder.laypassword.setVisibility(View.GONE);
            viewHolder.txtuserid.setVisibility(View.GONE);
            viewHolder.txtPassword.setVisibility(View.GONE);
            viewHolder.timerlay.setVisibility(View.VISIBLE);
            viewHolder.txtlink.setVisibility(View.GONE);
            viewHolder.pdflay.setVisibility(View.GONE);


            // Pre-recorded rows show pbtn straight away and hide the countdown and its text. No
            // countdown is started for them.
            viewHolder.pbtn.setVisibility(View.VISIBLE);
            viewHolder.laytimer.setVisibility(View.GONE);
            viewHolder.text.setVisibility(View.GONE);
        }
        else if (kind.equals("video")) {
            viewHolder.layid.setVisibility(View.GONE);
            viewHolder.laypassword.setVisibility(View.GONE);
            viewHolder.txtuserid.setVisibility(View.GONE);
            viewHolder.txtPassword.setVisibility(View.GONE);
            viewHolder.timerlay.setVisibility(View.VISIBLE);
            viewHolder.txtlink.setVisibility(View.GONE);
            viewHolder.pdflay.setVisibility(View.GONE);

            String timerFinished = items.get(adapterPosition).timerFinished;
            String endDate = items.get(adapterPosition).endDate;

            String timerstatus = timerEnabled;

            // The countdown runs only when timers are "on" and this item's timerFinished is not
            // "yes"; otherwise the whole timer area is hidden. Both strings must be non-null
            // because equals is called on them.
            if(timerstatus.equals("on")) {

                if (timerFinished.equals("yes")) {

                    viewHolder.timerlay.setVisibility(View.GONE);

                }else{

                    // The views are passed rather than the holder. startCountdown sets txtdays's
                    // tag itself, and that tag is what lets the next bind or a recycle stop this
                    // loop.
                    startCountdown(endDate, viewHolder.txtdays, viewHolder.txthours, viewHolder.txtmintus, viewHolder.txtsecond_new, viewHolder.pbtn, viewHolder.text, viewHolder.laytimer);

                }

            }else{

                viewHolder.timerlay.setVisibility(View.GONE);

            }

        }
        else if (kind.equals("audio")) {
            // Audio rows are handled exactly like video rows, including the countdown.
            viewHolder.layid.setVisibility(View.GONE);
            viewHolder.laypassword.setVisibility(View.GONE);
            viewHolder.txtuserid.setVisibility(View.GONE);
            viewHolder.txtPassword.setVisibility(View.GONE);
            viewHolder.timerlay.setVisibility(View.VISIBLE);
            viewHolder.txtlink.setVisibility(View.GONE);
            viewHolder.pdflay.setVisibility(View.GONE);

            String timerFinished = items.get(adapterPosition).timerFinished;
            String endDate = items.get(adapterPosition).endDate;

            String timerstatus = timerEnabled;

            if(timerstatus.equals("on")) {

                if (timerFinished.equals("yes")) {

                    viewHolder.timerlay.setVisibility(View.GONE);

                }else{

                    startCountdown(endDate, viewHolder.txtdays, viewHolder.txthours, viewHolder.txtmintus, viewHolder.txtsecond_new, viewHolder.pbtn, viewHolder.text, viewHolder.laytimer);

                }

            }else{

                viewHolder.timerlay.setVisibility(View.GONE);

            }

        }
        else if (kind.equals("info")) {

            // info_userid decides whether the id and password rows are shown. Their texts are set
            // even when the values are empty.
            String userNameId = items.get(adapterPosition).info_userid;
            if(userNameId.equals("") || userNameId.isEmpty() || userNameId.equals(null) || userNameId.equals("null")){
                viewHolder.layid.setVisibility(View.GONE);
                viewHolder.laypassword.setVisibility(View.GONE);
            }else{
                viewHolder.layid.setVisibility(View.VISIBLE);
                viewHolder.laypassword.setVisibility(View.VISIBLE);
            }
            viewHolder.txtuserid.setText(items.get(adapterPosition).info_userid);
            viewHolder.txtPassword.setText(items.get(adapterPosition).info_password);
            viewHolder.timerlay.setVisibility(View.GONE);
            String linkurl = items.get(adapterPosition).link;

            if(linkurl.equals("") || linkurl.isEmpty() || linkurl.equals(null) || linkurl.equals("null")){
                viewHolder.txtlink.setVisibility(View.GONE);
            }else{
                viewHolder.txtlink.setVisibility(View.VISIBLE);
                viewHolder.txtlink.setText(linkurl);
            }


            viewHolder.pdflay.setVisibility(View.GONE);

            viewHolder.layid.setVisibility(View.GONE);
            viewHolder.laypassword.setVisibility(View.GONE);
            viewHolder.txtlink.setVisibility(View.GONE);

            // start count down timer
            String timerFinished = items.get(adapterPosition).timerFinished;
            String endDate = items.get(adapterPosition).endDate;

            String timerstatus = timerEnabled;

            if(timerstatus.equals("on")) {

                if (timerFinished.equals("yes")) {

                    viewHolder.timerlay.setVisibility(View.GONE);
                    viewHolder.layzoom.setVisibility(View.GONE);


                }else{

                    // While the item is not finished, the zoom area and timer are shown. This row
                    // runs its own countdown rather than startCountdown, so that it can also hide
                    // timerlay and set timerExpired.
                    viewHolder.layzoom.setVisibility(View.VISIBLE);
                    viewHolder.timerlay.setVisibility(View.VISIBLE);


                    Runnable infoCountdown = new Runnable() {
                        public void run() {
                            // The loop stops once this runnable is no longer the row's tag (after
                            // a rebind or recycle) or the activity has been destroyed. Returning
                            // without reposting ends it.
                            if (viewHolder.txtdays.getTag() != this || activity.isDestroyed()) {
                                return;
                            }
                            try {
                                // The repost happens first, so the loop keeps ticking once a
                                // second even when parsing below throws and the catch swallows the
                                // error.
                                handler.postDelayed(this, 1000);
                                // endDate is parsed in the device's default time zone. The current
                                // instant is written out as GMT+5:30 wall-clock text and then
                                // parsed back in that same default zone. As a result, both dates
                                // are compared as GMT+5:30 wall-clock times whatever zone the
                                // device uses, and the milliseconds of now are dropped.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date  endtime = formatter.parse(endDate);
                                Date currentTime = new Date();

                                Date c = Calendar.getInstance().getTime();

                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                df.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                                String formattedDate = df.format(c);
                                currentTime = formatter.parse(formattedDate);

                                boolean isExpired = currentTime.after(endtime);

                                if (isExpired==false) {

                                    // Example: a diff of 90,061,000 ms gives 1 day (86,400,000 ms)
                                    // with 3,661,000 left, then 1 hour (3,600,000 ms) with 61,000
                                    // left, then 1 minute (60,000 ms) with 1,000 left, then 1
                                    // second. The fields show 01 01 01 01.
                                    long diff = endtime.getTime() - currentTime.getTime();
                                    long DAYS = diff / (24 * 60 * 60 * 1000);
                                    diff -= DAYS * (24 * 60 * 60 * 1000);
                                    long HOURS = diff / (60 * 60 * 1000);
                                    diff -= HOURS * (60 * 60 * 1000);
                                    long MINUTES = diff / (60 * 1000);
                                    diff -= MINUTES * (60 * 1000);
                                    long SECONDS = diff / 1000;
                                    // %02d pads each value to two digits but does not cap it, so
                                    // 123 days is shown as 123.
                                    viewHolder.txtdays.setText(String.format("%02d", DAYS));
                                    viewHolder.txthours.setText(String.format("%02d", HOURS));
                                    viewHolder.txtmintus.setText(String.format("%02d", MINUTES));
                                    viewHolder.txtsecond_new.setText(String.format("%02d", SECONDS));
                                    // All zeros means less than one second is left. The row is
                                    // then treated as expired, the same as after the end time.
                                    if (DAYS == 0 && HOURS == 0 && MINUTES == 0 && SECONDS == 0) {
                                        viewHolder.pbtn.setVisibility(View.GONE);
                                        viewHolder.text.setVisibility(View.GONE);
                                        viewHolder.laytimer.setVisibility(View.GONE);
                                        viewHolder.timerlay.setVisibility(View.GONE);
                                        viewHolder.timerExpired = true;
                                    } else {
                                        viewHolder.timerExpired = false;
                                        viewHolder.pbtn.setVisibility(View.GONE);
                                        viewHolder.text.setVisibility(View.VISIBLE);
                                        viewHolder.laytimer.setVisibility(View.VISIBLE);
                                        viewHolder.timerlay.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Once the end time has passed, timerExpired sends later join
                                    // clicks to the listener, and the whole timer display is
                                    // hidden.
                                    viewHolder.timerExpired = true;
                                    viewHolder.text.setVisibility(View.GONE);
                                    viewHolder.pbtn.setVisibility(View.GONE);
                                    viewHolder.laytimer.setVisibility(View.GONE);
                                    viewHolder.timerlay.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // The tag is set before the first post so that the first run passes its own
                    // check. A delay of 0 runs the runnable on a later pass of the main loop, not
                    // inside this bind.
                    viewHolder.txtdays.setTag(infoCountdown);
                    handler.postDelayed(infoCountdown, 0);

                }

            }else{

                viewHolder.timerlay.setVisibility(View.GONE);

            }



        }
        else if (kind.equals("pdf")) {
            // Only pdf rows show pdflay, which holds the button that opens the PDF viewer.
            viewHolder.layid.setVisibility(View.GONE);
            viewHolder.laypassword.setVisibility(View.GONE);
            viewHolder.txtuserid.setVisibility(View.GONE);
            viewHolder.txtPassword.setVisibility(View.GONE);
            viewHolder.timerlay.setVisibility(View.GONE);
            viewHolder.txtlink.setVisibility(View.GONE);
            viewHolder.pdflay.setVisibility(View.VISIBLE);
        }

        // timerExpired starts false and only the info countdown sets it to true. On rows without
        // that countdown, this click therefore shows the timer alert. The position passed to the
        // listener is the one captured at bind time.
        viewHolder.optJoinMeeting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                if (viewHolder.timerExpired) {
                    clickListener.onItemClick(adapterPosition);
                } else {
                    pop_timeralert();
                }
            }
        });

        viewHolder.txtuserid.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Copies whatever text the TextView currently shows, which for info rows is the
                // info_userid set above.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(viewHolder.txtuserid.getText());
                Toast.makeText(activity, "Copied id", Toast.LENGTH_SHORT).show();
            }
        });


        viewHolder.txtPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(viewHolder.txtPassword.getText());
                Toast.makeText(activity, "Copied password", Toast.LENGTH_SHORT).show();
            }
        });


        // Play recording video
        viewHolder.txtPlayvideoid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pre-recorded items open the pre-recorded player and also send the title; every
                // other type opens the course video player without a title. Both intents carry the
                // video URL, the adapter's courseId as "id" and the item's containId.
                if(items.get(adapterPosition).type.equals("pre_recorded")){

                    Intent intent = new Intent(activity, JWPlayerPreRecordedVideoDetails.class);
                    intent.putExtra("videourl", items.get(adapterPosition).videoUrl);
                    intent.putExtra("id", courseId);
                    intent.putExtra("title", items.get(adapterPosition).title);
                    intent.putExtra("contain_id", items.get(adapterPosition).containId);
                    activity.startActivity(intent);
                }else{
                    Intent intent = new Intent(activity, JWPlayerTrailCourseVideo.class);
                    intent.putExtra("videourl", items.get(adapterPosition).videoUrl);
                    intent.putExtra("id", courseId);
                    intent.putExtra("contain_id", items.get(adapterPosition).containId);
                    activity.startActivity(intent);
                }
            }
        });

        // Open pdf
        viewHolder.btnopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the PDF from the item's URL with the fixed title "Pdf", asks each time
                // where to save it, and sends an empty header map. The boolean argument is passed
                // as true.
                activity.startActivity(PdfViewerActivity.Companion.launchPdfFromUrl(activity, items.get(adapterPosition).pdfUrl,"Pdf", com.rajat.pdfviewer.util.saveTo.ASK_EVERYTIME, true, java.util.Collections.emptyMap()));

            }
        });

        // The flag value 63 equals Html.FROM_HTML_MODE_COMPACT, the flag named on the next line,
        // so the title and description are parsed the same way. Both strings must be non-null.
        viewHolder.title.setText(Html.fromHtml(items.get(adapterPosition).title, 63));
        viewHolder.txtdescription.setText(Html.fromHtml(items.get(adapterPosition).description, Html.FROM_HTML_MODE_COMPACT));



    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Clearing the tag before the holder is reused makes this row's countdown, if one is running,
     * stop on its next tick.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ((MyViewHolder) holder).txtdays.setTag(null);
    }

    /**
     * The view fields are package-private so that the binder class in this package can assign
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        TextView text;

        TextView txtdays;

        TextView txthours;

        TextView txtmintus;

        TextView txtsecond_new;

        TextView txtPlayvideoid;

        TextView txtd;

        TextView txth;

        TextView txtm;

        TextView txts_new;

        RelativeLayout timerlay;

        RelativeLayout pdflay;

        Button btnopen;

        TextView title;

        TextView txtdescription;

        TextView txtlink;

        RelativeLayout pbtn;

        ProgressBar progressBar2;

        TextView txtuserid;

        TextView txtPassword;

        LinearLayout layid;

        LinearLayout laypassword;

        LinearLayout laytimer;

        RelativeLayout optJoinMeeting;

        RelativeLayout layzoom;

        TextView zoomtxt;

        /**
         * Decides what this row's join button does. Only the countdown of an "info" row writes it,
         * and it is set to true once the row's end time is reached.
         */
        boolean timerExpired = false;

        /**
         * ButterKnife.bind fills all 27 view fields from the row view; they stay null until this
         * call.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Used by video and audio rows. It works like the info countdown but never sets timerExpired
     * or touches timerlay. When zero is reached it shows pbtn and hides the countdown; once the
     * end time has passed it hides text and laytimer and leaves pbtn as it was.
     */
    public void startCountdown(String endDate, final TextView txtdays, final TextView txthours, final TextView txtmintus, final TextView txtsecond_new, final RelativeLayout pbtn, final TextView text, final LinearLayout laytimer) {
        Runnable runnable =new Runnable() {
            public void run() {
                // The stop rule is the same as for the info countdown: a rebind or recycle changes
                // txtdays's tag, and the loop ends on its next tick.
                if (txtdays.getTag() != this || activity.isDestroyed()) {
                    return;
                }
                try {
                    // As in the info countdown, the repost comes before parsing, so a parse error
                    // does not end the loop.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date  endtime = formatter.parse(endDate);
                    Date currentTime = new Date();

                    Date c = Calendar.getInstance().getTime();

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    df.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    String formattedDate = df.format(c);
                    currentTime = formatter.parse(formattedDate);
                    boolean isExpired = currentTime.after(endtime);

                    if(isExpired==false){

                        long diff = endtime.getTime() - currentTime.getTime();
                        long DAYS = diff / (24 * 60 * 60 * 1000);
                        diff -= DAYS * (24 * 60 * 60 * 1000);
                        long HOURS = diff / (60 * 60 * 1000);
                        diff -= HOURS * (60 * 60 * 1000);
                        long MINUTES = diff / (60 * 1000);
                        diff -= MINUTES * (60 * 1000);
                        long SECONDS = diff / 1000;
                        txtdays.setText(String.format("%02d", DAYS));
                        txthours.setText(String.format("%02d", HOURS));
                        txtmintus.setText(String.format("%02d", MINUTES));
                        txtsecond_new.setText(String.format("%02d", SECONDS));

                        // When zero is reached, pbtn is shown in place of the countdown text and
                        // digits.
                        if(DAYS==0 && HOURS==0 && MINUTES == 0 && SECONDS == 0){

                            pbtn.setVisibility(View.VISIBLE);
                            text.setVisibility(View.GONE);
                            laytimer.setVisibility(View.GONE);
                        }else{
                            pbtn.setVisibility(View.GONE);
                            text.setVisibility(View.VISIBLE);
                            laytimer.setVisibility(View.VISIBLE);
                        }

                    }else{
                        text.setVisibility(View.GONE);
                        laytimer.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Replacing the tag ends any earlier loop that was tied to the same txtdays view.
        txtdays.setTag(runnable);
        handler.postDelayed(runnable, 0);

    }

    /**
     * Builds a dialog with no title from pop_live_timeralert and puts alertMessage, parsed as
     * HTML, into txt1. The yes button only dismisses it. txt1 comes from
     * AppUtils.showDialogWithColor, and yes comes from findViewById on the dialog.
     */
    protected void pop_timeralert(){


        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_live_timeralert);

        TextView txt1 = (TextView)AppUtils.showDialogWithColor(0,dialog.getWindow(),dialog,R.id.txt1);
        Button yes = dialog.findViewById(R.id.yes);

        Session.getInstance(activity).getLanguage();

        txt1.setText(Html.fromHtml(alertMessage, Html.FROM_HTML_MODE_COMPACT));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check means dismiss is called only while the dialog is actually on
                // screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

}
