/*
 * Connects LiveSessionsTabActivity's view fields to the views in its inflated layout, and later
 * undoes that connection. bind looks up each id under source through the finder, casts the view to
 * the field's declared type and stores it on the target. It also attaches debounced click
 * listeners to the three tab headers, which forward to the activity's tab methods. unbind clears
 * the same fields so the target no longer refers to the old views. bind must run after the layout
 * is set, because every lookup is required and no view may be absent.
 */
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
 * The type parameter lets one binder serve LiveSessionsTabActivity or any subclass. Every field it
 * touches must be non-private so these direct assignments from the same package compile.
 */
public class LiveSessionsTabActivity$$ViewBinder<T extends LiveSessionsTabActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, Object source) {
        // The description names both the field and the click method, so a missing liveNowHeader id
        // is reported against both when the required lookup fails.
        View view = finder.findRequiredView(source, R.id.liveNowHeader, "field 'liveNowHeader' and method 'onLiveNowCilck'");
        // The same view is used for the field and for the listener, so the header the activity
        // holds is the one that receives clicks.
        t.liveNowHeader = (LinearLayout) view;
        // DebouncingOnClickListener drops a rapid second tap, so a double tap on a header does not
        // start two session loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // Forwards to the activity, which restyles the tabs, sends the live_now request
                // and then records currentTab.
                t.onLiveNowCilck(p0);
            }
        });
        // Every lookup from here on is required, and each cast must match the view class declared
        // in the layout; otherwise binding fails with a ClassCastException.
        t.liveNowLayout = (RelativeLayout) finder.findRequiredView(source, R.id.liveNowLayout, "field 'liveNowLayout'");
        t.liveGradient = (LinearLayout) finder.findRequiredView(source, R.id.liveGradient, "field 'liveGradient'");
        t.liveText = (TextView) finder.findRequiredView(source, R.id.liveText, "field 'liveText'");
        // The local view variable is reused for each clickable header. The listener captures t,
        // not view, so the reuse does not change which method a header calls.
        view = finder.findRequiredView(source, R.id.upcomingLiveHeader, "field 'upcomingLiveHeader' and method 'onUpcomingLiveCilck'");
        t.upcomingLiveHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // Loads the upcoming_live list through the activity.
                t.onUpcomingLiveCilck(p0);
            }
        });
        t.upcomingText = (TextView) finder.findRequiredView(source, R.id.upcomingText, "field 'upcomingText'");
        t.upcomingGradient = (LinearLayout) finder.findRequiredView(source, R.id.upcomingGradient, "field 'upcomingGradient'");
        view = finder.findRequiredView(source, R.id.pastLiveHeader, "field 'pastLiveHeader' and method 'onPastLiveCilck'");
        t.pastLiveHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // Loads the past_live list through the activity.
                t.onPastLiveCilck(p0);
            }
        });
        t.pastText = (TextView) finder.findRequiredView(source, R.id.pastText, "field 'pastText'");
        t.pastGradient = (LinearLayout) finder.findRequiredView(source, R.id.pastGradient, "field 'pastGradient'");
        // This container is shared by the upcoming and past tabs and hidden on the live tab.
        t.upcoming_pastLiveLayout = (LinearLayout) finder.findRequiredView(source, R.id.upcoming_pastLiveLayout, "field 'upcoming_pastLiveLayout'");
        // The single list view used by both the upcoming and past tabs; each response installs a
        // new adapter on it.
        t.recycle_live = (RecyclerView) finder.findRequiredView(source, R.id.recycle_live, "field 'recycle_live'");
        // The field name and the id differ here: headerLayout is bound to R.id.back, and the
        // activity treats a click on it as back navigation.
        t.headerLayout = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'headerLayout'");
        t.datalayout = (LinearLayout) finder.findRequiredView(source, R.id.datalayout, "field 'datalayout'");
        t.norecordlayout = (LinearLayout) finder.findRequiredView(source, R.id.norecordlayout, "field 'norecordlayout'");
        t.title_livenow = (TextView) finder.findRequiredView(source, R.id.title_livenow, "field 'title_livenow'");
        t.txt_live_desction = (TextView) finder.findRequiredView(source, R.id.txt_live_desction, "field 'txt_live_desction'");
        t.imglivenow = (ImageView) finder.findRequiredView(source, R.id.imglivenow, "field 'imglivenow'");
        t.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        t.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        t.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        t.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        t.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        // progressBar1 spins while the live cover image loads; progressBar1norecord below does the
        // same for the no-record image.
        t.progressBar1 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
        t.pbtn = (RelativeLayout) finder.findRequiredView(source, R.id.pbtn, "field 'pbtn'");
        t.pbtnlivenow = (RelativeLayout) finder.findRequiredView(source, R.id.pbtnlivenow, "field 'pbtnlivenow'");
        t.imglivenownorecord = (ImageView) finder.findRequiredView(source, R.id.imglivenownorecord, "field 'imglivenownorecord'");
        t.progressBar1norecord = (ProgressBar) finder.findRequiredView(source, R.id.progressBar1norecord, "field 'progressBar1norecord'");
        t.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        t.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        t.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        t.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        t.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        t.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        t.txtPlayvideoid = (TextView) finder.findRequiredView(source, R.id.txtPlayvideoid, "field 'txtPlayvideoid'");
        t.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
        t.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
        t.infoText = (TextView) finder.findRequiredView(source, R.id.infoText, "field 'infoText'");
        t.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
        t.txtminitus = (TextView) finder.findRequiredView(source, R.id.txtminitus, "field 'txtminitus'");
        t.txtsecond = (TextView) finder.findRequiredView(source, R.id.txtsecond, "field 'txtsecond'");
        t.txts_new = (TextView) finder.findRequiredView(source, R.id.txts_new, "field 'txts_new'");
        t.txtsecond_new = (TextView) finder.findRequiredView(source, R.id.txtsecond_new, "field 'txtsecond_new'");
        t.layreminder = (RelativeLayout) finder.findRequiredView(source, R.id.layreminder, "field 'layreminder'");
        t.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        t.text = (TextView) finder.findRequiredView(source, R.id.text, "field 'text'");
        t.txtremindme = (TextView) finder.findRequiredView(source, R.id.txtremindme, "field 'txtremindme'");
        t.txth = (TextView) finder.findRequiredView(source, R.id.txth, "field 'txth'");
        t.txtm = (TextView) finder.findRequiredView(source, R.id.txtm, "field 'txtm'");
        t.txts = (TextView) finder.findRequiredView(source, R.id.txts, "field 'txts'");
        t.txtPlayvideoidlivenow = (TextView) finder.findRequiredView(source, R.id.txtPlayvideoidlivenow, "field 'txtPlayvideoidlivenow'");
        t.reminderbgcolor = (ImageView) finder.findRequiredView(source, R.id.reminderbgcolor, "field 'reminderbgcolor'");
        t.upcomingliveNewLayout = (RelativeLayout) finder.findRequiredView(source, R.id.upcomingliveNewLayout, "field 'upcomingliveNewLayout'");
        // Filled in onCreate with the stored notification count.
        t.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Sets every field that bind assigned back to null, in the same order, so the activity stops
     * holding views from a released layout. The listeners set in bind stay on the views
     * themselves.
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
