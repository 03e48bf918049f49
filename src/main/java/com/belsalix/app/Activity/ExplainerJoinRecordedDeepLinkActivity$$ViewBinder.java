package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each layout view to the activity field of the same name.
 */
public class ExplainerJoinRecordedDeepLinkActivity$$ViewBinder<T extends ExplainerJoinRecordedDeepLinkActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is by id. Binding must run before onCreate touches these fields.
        target.img = (ImageView) finder.a(source, "field 'img'", R.id.img);
        target.progressBar2 = (ProgressBar) finder.a(source, "field 'progressBar2'", R.id.progressBar2);
        target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
        target.txtdescription = (TextView) finder.a(source, "field 'txtdescription'", R.id.txtdescription);
        target.pbtn = (RelativeLayout) finder.a(source, "field 'pbtn'", R.id.pbtn);
        target.txtPlayvideoid = (TextView) finder.a(source, "field 'txtPlayvideoid'", R.id.txtPlayvideoid);
        target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
    }

    /**
     * Clears every bound field so the activity no longer holds references to its views.
     */
    public void unbind(T target) {
        target.img = null;
        target.progressBar2 = null;
        target.title = null;
        target.txtdescription = null;
        target.pbtn = null;
        target.txtPlayvideoid = null;
        target.back = null;
    }
}
