/*
 * Ties the activity's fourteen view fields to views in its layout when ButterKnife binds it, and
 * clears them again on unbind. bind looks up each view by resource id, casts it to the field's
 * type and assigns it. unbind sets the same fields back to null, so the activity stops holding
 * those views.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class SevenDayCourseVideoAudioListActivity$$ViewBinder<T extends SevenDayCourseVideoAudioListActivity> implements ButterKnife.ViewBinder<T> {
  // findRequiredView fails with an error naming the field, given as the third argument, when the
  // layout lacks the id. Removing a view from the layout therefore breaks binding rather than
  // leaving a null field. Each cast fails if a view's type changes in XML but the field's type
  // does not.
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The layout id here is back, not relative_back, so renaming either side must keep this
    // pairing.
    target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.recycle_course_list = (RecyclerView) finder.findRequiredView(source, R.id.recycle_course_list, "field 'recycle_course_list'");
    target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
    target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
    target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
    target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
    target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  // Nulls exactly the fields bind sets. A field added to bind needs a matching line here.
  @Override public void unbind(T target) {
    target.relative_back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtback = null;
    target.recycle_course_list = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.txtnotificationcountbottom = null;
  }
}
