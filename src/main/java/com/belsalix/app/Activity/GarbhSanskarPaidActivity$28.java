package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * c and d both hide progressmusic. The Drawable cast in c is unused but fails on any other type.
 */
class GarbhSanskarPaidActivity$28 implements RequestListener<Drawable> {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivity$28(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.activity.progressmusic.setVisibility(View.GONE);
    }

    public final void d() {
        this.activity.progressmusic.setVisibility(View.GONE);
    }
}
