package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsalix.app.R;

/**
 * Binds the activity's view fields and the three tab-header click handlers; T may be any subclass
 * of the activity. Each cast must match the view's type in the layout, or bind throws
 * ClassCastException.
 */
public class PreConceiveLiveSessionsTabActivity$$ViewBinder<T extends PreConceiveLiveSessionsTabActivity> implements ButterKnife.ViewBinder<T> {
    @Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Tab headers use DebouncingOnClickListener, which drops a tap that follows too closely on
        // the previous one. A quick double tap therefore does not start two tab requests.
        view = (View) finder.a(source, "field 'liveNowHeader' and method 'onLiveNowCilck'", R.id.liveNowHeader);
        target.liveNowHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLiveNowCilck(clicked);
            }
        });
        target.liveNowLayout = (RelativeLayout) finder.a(source, "field 'liveNowLayout'", R.id.liveNowLayout);
        target.liveGradient = (LinearLayout) finder.a(source, "field 'liveGradient'", R.id.liveGradient);
        target.liveText = (TextView) finder.a(source, "field 'liveText'", R.id.liveText);
        // Same pattern as the live header: binds the field and routes taps to onUpcomingLiveCilck.
        view = (View) finder.a(source, "field 'upcomingLiveHeader' and method 'onUpcomingLiveCilck'", R.id.upcomingLiveHeader);
        target.upcomingLiveHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUpcomingLiveCilck(clicked);
            }
        });
        target.upcomingText = (TextView) finder.a(source, "field 'upcomingText'", R.id.upcomingText);
        target.upcomingGradient = (LinearLayout) finder.a(source, "field 'upcomingGradient'", R.id.upcomingGradient);
        // Same pattern again for the past header and onPastLiveCilck.
        view = (View) finder.a(source, "field 'pastLiveHeader' and method 'onPastLiveCilck'", R.id.pastLiveHeader);
        target.pastLiveHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPastLiveCilck(clicked);
            }
        });
        target.pastText = (TextView) finder.a(source, "field 'pastText'", R.id.pastText);
        target.pastGradient = (LinearLayout) finder.a(source, "field 'pastGradient'", R.id.pastGradient);
        target.upcoming_pastLiveLayout = (LinearLayout) finder.a(source, "field 'upcoming_pastLiveLayout'", R.id.upcoming_pastLiveLayout);
        target.recycle_live = (RecyclerView) finder.a(source, "field 'recycle_live'", R.id.recycle_live);
        // The headerLayout field is bound to R.id.back, not to an id named after the field. The
        // activity uses it as its back control.
        target.headerLayout = (LinearLayout) finder.a(source, "field 'headerLayout'", R.id.back);
        target.datalayout = (LinearLayout) finder.a(source, "field 'datalayout'", R.id.datalayout);
        target.norecordlayout = (LinearLayout) finder.a(source, "field 'norecordlayout'", R.id.norecordlayout);
        target.title_livenow = (TextView) finder.a(source, "field 'title_livenow'", R.id.title_livenow);
        target.txt_live_desction = (TextView) finder.a(source, "field 'txt_live_desction'", R.id.txt_live_desction);
        target.imglivenow = (ImageView) finder.a(source, "field 'imglivenow'", R.id.imglivenow);
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        target.progressBar1 = (ProgressBar) finder.a(source, "field 'progressBar1'", R.id.progressBar1);
        target.pbtn = (RelativeLayout) finder.a(source, "field 'pbtn'", R.id.pbtn);
        target.pbtnlivenow = (RelativeLayout) finder.a(source, "field 'pbtnlivenow'", R.id.pbtnlivenow);
        target.imglivenownorecord = (ImageView) finder.a(source, "field 'imglivenownorecord'", R.id.imglivenownorecord);
        target.progressBar1norecord = (ProgressBar) finder.a(source, "field 'progressBar1norecord'", R.id.progressBar1norecord);
        target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
        target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
        target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
        target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
        target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        target.txtPlayvideoid = (TextView) finder.a(source, "field 'txtPlayvideoid'", R.id.txtPlayvideoid);
        target.img = (ImageView) finder.a(source, "field 'img'", R.id.img);
        target.name = (TextView) finder.a(source, "field 'name'", R.id.name);
        target.infoText = (TextView) finder.a(source, "field 'infoText'", R.id.infoText);
        target.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
        target.txtminitus = (TextView) finder.a(source, "field 'txtminitus'", R.id.txtminitus);
        target.txtsecond = (TextView) finder.a(source, "field 'txtsecond'", R.id.txtsecond);
        target.txts_new = (TextView) finder.a(source, "field 'txts_new'", R.id.txts_new);
        target.txtsecond_new = (TextView) finder.a(source, "field 'txtsecond_new'", R.id.txtsecond_new);
        target.layreminder = (RelativeLayout) finder.a(source, "field 'layreminder'", R.id.layreminder);
        target.progressBar2 = (ProgressBar) finder.a(source, "field 'progressBar2'", R.id.progressBar2);
        target.text = (TextView) finder.a(source, "field 'text'", R.id.text);
        target.txtremindme = (TextView) finder.a(source, "field 'txtremindme'", R.id.txtremindme);
        target.txth = (TextView) finder.a(source, "field 'txth'", R.id.txth);
        target.txtm = (TextView) finder.a(source, "field 'txtm'", R.id.txtm);
        target.txts = (TextView) finder.a(source, "field 'txts'", R.id.txts);
        target.txtPlayvideoidlivenow = (TextView) finder.a(source, "field 'txtPlayvideoidlivenow'", R.id.txtPlayvideoidlivenow);
        target.reminderbgcolor = (ImageView) finder.a(source, "field 'reminderbgcolor'", R.id.reminderbgcolor);
        target.upcomingliveNewLayout = (RelativeLayout) finder.a(source, "field 'upcomingliveNewLayout'", R.id.upcomingliveNewLayout);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }

    /**
     * Clears every bound field. After unbind, any listener or callback in the activity that
     * touches a view finds null. Keep this list in step with bind when adding a field.
     */
    @Override public void unbind(T target) {
        target.liveNowHeader = null;
        target.liveNowLayout = null;
        target.liveGradient = null;
        target.liveText = null;
        target.upcomingLiveHeader = null;
        target.upcomingText = null;
        target.upcomingGradient = null;
        target.pastLiveHeader = null;
        target.pastText = null;
        target.pastGradient = null;
        target.upcoming_pastLiveLayout = null;
        target.recycle_live = null;
        target.headerLayout = null;
        target.datalayout = null;
        target.norecordlayout = null;
        target.title_livenow = null;
        target.txt_live_desction = null;
        target.imglivenow = null;
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.progressBar1 = null;
        target.pbtn = null;
        target.pbtnlivenow = null;
        target.imglivenownorecord = null;
        target.progressBar1norecord = null;
        target.txtback = null;
        target.txthomebottom = null;
        target.txtlivebottom = null;
        target.txtwebsitebottom = null;
        target.txtreportbottom = null;
        target.txtyoutubebottom = null;
        target.txtPlayvideoid = null;
        target.img = null;
        target.name = null;
        target.infoText = null;
        target.txthours = null;
        target.txtminitus = null;
        target.txtsecond = null;
        target.txts_new = null;
        target.txtsecond_new = null;
        target.layreminder = null;
        target.progressBar2 = null;
        target.text = null;
        target.txtremindme = null;
        target.txth = null;
        target.txtm = null;
        target.txts = null;
        target.txtPlayvideoidlivenow = null;
        target.reminderbgcolor = null;
        target.upcomingliveNewLayout = null;
        target.txtnotificationcountbottom = null;
    }
}
