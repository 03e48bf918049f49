package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * c and d both hide progressBarabout1. The Drawable cast in c is unused but fails on any other
 * type.
 */
class GarbhSanskarPaidActivity$31 implements RequestListener<Drawable> {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivity$31(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.activity.progressBarabout1.setVisibility(View.GONE);
    }

    public final void d() {
        this.activity.progressBarabout1.setVisibility(View.GONE);
    }
}
