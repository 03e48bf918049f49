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
 * Copies views from the inflated layout into the activity's fields. bind must run before onCreate
 * touches any of them, or they are null.
 */
public class FreeEpisodesAudioActivity$$ViewBinder<T extends FreeEpisodesAudioActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // recyclerView and playbtn are also looked up again by findViewById in onCreate, with the
        // same ids.
        target.recyclerView = finder.a(source, "field 'recyclerView'", R.id.recyclehorizontal);

        target.playbtn = finder.a(source, "field 'playbtn'", R.id.playbtn);
        target.coverimage = finder.a(source, "field 'coverimage'", R.id.cover_iamge);
        target.pregnancy_month_value = finder.a(source, "field 'pregnancy_month_value'", R.id.pregnancy_month_value);
        target.pregnancy_raag_value = finder.a(source, "field 'pregnancy_raag_value'", R.id.pregnancy_raag_value);
        target.pregnancy_step_value = finder.a(source, "field 'pregnancy_step_value'", R.id.pregnancy_step_value);
        target.pregnancy_feature_value = finder.a(source, "field 'pregnancy_feature_value'", R.id.pregnancy_feature_value);
        target.pregnancy_musicTime_value = finder.a(source, "field 'pregnancy_musicTime_value'", R.id.pregnancy_musicTime_value);
        target.audio_description = finder.a(source, "field 'audio_description'", R.id.audio_description);
        target.txtaudiotitle = finder.a(source, "field 'txtaudiotitle'", R.id.txtaudiotitle);
        target.middlelayout = finder.a(source, "field 'middlelayout'", R.id.middlelayout);
        // relative_back is bound to R.id.back, the id that onClick tests for the back action.
        target.relative_back = finder.a(source, "field 'relative_back'", R.id.back);
        target.progressBar = finder.a(source, "field 'progressBar'", R.id.progressBar);

        target.layhome = finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        target.txtnotificationcountbottom = finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);

    }

    @Override
    public void unbind(T target) {
        // Drops every view reference that bind set. After this, the activity's click and response
        // handlers must not touch these fields.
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
