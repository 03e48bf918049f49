/*
 * Copies the activity's view references out of its inflated layout and clears them again. bind
 * looks up each view by resource id and casts it to the field's widget type, and unbind sets the
 * same fields back to null. bind has to run after the content view is set and before the activity
 * touches any of these fields. unbind mirrors bind field for field, so a field added to one method
 * must also be added to the other.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type is generic over T, so the same binder also serves subclasses of the activity. It writes
 * straight into the activity's package-visible fields, which is why those fields carry no access
 * modifier and why this class sits in the same package.
 */
public class JyotishMathamActivity$$ViewBinder<T extends JyotishMathamActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout. A layout missing any of these ids therefore fails here at bind time, not
        // with a null pointer later. Each cast must match the widget type declared in the layout,
        // or a ClassCastException follows.
        t.imgkundli = (ImageView) finder.findRequiredView(source, R.id.imgkundli, "field 'imgkundli'");
        t.layvideo = (RelativeLayout) finder.findRequiredView(source, R.id.layvideo, "field 'layvideo'");
        t.kundli_flow_ = (ImageView) finder.findRequiredView(source, R.id.kundli_flow_, "field 'kundli_flow_'");
        t.kundli_flow_progress = (ProgressBar) finder.findRequiredView(source, R.id.kundli_flow_progress, "field 'kundli_flow_progress'");
        t.kundli_details_ = (ImageView) finder.findRequiredView(source, R.id.kundli_details_, "field 'kundli_details_'");
        t.kundli_progress2 = (ProgressBar) finder.findRequiredView(source, R.id.kundli_progress2, "field 'kundli_progress2'");
        t.kundliflow = (RelativeLayout) finder.findRequiredView(source, R.id.kundliflow, "field 'kundliflow'");
        t.kundli_team_img = (ImageView) finder.findRequiredView(source, R.id.kundli_team_img, "field 'kundli_team_img'");
        t.kundli_video_ = (ImageView) finder.findRequiredView(source, R.id.kundli_video_, "field 'kundli_video_'");
        t.kundli_progress = (ProgressBar) finder.findRequiredView(source, R.id.kundli_progress, "field 'kundli_progress'");
        t.course_recycleview_kundli = (RecyclerView) finder.findRequiredView(source, R.id.course_recycleview_kundli, "field 'course_recycleview_kundli'");
        t.kundlitabview1 = (RelativeLayout) finder.findRequiredView(source, R.id.kundlitabview1, "field 'kundlitabview1'");
        t.laytopb4 = (RelativeLayout) finder.findRequiredView(source, R.id.laytopb4, "field 'laytopb4'");
        t.kundlitabview4 = (ImageView) finder.findRequiredView(source, R.id.kundlitabview4, "field 'kundlitabview4'");
        t.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        t.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        t.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        t.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        t.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        t.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
        t.imgback = (RelativeLayout) finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
        t.experiences = (RelativeLayout) finder.findRequiredView(source, R.id.experiences, "field 'experiences'");
        t.image_expkc = (ImageView) finder.findRequiredView(source, R.id.image_expkc, "field 'image_expkc'");
        t.progressimage_expkc = (ProgressBar) finder.findRequiredView(source, R.id.progressimage_expkc, "field 'progressimage_expkc'");
    }

    @Override
    public void unbind(T t) {
        // Dropping each reference lets the views be garbage collected along with their layout. Any
        // callback that still touches these fields after this point sees null.
        t.imgkundli = null;
        t.layvideo = null;
        t.kundli_flow_ = null;
        t.kundli_flow_progress = null;
        t.kundli_details_ = null;
        t.kundli_progress2 = null;
        t.kundliflow = null;
        t.kundli_team_img = null;
        t.kundli_video_ = null;
        t.kundli_progress = null;
        t.course_recycleview_kundli = null;
        t.kundlitabview1 = null;
        t.laytopb4 = null;
        t.kundlitabview4 = null;
        t.layhome = null;
        t.layreport = null;
        t.laylive = null;
        t.laynotification = null;
        t.layyoutube = null;
        t.txtnotificationcountbottom = null;
        t.imgback = null;
        t.experiences = null;
        t.image_expkc = null;
        t.progressimage_expkc = null;
    }
}
