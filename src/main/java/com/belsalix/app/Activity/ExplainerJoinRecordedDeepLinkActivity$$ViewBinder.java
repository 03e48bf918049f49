/*
 * Binds the seven views of ExplainerJoinRecordedDeepLinkActivity to its fields for ButterKnife and
 * clears them again. bind looks up each view by resource id through the Finder, and unbind sets
 * the same fields back to null.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ExplainerJoinRecordedDeepLinkActivity$$ViewBinder<T extends ExplainerJoinRecordedDeepLinkActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field name is passed as the description so that a missing id is reported against
        // that field. The cast requires the view in the layout to have the same type as the field.
        target.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
        target.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.txtdescription = (TextView) finder.findRequiredView(source, R.id.txtdescription, "field 'txtdescription'");
        target.pbtn = (RelativeLayout) finder.findRequiredView(source, R.id.pbtn, "field 'pbtn'");
        target.txtPlayvideoid = (TextView) finder.findRequiredView(source, R.id.txtPlayvideoid, "field 'txtPlayvideoid'");
        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    }

    /**
     * Clears exactly the fields that bind assigns, so any field added to bind must also be nulled
     * here.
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
