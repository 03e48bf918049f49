/*
 * Wires the thanks screen's two views onto the activity's fields by resource id through
 * ButterKnife's required-view lookup, and nulls both fields again on unbind so the activity stops
 * holding those views.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ExplainerSessionThanksActivity$$ViewBinder<T extends ExplainerSessionThanksActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.thanksimage = (ImageView) finder.findRequiredView(source, R.id.thanksimage, "field 'thanksimage'");
        target.layback = (RelativeLayout) finder.findRequiredView(source, R.id.layback, "field 'layback'");
    }

    @Override
    public void unbind(T target) {
        target.thanksimage = null;
        target.layback = null;
    }
}
