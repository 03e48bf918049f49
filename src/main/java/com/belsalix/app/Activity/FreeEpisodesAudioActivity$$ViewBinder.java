/*
 * Connects the view fields of FreeEpisodesAudioActivity to views in its inflated layout.
 * ButterKnife.bind(this) in onCreate calls bind, which fills each field by resource id through
 * Finder.findRequiredView, and unbind sets the same fields back to null. The quoted string names
 * the field in the error findRequiredView raises when an id is absent, so a layout lacking any of
 * these ids fails at bind time.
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

public class FreeEpisodesAudioActivity$$ViewBinder<T extends FreeEpisodesAudioActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Some field and id names differ: recyclerView comes from recyclehorizontal, coverimage
        // from cover_iamge and relative_back from back. Renaming an id in the layout must be
        // matched here.
        target.recyclerView = finder.findRequiredView(source, R.id.recyclehorizontal, "field 'recyclerView'");

        target.playbtn = finder.findRequiredView(source, R.id.playbtn, "field 'playbtn'");
        target.coverimage = finder.findRequiredView(source, R.id.cover_iamge, "field 'coverimage'");
        target.pregnancy_month_value = finder.findRequiredView(source, R.id.pregnancy_month_value, "field 'pregnancy_month_value'");
        target.pregnancy_raag_value = finder.findRequiredView(source, R.id.pregnancy_raag_value, "field 'pregnancy_raag_value'");
        target.pregnancy_step_value = finder.findRequiredView(source, R.id.pregnancy_step_value, "field 'pregnancy_step_value'");
        target.pregnancy_feature_value = finder.findRequiredView(source, R.id.pregnancy_feature_value, "field 'pregnancy_feature_value'");
        target.pregnancy_musicTime_value = finder.findRequiredView(source, R.id.pregnancy_musicTime_value, "field 'pregnancy_musicTime_value'");
        target.audio_description = finder.findRequiredView(source, R.id.audio_description, "field 'audio_description'");
        target.txtaudiotitle = finder.findRequiredView(source, R.id.txtaudiotitle, "field 'txtaudiotitle'");
        target.middlelayout = finder.findRequiredView(source, R.id.middlelayout, "field 'middlelayout'");
        target.relative_back = finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        target.progressBar = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");

        // The bottom-bar views must be bound before onCreate attaches click listeners to them.
        target.layhome = finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        // Receives the notification count text at the end of onCreate.
        target.txtnotificationcountbottom = finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");

    }

    @Override
    public void unbind(T target) {
        // Clears every field bound above so the target no longer refers to the views; a field
        // added to bind needs a matching line here.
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
