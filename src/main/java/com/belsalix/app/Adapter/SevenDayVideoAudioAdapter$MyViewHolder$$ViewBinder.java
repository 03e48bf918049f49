/*
 * Connects the views of the row layout to the holder's fields, and later releases them. bind finds
 * every view the holder needs by resource id, casts it to the field's widget type and stores it in
 * the holder. unbind sets the same 27 fields back to null. The holder's constructor calls
 * ButterKnife.bind on its row view, and the fields can be used from that point on.
 */
package com.belsalix.app.Adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type parameter is bounded by the adapter's holder class, so the binder can assign the
 * holder's package-private fields directly. It can do this only because both classes are in the
 * same package.
 */
public class SevenDayVideoAudioAdapter$MyViewHolder$$ViewBinder<T extends SevenDayVideoAudioAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. findRequiredView fails when the id is missing from targetView, and
     * the quoted field name appears in the failure message. If the layout uses a different widget
     * class for an id, the cast throws ClassCastException here, when the row is bound, rather than
     * later when the row is used.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object targetView) {
        target.img = (ImageView) finder.findRequiredView(targetView, R.id.img, "field 'img'");
        target.text = (TextView) finder.findRequiredView(targetView, R.id.text, "field 'text'");
        target.txtdays = (TextView) finder.findRequiredView(targetView, R.id.txtdays, "field 'txtdays'");
        target.txthours = (TextView) finder.findRequiredView(targetView, R.id.txthours, "field 'txthours'");
        target.txtmintus = (TextView) finder.findRequiredView(targetView, R.id.txtmintus, "field 'txtmintus'");
        target.txtsecond_new = (TextView) finder.findRequiredView(targetView, R.id.txtsecond_new, "field 'txtsecond_new'");
        target.txtPlayvideoid = (TextView) finder.findRequiredView(targetView, R.id.txtPlayvideoid, "field 'txtPlayvideoid'");
        target.txtd = (TextView) finder.findRequiredView(targetView, R.id.txtd, "field 'txtd'");
        target.txth = (TextView) finder.findRequiredView(targetView, R.id.txth, "field 'txth'");
        target.txtm = (TextView) finder.findRequiredView(targetView, R.id.txtm, "field 'txtm'");
        target.txts_new = (TextView) finder.findRequiredView(targetView, R.id.txts_new, "field 'txts_new'");
        // The containers use two layout classes. timerlay, pdflay, pbtn, optJoinMeeting and
        // layzoom are cast to RelativeLayout, while layid, laypassword and laytimer are cast to
        // LinearLayout. The layout file must use these same classes for these ids.
        target.timerlay = (RelativeLayout) finder.findRequiredView(targetView, R.id.timerlay, "field 'timerlay'");
        target.pdflay = (RelativeLayout) finder.findRequiredView(targetView, R.id.pdflay, "field 'pdflay'");
        target.btnopen = (Button) finder.findRequiredView(targetView, R.id.btnopen, "field 'btnopen'");
        target.title = (TextView) finder.findRequiredView(targetView, R.id.title, "field 'title'");
        target.txtdescription = (TextView) finder.findRequiredView(targetView, R.id.txtdescription, "field 'txtdescription'");
        target.txtlink = (TextView) finder.findRequiredView(targetView, R.id.txtlink, "field 'txtlink'");
        target.pbtn = (RelativeLayout) finder.findRequiredView(targetView, R.id.pbtn, "field 'pbtn'");
        target.progressBar2 = (ProgressBar) finder.findRequiredView(targetView, R.id.progressBar2, "field 'progressBar2'");
        target.txtuserid = (TextView) finder.findRequiredView(targetView, R.id.txtuserid, "field 'txtuserid'");
        target.txtPassword = (TextView) finder.findRequiredView(targetView, R.id.txtPassword, "field 'txtPassword'");
        target.layid = (LinearLayout) finder.findRequiredView(targetView, R.id.layid, "field 'layid'");
        target.laypassword = (LinearLayout) finder.findRequiredView(targetView, R.id.laypassword, "field 'laypassword'");
        target.laytimer = (LinearLayout) finder.findRequiredView(targetView, R.id.laytimer, "field 'laytimer'");
        target.optJoinMeeting = (RelativeLayout) finder.findRequiredView(targetView, R.id.optJoinMeeting, "field 'optJoinMeeting'");
        target.layzoom = (RelativeLayout) finder.findRequiredView(targetView, R.id.layzoom, "field 'layzoom'");
        target.zoomtxt = (TextView) finder.findRequiredView(targetView, R.id.zoomtxt, "field 'zoomtxt'");
    }

    /**
     * Clears every field that bind set, in the same order, so the holder keeps no references to
     * the row's views. Any code that reads a field after unbind gets null.
     */
    @Override
    public void unbind(T target) {
        target.img = null;
        target.text = null;
        target.txtdays = null;
        target.txthours = null;
        target.txtmintus = null;
        target.txtsecond_new = null;
        target.txtPlayvideoid = null;
        target.txtd = null;
        target.txth = null;
        target.txtm = null;
        target.txts_new = null;
        target.timerlay = null;
        target.pdflay = null;
        target.btnopen = null;
        target.title = null;
        target.txtdescription = null;
        target.txtlink = null;
        target.pbtn = null;
        target.progressBar2 = null;
        target.txtuserid = null;
        target.txtPassword = null;
        target.layid = null;
        target.laypassword = null;
        target.laytimer = null;
        target.optJoinMeeting = null;
        target.layzoom = null;
        target.zoomtxt = null;
    }
}
