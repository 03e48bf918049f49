package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Sets the fourteen MyViewHolder view fields from the inflated item_list_vjsqa_session row by
 * R.id.
 */
public class VjsQACourseListAdapter$MyViewHolder$$ViewBinder<T extends VjsQACourseListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The adapter's bind code uses these fields without null checks, so every id listed here must be
   * present in the row layout.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.feature_img = (ImageView) finder.a(source, "field 'feature_img'", R.id.feature_img);
    target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
    target.progressbar = (ProgressBar) finder.a(source, "field 'progressbar'", R.id.progressbar);
    target.txtday = (TextView) finder.a(source, "field 'txtday'", R.id.txtday);
    target.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
    target.txtminutes = (TextView) finder.a(source, "field 'txtminutes'", R.id.txtminutes);
    target.txtseconds = (TextView) finder.a(source, "field 'txtseconds'", R.id.txtseconds);
    target.laytimer = (RelativeLayout) finder.a(source, "field 'laytimer'", R.id.laytimer);
    target.feature_img_lock = (ImageView) finder.a(source, "field 'feature_img_lock'", R.id.feature_img_lock);
    target.play_btn2 = (RelativeLayout) finder.a(source, "field 'play_btn2'", R.id.play_btn2);
    target.txtbtn = (TextView) finder.a(source, "field 'txtbtn'", R.id.txtbtn);
    target.layimg = (RelativeLayout) finder.a(source, "field 'layimg'", R.id.layimg);
    target.feature_img_fade = (ImageView) finder.a(source, "field 'feature_img_fade'", R.id.feature_img_fade);
    target.play_btnend = (RelativeLayout) finder.a(source, "field 'play_btnend'", R.id.play_btnend);
  }

  /**
   * Clears every field that bind sets, so the holder stops referencing the row's views. A field
   * added to bind needs a matching line here.
   */
  public void unbind(T target) {
    target.feature_img = null;
    target.title = null;
    target.progressbar = null;
    target.txtday = null;
    target.txthours = null;
    target.txtminutes = null;
    target.txtseconds = null;
    target.laytimer = null;
    target.feature_img_lock = null;
    target.play_btn2 = null;
    target.txtbtn = null;
    target.layimg = null;
    target.feature_img_fade = null;
    target.play_btnend = null;
  }
}
