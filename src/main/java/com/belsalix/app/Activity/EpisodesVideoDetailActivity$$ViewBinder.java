/*
 * Connects EpisodesVideoDetailActivity's view fields to the views in its layout, and later
 * releases them. bind looks up each view by resource id on the given source, casts it to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null.
 * bind needs the target's content view in place, because every lookup is required. The two methods
 * pair field for field, so a field added to one needs the matching line in the other.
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

public class EpisodesVideoDetailActivity$$ViewBinder<T extends EpisodesVideoDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws, naming the quoted field, when source lacks the id, so a
     * layout that drops one of these ids stops binding at that line instead of leaving a null
     * field. The casts rely on the layout's view classes: a view of another class under the same
     * id makes the cast throw ClassCastException.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Field name and id differ here: recyclerView is the horizontal strip of episode circles
        // under R.id.recyclehorizontal.
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclehorizontal, "field 'recyclerView'");
        target.playbtn = (ImageView) finder.findRequiredView(source, R.id.playbtn, "field 'playbtn'");
        target.coverimage = (ImageView) finder.findRequiredView(source, R.id.coverimage, "field 'coverimage'");
        target.pregnancy_month_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_month_value, "field 'pregnancy_month_value'");
        // The field is pregnancy_subjectvalue, with no underscore before value, while the id is
        // R.id.pregnancy_subject_value. Renaming either one means editing this line and its unbind
        // line.
        target.pregnancy_subjectvalue = (TextView) finder.findRequiredView(source, R.id.pregnancy_subject_value, "field 'pregnancy_subjectvalue'");
        target.pregnancy_step_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_value, "field 'pregnancy_step_value'");
        target.video_description = (TextView) finder.findRequiredView(source, R.id.video_description, "field 'video_description'");
        // relative_back is bound from R.id.back and cast to LinearLayout, so the view under that
        // id must be a LinearLayout or a subclass of it.
        target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        target.playlayout = (RelativeLayout) finder.findRequiredView(source, R.id.playlayout, "field 'playlayout'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.previewCoverimage = (ImageView) finder.findRequiredView(source, R.id.previewCoverimage, "field 'previewCoverimage'");
        target.close_img_video = (ImageView) finder.findRequiredView(source, R.id.close_img_video, "field 'close_img_video'");
        target.nextViedoPreview = (RelativeLayout) finder.findRequiredView(source, R.id.nextViedoPreview, "field 'nextViedoPreview'");
        target.mProgressBarpreviewvideo = (ProgressBar) finder.findRequiredView(source, R.id.mProgressBarpreviewvideo, "field 'mProgressBarpreviewvideo'");
        target.txt_counter = (TextView) finder.findRequiredView(source, R.id.txt_counter, "field 'txt_counter'");
        target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        target.pregnancy_month_txt = (TextView) finder.findRequiredView(source, R.id.pregnancy_month_txt, "field 'pregnancy_month_txt'");
        target.pregnancy_step_txt = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_txt, "field 'pregnancy_step_txt'");
        target.pregnancy_subject_txt = (TextView) finder.findRequiredView(source, R.id.pregnancy_subject_txt, "field 'pregnancy_subject_txt'");
        target.txtplayid = (TextView) finder.findRequiredView(source, R.id.txtplayid, "field 'txtplayid'");
        target.txtc1 = (TextView) finder.findRequiredView(source, R.id.txtc1, "field 'txtc1'");
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        // The bottom-bar labels and the notification counter are bound here as well. onCreate
        // writes the saved notification count into txtnotificationcountbottom after it sends the
        // list request.
        target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the activity stops referencing its
     * views. Any read of these fields after this returns null.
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
