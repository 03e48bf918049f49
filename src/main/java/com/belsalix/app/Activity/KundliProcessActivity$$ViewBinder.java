/*
 * Fills the back, image and progressBar fields of a KundliProcessActivity from the bound source
 * and clears them to null in unbind, after which the activity must not touch them.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class KundliProcessActivity$$ViewBinder<T extends KundliProcessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
        // A missing id fails at this lookup with the quoted field name.
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    }

    public void unbind(T target) {
        target.back = null;
        target.image = null;
        target.progressBar = null;
    }
}
