package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds views by id onto the activity's package-private fields. Renaming a field or id on either
 * side breaks the binding at runtime.
 */
public class SevenDayCourseListActivity$$ViewBinder<T extends SevenDayCourseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.recycle_course_list = (RecyclerView) finder.a(source, "field 'recycle_course_list'", R.id.recycle_course_list);
    target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
  }

  /**
   * Nulls every view that bind assigned. Any field added to bind needs a matching line here.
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
