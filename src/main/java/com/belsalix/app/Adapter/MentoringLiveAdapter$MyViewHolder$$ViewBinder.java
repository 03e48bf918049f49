package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Copies each view of the row layout into the matching holder field by id. Every field set in bind
 * is cleared in unbind, so a new holder field needs an entry in both methods and a view with that
 * id in the layout.
 */
public class MentoringLiveAdapter$MyViewHolder$$ViewBinder<T extends MentoringLiveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each cast must match the view type in the layout, or binding throws ClassCastException.
    target.img = (ImageView) finder.a(source, "field 'img'", R.id.img);
    target.name = (TextView) finder.a(source, "field 'name'", R.id.name);
    target.infoText = (TextView) finder.a(source, "field 'infoText'", R.id.infoText);
    target.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
    target.txtminitus = (TextView) finder.a(source, "field 'txtminitus'", R.id.txtminitus);
    target.txtsecond = (TextView) finder.a(source, "field 'txtsecond'", R.id.txtsecond);
    target.txts_new = (TextView) finder.a(source, "field 'txts_new'", R.id.txts_new);
    target.txtsecond_new = (TextView) finder.a(source, "field 'txtsecond_new'", R.id.txtsecond_new);
    target.layreminder = (RelativeLayout) finder.a(source, "field 'layreminder'", R.id.layreminder);
    target.progressBar2 = (ProgressBar) finder.a(source, "field 'progressBar2'", R.id.progressBar2);
    target.text = (TextView) finder.a(source, "field 'text'", R.id.text);
    target.txtremindme = (TextView) finder.a(source, "field 'txtremindme'", R.id.txtremindme);
    target.txth = (TextView) finder.a(source, "field 'txth'", R.id.txth);
    target.txtm = (TextView) finder.a(source, "field 'txtm'", R.id.txtm);
    target.txts = (TextView) finder.a(source, "field 'txts'", R.id.txts);
    target.reminderbgcolor = (ImageView) finder.a(source, "field 'reminderbgcolor'", R.id.reminderbgcolor);
    target.laytimer = (LinearLayout) finder.a(source, "field 'laytimer'", R.id.laytimer);
    target.pbtn = (RelativeLayout) finder.a(source, "field 'pbtn'", R.id.pbtn);
    target.txtPlayvideoid = (TextView) finder.a(source, "field 'txtPlayvideoid'", R.id.txtPlayvideoid);
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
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
