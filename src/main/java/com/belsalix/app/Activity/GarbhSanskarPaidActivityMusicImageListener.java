/*
 * Glide calls one of these two methods when a music image request ends, and each reaches through
 * the activity to its progressmusic spinner, so loading stops showing whether the image arrives or
 * not.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both callbacks hide progressmusic.
 */
class GarbhSanskarPaidActivityMusicImageListener implements RequestListener<Drawable> {
    /**
     * progressmusic is read unchecked, so the activity must have set it before any load ends.
     */
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityMusicImageListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.progressmusic.setVisibility(View.GONE);
        // False lets Glide go on to put the image on its target.
        return false;
    }

    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False leaves the failure to Glide, so any error drawable set on the request still shows.
        this.activity.progressmusic.setVisibility(View.GONE);
        return false;
    }
}
