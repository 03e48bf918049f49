/*
 * Finds each of the screen's views by resource id and stores it in the matching field of the
 * evidence list activity, then sets all of those fields back to null on unbind. bind must run
 * after the activity's layout is inflated, because every lookup is a required one and the quoted
 * text only names the field in the failure message. Each cast assumes the layout declares that id
 * with the given widget type.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

// Generated code from Butter Knife. Do not modify!
public class ScientificEvidenceActivity$$ViewBinder<T extends com.belsalix.app.Activity.ScientificEvidenceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The RecyclerView found here is the one that later receives the evidence adapter.
    view = finder.findRequiredView(source, R.id.recycle_scientific, "field 'recycle_scientific'");
    target.recycle_scientific = (RecyclerView) view;
    // The field relative_back is filled from the view with id back, so the field name and the id
    // differ, and the quoted description names the field.
    view = finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.relative_back = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layhome = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.layreport = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laylive = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.laynotification = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.layyoutube = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txtback = (TextView) view;
    view = finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
    target.txthomebottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
    target.txtlivebottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
    target.txtwebsitebottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
    target.txtreportbottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
    target.txtyoutubebottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txttitlescience, "field 'txttitlescience'");
    target.txttitlescience = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    target.txtnotificationcountbottom = (TextView) view;
  }

  /**
   * Clears the same fifteen fields that bind sets, so the activity stops holding references to the
   * views once unbound.
   */
  @Override public void unbind(T target) {
    target.recycle_scientific = null;
    target.relative_back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtback = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.txttitlescience = null;
    target.txtnotificationcountbottom = null;
  }
}
