/*
 * Looks up nineteen views of PackageSevenSpecialActivity's layout by id and stores each one in the
 * matching package-private field of that activity, and clears the same fields on unbind. bind only
 * works once the activity's content view exists, because every lookup searches the given source.
 * The activity therefore calls ButterKnife.bind(this) straight after setContentView. Every field
 * the activity touches in onCreate and in its response callback is set here.
 */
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

public class PackageSevenSpecialActivity$$ViewBinder<T extends PackageSevenSpecialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one, so a missing id makes binding fail instead of leaving a field
   * null. The quoted description names the field in that failure.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.monthtop = (TextView) finder.findRequiredView(source, R.id.monthtop, "field 'monthtop'");
    target.planname2 = (TextView) finder.findRequiredView(source, R.id.planname2, "field 'planname2'");
    target.planprice2 = (TextView) finder.findRequiredView(source, R.id.planprice2, "field 'planprice2'");
    target.plan2gst = (TextView) finder.findRequiredView(source, R.id.plan2gst, "field 'plan2gst'");
    target.monthdetails = (TextView) finder.findRequiredView(source, R.id.monthdetails, "field 'monthdetails'");
    target.btnback = (Button) finder.findRequiredView(source, R.id.btnback, "field 'btnback'");
    target.layadv = (RelativeLayout) finder.findRequiredView(source, R.id.layadv, "field 'layadv'");
    target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    // The list view that the activity fills with the plan's features after a successful response.
    target.recycleview_feature_planb = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_feature_planb, "field 'recycleview_feature_planb'");
    target.planB = (RelativeLayout) finder.findRequiredView(source, R.id.planB, "field 'planB'");
    // Clickable area that the activity wires to its onClick handler to open the pricing screen.
    target.layadvancebtn = (LinearLayout) finder.findRequiredView(source, R.id.layadvancebtn, "field 'layadvancebtn'");
    target.txtadvance = (TextView) finder.findRequiredView(source, R.id.txtadvance, "field 'txtadvance'");
    target.gst2 = (TextView) finder.findRequiredView(source, R.id.gst2, "field 'gst2'");
    target.nastedscrollview = (NestedScrollView) finder.findRequiredView(source, R.id.nastedscrollview, "field 'nastedscrollview'");
    target.includemonth_top = (TextView) finder.findRequiredView(source, R.id.includemonth_top, "field 'includemonth_top'");
    target.slidimg2 = (ImageView) finder.findRequiredView(source, R.id.slidimg2, "field 'slidimg2'");
    target.slidimg1 = (ImageView) finder.findRequiredView(source, R.id.slidimg1, "field 'slidimg1'");
    target.topimg = (ImageView) finder.findRequiredView(source, R.id.topimg, "field 'topimg'");
    // Spinner shown while the plan image loads and hidden by both image-load callbacks.
    target.progressBara = (ProgressBar) finder.findRequiredView(source, R.id.progressBara, "field 'progressBara'");
  }

  /**
   * Sets all nineteen fields back to null so the activity no longer holds its views. Any later use
   * of these fields by the activity would then fail with a null reference.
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
