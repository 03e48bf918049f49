package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each view field of the activity from the inflated layout by id, and clears them all
 * again on unbind.
 */
public class ExplainerJoinClassDeepLinkActivity$$ViewBinder<T extends ExplainerJoinClassDeepLinkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.img = (ImageView) finder.a(source, "field 'img'", R.id.img);
    target.progressBar2 = (ProgressBar) finder.a(source, "field 'progressBar2'", R.id.progressBar2);
    target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
    target.txtdescription = (TextView) finder.a(source, "field 'txtdescription'", R.id.txtdescription);
    target.timerlay = (RelativeLayout) finder.a(source, "field 'timerlay'", R.id.timerlay);
    target.txtdays = (TextView) finder.a(source, "field 'txtdays'", R.id.txtdays);
    target.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
    target.txtmintus = (TextView) finder.a(source, "field 'txtmintus'", R.id.txtmintus);
    target.txtsecond_new = (TextView) finder.a(source, "field 'txtsecond_new'", R.id.txtsecond_new);
    target.pbtn = (RelativeLayout) finder.a(source, "field 'pbtn'", R.id.pbtn);
    target.text = (TextView) finder.a(source, "field 'text'", R.id.text);
    target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
    target.laytimer = (LinearLayout) finder.a(source, "field 'laytimer'", R.id.laytimer);
  }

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
