/*
 * Copies twenty views out of the inflated layout into NotificationActivity fields, and on unbind
 * sets the same twenty fields back to null. bind must run before the activity touches any of these
 * fields, or they are still null. After unbind the activity must not use them again. Each lookup
 * is required, so a layout missing any listed id makes bind fail rather than leave a field null.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class NotificationActivity$$ViewBinder<T extends NotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,
      final T target,
      Object source) {
    // findRequiredView searches source for the id and raises an error carrying the quoted field
    // description when the view is absent. The cast then assumes the layout declares the matching
    // widget type.
    target.recycle_notification = (RecyclerView) finder.findRequiredView(source, R.id.recycle_notification,  "field 'recycle_notification'");
    // The field name and the id differ here: relative_back is filled from R.id.back, so renaming
    // either side means changing this line too.
    target.relative_back = (RelativeLayout) finder.findRequiredView(source, R.id.back,  "field 'relative_back'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome,  "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport,  "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive,  "field 'laylive'");
    target.laywebsite = (LinearLayout) finder.findRequiredView(source, R.id.laywebsite,  "field 'laywebsite'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube,  "field 'layyoutube'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom,  "field 'txtnotificationcountbottom'");
    target.tabclick1 = (RelativeLayout) finder.findRequiredView(source, R.id.tabclick1,  "field 'tabclick1'");
    target.tabunclick1 = (RelativeLayout) finder.findRequiredView(source, R.id.tabunclick1,  "field 'tabunclick1'");
    target.tabunclick2 = (RelativeLayout) finder.findRequiredView(source, R.id.tabunclick2,  "field 'tabunclick2'");
    target.tabclick2 = (RelativeLayout) finder.findRequiredView(source, R.id.tabclick2,  "field 'tabclick2'");
    target.tabunclick3 = (RelativeLayout) finder.findRequiredView(source, R.id.tabunclick3,  "field 'tabunclick3'");
    target.tabclick3 = (RelativeLayout) finder.findRequiredView(source, R.id.tabclick3,  "field 'tabclick3'");
    target.tab1 = (RelativeLayout) finder.findRequiredView(source, R.id.tab1,  "field 'tab1'");
    target.tab2 = (RelativeLayout) finder.findRequiredView(source, R.id.tab2,  "field 'tab2'");
    target.tab3 = (RelativeLayout) finder.findRequiredView(source, R.id.tab3,  "field 'tab3'");
    target.txtcountone = (TextView) finder.findRequiredView(source, R.id.txtcountone,  "field 'txtcountone'");
    target.txtcounttwo = (TextView) finder.findRequiredView(source, R.id.txtcounttwo,  "field 'txtcounttwo'");
    target.txtcountthree = (TextView) finder.findRequiredView(source, R.id.txtcountthree,  "field 'txtcountthree'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here in the same order. Adding a binding above needs a
    // matching null here so the view is not held after unbind.
    target.recycle_notification = null;
    target.relative_back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laywebsite = null;
    target.layyoutube = null;
    target.txtnotificationcountbottom = null;
    target.tabclick1 = null;
    target.tabunclick1 = null;
    target.tabunclick2 = null;
    target.tabclick2 = null;
    target.tabunclick3 = null;
    target.tabclick3 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.txtcountone = null;
    target.txtcounttwo = null;
    target.txtcountthree = null;
  }
}
