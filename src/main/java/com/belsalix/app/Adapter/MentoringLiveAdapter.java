/*
 * Binds each live mentoring session to a list row showing its image, title and description, a
 * per-second countdown to its start, a reminder button and a join button. onBindViewHolder fills
 * the views of MyViewHolder and wires both taps. It also starts a Runnable on a main-thread
 * Handler that reposts itself each second while the row stays attached, and onViewAttachedToWindow
 * revives it. A reminder tap on an unlocked session sets an alarm through scheduleReminder and
 * posts the session id through VolleyService. A join tap opens a meeting link built from the
 * session's zoomId and password.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.MentoringActivityNew;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.LetSmileSessionModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.LiveReminderBroadcastReciver;

import app.dialog.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MentoringLiveAdapter extends RecyclerView.Adapter {
    /**
     * Used as the Context for inflating, Glide loads, toasts, the lock dialog, alarms and starting
     * the meeting link.
     */
    public final Activity activity;
    public final List<LetSmileSessionModel> sessions;
    public final LayoutInflater inflater;
    /**
     * Both this callback and volleyService are replaced on every reminder tap, so they only hold
     * the most recent tap's objects.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;
    /**
     * Overwritten from the tapped session just before the join link is built.
     */
    public String meetingId = "", meetingPassword = "";
    /**
     * One main-looper Handler is shared by all rows' countdown runnables, so they run on the UI
     * thread and may update views directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Hold the service and pending intent of the most recent scheduleReminder call.
     */
    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;

    public MentoringLiveAdapter(MentoringActivityNew activity, ArrayList<LetSmileSessionModel> sessions) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.sessions = sessions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.letsmile_together_item_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        MyViewHolder holder = (MyViewHolder) viewHolder;
        // The position is read from the holder and captured by the click listeners and the timer
        // below, so each acts on the session at this index when the row was bound.
        int position = holder.getAdapterPosition();
        if (sessions.get(position).image != null && !sessions.get(position).image.isEmpty() && !sessions.get(position).image.equals("")) {
            holder.img.setVisibility(View.VISIBLE);
            holder.progressBar2.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> load1 = Glide.with(activity)
                    .load(sessions.get(position).image);
            // Both callbacks hide the spinner and return false, so Glide still applies the loaded
            // image or its failure handling to the target itself.
            load1.listener(new RequestListener<Drawable>() {

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar2.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar2.setVisibility(View.GONE);
                    return false;
                }

            });
            load1.into(holder.img);
        } else {
            // With no image URL, the image view and spinner are removed from the layout.
            holder.img.setVisibility(View.GONE);
            holder.progressBar2.setVisibility(View.GONE);
        }

        holder.name.setText(Html.fromHtml("" + sessions.get(position).title, Html.FROM_HTML_MODE_COMPACT));
        holder.infoText.setText(Html.fromHtml("" + sessions.get(position).description, Html.FROM_HTML_MODE_COMPACT));


        // A recycled holder may still carry a disabled, grayed reminder from an earlier tap, so
        // every bind re-enables it and restores the saved default background.
        holder.layreminder.setClickable(true);
        holder.layreminder.setEnabled(true);
        holder.reminderbgcolor.setImageDrawable(holder.reminderDefaultBg);

        // A session whose isLocked is Y, in any case, only shows its lock message; otherwise
        // the tap schedules a local alarm and registers the reminder on the server.
        holder.layreminder.setOnClickListener(v -> {
            if(sessions.get(position).isLocked.equalsIgnoreCase("Y"))
            {
                showLockDialog(position);
            }
            else {
                holder.reminderbgcolor.setImageResource(R.drawable.remindar_bg_gray);

                Random rnd = new Random();
                // nextInt(999999) gives 0 to 999998; padding to six digits and parsing back
                // returns the same number, e.g. 42 becomes "000042" and then 42. It is used as the
                // alarm's request code, and different codes keep FLAG_UPDATE_CURRENT from
                // replacing an earlier reminder's pending intent.
                int id = Integer.parseInt(String.format("%06d", rnd.nextInt(999999)));

                Toast.makeText(activity, "" + activity.getResources().getString(R.string.txt_set_reminder), Toast.LENGTH_SHORT).show();
                try {
                    String startDateAndTime = sessions.get(position).startDate;
                    // startDate must be yyyy-MM-dd HH:mm:ss. A parse failure skips the alarm, but
                    // the server request below is still sent.
                    SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date myDate = simpl.parse(startDateAndTime);
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                    String strDate = dateFormat.format(myDate);

                    // Reformatting yields zero-padded parts, e.g. a 09:05:00 start gives hour
                    // "09", minute "05" and second "00".
                    String date[] = strDate.split("-");
                    String year = "";
                    year = date[0];

                    DateFormat Time = new SimpleDateFormat("HH:mm:ss");
                    String strTime = Time.format(myDate);
                    String[] time = strTime.split(":");

                    scheduleReminder(id, year, date[1], date[2], time[0], time[1], time[2]);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Either server status only toasts the returned message. Errors are ignored, and a
                // missing status or message key is only printed.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {

                        try {

                            String status = response.getString("status");
                            String message = response.getString("message");

                            if (status.equals("success")) {

                                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();

                            } else {

                                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };


                String liveId = sessions.get(position).id;

                volleyService = new VolleyService(resultCallback, activity);

                // The request carries the session id as live_id and an empty user_id.
                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", "");
                    sendObj.put("live_id", liveId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                volleyService.postWithDialog(WebLink.SET_LIVE_REMINDER, sendObj);

                // Blocks further reminder taps on this row until it is bound again.
                holder.layreminder.setClickable(false);
                holder.layreminder.setEnabled(false);
            }
        });

        // Any buttonStatus other than N shows the join button. The countdown also shows it once
        // the start has passed, whatever this flag says.
        if (sessions.get(position).buttonStatus.equals("N")) {
            holder.pbtn.setVisibility(View.GONE);
        } else {
            holder.pbtn.setVisibility(View.VISIBLE);
        }


        holder.pbtn.setOnClickListener(v -> {
            if(sessions.get(position).isLocked.equalsIgnoreCase("Y"))
            {
                showLockDialog(position);
            }
            else {
                // The meeting id and password are read at tap time from the session at the
                // captured position.
                meetingId = sessions.get(position).zoomId;
                meetingPassword = sessions.get(position).password;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("zoomus://zoom.us/join?confno=" + meetingId + "&pwd=" + meetingPassword));

                PackageManager packageManager = activity.getPackageManager();
                // The zoomus: link is opened only if an installed app resolves it. Otherwise a
                // view intent for the store listing is started instead.
                if (intent.resolveActivity(packageManager) != null) { // Zoom is installed
                    intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("zoomus://zoom.us/join?confno=" + meetingId + "&pwd=" + meetingPassword));
                    activity.startActivity(intent);
                } else { // Zoom is not installed
                    intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings"));
                    activity.startActivity(intent);
                }
            }
        });

        try {
            String startTime = sessions.get(position).startDate;
            final TextView txthours = holder.txthours;
            final TextView txtminitus = holder.txtminitus;
            TextView txtsecond = holder.txtsecond;
            TextView txtsecond_new = holder.txtsecond_new;
            final LinearLayout laytimer = holder.laytimer;
            final TextView text = holder.text;
            final RelativeLayout pbtn = holder.pbtn;
            String buttonFlag = sessions.get(position).buttonStatus;
            // Cancels the countdown this recycled holder was running for its previous session
            // before a new one replaces it.
            handler.removeCallbacks(holder.timer);

            // Countdown to the session start, refreshed every second against the current time in GMT+5:30
            Runnable timer = new Runnable() {

                @Override
                public void run() {
                    try {

                        // A detached row returns here without reposting, which ends its loop;
                        // onViewAttachedToWindow restarts it later.
                        if (!holder.itemView.isAttachedToWindow()) {
                            return;
                        }
                        // Reposting first keeps the loop running every second, even after the
                        // start has passed or when parsing below fails.
                        handler.postDelayed(this, 1000);

                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        String pasttime = startTime;
                        Date d1 = fmt.parse(pasttime);
                        Date now = new Date();
                        // The current instant is written as GMT+5:30 wall-clock text and parsed
                        // back in the default zone. As a result, now and d1 compare as GMT+5:30
                        // clock readings whatever the device's zone.
                        Date currentLocalTime = Calendar.getInstance().getTime();

                        DateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        date.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                        String localTime = date.format(currentLocalTime);
                        now = fmt.parse(localTime);

                        long diff = d1.getTime() - now.getTime();

                        if (now.after(d1)) {
                            text.setVisibility(View.GONE);
                            laytimer.setVisibility(View.GONE);
                            pbtn.setVisibility(View.VISIBLE);
                        } else {
                            // Splits diff into days, hours, minutes and seconds; e.g. diff
                            // 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                            long diffSeconds = diff / 1000 % 60;
                            long diffMinutes = diff / (60 * 1000) % 60;
                            long diffHours = diff / (60 * 60 * 1000) % 24;
                            long diffDays = diff / (24 * 60 * 60 * 1000);
                            // txthours receives the days, txtminitus the hours, txtsecond the
                            // minutes and txtsecond_new the seconds.
                            txthours.setText(String.format("%02d", diffDays));
                            txtminitus.setText(String.format("%02d", diffHours));
                            txtsecond.setText(String.format("%02d", diffMinutes));
                            txtsecond_new.setText(String.format("%02d", diffSeconds));

                            // Both times come from second-resolution text, so diff is a whole
                            // number of seconds. At exactly zero, now.after(d1) is still false,
                            // and this branch switches the row to the join button.
                            if (diffDays == 0 && diffHours == 0 && diffMinutes == 0 && diffSeconds == 0) {


                                laytimer.setVisibility(View.GONE);
                                text.setVisibility(View.GONE);
                                pbtn.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Stored so that the next bind and onViewAttachedToWindow can find and cancel this
            // runnable.
            holder.timer = timer;
            handler.postDelayed(timer, 0);
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /**
     * The runnable stops itself while its row is detached, so this restarts it when the row
     * returns; removing it first leaves one copy queued.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        MyViewHolder holder = (MyViewHolder) viewHolder;
        if (holder.timer != null) {
            handler.removeCallbacks(holder.timer);
            handler.post(holder.timer);
        }
    }

    /**
     * Puts the lock message of the session at position into a titleless dialog, whose button only
     * dismisses it.
     */
    public final void showLockDialog(int position) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_lock_meg);
        Button btnsubmit = (Button) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.btnsubmit);
        TextView title = dialog.findViewById(R.id.title);
        title.setText("" + sessions.get(position).lockMessage);

        btnsubmit.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView infoText;
        TextView txthours;
        TextView txtminitus;
        TextView txtsecond;
        TextView txts_new;
        TextView txtsecond_new;
        RelativeLayout layreminder;
        ProgressBar progressBar2;
        TextView text;
        TextView txtremindme;
        TextView txth;
        TextView txtm;
        TextView txts;
        ImageView reminderbgcolor;
        LinearLayout laytimer;
        RelativeLayout pbtn;
        TextView txtPlayvideoid;
        /**
         * Countdown runnable currently tied to this row, or null before its first bind.
         */
        Runnable timer;
        Drawable reminderDefaultBg;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Keeps the layout's original drawable so onBindViewHolder can undo the gray
            // background that a reminder tap sets.
            reminderDefaultBg = reminderbgcolor.getDrawable();

        }


    }

    // Schedules the reminder alarm two minutes before the session start
    private void scheduleReminder(int requestCode, String y1, String mo, String d1, String h1, String mi, String s1) {

        // The broadcast carries no extras, so the request code is the only thing that tells one
        // reminder's pending intent from another.
        Intent myIntent = new Intent(activity, LiveReminderBroadcastReciver.class);

        pendingIntent = PendingIntent.getBroadcast(activity, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        int year = Integer.parseInt(y1);
        // replaceFirst strips leading zeros but keeps a lone zero, so "05" becomes "5" and "00"
        // becomes "0".
        int month = Integer.parseInt(mo.replaceFirst("^0+(?!$)", ""));
        int day = Integer.parseInt(d1.replaceFirst("^0+(?!$)", ""));
        int hour = Integer.parseInt(h1.replaceFirst("^0+(?!$)", ""));
        int minute = Integer.parseInt(mi.replaceFirst("^0+(?!$)", ""));
        int seconde = Integer.parseInt(s1.replaceFirst("^0+(?!$)", ""));
        // A minute below 2 goes negative, and the lenient Calendar carries it into the previous
        // hour; e.g. a 10:01 start gives an alarm at 9:59.
        int futureTime = minute - 2;

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
        calendar.set(Calendar.YEAR, year);
        // Calendar months count from 0, so a parsed 5 is stored as 4.
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, futureTime);
        calendar.set(Calendar.SECOND, seconde);
        calendar.set(Calendar.MILLISECOND, 00);

        // The alarm time is built in GMT+5:30, the zone the countdown uses, and RTC_WAKEUP wakes the
        // device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }
}
