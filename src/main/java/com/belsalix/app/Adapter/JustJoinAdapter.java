/*
 * Builds the slides of a ViewPager; each just_join_slider page shows one JustJoinModel as three
 * text lines and a round photo loaded with Glide. instantiateItem inflates the page, fills it,
 * adds it to the pager and returns the page itself as the item key. isViewFromObject and
 * destroyItem rely on that, comparing and removing that same view object. The progress bar is
 * visible only while an image load is running.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class JustJoinAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList<JustJoinModel> slides;

    public JustJoinAdapter(AppCompatActivity activity, ArrayList<JustJoinModel> slides) {
        // The AppCompatActivity is stored as a plain Activity; only its layout inflater and its
        // role as the Glide context are used.
        this.activity = (Activity) activity;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the page view returned by instantiateItem, since that view is the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = activity.getLayoutInflater().inflate(R.layout.just_join_slider, container, false);
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        CircleImageView user_photo = view.findViewById(R.id.user_photo);
        TextView name_user = view.findViewById(R.id.name_user);
        TextView name_usercity = view.findViewById(R.id.name_usercity);
        TextView current_preg_month = view.findViewById(R.id.current_preg_month);

        // The three text views show joinUrl, joinDate and joinTime, in that order.
        name_user.setText(slides.get(position).joinUrl);
        name_usercity.setText(slides.get(position).joinDate);
        current_preg_month.setText(slides.get(position).joinTime);

        // joinTitle is used as the image source. A null joinTitle is treated as empty, so it is
        // not passed to Glide.
        String imageLogo = slides.get(position).joinTitle == null ? "" : String.valueOf(slides.get(position).joinTitle);

        // With a non-empty source, the photo and the spinner are shown and Glide loads the image
        // into the photo view.
        if (!imageLogo.isEmpty() && !imageLogo.equals("")) {
            user_photo.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity
            ).load(imageLogo);
            // hide the spinner once loading ends, whether it succeeded or failed
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide continue its normal handling, such as setting an
                    // error drawable, after the spinner is hidden.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(user_photo);
        } else {
            // Without a source, both the photo and the spinner are hidden, so the page shows text
            // only.
            user_photo.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        ((ViewPager) container).addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
