/*
 * Wires the fourteen view fields of a VjsQACourseListAdapter row holder to the views of its row
 * and clears them again. bind finds each view by id in source, casts it to the field's type and
 * stores it on target. unbind nulls the same fields. The adapter toggles the image, lock, timer
 * and button views with no null checks, so it relies on bind having set every one of them.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class VjsQACourseListAdapter$MyViewHolder$$ViewBinder<T extends VjsQACourseListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name if the row lacks an id, so
   * item_list_vjsqa_session must contain all fourteen ids with views of the cast types. The
   * holder's countdown field is not a view and is not set here.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.feature_img = (ImageView) finder.findRequiredView(source, R.id.feature_img, "field 'feature_img'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.txtday = (TextView) finder.findRequiredView(source, R.id.txtday, "field 'txtday'");
    target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
    target.txtminutes = (TextView) finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
    target.txtseconds = (TextView) finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
    target.laytimer = (RelativeLayout) finder.findRequiredView(source, R.id.laytimer, "field 'laytimer'");
    target.feature_img_lock = (ImageView) finder.findRequiredView(source, R.id.feature_img_lock, "field 'feature_img_lock'");
    target.play_btn2 = (RelativeLayout) finder.findRequiredView(source, R.id.play_btn2, "field 'play_btn2'");
    target.txtbtn = (TextView) finder.findRequiredView(source, R.id.txtbtn, "field 'txtbtn'");
    target.layimg = (RelativeLayout) finder.findRequiredView(source, R.id.layimg, "field 'layimg'");
    target.feature_img_fade = (ImageView) finder.findRequiredView(source, R.id.feature_img_fade, "field 'feature_img_fade'");
    target.play_btnend = (RelativeLayout) finder.findRequiredView(source, R.id.play_btnend, "field 'play_btnend'");
  }

  /**
   * Only view references are dropped; the holder's countdown Runnable is left as it is.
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
