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
    view = finder.a(source, "field 'relative_back'", R.id.back);
    target.relative_back = (LinearLayout) view;
    view = finder.a(source, "field 'laylivenow'", R.id.laylivenow);
    target.laylivenow = (RelativeLayout) view;
    view = finder.a(source, "field 'layupcominglive'", R.id.layupcominglive);
    target.layupcominglive = (RelativeLayout) view;
    view = finder.a(source, "field 'laypastlive'", R.id.laypastlive);
    target.laypastlive = (RelativeLayout) view;
    view = finder.a(source, "field 'layhome'", R.id.layhome);
    target.layhome = (LinearLayout) view;
    view = finder.a(source, "field 'layreport'", R.id.layreport);
    target.layreport = (LinearLayout) view;
    view = finder.a(source, "field 'laylive'", R.id.laylive);
    target.laylive = (LinearLayout) view;
    view = finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.laynotification = (LinearLayout) view;
    view = finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.layyoutube = (LinearLayout) view;
    view = finder.a(source, "field 'imglivenow'", R.id.imglivenow);
    target.imglivenow = (ImageView) view;
    view = finder.a(source, "field 'imgupcominglive'", R.id.imgupcominglive);
    target.imgupcominglive = (ImageView) view;
    view = finder.a(source, "field 'imgpastlive'", R.id.imgpastlive);
    target.imgpastlive = (ImageView) view;
    view = finder.a(source, "field 'progressBar1'", R.id.progressBar1);
    target.progressBar1 = (ProgressBar) view;
    view = finder.a(source, "field 'progressBar2'", R.id.progressBar2);
    target.progressBar2 = (ProgressBar) view;
    view = finder.a(source, "field 'progressBar3'", R.id.progressBar3);
    target.progressBar3 = (ProgressBar) view;
    view = finder.a(source, "field 'txtlive'", R.id.txtlive);
    target.txtlive = (TextView) view;
    view = finder.a(source, "field 'txtupcominglive'", R.id.txtupcominglive);
    target.txtupcominglive = (TextView) view;
    view = finder.a(source, "field 'txtliveid'", R.id.txtliveid);
    target.txtliveid = (TextView) view;
    view = finder.a(source, "field 'txtback'", R.id.txtback);
    target.txtback = (TextView) view;
    view = finder.a(source, "field 'txtupcomingliveid'", R.id.txtupcomingliveid);
    target.txtupcomingliveid = (TextView) view;
    view = finder.a(source, "field 'txtpastliveid'", R.id.txtpastliveid);
    target.txtpastliveid = (TextView) view;
    view = finder.a(source, "field 'liveviewpager'", R.id.liveviewpager);
    target.liveviewpager = (ViewPager) view;
    view = finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
    target.txthomebottom = (TextView) view;
    view = finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
    target.txtlivebottom = (TextView) view;
    view = finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
    target.txtwebsitebottom = (TextView) view;
    view = finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
    target.txtreportbottom = (TextView) view;
    view = finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
    target.txtyoutubebottom = (TextView) view;
    view = finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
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
