/*
 * Connects DownloadActivity's view fields to the inflated layout: bind looks up each view by id
 * and assigns it straight into the target's fields, and unbind clears those same fields so the
 * activity stops holding the views. DownloadActivity calls ButterKnife.bind(this) after
 * setContentView, so the layout is already inflated when bind runs.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class DownloadActivity$$ViewBinder<T extends DownloadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails rather than returning null when an id is absent, so all eight ids
    // must exist in the layout; the string names the field in that failure.
    target.recycle_notification = (RecyclerView) finder.findRequiredView(source, R.id.recycle_notification, "field 'recycle_notification'");
    // The view with id back is stored in relative_back, which DownloadActivity uses for its back
    // navigation.
    target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  @Override
  public void unbind(T target) {
    target.recycle_notification = null;
    target.relative_back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtnotificationcountbottom = null;
  }
}
