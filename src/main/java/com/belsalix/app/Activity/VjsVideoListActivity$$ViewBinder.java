/*
 * Connects VjsVideoListActivity's back area, video count label, featured video strip and main
 * video list to its layout. bind copies each view into the matching activity field by id, and
 * unbind sets all four fields to null.
 */
package com.belsalix.app.Activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class VjsVideoListActivity$$ViewBinder<T extends com.belsalix.app.Activity.VjsVideoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.layback = (RelativeLayout) finder.findRequiredView(source, R.id.layback, "field 'layback'");
    target.txtvideocount = (TextView) finder.findRequiredView(source, R.id.txtvideocount, "field 'txtvideocount'");
    // findRequiredView fails, quoting the field description, when the layout has no view with this
    // id.
    target.recycle_features_video = (RecyclerView) finder.findRequiredView(source, R.id.recycle_features_video,
            "field 'recycle_features_video'");
    target.recycle_video = (RecyclerView) finder.findRequiredView(source, R.id.recycle_video, "field 'recycle_video'");
  }

  @Override
  public void unbind(T target) {
    target.layback = null;
    target.txtvideocount = null;
    target.recycle_features_video = null;
    target.recycle_video = null;
  }
}
