package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills LiveActivity's view fields from the inflated layout. The fields are package-private so
 * this class in the same package can assign them. T extends LiveActivity, so a subclass can reuse
 * this binder.
 */
public class LiveActivity$$ViewBinder<T extends LiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is cast to its field's declared type. If the layout element with that id is a
   * different type, the cast throws ClassCastException and binding stops at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'relative_back'");
    target.relative_back = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.laylivenow, "field 'laylivenow'");
    target.laylivenow = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layupcominglive, "field 'layupcominglive'");
    target.layupcominglive = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.laypastlive, "field 'laypastlive'");
    target.laypastlive = (RelativeLayout) view;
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
    view = finder.findRequiredView(source, R.id.imglivenow, "field 'imglivenow'");
    target.imglivenow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imgupcominglive, "field 'imgupcominglive'");
    target.imgupcominglive = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imgpastlive, "field 'imgpastlive'");
    target.imgpastlive = (ImageView) view;
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.progressBar3, "field 'progressBar3'");
    target.progressBar3 = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.txtlive, "field 'txtlive'");
    target.txtlive = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtupcominglive, "field 'txtupcominglive'");
    target.txtupcominglive = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtliveid, "field 'txtliveid'");
    target.txtliveid = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
    target.txtback = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtupcomingliveid, "field 'txtupcomingliveid'");
    target.txtupcomingliveid = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtpastliveid, "field 'txtpastliveid'");
    target.txtpastliveid = (TextView) view;
    view = finder.findRequiredView(source, R.id.liveviewpager, "field 'liveviewpager'");
    target.liveviewpager = (ViewPager) view;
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
    view = finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    target.txtnotificationcountbottom = (TextView) view;
  }

  /**
   * Nulls exactly the fields bind assigns. A new bound field needs a line in both methods. Any
   * code that still runs after unbind, such as a pending slider post, would hit null views.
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
