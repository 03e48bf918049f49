package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Copies each view from the layout into the activity's package-visible fields. The casts must
 * match the view types declared for these ids in explainer_recorded_activity, or binding fails
 * with a ClassCastException.
 */
public class ExplainerRecordedActivity$$ViewBinder<T extends ExplainerRecordedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The label passed with each lookup names the target field, so it stays tied to that field if an
   * id is renamed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.a(source, "field 'layback'", R.id.layback);
    target.layback = (RelativeLayout) view;
    view = finder.a(source, "field 'imggif'", R.id.imggif);
    target.imggif = (ImageView) view;
    view = finder.a(source, "field 'layvjsimg'", R.id.layvjsimg);
    target.layvjsimg = (ImageView) view;
    view = finder.a(source, "field 'imggarbhotsav'", R.id.imggarbhotsav);
    target.imggarbhotsav = (ImageView) view;
    view = finder.a(source, "field 'imggarbhotsavhi'", R.id.imggarbhotsavhi);
    target.imggarbhotsavhi = (ImageView) view;
    view = finder.a(source, "field 'progressBarabout1'", R.id.progressBarabout1);
    target.progressBarabout1 = (ProgressBar) view;
    view = finder.a(source, "field 'progresswrs'", R.id.progresswrs);
    target.progresswrs = (ProgressBar) view;
    view = finder.a(source, "field 'layview'", R.id.layview);
    target.layview = (RelativeLayout) view;
    view = finder.a(source, "field 'btngray'", R.id.btngray);
    target.btngray = (RelativeLayout) view;
    view = finder.a(source, "field 'layrecorded'", R.id.layrecorded);
    target.layrecorded = (RelativeLayout) view;
    view = finder.a(source, "field 'btngrayQA'", R.id.btngrayQA);
    target.btngrayQA = (RelativeLayout) view;
    view = finder.a(source, "field 'cardqa'", R.id.cardqa);
    target.cardqa = (CardView) view;
    view = finder.a(source, "field 'cardoffer'", R.id.cardoffer);
    target.cardoffer = (CardView) view;
    view = finder.a(source, "field 'btngrayoffer'", R.id.btngrayoffer);
    target.btngrayoffer = (RelativeLayout) view;
    view = finder.a(source, "field 'txtday2'", R.id.txtday2);
    target.txtday2 = (TextView) view;
    view = finder.a(source, "field 'txthours2'", R.id.txthours2);
    target.txthours2 = (TextView) view;
    view = finder.a(source, "field 'txtminutes2'", R.id.txtminutes2);
    target.txtminutes2 = (TextView) view;
    view = finder.a(source, "field 'txtseconds2'", R.id.txtseconds2);
    target.txtseconds2 = (TextView) view;
    view = finder.a(source, "field 'offer_img'", R.id.offer_img);
    target.offer_img = (ImageView) view;
  }

  /**
   * Clears every bound reference so the activity no longer holds views after unbinding. Any new
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.layback = null;
    target.imggif = null;
    target.layvjsimg = null;
    target.imggarbhotsav = null;
    target.imggarbhotsavhi = null;
    target.progressBarabout1 = null;
    target.progresswrs = null;
    target.layview = null;
    target.btngray = null;
    target.layrecorded = null;
    target.btngrayQA = null;
    target.cardqa = null;
    target.cardoffer = null;
    target.btngrayoffer = null;
    target.txtday2 = null;
    target.txthours2 = null;
    target.txtminutes2 = null;
    target.txtseconds2 = null;
    target.offer_img = null;
  }
}
