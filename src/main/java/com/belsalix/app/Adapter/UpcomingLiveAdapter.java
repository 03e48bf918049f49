/*
 * Shows upcoming live sessions as rows with a cover image, a title and description rendered from
 * HTML, a countdown to the start time and a reminder button. onBindViewHolder fills a row, stores
 * a once-a-second countdown Runnable in the holder and posts it on the shared main-thread handler.
 * The Runnable stops itself while the row is detached or once the start time has passed, and
 * onViewAttachedToWindow restarts it when the row comes back on screen. Tapping the reminder of an
 * unlocked session schedules an alarm through setReminder, posts the session id through
 * VolleyService and disables the row until the request fails. A locked session shows its lock
 * message instead.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.LiveSessionModel;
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

public class UpcomingLiveAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final Activity activity;

    /**
     * Rows are read by adapter position on every bind, tap and countdown tick, so the list must
     * not change without notifying the adapter.
     */
    public final List<LiveSessionModel> list;

    public UpcomingLiveAdapter(AppCompatActivity activity, ArrayList<LiveSessionModel> list) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.list = list;
    }

    /**
     * Each position gets its own view type, so RecyclerView hands a recycled holder back only for
     * the position it was created for.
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
        return list.size();
    }

    /**
     * Removing before posting leaves at most one pending tick for this holder. The tick returns
     * without reposting while the row is detached, so this call is what starts it again after
     * scrolling back.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Runnable task = ((MyViewHolder) holder).updateTask;
        if (task != null) {
            handler.removeCallbacks(task);
            handler.post(task);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.upcoming_live_item_list, parent, false);
        return new MyViewHolder(view);
    }

    public PendingIntent reminderIntent;
    public AlarmManager alarmManager;
    /**
     * Holds only the countdown created most recently. Each holder keeps its own copy in
     * MyViewHolder.updateTask, and that copy is the one that gets cancelled and restarted.
     */
    public Runnable updateTask;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The click listener and the countdown below also use this position, captured at bind
        // time.
        final int itemPosition = viewHolder.getAdapterPosition();
        // Without a cover URL, both the image and the spinner are hidden. With one, the spinner
        // stays visible until Glide reports success or failure.
        if (list.get(itemPosition).coverImage != null && !list.get(itemPosition).coverImage.isEmpty() && !list.get(itemPosition).coverImage.equals("")) {
            viewHolder.img.setVisibility(View.VISIBLE);
            viewHolder.progressBar2.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> mm = Glide
                    .with(activity)
                    .load(list.get(itemPosition).coverImage);
            mm.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.progressBar2.setVisibility(View.GONE);
                    // Returning false lets Glide carry on with its normal handling of the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    viewHolder.progressBar2.setVisibility(View.GONE);
                    return false;
                }
            });
            mm.into(viewHolder.img);
        } else {
            viewHolder.img.setVisibility(View.GONE);
            viewHolder.progressBar2.setVisibility(View.GONE);
        }

        viewHolder.name.setText(Html.fromHtml("" + list.get(itemPosition).title, Html.FROM_HTML_MODE_COMPACT));
        viewHolder.infoText.setText(Html.fromHtml("" + list.get(itemPosition).description, Html.FROM_HTML_MODE_COMPACT));
        // Restores the drawable the button was inflated with, which undoes the gray set by an
        // earlier tap, and makes the row tappable again.
        viewHolder.reminderbgcolor.setImageDrawable(viewHolder.reminderDefaultBg);
        viewHolder.layreminder.setClickable(true);
        viewHolder.layreminder.setEnabled(true);
        viewHolder.layreminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // locked is compared without regard to case, so both "y" and "Y" lock the row. The
                // field must be non-null here.
                if (list.get(itemPosition).locked.equalsIgnoreCase("Y")) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_alert_lock_meg);
                    Button btnsubmit = (Button) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.btnsubmit);
                    TextView textView = dialog.findViewById(R.id.title);
                    textView.setText("" + list.get(itemPosition).lockMessage);

                    btnsubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });

                } else {
                    // The button turns gray at once, before the alarm and the request below run.
                    viewHolder.reminderbgcolor.setImageResource(R.drawable.remindar_bg_gray);
                    // Alarm (Reminder)

                    Random random = new Random();
                    // nextInt(999999) yields 0 to 999998. Formatting to six digits and parsing
                    // back gives the same number, e.g. 42 -> "000042" -> 42. That number is the
                    // PendingIntent request code, so separate reminders usually get separate
                    // broadcasts.
                    int max = 999999;
                    String output = String.format("%06d", random.nextInt(max));
                    int m = Integer.parseInt(output);

                    Toast.makeText(activity, "" + activity.getResources().getString(R.string.txt_set_reminder), Toast.LENGTH_SHORT).show();

                    try {
                        // The text is parsed and re-formatted in the device's default zone, so the
                        // fields passed on are the wall-clock values of the text. For example,
                        // 09:05:00 gives hours "09", minutes "05" and seconds "00".
                        String eventDate = list.get(itemPosition).date;

                        String pattern = "yyyy-MM-dd HH:mm:ss";
                        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                        Date date = sdf.parse(eventDate);

                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                        String dates = format1.format(date);
                        String[] dateSplited = dates.split("-");

                        String year = dateSplited[0];
                        String month = dateSplited[1];
                        String day = dateSplited[2];

                        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm:ss");

                        String times = format2.format(date);
                        String[] times2 = times.split(":");

                        String hours = times2[0];
                        String minutes = times2[1];
                        String seconds = times2[2];


                        setReminder(m, year, month, day, hours, minutes, seconds);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Volley Api
                    resultListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            // Either status shows the server's message. The row stays disabled
                            // after any response that arrives here; only onError enables it again.
                            String message;
                            try {
                                String statusCode = response.getString("status");
                                message = response.getString("message");

                                if (statusCode.equals("success")) {
                                    Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // A failed request shows a message and enables the row again. The alarm set
                        // above stays scheduled.
                        @Override
                        public void onError(VolleyError error) {
                            Toast.makeText(activity, "Could not set the reminder. Please try again.", Toast.LENGTH_SHORT).show();
                            viewHolder.layreminder.setClickable(true);
                            viewHolder.layreminder.setEnabled(true);
                        }
                    };

                    String liveId = list.get(itemPosition).id;

                    volleyService = new VolleyService(resultListener, activity);
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("user_id", "");
                        sendObj.put("live_id", liveId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.U, sendObj);

                    // Disabling the row after the request is sent stops further taps from
                    // scheduling more alarms until onError enables it.
                    viewHolder.layreminder.setClickable(false);
                    viewHolder.layreminder.setEnabled(false);

                }
            }
        });

        try {
            // The four views hold days, hours, minutes and seconds in that order, whatever their
            // names say.
            final String startTime = list.get(itemPosition).date;
            final TextView daysText = viewHolder.txthours;
            final TextView hoursText = viewHolder.txtminitus;
            final TextView minutesText = viewHolder.txtsecond;
            final TextView secondsText = viewHolder.txtsecond_new;

            updateTask = new Runnable() {
                @Override
                public void run() {

                    // A detached row ends its chain here without reposting, and
                    // onViewAttachedToWindow posts it again.
                    if (!viewHolder.itemView.isAttachedToWindow()) {
                        return;
                    }
                    try {
                        // Reposting before parsing keeps the tick running even when parsing
                        // throws. Once the start time has passed, removeCallbacks below cancels
                        // this repost.
                        handler.postDelayed(this, 1000);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The start time is parsed in the default zone, the same way the India
                        // time below is read back, so both are compared as plain wall-clock
                        // readings.
                        Date oldDate = formatter.parse(startTime);

                        Date currentDate = new Date();
                        currentDate = Calendar.getInstance().getTime();

                        // Current time as seen in India, read back without a zone
                        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        sdf2.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                        String ist = sdf2.format(currentDate);
                        currentDate = formatter.parse(ist);


                        // Past the start time, the pending repost is removed and the last values
                        // shown stay on screen.
                        if (currentDate.after(oldDate)) {
                            handler.removeCallbacks(this);
                        } else {
                            // Worked example: a diff of 90,061,000 ms is 1 day, 1 hour, 1 minute
                            // and 1 second, shown as 01 01 01 01. The modulo steps keep hours
                            // below 24 and minutes and seconds below 60; days have no bound.
                            long diff = oldDate.getTime() - currentDate.getTime();

                            long days = diff / (24 * 60 * 60 * 1000);

                            long hours = diff / (60 * 60 * 1000) % 24;

                            long minutes = diff / (60 * 1000) % 60;

                            long seconds = diff / 1000 % 60;

                            daysText.setText(String.format("%02d", days));
                            hoursText.setText(String.format("%02d", hours));
                            minutesText.setText(String.format("%02d", minutes));
                            secondsText.setText(String.format("%02d", seconds));

                            if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {

                            } else {

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Cancelling the holder's previous task first keeps a rebound holder from running two
            // countdowns. The zero delay runs the first tick on the next pass of the main loop.
            handler.removeCallbacks(viewHolder.updateTask);
            viewHolder.updateTask = updateTask;
            handler.postDelayed(updateTask, 0);
        } catch (Exception ex) {
        }


    }

    /**
     * Schedules LiveReminderBroadcastReciver two minutes before the given time, with the fields
     * read in India time (GMT+5:30), as the countdown reads them.
     */
    private void setReminder(int reminderId, String y, String m, String d, String h, String min, String s) {
        Intent reminderIntentBr = new Intent(activity, LiveReminderBroadcastReciver.class);
        // With FLAG_UPDATE_CURRENT, a new tap reuses an existing PendingIntent only when the
        // random request codes collide.
        reminderIntent = PendingIntent.getBroadcast(activity, reminderId, reminderIntentBr, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        // The pattern strips leading zeros but keeps a lone zero, so "08" becomes 8 and "00"
        // becomes 0.
        int year = Integer.parseInt(y);
        int day = Integer.parseInt(d.replaceFirst("^0+(?!$)", ""));
        int month = Integer.parseInt(m.replaceFirst("^0+(?!$)", ""));
        int hours = Integer.parseInt(h.replaceFirst("^0+(?!$)", ""));
        int minutes = Integer.parseInt(min.replaceFirst("^0+(?!$)", ""));
        int seconds = Integer.parseInt(s.replaceFirst("^0+(?!$)", ""));
        // The minute can drop below zero. Calendar is lenient by default and rolls it back, so
        // 10:01 becomes 09:59.
        minutes = minutes - 2; /*Reminder  on before 2 minutes*/

        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hours);
        c.set(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, seconds);
        c.set(Calendar.MILLISECOND, 0);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. Newer Android versions
        // may deliver a set alarm later than the requested time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), reminderIntent);
    }

    /**
     * A single main-looper handler drives every row's countdown, so all ticks and their text
     * updates run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds one row's views, its current countdown task and the reminder drawable as first
     * inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img, reminderbgcolor;
        TextView name, text, infoText, txthours, txtminitus, txtsecond, txts_new, txtsecond_new, txtremindme, txth, txtm, txts;
        RelativeLayout layreminder;
        ProgressBar progressBar2;
        Runnable updateTask;
        Drawable reminderDefaultBg;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The drawable is read after ButterKnife.bind has filled reminderbgcolor, so
            // onBindViewHolder can restore it after a tap grays the button.
            reminderDefaultBg = reminderbgcolor.getDrawable();
        }
    }

    /**
     * Replaced on each reminder tap, like resultListener below, so it refers only to the latest
     * request.
     */
    public VolleyService volleyService;

    public IResult resultListener = null;
}
