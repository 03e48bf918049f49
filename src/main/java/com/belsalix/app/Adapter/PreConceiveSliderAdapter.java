/*
 * Supplies ViewPager pages that each show one image from a JustJoinModel list, with a spinner
 * while it loads. instantiateItem inflates pre_conceive_slider, starts the Glide load, adds the
 * page to the pager and returns that same view as the page key. isViewFromObject matches a page to
 * its key by identity, and destroyItem removes the page again.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class PreConceiveSliderAdapter extends PagerAdapter {
    public final Activity activity;

    public final ArrayList<JustJoinModel> items;

    public PreConceiveSliderAdapter(AppCompatActivity activity, ArrayList items) {

        this.activity = activity;
        this.items = items;
    }

    // Removes a page's view from the pager
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        ((ViewPager) viewGroup).removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int p) {
        // The page is inflated with attachToRoot false, so it is attached only by the addView
        // below.
        View view = this.activity.getLayoutInflater().inflate(R.layout.pre_conceive_slider, viewGroup, false);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        ImageView imgView = view.findViewById(R.id.user_photo);
        // joinTitle is used as the image URL for this page; a null one counts as empty.
        final String url = items.get(p).joinTitle == null ? "" : String.valueOf(items.get(p).joinTitle);
        if (!url.isEmpty() && !url.equals("")) {
            imgView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(this.activity).load(url);
            // The listener gets only this page's ProgressBar, which it hides when the load
            // succeeds or fails.
            builder.listener(new PreConceiveSliderAdapterImageLoadListener(progressBar));
            builder.into(imgView);
        } else {
            imgView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        ((ViewPager) viewGroup).addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
