/*
 * Attaches SevenDayTrialCourse's widget fields to views in its inflated layout and later detaches
 * them. bind looks up ten resource ids in the source and casts each view to its field's type.
 * unbind nulls the same ten fields.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The generic bound lets this binder fill any subclass of the activity, since the fields are
 * reached through T.
 */
public class SevenDayTrialCourse$$ViewBinder<T extends SevenDayTrialCourse> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so the library fails on the first id missing from the layout
        // and names the quoted field; a view of another widget type fails at the cast instead.
        target.txtdecription = (TextView) finder.findRequiredView(source, R.id.txtdecription, "field 'txtdecription'");
        target.layskip = (RelativeLayout) finder.findRequiredView(source, R.id.layskip, "field 'layskip'");
        target.layjoinnow = (RelativeLayout) finder.findRequiredView(source, R.id.layjoinnow, "field 'layjoinnow'");
        target.imggif = (ImageView) finder.findRequiredView(source, R.id.imggif, "field 'imggif'");
        target.txtdate = (TextView) finder.findRequiredView(source, R.id.txtdate, "field 'txtdate'");
        target.layvjsimg = (ImageView) finder.findRequiredView(source, R.id.layvjsimg, "field 'layvjsimg'");
        target.imggarbhotsav = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsav, "field 'imggarbhotsav'");
        target.imggarbhotsavhi = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsavhi, "field 'imggarbhotsavhi'");
        target.progressBarabout1 = (ProgressBar) finder.findRequiredView(source, R.id.progressBarabout1, "field 'progressBarabout1'");
        target.progresswrs = (ProgressBar) finder.findRequiredView(source, R.id.progresswrs, "field 'progresswrs'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the activity's references to the old view tree, so any use of
        // a widget after unbind meets null.
        target.txtdecription = null;
        target.layskip = null;
        target.layjoinnow = null;
        target.imggif = null;
        target.txtdate = null;
        target.layvjsimg = null;
        target.imggarbhotsav = null;
        target.imggarbhotsavhi = null;
        target.progressBarabout1 = null;
        target.progresswrs = null;
    }
}
