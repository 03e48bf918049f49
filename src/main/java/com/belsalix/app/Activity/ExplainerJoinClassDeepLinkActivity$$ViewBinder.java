/*
 * Connects the join-class screen's thirteen view fields to views looked up by id in the inflated
 * layout, and clears them again on unbind. bind runs once the layout is set, before any field is
 * read, and unbind leaves every one of those fields null.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ExplainerJoinClassDeepLinkActivity$$ViewBinder<T extends ExplainerJoinClassDeepLinkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so an id absent from the layout fails binding at once
   * instead of leaving a null field; the string names the field in that failure, and each cast
   * must match the layout's view type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.txtdescription = (TextView) finder.findRequiredView(source, R.id.txtdescription, "field 'txtdescription'");
    target.timerlay = (RelativeLayout) finder.findRequiredView(source, R.id.timerlay, "field 'timerlay'");
    target.txtdays = (TextView) finder.findRequiredView(source, R.id.txtdays, "field 'txtdays'");
    target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
    target.txtmintus = (TextView) finder.findRequiredView(source, R.id.txtmintus, "field 'txtmintus'");
    target.txtsecond_new = (TextView) finder.findRequiredView(source, R.id.txtsecond_new, "field 'txtsecond_new'");
    target.pbtn = (RelativeLayout) finder.findRequiredView(source, R.id.pbtn, "field 'pbtn'");
    target.text = (TextView) finder.findRequiredView(source, R.id.text, "field 'text'");
    target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.laytimer = (LinearLayout) finder.findRequiredView(source, R.id.laytimer, "field 'laytimer'");
  }

  /**
   * After this the activity holds no view references, so any later use of these fields would hit
   * null.
   */
  @Override
  public void unbind(T target) {
    target.img = null;
    target.progressBar2 = null;
    target.title = null;
    target.txtdescription = null;
    target.timerlay = null;
    target.txtdays = null;
    target.txthours = null;
    target.txtmintus = null;
    target.txtsecond_new = null;
    target.pbtn = null;
    target.text = null;
    target.back = null;
    target.laytimer = null;
  }
}
