/*
 * Connects the views of EpisodesAudioActivity's layout to its fields through ButterKnife. bind
 * looks up each id under source and casts it to the field's type, and unbind sets the same fields
 * back to null. ButterKnife.bind(this) in onCreate runs bind, so every field here is set before
 * onCreate registers click listeners on them. Each lookup is required, so a missing view stops
 * binding with an exception that names the field.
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

public class EpisodesAudioActivity$$ViewBinder<T extends EpisodesAudioActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Several ids differ from their field names: recyclehorizontal goes to recyclerView,
     * cover_iamge to coverimage and back to relative_back. Renaming a layout id therefore means
     * editing the matching line here. A view whose class doesn't match the cast fails with
     * ClassCastException at bind time, not later at first use.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclehorizontal, "field 'recyclerView'");
        target.playbtn = (ImageView) finder.findRequiredView(source, R.id.playbtn, "field 'playbtn'");
        target.coverimage = (ImageView) finder.findRequiredView(source, R.id.cover_iamge, "field 'coverimage'");
        target.pregnancy_month_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_month_value, "field 'pregnancy_month_value'");
        target.pregnancy_raag_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_raag_value, "field 'pregnancy_raag_value'");
        target.pregnancy_step_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_value, "field 'pregnancy_step_value'");
        target.pregnancy_feature_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_feature_value, "field 'pregnancy_feature_value'");
        target.pregnancy_musicTime_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_musicTime_value, "field 'pregnancy_musicTime_value'");
        target.audio_description = (TextView) finder.findRequiredView(source, R.id.audio_description, "field 'audio_description'");
        target.txtaudiotitle = (TextView) finder.findRequiredView(source, R.id.txtaudiotitle, "field 'txtaudiotitle'");
        target.middlelayout = (RelativeLayout) finder.findRequiredView(source, R.id.middlelayout, "field 'middlelayout'");
        // The back control is a LinearLayout with id back, and onClick in the activity switches on
        // R.id.back for it.
        target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Clears the same nineteen fields that bind sets, so the target stops holding the views; any
     * code that reads them after unbind sees null.
     */
    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.playbtn = null;
        target.coverimage = null;
        target.pregnancy_month_value = null;
        target.pregnancy_raag_value = null;
        target.pregnancy_step_value = null;
        target.pregnancy_feature_value = null;
        target.pregnancy_musicTime_value = null;
        target.audio_description = null;
        target.txtaudiotitle = null;
        target.middlelayout = null;
        target.relative_back = null;
        target.progressBar = null;
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.txtnotificationcountbottom = null;
    }
}
