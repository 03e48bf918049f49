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
 * Assigns each MyViewHolder field from the view with the same-named id in the row layout. Every
 * field set in bind is cleared in unbind, so the two lists must change together.
 */
public class SevenDayVideoAudioAdapter$MyViewHolder$$ViewBinder<T extends SevenDayVideoAudioAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object targetView) {
        // Each cast must match the widget type declared in the layout. A mismatch throws
        // ClassCastException when the row's holder is created.
        target.img = (ImageView) finder.a(targetView, "field 'img'", R.id.img);
        target.text = (TextView) finder.a(targetView, "field 'text'", R.id.text);
        target.txtdays = (TextView) finder.a(targetView, "field 'txtdays'", R.id.txtdays);
        target.txthours = (TextView) finder.a(targetView, "field 'txthours'", R.id.txthours);
        target.txtmintus = (TextView) finder.a(targetView, "field 'txtmintus'", R.id.txtmintus);
        target.txtsecond_new = (TextView) finder.a(targetView, "field 'txtsecond_new'", R.id.txtsecond_new);
        target.txtPlayvideoid = (TextView) finder.a(targetView, "field 'txtPlayvideoid'", R.id.txtPlayvideoid);
        target.txtd = (TextView) finder.a(targetView, "field 'txtd'", R.id.txtd);
        target.txth = (TextView) finder.a(targetView, "field 'txth'", R.id.txth);
        target.txtm = (TextView) finder.a(targetView, "field 'txtm'", R.id.txtm);
        target.txts_new = (TextView) finder.a(targetView, "field 'txts_new'", R.id.txts_new);
        target.timerlay = (RelativeLayout) finder.a(targetView, "field 'timerlay'", R.id.timerlay);
        target.pdflay = (RelativeLayout) finder.a(targetView, "field 'pdflay'", R.id.pdflay);
        target.btnopen = (Button) finder.a(targetView, "field 'btnopen'", R.id.btnopen);
        target.title = (TextView) finder.a(targetView, "field 'title'", R.id.title);
        target.txtdescription = (TextView) finder.a(targetView, "field 'txtdescription'", R.id.txtdescription);
        target.txtlink = (TextView) finder.a(targetView, "field 'txtlink'", R.id.txtlink);
        target.pbtn = (RelativeLayout) finder.a(targetView, "field 'pbtn'", R.id.pbtn);
        target.progressBar2 = (ProgressBar) finder.a(targetView, "field 'progressBar2'", R.id.progressBar2);
        target.txtuserid = (TextView) finder.a(targetView, "field 'txtuserid'", R.id.txtuserid);
        target.txtPassword = (TextView) finder.a(targetView, "field 'txtPassword'", R.id.txtPassword);
        target.layid = (LinearLayout) finder.a(targetView, "field 'layid'", R.id.layid);
        target.laypassword = (LinearLayout) finder.a(targetView, "field 'laypassword'", R.id.laypassword);
        target.laytimer = (LinearLayout) finder.a(targetView, "field 'laytimer'", R.id.laytimer);
        target.optJoinMeeting = (RelativeLayout) finder.a(targetView, "field 'optJoinMeeting'", R.id.optJoinMeeting);
        target.layzoom = (RelativeLayout) finder.a(targetView, "field 'layzoom'", R.id.layzoom);
        target.zoomtxt = (TextView) finder.a(targetView, "field 'zoomtxt'", R.id.zoomtxt);
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to its views.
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
