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
 * ButterKnife finds this class by name when ButterKnife.bind is given an EpisodesAudioActivity.
 * Each line fills the field named in its string.
 */
public class EpisodesAudioActivity$$ViewBinder<T extends EpisodesAudioActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.a(source, "field 'recyclerView'", R.id.recyclehorizontal);
        target.playbtn = (ImageView) finder.a(source, "field 'playbtn'", R.id.playbtn);
        // The id is spelled cover_iamge here, and it must match the layout as written.
        target.coverimage = (ImageView) finder.a(source, "field 'coverimage'", R.id.cover_iamge);
        target.pregnancy_month_value = (TextView) finder.a(source, "field 'pregnancy_month_value'", R.id.pregnancy_month_value);
        target.pregnancy_raag_value = (TextView) finder.a(source, "field 'pregnancy_raag_value'", R.id.pregnancy_raag_value);
        target.pregnancy_step_value = (TextView) finder.a(source, "field 'pregnancy_step_value'", R.id.pregnancy_step_value);
        target.pregnancy_feature_value = (TextView) finder.a(source, "field 'pregnancy_feature_value'", R.id.pregnancy_feature_value);
        target.pregnancy_musicTime_value = (TextView) finder.a(source, "field 'pregnancy_musicTime_value'", R.id.pregnancy_musicTime_value);
        target.audio_description = (TextView) finder.a(source, "field 'audio_description'", R.id.audio_description);
        target.txtaudiotitle = (TextView) finder.a(source, "field 'txtaudiotitle'", R.id.txtaudiotitle);
        target.middlelayout = (RelativeLayout) finder.a(source, "field 'middlelayout'", R.id.middlelayout);
        // relative_back uses R.id.back, the same id the activity's onClick handles for back
        // navigation.
        target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
        target.progressBar = (ProgressBar) finder.a(source, "field 'progressBar'", R.id.progressBar);
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }

    /**
     * After unbind every listed field is null, so activity code that touches these views must run
     * before it.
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
