/*
 * Lists course video sessions in a RecyclerView. Each row takes one of three states from the
 * item's timer string: "EXPIRED" shows a faded, locked row with an end button, and "ON" shows the
 * image with a play button. Any other value is parsed as a start time and drives a once-per-second
 * countdown that unlocks the row when that time passes. Countdowns are Runnables posted on one
 * main-thread Handler, and each holder keeps its own in countdown so that a rebind cancels it
 * first. Tapping the play button opens JWPlayerVjsQAVideo for the item.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.belsalix.app.JWVideoPlayer.JWPlayerVjsQAVideo;
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class VjsQACourseListAdapter extends RecyclerView.Adapter {

    /**
     * Each countdown tick checks this Activity and returns without reposting once it is finishing
     * or destroyed.
     */
    public final Activity context;
    public final ArrayList<VideoModel> items;
    public final LayoutInflater inflater;
    /**
     * Bound to the main looper, so countdown ticks run on the UI thread and may change views
     * directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the countdown started by the latest bind into the timer branch. Earlier
     * countdowns of other rows keep running on handler until their own start time passes.
     */
    public Runnable timerRunnable;

    /**
     * data is kept as the same list object, not copied.
     */
    public VjsQACourseListAdapter(Activity context, ArrayList<VideoModel> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = data;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_vjsqa_session, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final MyViewHolder holder = (MyViewHolder) viewHolder;
        // Cancels the countdown started by this holder's previous bind, so a reused holder never
        // has two Runnables writing into its timer views.
        handler.removeCallbacks(holder.countdown);
        // pos is captured by the image listeners, the countdown and the click listener below, and
        // it keeps the value it has at bind time.
        final int pos = holder.getAdapterPosition();

        String str_img = "";
        // The check below calls isEmpty() on this value directly, so each VideoModel needs a
        // non-null image string.
        str_img = items.get(pos).image;

        // Loads the normal image only for a non-empty URL; the EXPIRED branch and the countdown
        // branch below hide feature_img again afterwards.
        if (!str_img.isEmpty() && !str_img.equals("")) {
            holder.feature_img.setVisibility(View.VISIBLE);
            holder.progressbar.setVisibility(View.VISIBLE);


            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(str_img)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressbar.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressbar.setVisibility(View.GONE);
                    return false;
                }
            });
            // The EXPIRED and countdown branches start a second request with the same URL into
            // feature_img_fade, and its listener also hides the shared progressbar.
            builder.into(holder.feature_img);
        } else {

            holder.feature_img.setVisibility(View.GONE);
            holder.progressbar.setVisibility(View.GONE);

        }


        // Concatenating with "" turns the title into a String before HTML parsing; a null title
        // becomes the text "null".
        holder.title.setText(Html.fromHtml("" + items.get(pos).title, Html.FROM_HTML_MODE_COMPACT));

        // The value chooses the row state. A null timer would throw at equals() below. Any other
        // text must parse as yyyy-MM-dd HH:mm:ss, or each tick only logs the error.
        final String str_date = items.get(pos).timer;

        // Expired session: gray title, fade image and lock shown, timer hidden, and play_btnend
        // shown in place of play_btn2.
        if (str_date.equals("EXPIRED")) {

            holder.feature_img_fade.setVisibility(View.VISIBLE);
            holder.feature_img.setVisibility(View.GONE);
            holder.title.setTextColor(Color.parseColor("#818181"));
            holder.feature_img_lock.setVisibility(View.VISIBLE);

            holder.laytimer.setVisibility(View.GONE);

            holder.play_btn2.setVisibility(View.GONE);
            holder.play_btnend.setVisibility(View.VISIBLE);

            // Loaded even when str_img is empty, unlike the first load above.
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(str_img)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressbar.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressbar.setVisibility(View.GONE);
                    return false;
                }
            });
            builder.into(holder.feature_img_fade);


        } else if (str_date.equals("ON")) {
            // Live session: plain image and play button shown, with no lock, timer or end button.
            // Every visibility is set explicitly because the holder may have shown another state
            // before.
            holder.feature_img_fade.setVisibility(View.GONE);
            holder.feature_img.setVisibility(View.VISIBLE);
            holder.feature_img_lock.setVisibility(View.GONE);
            holder.play_btn2.setVisibility(View.VISIBLE);
            holder.laytimer.setVisibility(View.GONE);
            holder.play_btnend.setVisibility(View.GONE);

        } else {

            // Any other timer value is a start time. The row starts locked, showing the fade image
            // and the timer, and the countdown below decides when to unlock it.
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(str_img)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressbar.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressbar.setVisibility(View.GONE);
                    return false;
                }
            });
            builder.into(holder.feature_img_fade);

            holder.feature_img_fade.setVisibility(View.VISIBLE);
            holder.feature_img.setVisibility(View.GONE);
            holder.feature_img_lock.setVisibility(View.VISIBLE);

            holder.play_btn2.setVisibility(View.GONE);
            holder.laytimer.setVisibility(View.VISIBLE);
            holder.play_btnend.setVisibility(View.GONE);

            // Copied into final locals so the anonymous Runnable can capture them.
            final TextView txtd = holder.txtday;
            final TextView txth = holder.txthours;
            final TextView txtm = holder.txtminutes;
            final TextView txts = holder.txtseconds;

            final ImageView img_fade = holder.feature_img_fade;
            // img_lock holds feature_img and img_img holds feature_img_lock, so unlocking below
            // shows feature_img and hides feature_img_lock.
            final ImageView img_lock = holder.feature_img;
            final ImageView img_img = holder.feature_img_lock;

            final RelativeLayout btn_play = holder.play_btn2;

            final RelativeLayout laytimer = holder.laytimer;
            // Counts down every second to the session start, given here as a date in GMT+5:30
            timerRunnable = new Runnable() {

                @Override
                public void run() {

                    // Ends the chain without reposting, so no tick touches the views of a closing
                    // screen.
                    if (context.isFinishing() || context.isDestroyed()) {
                        return;
                    }

                    try {

                        // Reposts before any parsing, so ticks continue every second even when
                        // parsing throws. The unlock branch's removeCallbacks cancels exactly this
                        // pending post.
                        handler.postDelayed(this, 1000);
                        // str_date and the current time are both parsed with this formatter in the
                        // default zone. The current time is first written out as GMT+5:30 clock
                        // text, so the comparison and difference work on GMT+5:30 clock readings.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date strDate = null;
                        strDate = formatter.parse(str_date);


                        Date date = new Date();


                        Calendar calendar = Calendar.getInstance();

                        Date currentLocalTime = calendar.getTime();

                        DateFormat date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        date1.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));

                        String localTime = date1.format(currentLocalTime);

                        Date date_one = formatter.parse(localTime);


                        // after() is strict, so at exactly the start second the else branch runs
                        // and shows all zeros.
                        if (date_one.after(strDate)) {

                            // Stops only this runnable after unlocking the row, as the exact zero
                            // tick may have been skipped.
                            img_fade.setVisibility(View.GONE);
                            img_lock.setVisibility(View.VISIBLE);
                            img_img.setVisibility(View.GONE);
                            btn_play.setVisibility(View.VISIBLE);
                            laytimer.setVisibility(View.GONE);
                            handler.removeCallbacks(this);

                        } else {

                            // Milliseconds until the start. For example, 90061000 ms gives 1 day,
                            // 90061000 / 3600000 = 25, and 25 % 24 = 1 hour, 1501 % 60 = 1 minute
                            // and 90061 % 60 = 1 second.
                            long diffn1 = strDate.getTime() - date_one.getTime();


                            // Days are not wrapped, so a start 120 days away shows 120, because
                            // %02d only sets a minimum width.
                            long diffdays = diffn1 / (24 * 60 * 60 * 1000);
                            long diffhours = diffn1 / (60 * 60 * 1000) % 24;
                            long diffminutes = diffn1 / (60 * 1000) % 60;
                            long diffseconds = diffn1 / 1000 % 60;


                            // %02d pads single digits, for example 5 becomes 05.
                            txtd.setText(String.format("%02d", diffdays));
                            txth.setText(String.format("%02d", diffhours));
                            txtm.setText(String.format("%02d", diffminutes));
                            txts.setText(String.format("%02d", diffseconds));


                            // True when less than one second remains (diffn1 from 0 to 999). The
                            // row unlocks here, but the tick is not cancelled until after() turns
                            // true on a later tick.
                            if (diffdays == 0 && diffhours == 0 && diffminutes == 0 && diffseconds == 0) {

                                img_fade.setVisibility(View.GONE);
                                img_lock.setVisibility(View.VISIBLE);
                                img_img.setVisibility(View.GONE);

                                btn_play.setVisibility(View.VISIBLE);

                                laytimer.setVisibility(View.GONE);

                            }
                        }


                    } catch (Exception e) {
                        // The next tick was already posted, so an unparsable timer leaves the row
                        // locked and retries every second.
                        e.printStackTrace();
                    }

                }


            };


            // Stored on the holder so that its next bind can cancel this Runnable.
            holder.countdown = timerRunnable;
            // Delay 0 runs the first tick as soon as the main thread is free, so the digits fill
            // before a full second passes.
            handler.postDelayed(timerRunnable, 0);

        }

        // Set in every state, but play_btn2 is visible only in ON rows and in countdown rows after
        // unlock.
        holder.play_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, JWPlayerVjsQAVideo.class);

                // Reads the item at the pos captured at bind time, passing its mediaId as videourl
                // along with id and title.
                i.putExtra("videourl", items.get(pos).mediaId);
                i.putExtra("id", items.get(pos).id);
                i.putExtra("title", items.get(pos).title);

                context.startActivity(i);
            }
        });

    }

    @Override
    public final long getItemId(int position) {
        // This method and getItemViewType() both return the position itself, so no two rows share a value.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position means holders are pooled per row and never shared between
        // rows.
        return position;
    }


    @Override
    public final int getItemCount() {

        return items.size();

    }

    /**
     * countdown is the only field here that the binder does not fill; it links the holder to the
     * Runnable started by its latest countdown bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView feature_img;

        ImageView feature_img_fade;

        ImageView feature_img_lock;

        TextView title;

        ProgressBar progressbar;

        TextView txtday;

        TextView txthours;

        TextView txtminutes;

        TextView txtseconds;

        TextView txtbtn;

        RelativeLayout laytimer;

        RelativeLayout layimg;

        RelativeLayout play_btn2;

        RelativeLayout play_btnend;

        Runnable countdown;


        public MyViewHolder(View itemView) {
            super(itemView);

            // Fills all fourteen view fields before onBindViewHolder uses them.
            ButterKnife.bind(MyViewHolder.this, itemView);

        }

    }
}
