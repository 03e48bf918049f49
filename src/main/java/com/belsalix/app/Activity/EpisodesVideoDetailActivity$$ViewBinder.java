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
 * Assigns each view field of EpisodesVideoDetailActivity from the view with the listed id, and
 * clears them all again in unbind.
 */
public class EpisodesVideoDetailActivity$$ViewBinder<T extends EpisodesVideoDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Some field names differ from their ids: recyclerView uses recyclehorizontal,
        // pregnancy_subjectvalue uses pregnancy_subject_value and relative_back uses back.
        target.recyclerView = (RecyclerView) finder.a(source, "field 'recyclerView'", R.id.recyclehorizontal);
        target.playbtn = (ImageView) finder.a(source, "field 'playbtn'", R.id.playbtn);
        target.coverimage = (ImageView) finder.a(source, "field 'coverimage'", R.id.coverimage);
        target.pregnancy_month_value = (TextView) finder.a(source, "field 'pregnancy_month_value'", R.id.pregnancy_month_value);
        target.pregnancy_subjectvalue = (TextView) finder.a(source, "field 'pregnancy_subjectvalue'", R.id.pregnancy_subject_value);
        target.pregnancy_step_value = (TextView) finder.a(source, "field 'pregnancy_step_value'", R.id.pregnancy_step_value);
        target.video_description = (TextView) finder.a(source, "field 'video_description'", R.id.video_description);
        // R.id.back is also the id onClick switches on for the back button, so this binding and
        // that case must change together.
        target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
        target.playlayout = (RelativeLayout) finder.a(source, "field 'playlayout'", R.id.playlayout);
        target.progressBar = (ProgressBar) finder.a(source, "field 'progressBar'", R.id.progressBar);
        target.previewCoverimage = (ImageView) finder.a(source, "field 'previewCoverimage'", R.id.previewCoverimage);
        target.close_img_video = (ImageView) finder.a(source, "field 'close_img_video'", R.id.close_img_video);
        target.nextViedoPreview = (RelativeLayout) finder.a(source, "field 'nextViedoPreview'", R.id.nextViedoPreview);
        target.mProgressBarpreviewvideo = (ProgressBar) finder.a(source, "field 'mProgressBarpreviewvideo'", R.id.mProgressBarpreviewvideo);
        target.txt_counter = (TextView) finder.a(source, "field 'txt_counter'", R.id.txt_counter);
        target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
        target.pregnancy_month_txt = (TextView) finder.a(source, "field 'pregnancy_month_txt'", R.id.pregnancy_month_txt);
        target.pregnancy_step_txt = (TextView) finder.a(source, "field 'pregnancy_step_txt'", R.id.pregnancy_step_txt);
        target.pregnancy_subject_txt = (TextView) finder.a(source, "field 'pregnancy_subject_txt'", R.id.pregnancy_subject_txt);
        target.txtplayid = (TextView) finder.a(source, "field 'txtplayid'", R.id.txtplayid);
        target.txtc1 = (TextView) finder.a(source, "field 'txtc1'", R.id.txtc1);
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
        target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
        target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
        target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }

    /**
     * Sets every bound field to null, so the activity must not touch these views after this runs.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.playbtn = null;
        target.coverimage = null;
        target.pregnancy_month_value = null;
        target.pregnancy_subjectvalue = null;
        target.pregnancy_step_value = null;
        target.video_description = null;
        target.relative_back = null;
        target.playlayout = null;
        target.progressBar = null;
        target.previewCoverimage = null;
        target.close_img_video = null;
        target.nextViedoPreview = null;
        target.mProgressBarpreviewvideo = null;
        target.txt_counter = null;
        target.txtback = null;
        target.pregnancy_month_txt = null;
        target.pregnancy_step_txt = null;
        target.pregnancy_subject_txt = null;
        target.txtplayid = null;
        target.txtc1 = null;
        target.layhome = null;
        target.laylive = null;
        target.laynotification = null;
        target.layreport = null;
        target.layyoutube = null;
        target.txthomebottom = null;
        target.txtlivebottom = null;
        target.txtwebsitebottom = null;
        target.txtreportbottom = null;
        target.txtyoutubebottom = null;
        target.txtnotificationcountbottom = null;
    }
}
