/*
 * Wires the live sessions screen's views into the activity's package-private fields and attaches
 * click handling to its three tab headers. bind looks up each view by resource id in the given
 * source, casts it to the field's declared widget type and stores it on the target, while unbind
 * sets the same fields back to null. bind has to run after the layout is inflated, because every
 * lookup is a required one.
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
 * Generic over the activity type so a subclass of the activity can reuse these bindings;
 * ButterKnife finds this class by the target class name plus the "$$ViewBinder" suffix.
 */
public class PreConceiveLiveSessionsTabActivity$$ViewBinder<T extends PreConceiveLiveSessionsTabActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through the finder, so the same code serves an activity, a view or a
     * dialog as source; a missing id makes findRequiredView throw with the quoted description in
     * its message, so a layout lacking any of these ids fails here instead of later with a null
     * field.
     */
    @Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the three headers, which each need a field assignment and a listener from a
        // single lookup.
        View view;
        // The description names both the field and the handler, so the error for a missing id
        // points at both.
        view = finder.findRequiredView(source, R.id.liveNowHeader, "field 'liveNowHeader' and method 'onLiveNowCilck'");
        target.liveNowHeader = (LinearLayout) view;
        // The debouncing listener suppresses a rapid repeat click, so a double tap on the header
        // calls onLiveNowCilck once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Forwards the clicked view; the activity method ignores it and switches to the
                // live-now tab.
                target.onLiveNowCilck(clicked);
            }
        });
        // If the layout declares a different widget type for an id, the cast throws
        // ClassCastException here.
        target.liveNowLayout = (RelativeLayout) finder.findRequiredView(source, R.id.liveNowLayout, "field 'liveNowLayout'");
        target.liveGradient = (LinearLayout) finder.findRequiredView(source, R.id.liveGradient, "field 'liveGradient'");
        target.liveText = (TextView) finder.findRequiredView(source, R.id.liveText, "field 'liveText'");
        // Same lookup, field and debounced listener pattern as the live-now header, calling
        // onUpcomingLiveCilck.
        view = finder.findRequiredView(source, R.id.upcomingLiveHeader, "field 'upcomingLiveHeader' and method 'onUpcomingLiveCilck'");
        target.upcomingLiveHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUpcomingLiveCilck(clicked);
            }
        });
        target.upcomingText = (TextView) finder.findRequiredView(source, R.id.upcomingText, "field 'upcomingText'");
        target.upcomingGradient = (LinearLayout) finder.findRequiredView(source, R.id.upcomingGradient, "field 'upcomingGradient'");
        // Same pattern again for the past header, calling onPastLiveCilck.
        view = finder.findRequiredView(source, R.id.pastLiveHeader, "field 'pastLiveHeader' and method 'onPastLiveCilck'");
        target.pastLiveHeader = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPastLiveCilck(clicked);
            }
        });
        target.pastText = (TextView) finder.findRequiredView(source, R.id.pastText, "field 'pastText'");
        target.pastGradient = (LinearLayout) finder.findRequiredView(source, R.id.pastGradient, "field 'pastGradient'");
        // Shared container for both the upcoming and past lists; the activity shows it and hides
        // liveNowLayout, or the reverse.
        target.upcoming_pastLiveLayout = (LinearLayout) finder.findRequiredView(source, R.id.upcoming_pastLiveLayout, "field 'upcoming_pastLiveLayout'");
        target.recycle_live = (RecyclerView) finder.findRequiredView(source, R.id.recycle_live, "field 'recycle_live'");
        // Field name and id differ here: headerLayout holds the view with id back, which the
        // activity uses as its back-navigation target.
        target.headerLayout = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'headerLayout'");
        target.datalayout = (LinearLayout) finder.findRequiredView(source, R.id.datalayout, "field 'datalayout'");
        // datalayout and norecordlayout are shown alternately by the tab callbacks, depending on
        // the status in the server reply.
        target.norecordlayout = (LinearLayout) finder.findRequiredView(source, R.id.norecordlayout, "field 'norecordlayout'");
        target.title_livenow = (TextView) finder.findRequiredView(source, R.id.title_livenow, "field 'title_livenow'");
        target.txt_live_desction = (TextView) finder.findRequiredView(source, R.id.txt_live_desction, "field 'txt_live_desction'");
        target.imglivenow = (ImageView) finder.findRequiredView(source, R.id.imglivenow, "field 'imglivenow'");
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        // progressBar1 covers the live-now cover image while it loads; progressBar1norecord covers
        // the image in the no-record panel.
        target.progressBar1 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
        target.pbtn = (RelativeLayout) finder.findRequiredView(source, R.id.pbtn, "field 'pbtn'");
        // pbtnlivenow is the join button, whose click runs the lock, upgrade and meeting-join
        // checks in the activity.
        target.pbtnlivenow = (RelativeLayout) finder.findRequiredView(source, R.id.pbtnlivenow, "field 'pbtnlivenow'");
        target.imglivenownorecord = (ImageView) finder.findRequiredView(source, R.id.imglivenownorecord, "field 'imglivenownorecord'");
        target.progressBar1norecord = (ProgressBar) finder.findRequiredView(source, R.id.progressBar1norecord, "field 'progressBar1norecord'");
        target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        target.txtPlayvideoid = (TextView) finder.findRequiredView(source, R.id.txtPlayvideoid, "field 'txtPlayvideoid'");
        target.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
        target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.infoText = (TextView) finder.findRequiredView(source, R.id.infoText, "field 'infoText'");
        target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
        target.txtminitus = (TextView) finder.findRequiredView(source, R.id.txtminitus, "field 'txtminitus'");
        target.txtsecond = (TextView) finder.findRequiredView(source, R.id.txtsecond, "field 'txtsecond'");
        target.txts_new = (TextView) finder.findRequiredView(source, R.id.txts_new, "field 'txts_new'");
        target.txtsecond_new = (TextView) finder.findRequiredView(source, R.id.txtsecond_new, "field 'txtsecond_new'");
        target.layreminder = (RelativeLayout) finder.findRequiredView(source, R.id.layreminder, "field 'layreminder'");
        target.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.text = (TextView) finder.findRequiredView(source, R.id.text, "field 'text'");
        target.txtremindme = (TextView) finder.findRequiredView(source, R.id.txtremindme, "field 'txtremindme'");
        target.txth = (TextView) finder.findRequiredView(source, R.id.txth, "field 'txth'");
        target.txtm = (TextView) finder.findRequiredView(source, R.id.txtm, "field 'txtm'");
        target.txts = (TextView) finder.findRequiredView(source, R.id.txts, "field 'txts'");
        target.txtPlayvideoidlivenow = (TextView) finder.findRequiredView(source, R.id.txtPlayvideoidlivenow, "field 'txtPlayvideoidlivenow'");
        target.reminderbgcolor = (ImageView) finder.findRequiredView(source, R.id.reminderbgcolor, "field 'reminderbgcolor'");
        target.upcomingliveNewLayout = (RelativeLayout) finder.findRequiredView(source, R.id.upcomingliveNewLayout, "field 'upcomingliveNewLayout'");
        // Receives the stored notification count as text once, in onCreate.
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Clears each field that bind assigned, in the same order, so the activity no longer holds
     * references into the view tree after unbinding.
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
