/*
 * Fills and clears the three view fields of a VjsVideoListAdapter row holder. bind finds the
 * image, title text and progress bar by id in source and casts them, and unbind sets the same
 * three fields to null.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class VjsVideoListAdapter$MyViewHolder$$ViewBinder<T extends VjsVideoListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.feature_img = (ImageView) finder.findRequiredView(source, R.id.feature_img, "field 'feature_img'");
    target.feature_name = (TextView) finder.findRequiredView(source, R.id.feature_name, "field 'feature_name'");
    target.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
  }

  public void unbind(T target) {
    target.feature_img = null;
    target.feature_name = null;
    target.progressbar = null;
  }
}
