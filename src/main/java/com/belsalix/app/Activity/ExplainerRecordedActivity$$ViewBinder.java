/*
 * Copies nineteen views from an inflated layout into the matching package-private fields of
 * ExplainerRecordedActivity, then clears them again. bind runs once the layout is set, looking up
 * each view by its resource id through the finder and casting it to the field's type. unbind sets
 * the same nineteen fields back to null so the activity no longer holds those views.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type bound T is what lets this binder assign the activity's fields directly: they have no
 * access modifier, and the binder sits in the same package.
 */
public class ExplainerRecordedActivity$$ViewBinder<T extends ExplainerRecordedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one, so a missing id stops binding; the quoted text names the field
   * in that failure. Any field listed here has to keep the same name and a compatible view type in
   * the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.layback = (RelativeLayout) finder.findRequiredView(source, R.id.layback, "field 'layback'");
    target.imggif = (ImageView) finder.findRequiredView(source, R.id.imggif, "field 'imggif'");
    target.layvjsimg = (ImageView) finder.findRequiredView(source, R.id.layvjsimg, "field 'layvjsimg'");
    target.imggarbhotsav = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsav, "field 'imggarbhotsav'");
    target.imggarbhotsavhi = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsavhi, "field 'imggarbhotsavhi'");
    target.progressBarabout1 = (ProgressBar) finder.findRequiredView(source, R.id.progressBarabout1, "field 'progressBarabout1'");
    target.progresswrs = (ProgressBar) finder.findRequiredView(source, R.id.progresswrs, "field 'progresswrs'");
    target.layview = (RelativeLayout) finder.findRequiredView(source, R.id.layview, "field 'layview'");
    target.btngray = (RelativeLayout) finder.findRequiredView(source, R.id.btngray, "field 'btngray'");
    target.layrecorded = (RelativeLayout) finder.findRequiredView(source, R.id.layrecorded, "field 'layrecorded'");
    target.btngrayQA = (RelativeLayout) finder.findRequiredView(source, R.id.btngrayQA, "field 'btngrayQA'");
    target.cardqa = (CardView) finder.findRequiredView(source, R.id.cardqa, "field 'cardqa'");
    target.cardoffer = (CardView) finder.findRequiredView(source, R.id.cardoffer, "field 'cardoffer'");
    target.btngrayoffer = (RelativeLayout) finder.findRequiredView(source, R.id.btngrayoffer, "field 'btngrayoffer'");
    target.txtday2 = (TextView) finder.findRequiredView(source, R.id.txtday2, "field 'txtday2'");
    target.txthours2 = (TextView) finder.findRequiredView(source, R.id.txthours2, "field 'txthours2'");
    target.txtminutes2 = (TextView) finder.findRequiredView(source, R.id.txtminutes2, "field 'txtminutes2'");
    target.txtseconds2 = (TextView) finder.findRequiredView(source, R.id.txtseconds2, "field 'txtseconds2'");
    target.offer_img = (ImageView) finder.findRequiredView(source, R.id.offer_img, "field 'offer_img'");
  }

  /**
   * Nulls exactly the fields that bind assigns, so a field added to bind also belongs here.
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
