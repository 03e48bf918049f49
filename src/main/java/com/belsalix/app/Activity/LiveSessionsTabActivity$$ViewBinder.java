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
 * Binds the activity's view fields and the three tab-header click handlers. unbind clears every
 * field that bind sets, so the two lists must change together.
 */
public class LiveSessionsTabActivity$$ViewBinder<T extends LiveSessionsTabActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, Object source) {
        // Each tab header is both stored in a field and given a click listener; the other views
        // are only stored.
        View view = (View) finder.a(source, "field 'liveNowHeader' and method 'onLiveNowCilck'", R.id.liveNowHeader);
        t.liveNowHeader = (LinearLayout) view;
        // Forwards the click to the matching on...Cilck method, which switches tabs and fetches
        // that tab's data.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void a(View p0) {
                t.onLiveNowCilck(p0);
            }
        });
        t.liveNowLayout = (RelativeLayout) finder.a(source, "field 'liveNowLayout'", R.id.liveNowLayout);
        t.liveGradient = (LinearLayout) finder.a(source, "field 'liveGradient'", R.id.liveGradient);
        t.liveText = (TextView) finder.a(source, "field 'liveText'", R.id.liveText);
        view = (View) finder.a(source, "field 'upcomingLiveHeader' and method 'onUpcomingLiveCilck'", R.id.upcomingLiveHeader);
        t.upcomingLiveHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void a(View p0) {
                t.onUpcomingLiveCilck(p0);
            }
        });
        t.upcomingText = (TextView) finder.a(source, "field 'upcomingText'", R.id.upcomingText);
        t.upcomingGradient = (LinearLayout) finder.a(source, "field 'upcomingGradient'", R.id.upcomingGradient);
        view = (View) finder.a(source, "field 'pastLiveHeader' and method 'onPastLiveCilck'", R.id.pastLiveHeader);
        t.pastLiveHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void a(View p0) {
                t.onPastLiveCilck(p0);
            }
        });
        t.pastText = (TextView) finder.a(source, "field 'pastText'", R.id.pastText);
        t.pastGradient = (LinearLayout) finder.a(source, "field 'pastGradient'", R.id.pastGradient);
        t.upcoming_pastLiveLayout = (LinearLayout) finder.a(source, "field 'upcoming_pastLiveLayout'", R.id.upcoming_pastLiveLayout);
        t.recycle_live = (RecyclerView) finder.a(source, "field 'recycle_live'", R.id.recycle_live);
        // headerLayout is bound to R.id.back, not to an id named after the field. The activity
        // uses it as the back control.
        t.headerLayout = (LinearLayout) finder.a(source, "field 'headerLayout'", R.id.back);
        t.datalayout = (LinearLayout) finder.a(source, "field 'datalayout'", R.id.datalayout);
        t.norecordlayout = (LinearLayout) finder.a(source, "field 'norecordlayout'", R.id.norecordlayout);
        t.title_livenow = (TextView) finder.a(source, "field 'title_livenow'", R.id.title_livenow);
        t.txt_live_desction = (TextView) finder.a(source, "field 'txt_live_desction'", R.id.txt_live_desction);
        t.imglivenow = (ImageView) finder.a(source, "field 'imglivenow'", R.id.imglivenow);
        // The five bottom-bar items. The activity registers itself as their click listener in
        // onCreate.
        t.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        t.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        t.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        t.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        t.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        t.progressBar1 = (ProgressBar) finder.a(source, "field 'progressBar1'", R.id.progressBar1);
        t.pbtn = (RelativeLayout) finder.a(source, "field 'pbtn'", R.id.pbtn);
        // Live-now join button. Its listener is attached in onCreate, not here.
        t.pbtnlivenow = (RelativeLayout) finder.a(source, "field 'pbtnlivenow'", R.id.pbtnlivenow);
        t.imglivenownorecord = (ImageView) finder.a(source, "field 'imglivenownorecord'", R.id.imglivenownorecord);
        t.progressBar1norecord = (ProgressBar) finder.a(source, "field 'progressBar1norecord'", R.id.progressBar1norecord);
        t.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
        t.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
        t.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
        t.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        t.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
        t.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        t.txtPlayvideoid = (TextView) finder.a(source, "field 'txtPlayvideoid'", R.id.txtPlayvideoid);
        t.img = (ImageView) finder.a(source, "field 'img'", R.id.img);
        t.name = (TextView) finder.a(source, "field 'name'", R.id.name);
        t.infoText = (TextView) finder.a(source, "field 'infoText'", R.id.infoText);
        t.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
        t.txtminitus = (TextView) finder.a(source, "field 'txtminitus'", R.id.txtminitus);
        t.txtsecond = (TextView) finder.a(source, "field 'txtsecond'", R.id.txtsecond);
        t.txts_new = (TextView) finder.a(source, "field 'txts_new'", R.id.txts_new);
        t.txtsecond_new = (TextView) finder.a(source, "field 'txtsecond_new'", R.id.txtsecond_new);
        t.layreminder = (RelativeLayout) finder.a(source, "field 'layreminder'", R.id.layreminder);
        t.progressBar2 = (ProgressBar) finder.a(source, "field 'progressBar2'", R.id.progressBar2);
        t.text = (TextView) finder.a(source, "field 'text'", R.id.text);
        t.txtremindme = (TextView) finder.a(source, "field 'txtremindme'", R.id.txtremindme);
        t.txth = (TextView) finder.a(source, "field 'txth'", R.id.txth);
        t.txtm = (TextView) finder.a(source, "field 'txtm'", R.id.txtm);
        t.txts = (TextView) finder.a(source, "field 'txts'", R.id.txts);
        t.txtPlayvideoidlivenow = (TextView) finder.a(source, "field 'txtPlayvideoidlivenow'", R.id.txtPlayvideoidlivenow);
        t.reminderbgcolor = (ImageView) finder.a(source, "field 'reminderbgcolor'", R.id.reminderbgcolor);
        t.upcomingliveNewLayout = (RelativeLayout) finder.a(source, "field 'upcomingliveNewLayout'", R.id.upcomingliveNewLayout);
        // The activity writes the notification count into this view at the end of onCreate.
        t.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }

    /**
     * Sets every bound field back to null, so any view access after this throws
     * NullPointerException.
     */
    public void unbind(T t) {
        t.liveNowHeader = null;
        t.liveNowLayout = null;
        t.liveGradient = null;
        t.liveText = null;
        t.upcomingLiveHeader = null;
        t.upcomingText = null;
        t.upcomingGradient = null;
        t.pastLiveHeader = null;
        t.pastText = null;
        t.pastGradient = null;
        t.upcoming_pastLiveLayout = null;
        t.recycle_live = null;
        t.headerLayout = null;
        t.datalayout = null;
        t.norecordlayout = null;
        t.title_livenow = null;
        t.txt_live_desction = null;
        t.imglivenow = null;
        t.layhome = null;
        t.layreport = null;
        t.laylive = null;
        t.laynotification = null;
        t.layyoutube = null;
        t.progressBar1 = null;
        t.pbtn = null;
        t.pbtnlivenow = null;
        t.imglivenownorecord = null;
        t.progressBar1norecord = null;
        t.txtback = null;
        t.txthomebottom = null;
        t.txtlivebottom = null;
        t.txtwebsitebottom = null;
        t.txtreportbottom = null;
        t.txtyoutubebottom = null;
        t.txtPlayvideoid = null;
        t.img = null;
        t.name = null;
        t.infoText = null;
        t.txthours = null;
        t.txtminitus = null;
        t.txtsecond = null;
        t.txts_new = null;
        t.txtsecond_new = null;
        t.layreminder = null;
        t.progressBar2 = null;
        t.text = null;
        t.txtremindme = null;
        t.txth = null;
        t.txtm = null;
        t.txts = null;
        t.txtPlayvideoidlivenow = null;
        t.reminderbgcolor = null;
        t.upcomingliveNewLayout = null;
        t.txtnotificationcountbottom = null;
    }
}
