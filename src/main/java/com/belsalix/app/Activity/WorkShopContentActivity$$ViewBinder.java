package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the WorkShopContentActivity views by id. The quoted names must match the activity's
 * field names.
 */
public class WorkShopContentActivity$$ViewBinder<T extends WorkShopContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
    target.topheader = (ImageView) finder.a(source, "field 'topheader'", R.id.topheader);
    target.progressBartop = (ProgressBar) finder.a(source, "field 'progressBartop'", R.id.progressBartop);
    target.txtdatetime = (TextView) finder.a(source, "field 'txtdatetime'", R.id.txtdatetime);
    target.recycle_topic = (RecyclerView) finder.a(source, "field 'recycle_topic'", R.id.recycle_topic);
  }

  @Override
  public void unbind(T target) {
    // unbind nulls every field that bind sets, so the activity holds no views after unbinding.
    target.back = null;
    target.topheader = null;
    target.progressBartop = null;
    target.txtdatetime = null;
    target.recycle_topic = null;
  }
}
