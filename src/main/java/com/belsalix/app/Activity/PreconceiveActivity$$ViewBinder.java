/*
 * Connects the fields of a PreconceiveActivity to views in its layout and later drops those
 * references. bind resolves each resource id through the ButterKnife Finder on source, casts the
 * found View to the field's declared type and assigns it on target. unbind writes null to the same
 * fifty fields in the same order. bind must run once the views exist in source, and the two lists
 * must be kept in step when a field is added or removed, or unbind leaves a stale reference
 * behind.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * T is bounded by PreconceiveActivity, so the binder also accepts subclasses; it writes the fields
 * directly, which needs them to be visible from this package rather than private.
 */
public class PreconceiveActivity$$ViewBinder<T extends com.belsalix.app.Activity.PreconceiveActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from the lookup to the
    // cast on the next line.
    View view;
    // The third argument names the field so that a failed lookup can report which binding broke;
    // it is text only and does not change the search.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    // The cast is checked only at runtime: if the layout declares another view class under
    // imgback, this line throws ClassCastException. The same holds for each cast below.
    target.imgback = (ImageView) view;
    view = finder.findRequiredView(source, R.id.recycleview_pager, "field 'recycleview_pager'");
    target.recycleview_pager = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.laythismonthlive, "field 'laythismonthlive'");
    target.laythismonthlive = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.course_recycleview_upcoming, "field 'course_recycleview_upcoming'");
    target.course_recycleview_upcoming = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layhome = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.layyoutube = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.layreport = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.laynotification = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laylive = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    target.txtnotificationcountbottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.experiences, "field 'experiences'");
    target.experiences = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.txtpre1, "field 'txtpre1'");
    target.txtpre1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtpre2, "field 'txtpre2'");
    target.txtpre2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.laypreconread1, "field 'laypreconread1'");
    target.laypreconread1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.laypreconread2, "field 'laypreconread2'");
    target.laypreconread2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.imggarbhotsavwrs, "field 'imggarbhotsavwrs'");
    target.imggarbhotsavwrs = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txtgarbhsanskarwrsoffer, "field 'txtgarbhsanskarwrsoffer'");
    target.txtgarbhsanskarwrsoffer = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtgarbhsanskarwrslive, "field 'txtgarbhsanskarwrslive'");
    target.txtgarbhsanskarwrslive = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtwrsdaytimer, "field 'txtwrsdaytimer'");
    target.txtwrsdaytimer = (TextView) view;
    view = finder.findRequiredView(source, R.id.progresswrs, "field 'progresswrs'");
    target.progresswrs = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.freewrsimg, "field 'freewrsimg'");
    target.freewrsimg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.laywrs, "field 'laywrs'");
    target.laywrs = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.course_recycleview_preconceive, "field 'course_recycleview_preconceive'");
    target.course_recycleview_preconceive = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.laywrsbefore, "field 'laywrsbefore'");
    target.laywrsbefore = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.txtlive, "field 'txtlive'");
    target.txtlive = (TextView) view;
    // The view under id circle is cast to TextView, so the layout must declare it as a TextView or
    // a subclass of it.
    view = finder.findRequiredView(source, R.id.circle, "field 'circle'");
    target.circle = (TextView) view;
    view = finder.findRequiredView(source, R.id.explaytimer, "field 'explaytimer'");
    target.explaytimer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.explainer_live, "field 'explainer_live'");
    target.explainer_live = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.explainer_offer, "field 'explainer_offer'");
    target.explainer_offer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.txtwrsbtnbefore, "field 'txtwrsbtnbefore'");
    target.txtwrsbtnbefore = (TextView) view;
    view = finder.findRequiredView(source, R.id.laywrsimg2, "field 'laywrsimg2'");
    target.laywrsimg2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.laywrsnotattende, "field 'laywrsnotattende'");
    target.laywrsnotattende = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.txtofferavial, "field 'txtofferavial'");
    target.txtofferavial = (TextView) view;
    view = finder.findRequiredView(source, R.id.laybglivebefore, "field 'laybglivebefore'");
    target.laybglivebefore = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layexpstarten, "field 'layexpstarten'");
    target.layexpstarten = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layexpstarthi, "field 'layexpstarthi'");
    target.layexpstarthi = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.offer_img, "field 'offer_img'");
    target.offer_img = (ImageView) view;
    // Two separate groups of day, hour, minute and second labels are bound, this one with the 2
    // suffix and the one below without it; each id is looked up on its own, so neither group
    // depends on the other.
    view = finder.findRequiredView(source, R.id.txtday2, "field 'txtday2'");
    target.txtday2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.txthours2, "field 'txthours2'");
    target.txthours2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtminutes2, "field 'txtminutes2'");
    target.txtminutes2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtseconds2, "field 'txtseconds2'");
    target.txtseconds2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtday, "field 'txtday'");
    target.txtday = (TextView) view;
    view = finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
    target.txthours = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
    target.txtminutes = (TextView) view;
    view = finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
    target.txtseconds = (TextView) view;
    view = finder.findRequiredView(source, R.id.image_expkc, "field 'image_expkc'");
    target.image_expkc = (ImageView) view;
    view = finder.findRequiredView(source, R.id.progressimage_expkc, "field 'progressimage_expkc'");
    target.progressimage_expkc = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.recorded, "field 'recorded'");
    target.recorded = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txtwrsdaylive, "field 'txtwrsdaylive'");
    target.txtwrsdaylive = (TextView) view;
    // Here the id and the field name differ: id wrs_day fills field wrs_day_new, and the
    // description text follows the field name, so renaming either side has to be mirrored here by
    // hand.
    view = finder.findRequiredView(source, R.id.wrs_day, "field 'wrs_day_new'");
    target.wrs_day_new = (TextView) view;
  }

  /**
   * Once this runs, every bound field is null. Any callback that still touches one afterwards,
   * such as PreconceiveActivityExpImageLoadListener with progressimage_expkc, would throw a NullPointerException.
   */
  public void unbind(T target) {
    // Only the references held by the activity are cleared; the views themselves are not detached
    // or changed, and nothing here stops bind from running again later.
    target.imgback = null;
    target.recycleview_pager = null;
    target.laythismonthlive = null;
    target.course_recycleview_upcoming = null;
    target.layhome = null;
    target.layyoutube = null;
    target.layreport = null;
    target.laynotification = null;
    target.laylive = null;
    target.txtnotificationcountbottom = null;
    target.experiences = null;
    target.txtpre1 = null;
    target.txtpre2 = null;
    target.laypreconread1 = null;
    target.laypreconread2 = null;
    target.imggarbhotsavwrs = null;
    target.txtgarbhsanskarwrsoffer = null;
    target.txtgarbhsanskarwrslive = null;
    target.txtwrsdaytimer = null;
    target.progresswrs = null;
    target.freewrsimg = null;
    target.laywrs = null;
    target.course_recycleview_preconceive = null;
    target.laywrsbefore = null;
    target.txtlive = null;
    target.circle = null;
    target.explaytimer = null;
    target.explainer_live = null;
    target.explainer_offer = null;
    target.txtwrsbtnbefore = null;
    target.laywrsimg2 = null;
    target.laywrsnotattende = null;
    target.txtofferavial = null;
    target.laybglivebefore = null;
    target.layexpstarten = null;
    target.layexpstarthi = null;
    target.offer_img = null;
    target.txtday2 = null;
    target.txthours2 = null;
    target.txtminutes2 = null;
    target.txtseconds2 = null;
    target.txtday = null;
    target.txthours = null;
    target.txtminutes = null;
    target.txtseconds = null;
    target.image_expkc = null;
    target.progressimage_expkc = null;
    target.recorded = null;
    target.txtwrsdaylive = null;
    target.wrs_day_new = null;
  }
}
