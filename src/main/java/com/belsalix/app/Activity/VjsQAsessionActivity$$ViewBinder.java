/*
 * Connects VjsQAsessionActivity's back button and video list to its layout: bind copies both views
 * into the activity's fields, and unbind sets those fields to null.
 */
package com.belsalix.app.Activity;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class VjsQAsessionActivity$$ViewBinder<T extends com.belsalix.app.Activity.VjsQAsessionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, quoting this field description, when the layout has no view with
    // this id.
    target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.recycle_video_list = (RecyclerView) finder.findRequiredView(source, R.id.recycle_video_list, "field 'recycle_video_list'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.recycle_video_list = null;
  }
}
