package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns every view field from the inflated layout by resource id. The field names here must
 * match those declared in the activity.
 */
public class PackageSevenSpecialActivity$$ViewBinder<T extends PackageSevenSpecialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries the field's name as text, so a lookup that fails can name the field
   * involved. Adding a view field means adding a line here and the matching null in unbind.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.monthtop = (TextView) finder.a(source, "field 'monthtop'", R.id.monthtop);
    target.planname2 = (TextView) finder.a(source, "field 'planname2'", R.id.planname2);
    target.planprice2 = (TextView) finder.a(source, "field 'planprice2'", R.id.planprice2);
    target.plan2gst = (TextView) finder.a(source, "field 'plan2gst'", R.id.plan2gst);
    target.monthdetails = (TextView) finder.a(source, "field 'monthdetails'", R.id.monthdetails);
    target.btnback = (Button) finder.a(source, "field 'btnback'", R.id.btnback);
    target.layadv = (RelativeLayout) finder.a(source, "field 'layadv'", R.id.layadv);
    target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
    target.recycleview_feature_planb = (RecyclerView) finder.a(source, "field 'recycleview_feature_planb'", R.id.recycleview_feature_planb);
    target.planB = (RelativeLayout) finder.a(source, "field 'planB'", R.id.planB);
    target.layadvancebtn = (LinearLayout) finder.a(source, "field 'layadvancebtn'", R.id.layadvancebtn);
    target.txtadvance = (TextView) finder.a(source, "field 'txtadvance'", R.id.txtadvance);
    target.gst2 = (TextView) finder.a(source, "field 'gst2'", R.id.gst2);
    target.nastedscrollview = (NestedScrollView) finder.a(source, "field 'nastedscrollview'", R.id.nastedscrollview);
    target.includemonth_top = (TextView) finder.a(source, "field 'includemonth_top'", R.id.includemonth_top);
    target.slidimg2 = (ImageView) finder.a(source, "field 'slidimg2'", R.id.slidimg2);
    target.slidimg1 = (ImageView) finder.a(source, "field 'slidimg1'", R.id.slidimg1);
    target.topimg = (ImageView) finder.a(source, "field 'topimg'", R.id.topimg);
    target.progressBara = (ProgressBar) finder.a(source, "field 'progressBara'", R.id.progressBara);
  }

  /**
   * Nulls every field that bind assigned. Keep this list and bind's list identical.
   */
  public void unbind(T target) {
    target.monthtop = null;
    target.planname2 = null;
    target.planprice2 = null;
    target.plan2gst = null;
    target.monthdetails = null;
    target.btnback = null;
    target.layadv = null;
    target.back = null;
    target.recycleview_feature_planb = null;
    target.planB = null;
    target.layadvancebtn = null;
    target.txtadvance = null;
    target.gst2 = null;
    target.nastedscrollview = null;
    target.includemonth_top = null;
    target.slidimg2 = null;
    target.slidimg1 = null;
    target.topimg = null;
    target.progressBara = null;
  }
}
