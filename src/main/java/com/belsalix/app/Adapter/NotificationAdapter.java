package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.NotificationActivity;
import com.belsalix.app.Model.NotificationModel;
import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists notifications. Read entries (status "R") get a green-bordered icon and black text. Unread
 * entries show the laycircle marker instead.
 */
public class NotificationAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List<NotificationModel> notifications;
    public final LayoutInflater inflater;

    public NotificationAdapter(NotificationActivity context, ArrayList notifications) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.notifications = notifications;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder stays with one position. The unread
        // branch below does not reset the colors that the read branch sets.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView txtdescription;
        TextView txtdate;
        TextView txtviewmore;
        TextView topdate;

        CircleImageView imageview;

        ProgressBar progressBar;

        LinearLayout noti_lay;

        LinearLayout laycircle;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        int pos = viewHolder.getAdapterPosition();

        // status must be non-null. The match is exact and case-sensitive, so any value other than
        // "R" counts as unread.
        if (notifications.get(pos).status.equals("R")) {
            viewHolder.laycircle.setVisibility(View.GONE);
            viewHolder.imageview.setBorderColor(Color.parseColor("#00A550"));
            viewHolder.imageview.setBorderWidth(2);
            viewHolder.title.setTextColor(Color.parseColor("#000000"));
            viewHolder.txtviewmore.setTextColor(Color.parseColor("#000000"));
            viewHolder.txtdate.setTextColor(Color.parseColor("#000000"));
        } else {
            viewHolder.laycircle.setVisibility(View.VISIBLE);
        }

        // The input is all digits, so the default locale does not affect parsing. hh is the 1 to
        // 12 hour field.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        Date date = null;
        try {
            date = simpleDateFormat.parse(String.valueOf(notifications.get(pos).post_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Locale.US makes the month name English on every device. The two-digit year makes the
        // output look like "05 Mar 24".
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy", Locale.US);


        String stime = sdf.format(date);
        viewHolder.txtdate.setText("" + stime);


        // Titles may carry HTML markup. Compact mode separates block elements with single line
        // breaks.
        viewHolder.title.setText(Html.fromHtml(notifications.get(pos).title, Html.FROM_HTML_MODE_COMPACT));


        // An empty URL, or the literal text "null", shows the bundled icon and keeps the loader
        // hidden.
        if (notifications.get(pos).image.isEmpty() || notifications.get(pos).image.equals("") || notifications.get(pos).image == null || notifications.get(pos).image.equals("null")) {
            viewHolder.imageview.setVisibility(View.VISIBLE);
            viewHolder.imageview.setImageResource(R.drawable.krishna_notification);
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {
            viewHolder.imageview.setVisibility(View.VISIBLE);
            // The loader becomes visible before the request starts. Both callbacks below hide it
            // again.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity).load(notifications.get(pos).image);
            // hide the loader once the request ends, either way
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    viewHolder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            builder.into(viewHolder.imageview);
        }

        SpannableString mSpannableString = new SpannableString(activity.getString(R.string.txt_viewmore));
        // The underline covers the whole label, from index 0 to its length.
        mSpannableString.setSpan(new UnderlineSpan(), 0, mSpannableString.length(), 0);
        viewHolder.txtviewmore.setText(mSpannableString);


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_list_of_notification, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
