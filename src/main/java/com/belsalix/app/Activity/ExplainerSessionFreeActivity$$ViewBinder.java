/*
 * ButterKnife binder that ButterKnife.bind(this) in ExplainerSessionFreeActivity.onCreate uses to
 * fill that activity's view fields from the inflated layout. bind looks up each of the sixteen ids
 * with findRequiredView, which throws when a view is absent, so the layout must contain every one
 * of them, and each cast must match the view's real type. unbind nulls the same sixteen fields,
 * after which any code that reads them gets null.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * T is bounded by the activity so the generated code can assign its fields directly, which
 * requires those fields to stay non-private.
 */
public class ExplainerSessionFreeActivity$$ViewBinder<T extends ExplainerSessionFreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The third argument names the field in the exception message thrown when the id is missing
    // from the layout.
    target.layback = (RelativeLayout) finder.findRequiredView(source, R.id.layback, "field 'layback'");
    target.layjoinnow = (RelativeLayout) finder.findRequiredView(source, R.id.layjoinnow, "field 'layjoinnow'");
    target.txtdecription = (TextView) finder.findRequiredView(source, R.id.txtdecription, "field 'txtdecription'");
    target.imggif = (ImageView) finder.findRequiredView(source, R.id.imggif, "field 'imggif'");
    // layvjsimg is declared and cast as an ImageView, because Glide loads vjs_image directly into
    // it.
    target.layvjsimg = (ImageView) finder.findRequiredView(source, R.id.layvjsimg, "field 'layvjsimg'");
    target.imggarbhotsav = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsav, "field 'imggarbhotsav'");
    target.imggarbhotsavhi = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsavhi, "field 'imggarbhotsavhi'");
    target.progressBarabout1 = (ProgressBar) finder.findRequiredView(source, R.id.progressBarabout1, "field 'progressBarabout1'");
    target.progresswrs = (ProgressBar) finder.findRequiredView(source, R.id.progresswrs, "field 'progresswrs'");
    target.txtgarbhsanskarexp = (TextView) finder.findRequiredView(source, R.id.txtgarbhsanskarexp, "field 'txtgarbhsanskarexp'");
    target.recycle_view_time_list = (RecyclerView) finder.findRequiredView(source, R.id.recycle_view_time_list, "field 'recycle_view_time_list'");
    target.layboxdate1 = (RelativeLayout) finder.findRequiredView(source, R.id.layboxdate1, "field 'layboxdate1'");
    target.layboxdate2 = (RelativeLayout) finder.findRequiredView(source, R.id.layboxdate2, "field 'layboxdate2'");
    target.layskip = (RelativeLayout) finder.findRequiredView(source, R.id.layskip, "field 'layskip'");
    target.txttoday = (TextView) finder.findRequiredView(source, R.id.txttoday, "field 'txttoday'");
    target.txttomorrow = (TextView) finder.findRequiredView(source, R.id.txttomorrow, "field 'txttomorrow'");
  }

  @Override
  public void unbind(T target) {
    // This mirrors bind field by field; a field added to bind must also be cleared here.
    target.layback = null;
    target.layjoinnow = null;
    target.txtdecription = null;
    target.imggif = null;
    target.layvjsimg = null;
    target.imggarbhotsav = null;
    target.imggarbhotsavhi = null;
    target.progressBarabout1 = null;
    target.progresswrs = null;
    target.txtgarbhsanskarexp = null;
    target.recycle_view_time_list = null;
    target.layboxdate1 = null;
    target.layboxdate2 = null;
    target.layskip = null;
    target.txttoday = null;
    target.txttomorrow = null;
  }
}
