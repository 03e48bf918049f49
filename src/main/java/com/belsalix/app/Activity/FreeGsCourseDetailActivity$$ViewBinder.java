/*
 * Binds the detail screen's views into its activity's fields. bind looks up each view id in the
 * inflated layout through the ButterKnife finder and casts the result to its field's type, and
 * unbind sets the same fields back to null. Every lookup is a required one, so an id missing from
 * the layout fails the bind with the quoted field name in its message. The activity calls
 * setOnClickListener on play_btn_en right after binding, so a field dropped here would be null
 * there.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binder for the detail activity and any subclass of it; it reads and writes the target's
 * package-private fields directly, which only works because it sits in the same package.
 */
public class FreeGsCourseDetailActivity$$ViewBinder<T extends FreeGsCourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fields in one pass with no conditions, so after it returns every listed field refers
   * to a view of the given source.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Text labels of the bottom bar and back button; the activity also finds the surrounding
    // layouts itself by id.
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
    target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
    target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
    target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
    target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
    // The English play button; onCreate sets a click listener on it and toggles its visibility by
    // language, so it must be bound before that code runs.
    target.play_btn_en = (ImageView) finder.findRequiredView(source, R.id.play_btn_en, "field 'play_btn_en'");
    target.pregnancy_month_txt = (TextView) finder.findRequiredView(source, R.id.pregnancy_month_txt, "field 'pregnancy_month_txt'");
    target.pregnancy_step_txt = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_txt, "field 'pregnancy_step_txt'");
    target.pregnancy_subject_txt = (TextView) finder.findRequiredView(source, R.id.pregnancy_subject_txt, "field 'pregnancy_subject_txt'");
    target.pregnancy_month_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_month_value, "field 'pregnancy_month_value'");
    // The field name and the id name differ here (pregnancy_subjectvalue against
    // pregnancy_subject_value); the description string follows the field name, so a failure
    // message names the field.
    target.pregnancy_subjectvalue = (TextView) finder.findRequiredView(source, R.id.pregnancy_subject_value, "field 'pregnancy_subjectvalue'");
    target.pregnancy_step_value = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_value, "field 'pregnancy_step_value'");
    target.txt_source = (TextView) finder.findRequiredView(source, R.id.txt_source, "field 'txt_source'");
    target.txt_source_value = (TextView) finder.findRequiredView(source, R.id.txt_source_value, "field 'txt_source_value'");
    target.txt_benefits = (TextView) finder.findRequiredView(source, R.id.txt_benefits, "field 'txt_benefits'");
    target.txt_benefits_value = (TextView) finder.findRequiredView(source, R.id.txt_benefits_value, "field 'txt_benefits_value'");
    target.txt_time_to_listen = (TextView) finder.findRequiredView(source, R.id.txt_time_to_listen, "field 'txt_time_to_listen'");
    target.txt_time_to_listen_value = (TextView) finder.findRequiredView(source, R.id.txt_time_to_listen_value, "field 'txt_time_to_listen_value'");
    // Containers whose visibility the details callback switches by source type.
    target.laysource = (LinearLayout) finder.findRequiredView(source, R.id.laysource, "field 'laysource'");
    target.laybebefits = (LinearLayout) finder.findRequiredView(source, R.id.laybebefits, "field 'laybebefits'");
    target.laylistentime = (LinearLayout) finder.findRequiredView(source, R.id.laylistentime, "field 'laylistentime'");
    target.layvideoVedick = (LinearLayout) finder.findRequiredView(source, R.id.layvideoVedick, "field 'layvideoVedick'");
    target.layvideo = (LinearLayout) finder.findRequiredView(source, R.id.layvideo, "field 'layvideo'");
    // Labels and values for the group shown when the source type is vedic.
    target.pregnancy_month_txt_Vdick = (TextView) finder.findRequiredView(source, R.id.pregnancy_month_txt_Vdick, "field 'pregnancy_month_txt_Vdick'");
    target.pregnancy_step_txt_Vdick = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_txt_Vdick, "field 'pregnancy_step_txt_Vdick'");
    target.pregnancy_subject_txt_Vdick = (TextView) finder.findRequiredView(source, R.id.pregnancy_subject_txt_Vdick, "field 'pregnancy_subject_txt_Vdick'");
    target.pregnancy_month_value_Vdick = (TextView) finder.findRequiredView(source, R.id.pregnancy_month_value_Vdick, "field 'pregnancy_month_value_Vdick'");
    target.pregnancy_subject_value_Vdick = (TextView) finder.findRequiredView(source, R.id.pregnancy_subject_value_Vdick, "field 'pregnancy_subject_value_Vdick'");
    target.pregnancy_step_value_Vdick = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_value_Vdick, "field 'pregnancy_step_value_Vdick'");
    target.txtc3 = (TextView) finder.findRequiredView(source, R.id.txtc3, "field 'txtc3'");
    target.txtc3_Vdick = (TextView) finder.findRequiredView(source, R.id.txtc3_Vdick, "field 'txtc3_Vdick'");
    // Values and labels for the group shown when the source type is music; lay_music is its
    // container.
    target.pregnancy_month_value_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_month_value_music, "field 'pregnancy_month_value_music'");
    target.pregnancy_raag_value_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_raag_value_music, "field 'pregnancy_raag_value_music'");
    target.pregnancy_step_value_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_value_music, "field 'pregnancy_step_value_music'");
    target.pregnancy_feature_value_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_feature_value_music, "field 'pregnancy_feature_value_music'");
    target.pregnancy_musicTime_value_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_musicTime_value_music, "field 'pregnancy_musicTime_value_music'");
    target.pregnancy_step_txt_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_step_txt_music, "field 'pregnancy_step_txt_music'");
    target.pregnancy_features_txt_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_features_txt_music, "field 'pregnancy_features_txt_music'");
    target.pregnancy_musicTime_txt_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_musicTime_txt_music, "field 'pregnancy_musicTime_txt_music'");
    target.pregnancy_raag_txt_music = (TextView) finder.findRequiredView(source, R.id.pregnancy_raag_txt_music, "field 'pregnancy_raag_txt_music'");
    target.lay_music = (LinearLayout) finder.findRequiredView(source, R.id.lay_music, "field 'lay_music'");
  }

  /**
   * Clears the same fields that bind set, one line per field, so the activity holds no view
   * references afterwards; a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.txtback = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.play_btn_en = null;
    target.pregnancy_month_txt = null;
    target.pregnancy_step_txt = null;
    target.pregnancy_subject_txt = null;
    target.pregnancy_month_value = null;
    target.pregnancy_subjectvalue = null;
    target.pregnancy_step_value = null;
    target.txt_source = null;
    target.txt_source_value = null;
    target.txt_benefits = null;
    target.txt_benefits_value = null;
    target.txt_time_to_listen = null;
    target.txt_time_to_listen_value = null;
    target.laysource = null;
    target.laybebefits = null;
    target.laylistentime = null;
    target.layvideoVedick = null;
    target.layvideo = null;
    target.pregnancy_month_txt_Vdick = null;
    target.pregnancy_step_txt_Vdick = null;
    target.pregnancy_subject_txt_Vdick = null;
    target.pregnancy_month_value_Vdick = null;
    target.pregnancy_subject_value_Vdick = null;
    target.pregnancy_step_value_Vdick = null;
    target.txtc3 = null;
    target.txtc3_Vdick = null;
    target.pregnancy_month_value_music = null;
    target.pregnancy_raag_value_music = null;
    target.pregnancy_step_value_music = null;
    target.pregnancy_feature_value_music = null;
    target.pregnancy_musicTime_value_music = null;
    target.pregnancy_step_txt_music = null;
    target.pregnancy_features_txt_music = null;
    target.pregnancy_musicTime_txt_music = null;
    target.pregnancy_raag_txt_music = null;
    target.lay_music = null;
  }
}
