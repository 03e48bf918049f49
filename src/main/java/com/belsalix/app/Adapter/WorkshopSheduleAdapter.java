/*
 * Shows a workshop's topics as schedule cards, each styled by its day and by its type (workshop,
 * live or recorded), with a countdown to its live start. onBindViewHolder sets up the card, then
 * attaches click handlers: the grey button opens a dialog with liveMessage, and the join button
 * either plays the recorded video or posts the join to the server before opening the meeting link.
 * Each holder owns at most one timer Runnable, posted on a main-thread Handler shared by every
 * row, and rebinding cancels the old one. The join click and its network callback share meetingId,
 * meetingPassword and selectedDay through adapter fields.
 */
package com.belsalix.app.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Activity.WorkShopContentActivity;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.JWVideoPlayer.JWPlayerVjsQAVideo;
import com.belsalix.app.Model.TopicModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import app.dialog.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkshopSheduleAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * One main-looper Handler serves every row's countdown, so each tick runs on the UI thread and
     * may touch views directly; cancelling a tick needs the Runnable kept in the holder.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<TopicModel> topics;
    /**
     * HTML text shown in the grey-button dialog; the same string serves every row.
     */
    public String liveMessage = "";
    /**
     * Written by the join click and read later in the server callback to build the meeting link,
     * so a second click before the reply arrives changes which meeting opens.
     */
    public String meetingId = "";
    public String meetingPassword = "";
    /**
     * Id returned by a successful join request, also saved to Session.
     */
    public String zoomActivityId = "";
    public String selectedDay = "";
    public VolleyService mVolleyService;
    /**
     * Replaced by a freshly loaded blink animation on each bind of a live row and each countdown
     * that reaches zero; the field is shared by all rows.
     */
    public Animation animBlink;

    public WorkshopSheduleAdapter(WorkShopContentActivity activity, ArrayList<TopicModel> topics, String liveMessage) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.topics = topics;
        this.liveMessage = liveMessage;
    }

    /**
     * Every position gets its own view type, so RecyclerView only reuses a pooled holder for the
     * same position, and visibility set by an earlier bind does not carry over to another topic.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated without attaching it to parent, because RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.item_workshop_shedule, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {

        MyViewHolder holder = (MyViewHolder) holder1;
        // p is captured now for the join listener; the code below instead re-reads
        // getAdapterPosition at each step.
        final int p = holder.getAdapterPosition();

        // The day values "1", "2" and "3" each show one of the three day layouts and pick a card
        // colour; any other value leaves these views as the layout or an earlier bind left them.
        if (topics.get(holder.getAdapterPosition()).day.equals("1")) {
            holder.layview1.setVisibility(View.VISIBLE);
            holder.layview2.setVisibility(View.GONE);
            holder.layview3.setVisibility(View.GONE);
            holder.layview.setBackgroundResource(R.color.card1);
        }
        if (topics.get(holder.getAdapterPosition()).day.equals("2")) {
            holder.layview2.setVisibility(View.VISIBLE);
            holder.layview1.setVisibility(View.GONE);
            holder.layview3.setVisibility(View.GONE);
            holder.layview.setBackgroundResource(R.color.card2);
        }
        if (topics.get(holder.getAdapterPosition()).day.equals("3")) {
            holder.layview3.setVisibility(View.VISIBLE);
            holder.layview1.setVisibility(View.GONE);
            holder.layview2.setVisibility(View.GONE);
            holder.layview.setBackgroundResource(R.color.card3);
        }

        // A workshop row hides the live banner. Live and recorded rows show the join button in
        // place of the grey one.
        if (topics.get(holder.getAdapterPosition()).type.equals("workshop")) {
            holder.laylive.setVisibility(View.GONE);
        }
        if (topics.get(holder.getAdapterPosition()).type.equals("live")) {
            // A live row blinks the dot and the label and shows the welcome text; a new animation
            // is loaded on each bind.
            animBlink = AnimationUtils.loadAnimation(activity, R.anim.blink);
            holder.circle.setAnimation(animBlink);
            holder.txtlive.setAnimation(animBlink);

            holder.btngray.setVisibility(View.GONE);
            holder.layjoin.setVisibility(View.VISIBLE);
            holder.laylive.setVisibility(View.VISIBLE);
            holder.txtwelcome.setVisibility(View.VISIBLE);

        }

        // A recorded row reuses the live banner and the join button, labelling them for replay in
        // Hindi or English by the session language, and hides the welcome text.
        if (topics.get(holder.getAdapterPosition()).type.equals("recorded")) {
            holder.txtrecorded1.setVisibility(View.VISIBLE);
            holder.txtrecorded1.setText("" + topics.get(holder.getAdapterPosition()).recordedText);
            if(Session.getInstance(activity).getLanguage().equals("HI"))
            {
                holder.txtlive.setText("लाइव की रिकॉर्डिंग");
                holder.txtjoin.setText("वीडियो देखें");
            } else {
                holder.txtlive.setText("Recoding of Live");
                holder.txtjoin.setText("Watch Video");
            }

            holder.laylive.setVisibility(View.VISIBLE);
            holder.btngray.setVisibility(View.GONE);
            holder.layjoin.setVisibility(View.VISIBLE);
            holder.txtwelcome.setVisibility(View.GONE);
        }

        // With no start time there is no countdown, so the timer block is hidden and no Runnable
        // is posted below.
        if (topics.get(holder.getAdapterPosition()).liveDateTime.equals("")) {
            holder.laytimerB.setVisibility(View.GONE);
        }

        // The title fills both the top line, through AppUtils, and txt2, which parses it as
        // compact HTML.
        AppUtils.appendToView(new StringBuilder(""), topics.get(holder.getAdapterPosition()).title, holder.txtdaytop);

        holder.txt2.setText(Html.fromHtml("" + topics.get(holder.getAdapterPosition()).title, Html.FROM_HTML_MODE_COMPACT));

        holder.btngray.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // Builds a new untitled dialog on each tap; txt1 is obtained through AppUtils and
                // shows liveMessage, and the yes button only dismisses the dialog.
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.pop_live_timeralert);
                TextView txt1 = (TextView) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.txt1);
                Button yes = (Button) dialog.findViewById(R.id.yes);

                Session.getInstance(activity).getLanguage();

                txt1.setText(Html.fromHtml(liveMessage, Html.FROM_HTML_MODE_COMPACT));
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        holder.layjoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A recorded row opens the player with the video URL, the day as "id", "workshop"
                // as "from" and the title; any other row tries the meeting app.
                if(topics.get(p).type.equals("recorded")){

                    Intent intent = new Intent(activity, JWPlayerVjsQAVideo.class);
                    intent.putExtra("videourl",topics.get(p).videoUrl);
                    intent.putExtra("id",topics.get(p).day);
                    intent.putExtra("from","workshop");
                    intent.putExtra("title",topics.get(p).title);
                    activity.startActivity(intent);

                } else {
                    meetingId = topics.get(p).meetingId;
                    meetingPassword = topics.get(p).meetingPassword;
                    selectedDay = topics.get(p).day;
                    // The zoomus link carries the meeting number and password; resolveActivity
                    // reports whether any installed app handles that scheme.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("zoomus://zoom.us/join?confno=" + meetingId + "&pwd=" + meetingPassword));
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        // When one does, the join is first posted to the server with a new
                        // VolleyService, and the meeting only opens from the success callback, so
                        // a failed or rejected request leaves the user on this screen.
                        IResult resultCallback = createVolleyCallback();
                        mVolleyService = new VolleyService(resultCallback, activity);
                        JSONObject sendObj = null;

                        try {
                            String userId = Session.getInstance(activity).getUserId();
                            sendObj = new JSONObject();
                            sendObj.put("user_id", userId);
                            sendObj.put("meeting_id", meetingId);
                            sendObj.put("zoom_id", "");
                            sendObj.put("type", "workshop");
                            sendObj.put("joinby", "");
                            sendObj.put("day",selectedDay);
                            Toast.makeText(activity, "IN " + meetingId, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        mVolleyService.postWithDialog(WebLink.ZOOM_JOIN, sendObj);
                    }
                    else {
                        // With no app to handle the link, the user is sent to the meeting app's
                        // store listing instead.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings"));
                        activity.startActivity(browserIntent);
                    }
                }
            }


            // Callback for the join request. A reply without status returns quietly. A status of
            // "success", in any case, stores zoomActivityId in Session and opens the link built
            // from the current meetingId and meetingPassword fields. Any other status shows the
            // server's message, and network errors are only logged.
            IResult createVolleyCallback() {
                return new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        String status;
                        try {
                            status = response.getString("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        String action = "in";
                        if (status.equalsIgnoreCase("success")) {
                            if (action.equalsIgnoreCase("in")) {
                                try {
                                    zoomActivityId = response.getString("zoomActivityId");
                                    Session.getInstance(activity).setZoomActivityId(zoomActivityId);
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("zoomus://zoom.us/join?confno=" + meetingId + "&pwd=" + meetingPassword));
                                    activity.startActivity(intent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Session.getInstance(activity).setZoomActivityId("");
                            }

                        } else {
                            try {

                                Toast.makeText(activity, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }
                };
            }

        });

        // The holder's previous countdown is cancelled and forgotten first, so a rebound holder
        // never runs two timers or updates its views for an older topic.
        try {
            if (holder.timerRunnable != null) {
                handler.removeCallbacks(holder.timerRunnable);
                holder.timerRunnable = null;
            }
            if (!topics.get(holder.getAdapterPosition()).liveDateTime.equals("")) {
                final String endTime = topics.get(holder.getAdapterPosition()).liveDateTime;

                // The views and the recorded flag are copied into finals for the Runnable; owner
                // lets each tick check whether it is still the holder's current timer.
                final TextView mDays = holder.txtday;
                final TextView mHours = holder.txthours;
                final TextView mMinitues = holder.txtminutes;
                final TextView mSeconds = holder.txtseconds;

                final RelativeLayout laytimerB = holder.laytimerB;
                final RelativeLayout layjoin = holder.layjoin;
                final RelativeLayout laylive = holder.laylive;
                final TextView circle = holder.circle;
                final TextView txtlive = holder.txtlive;
                final RelativeLayout btngray = holder.btngray;
                final TextView txtwelcome = holder.txtwelcome;
                final MyViewHolder owner = holder;
                final boolean recorded = topics.get(holder.getAdapterPosition()).type.equals("recorded");

                // Counts down to the live start time once a second; at zero the join controls are shown
                Runnable timerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // A tick replaced by a later bind, or one whose activity is finishing or
                        // destroyed, returns without rescheduling, which ends its chain.
                        if (owner.timerRunnable != this || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        try {

                            // Rescheduling comes first, so a parse failure caught below still
                            // retries a second later; reaching zero removes this pending post
                            // again.
                            handler.postDelayed(this, 1000);
                            // endTime must match yyyy-MM-dd HH:mm:ss; any other text makes parse
                            // throw, and the tick only logs it.
                            SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date1 = null;
                            date1 = dff.parse(endTime);

                            Date date = new Date();
                            date = Calendar.getInstance().getTime();

                            // Now is formatted as wall-clock time in GMT+5:30 and re-parsed with
                            // dff, the same parser used for endTime, so both are compared as
                            // GMT+5:30 times whatever the device zone.
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            df.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                            String ListNowTime = df.format(date);
                            Date date2 = dff.parse(ListNowTime);

                            long diff = date1.getTime() - date2.getTime();
                            // Counts only while now is at or before the start.
                            if (!date2.after(date1)) {
                                // Splits diff into display fields. For example, 90061000 ms gives
                                // 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1
                                // second, shown as 01 01 01 01.
                                long days = diff / (24 * 60 * 60 * 1000);
                                long hours = diff / (60 * 60 * 1000) % 24;
                                long minutes = diff / (60 * 1000) % 60;
                                long seconds = diff / 1000 % 60;

                                mDays.setText(String.format("%02d", days));
                                mHours.setText(String.format("%02d", hours));
                                mMinitues.setText(String.format("%02d", minutes));
                                mSeconds.setText(String.format("%02d", seconds));
                            }

                            // Under 1000 ms remaining, or a start already passed, ends the ticks
                            // and switches the card to the same state as a live row. A recorded
                            // row keeps the controls that bind gave it.
                            if (diff < 1000) {
                                handler.removeCallbacks(this);
                            }
                            if (diff < 1000 && !recorded) {
                                laytimerB.setVisibility(View.GONE);
                                layjoin.setVisibility(View.VISIBLE);
                                laylive.setVisibility(View.VISIBLE);
                                animBlink = AnimationUtils.loadAnimation(activity, R.anim.blink);
                                circle.setAnimation(animBlink);
                                txtlive.setAnimation(animBlink);
                                btngray.setVisibility(View.GONE);
                                txtwelcome.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                // Storing the Runnable first makes it the holder's current timer, which the owner
                // check in run relies on; the zero delay runs the first tick on the next main-loop
                // pass.
                holder.timerRunnable = timerRunnable;
                handler.postDelayed(timerRunnable, 0);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Holds one card's views, filled by ButterKnife.bind through the ViewBinder, plus the
     * countdown Runnable now posted for the card, or null when none is.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layview;
        TextView txt1;
        TextView txt2;
        RelativeLayout laylive;
        TextView txtdaytop;
        TextView txtday;
        TextView txthours;
        TextView txtminutes;
        TextView txtseconds;
        RelativeLayout laytimerB;
        RelativeLayout layjoin;
        RelativeLayout btngray;
        RelativeLayout layview1;
        RelativeLayout layview2;
        RelativeLayout layview3;
        TextView txtjoin;
        TextView circle;
        TextView txtlive;
        TextView txtrecorded1;
        TextView txtwelcome;
        Runnable timerRunnable;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
