/*
 * Shows live-session images as ViewPager pages and routes taps on them. Each page inflates its own
 * layout and loads the image with Glide while a progress bar spins, then wires a click handler
 * that reads the user's type and access values from Session. Paid users with a matching flag or
 * type, and all non-paid users, open the upcoming-live tab screen; other paid users get a block
 * dialog that can lead to the profile screen. The two access fields are shared by every page and
 * rewritten on each tap.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.LiveActivity;
import com.belsalix.app.Activity.LiveSessionsTabActivity;
import com.belsalix.app.Activity.ProfileActivity;
import com.belsalix.app.Model.LiveImageModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

public class LiveSessionAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied; getCount reads its size, so any change to the list needs
     * notifyDataSetChanged before the pager sees it.
     */
    public final ArrayList<LiveImageModel> liveImages;
    public final Activity activity;
    /**
     * Start empty and are overwritten from Session on each paid-user tap, so they only hold the
     * values from the most recent click.
     */
    public String liveAccessFlag = "";
    public String liveAccessType = "";

    public LiveSessionAdapter(LiveActivity activity, ArrayList liveImages) {
        this.activity = activity;
        this.liveImages = liveImages;
    }

    @Override
    public final int getCount() {
        return liveImages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough to match them.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Not attached on inflation because the view is added to the pager explicitly just before
        // returning.
        View view = activity.getLayoutInflater().inflate(R.layout.item_live_session_home_layout, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.liveimage);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);


        // A null or empty URL hides both the image and the spinner, which also leaves that page
        // with nothing visible to tap.
        if (liveImages.get(position).imageUrl != null && !liveImages.get(position).imageUrl.isEmpty() && !liveImages.get(position).imageUrl.equals("")) {
            imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(liveImages.get(position).imageUrl);
            // Hide the progress bar once loading finishes, whether it succeeded or failed
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide still deliver the drawable to the ImageView after
                    // the spinner is hidden.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }


        // Example: a paid user whose flag is "N" always gets the block dialog, while a flag of "X"
        // with type "2" opens the tab screen, and type "3" gets the dialog.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Session.getInstance(activity).getUserType().equals("paid")) {
                    liveAccessFlag = Session.getInstance(activity).getProfile();
                    liveAccessType = Session.getInstance(activity).getRday();
                    if (liveAccessFlag.equals("Y")) {
                        Intent i = new Intent(activity, LiveSessionsTabActivity.class);
                        i.putExtra("name", "UpComingLive");
                        i.putExtra("FromLive", "1");
                        activity.startActivity(i);
                    } else {
                        if (liveAccessFlag.equals("N")) {
                            showBlockDialog();
                        } else {
                            // Reached only when the flag is neither "Y" nor "N", so the type value
                            // decides access.
                            if (liveAccessType.equals("1") || liveAccessType.equals("2")) {
                                Intent i = new Intent(activity, LiveSessionsTabActivity.class);
                                i.putExtra("name", "UpComingLive");
                                i.putExtra("FromLive", "1");
                                activity.startActivity(i);
                            } else {
                                showBlockDialog();
                            }
                        }
                    }
                } else {//Non-Premium User
                    Intent i = new Intent(activity, LiveSessionsTabActivity.class);
                    i.putExtra("name", "UpComingLive");
                    i.putExtra("FromLive", "1");
                    activity.startActivity(i);
                }
            }
        });
        ((ViewPager) container).addView(view);
        // The returned view is the key later passed to isViewFromObject and destroyItem.
        return view;
    }

    // Removes a page view from the pager
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Builds a fresh dialog each call, so repeated taps can stack several dialogs.
     */
    public final void showBlockDialog() {
        final Dialog dialog = new Dialog(activity);
        // The no-title request must come before setContentView, otherwise Android throws when the
        // content is already set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // Clears the window's default background so only the inflated layout draws its own edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Ninety percent of screen width, e.g. 1080 pixels wide gives a 972-pixel dialog, with
        // height fitted to content.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        ImageView cross = dialog.findViewById(R.id.cross);
        TextView txt1 = dialog.findViewById(R.id.txt1);
        TextView txt12 = dialog.findViewById(R.id.txt12);
        Button yes = dialog.findViewById(R.id.yes);
        TextView submobileno = dialog.findViewById(R.id.submobileno);

        // Fills in the mobile number stored in the session.
        submobileno.setText(Session.getInstance(activity).getMobileNo());
        txt1.setText(Html.fromHtml(activity.getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(activity.getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the dialog does not stay behind the profile screen when the
                // user returns.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent i = new Intent(activity, ProfileActivity.class);
                activity.startActivity(i);
            }
        });

        // Closing only dismisses the dialog; no navigation follows.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
