package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the two views this activity reads by id. After unbind both fields are null again, so
 * setUpValues must not run after it.
 */
public class ExplainerSessionThanksActivity$$ViewBinder<T extends ExplainerSessionThanksActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.thanksimage = (ImageView) finder.a(source, "field 'thanksimage'", R.id.thanksimage);
        target.layback = (RelativeLayout) finder.a(source, "field 'layback'", R.id.layback);
    }

    @Override
    public void unbind(T target) {
        target.thanksimage = null;
        target.layback = null;
    }
}
