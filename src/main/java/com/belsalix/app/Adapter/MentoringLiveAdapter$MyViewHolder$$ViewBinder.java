/*
 * Connects the fields of MentoringLiveAdapter.MyViewHolder to the views of a row layout through
 * ButterKnife, which runs bind when the holder's constructor calls ButterKnife.bind. The bind
 * method looks up each view id in source with findRequiredView and casts the result to the field's
 * type. The unbind method clears those same fields again. Both methods cover the same nineteen
 * fields, so no view reference set by bind survives unbind.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class MentoringLiveAdapter$MyViewHolder$$ViewBinder<T extends MentoringLiveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description, which names the field, when an id is absent
   * from source, so the row layout must contain every id listed here. A view of another class
   * fails at its cast instead.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.infoText = (TextView) finder.findRequiredView(source, R.id.infoText, "field 'infoText'");
    target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
    target.txtminitus = (TextView) finder.findRequiredView(source, R.id.txtminitus, "field 'txtminitus'");
    target.txtsecond = (TextView) finder.findRequiredView(source, R.id.txtsecond, "field 'txtsecond'");
    target.txts_new = (TextView) finder.findRequiredView(source, R.id.txts_new, "field 'txts_new'");
    target.txtsecond_new = (TextView) finder.findRequiredView(source, R.id.txtsecond_new, "field 'txtsecond_new'");
    target.layreminder = (RelativeLayout) finder.findRequiredView(source, R.id.layreminder, "field 'layreminder'");
    target.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.text = (TextView) finder.findRequiredView(source, R.id.text, "field 'text'");
    target.txtremindme = (TextView) finder.findRequiredView(source, R.id.txtremindme, "field 'txtremindme'");
    target.txth = (TextView) finder.findRequiredView(source, R.id.txth, "field 'txth'");
    target.txtm = (TextView) finder.findRequiredView(source, R.id.txtm, "field 'txtm'");
    target.txts = (TextView) finder.findRequiredView(source, R.id.txts, "field 'txts'");
    target.reminderbgcolor = (ImageView) finder.findRequiredView(source, R.id.reminderbgcolor, "field 'reminderbgcolor'");
    target.laytimer = (LinearLayout) finder.findRequiredView(source, R.id.laytimer, "field 'laytimer'");
    target.pbtn = (RelativeLayout) finder.findRequiredView(source, R.id.pbtn, "field 'pbtn'");
    target.txtPlayvideoid = (TextView) finder.findRequiredView(source, R.id.txtPlayvideoid, "field 'txtPlayvideoid'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the old views. The holder's
   * own timer and reminderDefaultBg fields are not touched here.
   */
  @Override
  public void unbind(T target) {
    target.img = null;
    target.name = null;
    target.infoText = null;
    target.txthours = null;
    target.txtminitus = null;
    target.txtsecond = null;
    target.txts_new = null;
    target.txtsecond_new = null;
    target.layreminder = null;
    target.progressBar2 = null;
    target.text = null;
    target.txtremindme = null;
    target.txth = null;
    target.txtm = null;
    target.txts = null;
    target.reminderbgcolor = null;
    target.laytimer = null;
    target.pbtn = null;
    target.txtPlayvideoid = null;
  }
}
