/*
 * Copies the activity's views into its fields when bind runs, looking each one up by id through
 * the finder so that a missing view fails with a message naming the field. unbind clears the same
 * nine fields back to null.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class SevenDayCourseListActivity$$ViewBinder<T extends SevenDayCourseListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(this) in the activity's onCreate triggers this, so it must run after
   * setContentView or every lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The control with id R.id.back lands in relative_back and is a LinearLayout; the activity's
    // onClick switches on R.id.back for it.
    target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.recycle_course_list = (RecyclerView) finder.findRequiredView(source, R.id.recycle_course_list, "field 'recycle_course_list'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding the views; any use of these
   * fields after this point hits null.
   */
  @Override public void unbind(T target) {
    target.relative_back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.recycle_course_list = null;
    target.title = null;
    target.txtnotificationcountbottom = null;
  }
}
