/*
 * Connects the view fields of a TeamDetailActivity to the views of its inflated layout, and later
 * lets them go. bind asks the ButterKnife Finder to look up each layout id on the given source and
 * casts the result to the field's declared type. unbind sets each of those same fields back to
 * null, so the activity no longer holds references to its views.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed on T extends TeamDetailActivity, so the field writes compile against that class and any
 * subclass of it. The fields must stay at least package-visible for these direct assignments from
 * the same package to work.
 */
public class TeamDetailActivity$$ViewBinder<T extends TeamDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids makes bind throw,
   * with the quoted text naming the field in the message. A view of a different class fails at the
   * cast instead.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recycle_team_detail = (RecyclerView) finder.findRequiredView(source, R.id.recycle_team_detail, "field 'recycle_team_detail'");
    target.tap_here = (ImageView) finder.findRequiredView(source, R.id.tap_here, "field 'tap_here'");
    target.teamperson1 = (CircleImageView) finder.findRequiredView(source, R.id.teamperson1, "field 'teamperson1'");
    target.teamperson_name = (TextView) finder.findRequiredView(source, R.id.teamperson_name, "field 'teamperson_name'");
    target.des1 = (TextView) finder.findRequiredView(source, R.id.des1, "field 'des1'");
    target.playbutton = (ImageView) finder.findRequiredView(source, R.id.playbutton, "field 'playbutton'");
    target.carditem = (CardView) finder.findRequiredView(source, R.id.carditem, "field 'carditem'");
    target.progressBarvj = (ProgressBar) finder.findRequiredView(source, R.id.progressBarvj, "field 'progressBarvj'");
    // The field name and the id differ here: relative_back is bound to R.id.back, which is the id
    // the activity's onClick switches on for the back action.
    target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
    target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
    target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
    target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
    target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
    target.txttaphereid = (TextView) finder.findRequiredView(source, R.id.txttaphereid, "field 'txttaphereid'");
    target.titlefeature = (TextView) finder.findRequiredView(source, R.id.titlefeature, "field 'titlefeature'");
    target.txtPlayvideoid = (TextView) finder.findRequiredView(source, R.id.txtPlayvideoid, "field 'txtPlayvideoid'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  /**
   * Mirrors bind field for field. A field added to bind needs a matching null here, or the target
   * keeps that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.recycle_team_detail = null;
    target.tap_here = null;
    target.teamperson1 = null;
    target.teamperson_name = null;
    target.des1 = null;
    target.playbutton = null;
    target.carditem = null;
    target.progressBarvj = null;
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
    target.txttaphereid = null;
    target.titlefeature = null;
    target.txtPlayvideoid = null;
    target.txtnotificationcountbottom = null;
  }
}
