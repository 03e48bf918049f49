/*
 * Connects the live screen's layout views to the fields of a LiveActivity, and later lets them go.
 * ButterKnife finds this class by its name when the activity calls ButterKnife.bind(this) after
 * setContentView. bind then looks up each view by resource id and stores it in the matching
 * package-private field, and unbind sets the same fields back to null. Because the fields are
 * package-private, this binder has to stay in the activity's package. A field added to or removed
 * from the activity needs a matching line in both methods.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Generic over T, so a subclass of LiveActivity gets the same bindings; each write below goes
 * straight to the target's fields.
 */
public class LiveActivity$$ViewBinder<T extends LiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * When binding from an activity, source is that activity. findRequiredView fails with an error
   * that names the quoted field if the id is absent, and each cast fails if the layout holds a
   * different widget type. activity_live must therefore contain every id listed here, with these
   * widget types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view with id back is stored in relative_back, so click handling that switches on view
    // ids sees it as R.id.back, not under the field's name.
    target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.laylivenow = (RelativeLayout) finder.findRequiredView(source, R.id.laylivenow, "field 'laylivenow'");
    target.layupcominglive = (RelativeLayout) finder.findRequiredView(source, R.id.layupcominglive, "field 'layupcominglive'");
    target.laypastlive = (RelativeLayout) finder.findRequiredView(source, R.id.laypastlive, "field 'laypastlive'");
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.imglivenow = (ImageView) finder.findRequiredView(source, R.id.imglivenow, "field 'imglivenow'");
    target.imgupcominglive = (ImageView) finder.findRequiredView(source, R.id.imgupcominglive, "field 'imgupcominglive'");
    target.imgpastlive = (ImageView) finder.findRequiredView(source, R.id.imgpastlive, "field 'imgpastlive'");
    target.progressBar1 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar3 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar3, "field 'progressBar3'");
    target.txtlive = (TextView) finder.findRequiredView(source, R.id.txtlive, "field 'txtlive'");
    target.txtupcominglive = (TextView) finder.findRequiredView(source, R.id.txtupcominglive, "field 'txtupcominglive'");
    target.txtliveid = (TextView) finder.findRequiredView(source, R.id.txtliveid, "field 'txtliveid'");
    target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txtupcomingliveid = (TextView) finder.findRequiredView(source, R.id.txtupcomingliveid, "field 'txtupcomingliveid'");
    target.txtpastliveid = (TextView) finder.findRequiredView(source, R.id.txtpastliveid, "field 'txtpastliveid'");
    target.liveviewpager = (ViewPager) finder.findRequiredView(source, R.id.liveviewpager, "field 'liveviewpager'");
    target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
    target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
    target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
    target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
    target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no reference to the views after
   * unbinding; reading any of them afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.relative_back = null;
    target.laylivenow = null;
    target.layupcominglive = null;
    target.laypastlive = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.imglivenow = null;
    target.imgupcominglive = null;
    target.imgpastlive = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.txtlive = null;
    target.txtupcominglive = null;
    target.txtliveid = null;
    target.txtback = null;
    target.txtupcomingliveid = null;
    target.txtpastliveid = null;
    target.liveviewpager = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.txtnotificationcountbottom = null;
  }
}
