/*
 * Glide request listener bound to a FreeHomeActivity rather than directly to a view, so it reaches
 * the spinner through the activity's field. Returning false from both callbacks leaves the
 * handling of the result to Glide.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both callbacks hide the progressteam spinner, so it goes away whichever one fires.
 */
class FreeHomeActivityTeamImageLoadListener implements RequestListener<Drawable> {
    public final FreeHomeActivity activity;

    public FreeHomeActivityTeamImageLoadListener(FreeHomeActivity freeHomeActivity) {
        this.activity = freeHomeActivity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The field is read at callback time, so whatever view progressteam holds then is the one
        // hidden.
        this.activity.progressteam.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.progressteam.setVisibility(View.GONE);
        return false;
    }
}
