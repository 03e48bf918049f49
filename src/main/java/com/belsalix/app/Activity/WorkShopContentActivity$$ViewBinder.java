/*
 * ButterKnife binder that fills the five view fields of WorkShopContentActivity from its layout
 * and clears them on unbind.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkShopContentActivity$$ViewBinder<T extends WorkShopContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.topheader = (ImageView) finder.findRequiredView(source, R.id.topheader, "field 'topheader'");
    target.progressBartop = (ProgressBar) finder.findRequiredView(source, R.id.progressBartop, "field 'progressBartop'");
    target.txtdatetime = (TextView) finder.findRequiredView(source, R.id.txtdatetime, "field 'txtdatetime'");
    target.recycle_topic = (RecyclerView) finder.findRequiredView(source, R.id.recycle_topic, "field 'recycle_topic'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the views be collected once the activity no longer needs them.
    target.back = null;
    target.topheader = null;
    target.progressBartop = null;
    target.txtdatetime = null;
    target.recycle_topic = null;
  }
}
