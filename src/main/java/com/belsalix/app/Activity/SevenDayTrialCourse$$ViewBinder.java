package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills the activity's view fields from the layout by id. A field added to the activity needs an
 * entry in both bind and unbind.
 */
public class SevenDayTrialCourse$$ViewBinder<T extends SevenDayTrialCourse> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each id must name a view of the cast type, or the cast throws ClassCastException.
        target.txtdecription = (TextView) finder.a(source, "field 'txtdecription'", R.id.txtdecription);
        target.layskip = (RelativeLayout) finder.a(source, "field 'layskip'", R.id.layskip);
        target.layjoinnow = (RelativeLayout) finder.a(source, "field 'layjoinnow'", R.id.layjoinnow);
        target.imggif = (ImageView) finder.a(source, "field 'imggif'", R.id.imggif);
        target.txtdate = (TextView) finder.a(source, "field 'txtdate'", R.id.txtdate);
        target.layvjsimg = (ImageView) finder.a(source, "field 'layvjsimg'", R.id.layvjsimg);
        target.imggarbhotsav = (ImageView) finder.a(source, "field 'imggarbhotsav'", R.id.imggarbhotsav);
        target.imggarbhotsavhi = (ImageView) finder.a(source, "field 'imggarbhotsavhi'", R.id.imggarbhotsavhi);
        target.progressBarabout1 = (ProgressBar) finder.a(source, "field 'progressBarabout1'", R.id.progressBarabout1);
        target.progresswrs = (ProgressBar) finder.a(source, "field 'progresswrs'", R.id.progresswrs);
    }

    @Override
    public void unbind(T target) {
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
