/*
 * Shows a list of live sessions. Each row has an image, a title, a description, a countdown to the
 * session start, a reminder button and a join button. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills it from the session at that position, wires the click handlers and starts
 * a per-row timer on one main-thread Handler shared by all rows. The reminder click sets a local
 * alarm through scheduleReminder and posts the session id through VolleyService; the join click
 * opens a meeting link. For locked sessions, both buttons open showLockDialog instead.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.LetSmileSessionModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.LiveReminderBroadcastReciver;

import app.dialog.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class LetSmileTogtherLiveAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Held by reference, not copied, so later changes the caller makes to this list show up here
     * once the RecyclerView is notified.
     */
    public final List<LetSmileSessionModel> sessions;
    public IResult callback = null;
    public final Activity activity;
    /**
     * Overwritten on each join click with the meeting id and password of the clicked session.
     */
    public String meetingId="",meetingPassword="";

    public LetSmileTogtherLiveAdapter(AppCompatActivity context, ArrayList sessionList) {
        inflater = LayoutInflater.from(context);
        activity = context;
        this.sessions = sessionList;
    }


    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /**
     * One Handler on the main looper runs the countdown for every row, so all view updates happen
     * on the UI thread. Each holder keeps its own Runnable so that it can be removed on rebind.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        // The position is captured once here. The click handlers and the timer below use this
        // value, not whatever position the holder has when they run.
        final int position = myHolder.getAdapterPosition();

        // An empty image hides both the image and its spinner.
        if(sessions.get(myHolder.getAdapterPosition()).image==null || sessions.get(myHolder.getAdapterPosition()).image.isEmpty() || sessions.get(myHolder.getAdapterPosition()).image.equals("")){
            myHolder.img.setVisibility(View.GONE);
            myHolder.progressBar2.setVisibility(View.GONE);
        }else{
            myHolder.img.setVisibility(View.VISIBLE);
            myHolder.progressBar2.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity).load(sessions.get(myHolder.getAdapterPosition()).image);
            builder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            myHolder.progressBar2.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            myHolder.progressBar2.setVisibility(View.GONE);
                            return false;
                        }
                    });
            builder.into(myHolder.img);

        }



        // Prefixing with "" turns a null title or description into the text null instead of
        // throwing.
        myHolder.name.setText(Html.fromHtml("" + sessions.get(position).title, 63));
        myHolder.infoText.setText(Html.fromHtml("" + sessions.get(position).description, 63));

        // Holders are recycled. The first bind saves the reminder image's drawable from the
        // layout, and later binds restore it and re-enable the button after an earlier click
        // grayed and disabled it.
        if (myHolder.reminderbg == null) myHolder.reminderbg = myHolder.reminderbgcolor.getDrawable();
        myHolder.reminderbgcolor.setImageDrawable(myHolder.reminderbg);
        myHolder.layreminder.setClickable(true);
        myHolder.layreminder.setEnabled(true);

        myHolder.layreminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either case of Y marks the session as locked. The click then only shows the lock
                // dialog, and nothing is scheduled or sent.
                if (sessions.get(position).isLocked.equalsIgnoreCase("Y")) {
                    showLockDialog(position);
                }else {
                    myHolder.reminderbgcolor.setImageResource(R.drawable.remindar_bg_gray);
                    // nextInt(999999) yields 0 to 999998. Padded to six digits, it is parsed back
                    // to an int in scheduleReminder and used as the PendingIntent request code, so
                    // separate reminders get separate alarms unless two draws repeat.
                    int number = new Random().nextInt(999999);
                    // this will convert any number sequence into 6 character.
                    String code = String.format("%06d", number);
                    Toast.makeText(activity, "" + activity.getResources().getString(R.string.txt_set_reminder), Toast.LENGTH_SHORT).show();

                    try {
                        // startDate must match "yyyy-MM-dd HH:mm:ss"; otherwise the catch skips the
                        // alarm, but the server request below is still sent.
                        String eventTime = sessions.get(position).startDate;
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = dateFormat.parse(eventTime);
                        Format formatterone = new SimpleDateFormat("yyyy-MM-dd");
                        String thedate = formatterone.format(date);
                        // Reformatting the parsed date yields zero-padded parts; for example,
                        // 9:05:00 gives "09", "05" and "00", which scheduleReminder turns back
                        // into ints.
                        String[] separatedDate = thedate.split("-");
                        String mYear = separatedDate[0];
                        String mMonth = separatedDate[1];
                        String mDay = separatedDate[2];
                        Format formatterTwo = new SimpleDateFormat("HH:mm:ss");
                        String thetime = formatterTwo.format(date);
                        String[] ar = thetime.split(":");
                        String mHour = ar[0];
                        String mMinutes = ar[1];
                        String mSecound = ar[2];

                        scheduleReminder(code,mYear, mMonth, mDay, mHour, mMinutes, mSecound);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both branches show the server's message. A response missing the status or
                    // message key throws JSONException, which is caught and only logged.
                    callback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject result) {


                            try {
                                JSONObject jsonObject = result;
                                String status = jsonObject.getString("status");
                                String msg = jsonObject.getString("message");
                                if (status.equals("success")) {
                                    Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();

                                } else
                                    Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    };

                    String live_id = sessions.get(position).id;
                    // Each click replaces the shared volleyService and callback fields before the
                    // live id is posted to WebLink.LIVE_REMINDER.
                    volleyService = new VolleyService(callback, activity);

                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("user_id", "");
                        sendObj.put("live_id", live_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.LIVE_REMINDER, sendObj);

                    // The button stays disabled only until the row is bound again, when the lines
                    // above re-enable it.
                    myHolder.layreminder.setClickable(false);
                    myHolder.layreminder.setEnabled(false);

                }

            }
        });


        // A buttonStatus of "N" hides the join button until the countdown reaches zero, which shows
        // it again.
        if(sessions.get(position).buttonStatus.equals("N")){
            myHolder.pbtn.setVisibility(View.GONE);
        }else{
            myHolder.pbtn.setVisibility(View.VISIBLE);
        }
        myHolder.pbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sessions.get(position).isLocked.equalsIgnoreCase("Y")) {
                    showLockDialog(position);
                }else{

                    meetingId = sessions.get(position).zoomId;
                    meetingPassword = sessions.get(position).password;
                    // If no installed app can handle this URI scheme, resolveActivity returns null
                    // and the store listing is opened instead.
                    Intent zoomIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + meetingId + "&pwd=" + meetingPassword));

                    if (zoomIntent.resolveActivity(activity.getPackageManager()) != null) {
                        // The specific app is installed, start the Zoom app with the meeting ID and password
                        Intent launchZoomIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + meetingId + "&pwd=" + meetingPassword));
                        activity.startActivity(launchZoomIntent);
                    } else {
                        // The specific app is not installed, redirect the user to the Google Play Store to install it
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings"));
                        activity.startActivity(marketIntent);
                    }
                }
            }
        });



        try {
            String eventTime = sessions.get(position).startDate;
            final TextView txthours=myHolder.txthours;
            final TextView txtminitus=myHolder.txtminitus;
            final TextView txtsecond=myHolder.txtsecond;
            final TextView txtsecond_new=myHolder.txtsecond_new;
            final LinearLayout laytimer=myHolder.laytimer;
            final TextView text=myHolder.text;
            final RelativeLayout pbtn=myHolder.pbtn;
            // Copying the views and the status into final locals lets the Runnable use them.
            // Because holders are recycled, these are the same views a later bind reuses, which is
            // why the old timer is removed before the new one starts.
            final String pbtn_status=sessions.get(position).buttonStatus;
            // Countdown to the session start, refreshed every second
            final Runnable r = new Runnable() {
                public void run() {
                    // This is the only exit from the loop: once the activity is finishing or
                    // destroyed, the runnable returns without rescheduling itself.
                    if (activity.isFinishing() || activity.isDestroyed()) return;

                    try {

                        // Rescheduling comes first, so if a later step in this tick throws, the
                        // error is logged and the countdown still runs again a second later.
                        handler.postDelayed(this, 1000);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        Date event_date = formatter.parse(eventTime);

                        Date currentDate = new Date();

                        Date current_date = Calendar.getInstance().getTime();
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        df.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                        String formattedDate = df.format(current_date);
                        // The current instant is written as GMT+5:30 wall-clock text and parsed
                        // back in the device zone, the same zone used to parse eventTime. Both
                        // dates therefore compare as GMT+5:30 clock times wherever the device is.
                        Date date = formatter.parse(formattedDate);

                        if (date.after(event_date)) {
                            text.setVisibility(View.GONE);
                            laytimer.setVisibility(View.GONE);
                            pbtn.setVisibility(View.VISIBLE);
                        } else {
                            // Example: a diff of 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
                            // second.
                            long diff = event_date.getTime() - date.getTime();
                            long days = diff / (24 * 60 * 60 * 1000);
                            long hours = diff / (60 * 60 * 1000) % 24;
                            long minutes = diff / (60 * 1000) % 60;
                            long seconds = diff / 1000 % 60;

                            // The four text views receive days, hours, minutes and seconds in that
                            // order, each padded to two digits, so 3 shows as 03.
                            txthours.setText(String.format("%02d", days));
                            txtminitus.setText(String.format("%02d", hours));
                            txtsecond.setText(String.format("%02d", minutes));
                            txtsecond_new.setText(String.format("%02d", seconds));
                            // A tick that lands exactly on zero reveals the join button; a
                            // later tick takes the branch above, which also reveals it.
                            if(days==0 && hours==0 && minutes==0 && seconds==0){
                                laytimer.setVisibility(View.GONE);
                                text.setVisibility(View.GONE);
                                pbtn.setVisibility(View.VISIBLE);

                            }


                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }


                }
            };

            // Removing the recycled holder's previous Runnable keeps two timers from writing into
            // the same views. A delay of 0 shows the first values on the next message-loop pass
            // instead of after a second.
            if (myHolder.timer != null) handler.removeCallbacks(myHolder.timer);
            myHolder.timer = r;
            handler.postDelayed(r, 0);

        }catch (Exception e){
        }


    }

    /**
     * Sets a one-shot wake-up alarm that sends a broadcast to LiveReminderBroadcastReciver two
     * minutes before the given start time. sessionName must be a numeric string, since it is
     * parsed as the request code, and every other part must be a decimal string. A parse failure
     * throws to the caller, whose catch then skips the alarm.
     */
    public void scheduleReminder(String sessionName, String yr, String month, String day, String hour, String minute, String secound) {
        Intent alarmIntent = new Intent(activity, LiveReminderBroadcastReciver.class);
        pendingIntent = PendingIntent.getBroadcast(activity, Integer.parseInt(sessionName), alarmIntent, 0);
        alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);


        int year = Integer.parseInt(yr);
        // The pattern drops leading zeros but keeps a single zero, so "08" becomes "8" and "00"
        // becomes "0".
        int hours = Integer.parseInt(hour.replaceFirst("^0+(?!$)", ""));
        int mintitus = Integer.parseInt(minute.replaceFirst("^0+(?!$)", ""));
        // remind two minutes before the session starts
        mintitus = mintitus - 2;
        int date = Integer.parseInt(day.replaceFirst("^0+(?!$)", ""));
        // Calendar months start at 0, so "03" becomes 2.
        int mMonth = Integer.parseInt(month.replaceFirst("^0+(?!$)", "")) - 1;


        int mMents = Integer.parseInt(secound.replaceFirst("^0+(?!$)", ""));
        // The fields are India time (GMT+5:30), as the countdown reads them.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, mMonth);
        c.set(Calendar.DATE, date);
        c.set(Calendar.HOUR_OF_DAY, hours);
        c.set(Calendar.MINUTE, mintitus);
        c.set(Calendar.SECOND, mMents);
        c.set(Calendar.MILLISECOND, 0);

        // RTC_WAKEUP fires at this wall-clock instant even while the device sleeps. A time already
        // in the past makes the alarm go off right away.
        alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot set to false leaves attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.letsmile_together_item_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the row's views plus two values kept across rebinds: the reminder image's original
     * drawable and the countdown Runnable for this row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtPlayvideoid;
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
        Drawable reminderbg;
        Runnable timer;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Shared by all rows and overwritten by each reminder click.
     */
    public VolleyService volleyService;
    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;

    /**
     * Builds a dialog without a title bar and sets its title text to the session's lockMessage.
     * The button with id btnsubmit is obtained from AppUtils.showDialogWithColor and cast to
     * Button, and clicking it only dismisses the dialog.
     */
    public final void showLockDialog(int position) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_lock_meg);



        Button go_premium = (Button) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.btnsubmit);
        TextView title = dialog.findViewById(R.id.title);
        title.setText("" + sessions.get(position).lockMessage);

        go_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }
}
