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
 * Binds every view field of the activity by resource id; unbind clears the same fields. A field
 * added here needs a matching line in both methods.
 */
public class PreconceiveActivity$$ViewBinder<T extends com.belsalix.app.Activity.PreconceiveActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.a(source, "field 'imgback'", R.id.imgback);
    target.imgback = (ImageView) view;
    view = finder.a(source, "field 'recycleview_pager'", R.id.recycleview_pager);
    target.recycleview_pager = (RecyclerView) view;
    view = finder.a(source, "field 'laythismonthlive'", R.id.laythismonthlive);
    target.laythismonthlive = (RelativeLayout) view;
    view = finder.a(source, "field 'course_recycleview_upcoming'", R.id.course_recycleview_upcoming);
    target.course_recycleview_upcoming = (RecyclerView) view;
    view = finder.a(source, "field 'layhome'", R.id.layhome);
    target.layhome = (LinearLayout) view;
    view = finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.layyoutube = (LinearLayout) view;
    view = finder.a(source, "field 'layreport'", R.id.layreport);
    target.layreport = (LinearLayout) view;
    view = finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.laynotification = (LinearLayout) view;
    view = finder.a(source, "field 'laylive'", R.id.laylive);
    target.laylive = (LinearLayout) view;
    view = finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    target.txtnotificationcountbottom = (TextView) view;
    view = finder.a(source, "field 'experiences'", R.id.experiences);
    target.experiences = (RelativeLayout) view;
    view = finder.a(source, "field 'txtpre1'", R.id.txtpre1);
    target.txtpre1 = (TextView) view;
    view = finder.a(source, "field 'txtpre2'", R.id.txtpre2);
    target.txtpre2 = (TextView) view;
    view = finder.a(source, "field 'laypreconread1'", R.id.laypreconread1);
    target.laypreconread1 = (RelativeLayout) view;
    view = finder.a(source, "field 'laypreconread2'", R.id.laypreconread2);
    target.laypreconread2 = (RelativeLayout) view;
    view = finder.a(source, "field 'imggarbhotsavwrs'", R.id.imggarbhotsavwrs);
    target.imggarbhotsavwrs = (ImageView) view;
    view = finder.a(source, "field 'txtgarbhsanskarwrsoffer'", R.id.txtgarbhsanskarwrsoffer);
    target.txtgarbhsanskarwrsoffer = (TextView) view;
    view = finder.a(source, "field 'txtgarbhsanskarwrslive'", R.id.txtgarbhsanskarwrslive);
    target.txtgarbhsanskarwrslive = (TextView) view;
    view = finder.a(source, "field 'txtwrsdaytimer'", R.id.txtwrsdaytimer);
    target.txtwrsdaytimer = (TextView) view;
    view = finder.a(source, "field 'progresswrs'", R.id.progresswrs);
    target.progresswrs = (ProgressBar) view;
    view = finder.a(source, "field 'freewrsimg'", R.id.freewrsimg);
    target.freewrsimg = (ImageView) view;
    view = finder.a(source, "field 'laywrs'", R.id.laywrs);
    target.laywrs = (RelativeLayout) view;
    view = finder.a(source, "field 'course_recycleview_preconceive'", R.id.course_recycleview_preconceive);
    target.course_recycleview_preconceive = (RecyclerView) view;
    view = finder.a(source, "field 'laywrsbefore'", R.id.laywrsbefore);
    target.laywrsbefore = (RelativeLayout) view;
    view = finder.a(source, "field 'txtlive'", R.id.txtlive);
    target.txtlive = (TextView) view;
    view = finder.a(source, "field 'circle'", R.id.circle);
    target.circle = (TextView) view;
    view = finder.a(source, "field 'explaytimer'", R.id.explaytimer);
    target.explaytimer = (RelativeLayout) view;
    view = finder.a(source, "field 'explainer_live'", R.id.explainer_live);
    target.explainer_live = (RelativeLayout) view;
    view = finder.a(source, "field 'explainer_offer'", R.id.explainer_offer);
    target.explainer_offer = (RelativeLayout) view;
    view = finder.a(source, "field 'txtwrsbtnbefore'", R.id.txtwrsbtnbefore);
    target.txtwrsbtnbefore = (TextView) view;
    view = finder.a(source, "field 'laywrsimg2'", R.id.laywrsimg2);
    target.laywrsimg2 = (RelativeLayout) view;
    view = finder.a(source, "field 'laywrsnotattende'", R.id.laywrsnotattende);
    target.laywrsnotattende = (RelativeLayout) view;
    view = finder.a(source, "field 'txtofferavial'", R.id.txtofferavial);
    target.txtofferavial = (TextView) view;
    view = finder.a(source, "field 'laybglivebefore'", R.id.laybglivebefore);
    target.laybglivebefore = (RelativeLayout) view;
    view = finder.a(source, "field 'layexpstarten'", R.id.layexpstarten);
    target.layexpstarten = (RelativeLayout) view;
    view = finder.a(source, "field 'layexpstarthi'", R.id.layexpstarthi);
    target.layexpstarthi = (RelativeLayout) view;
    view = finder.a(source, "field 'offer_img'", R.id.offer_img);
    target.offer_img = (ImageView) view;
    view = finder.a(source, "field 'txtday2'", R.id.txtday2);
    target.txtday2 = (TextView) view;
    view = finder.a(source, "field 'txthours2'", R.id.txthours2);
    target.txthours2 = (TextView) view;
    view = finder.a(source, "field 'txtminutes2'", R.id.txtminutes2);
    target.txtminutes2 = (TextView) view;
    view = finder.a(source, "field 'txtseconds2'", R.id.txtseconds2);
    target.txtseconds2 = (TextView) view;
    view = finder.a(source, "field 'txtday'", R.id.txtday);
    target.txtday = (TextView) view;
    view = finder.a(source, "field 'txthours'", R.id.txthours);
    target.txthours = (TextView) view;
    view = finder.a(source, "field 'txtminutes'", R.id.txtminutes);
    target.txtminutes = (TextView) view;
    view = finder.a(source, "field 'txtseconds'", R.id.txtseconds);
    target.txtseconds = (TextView) view;
    view = finder.a(source, "field 'image_expkc'", R.id.image_expkc);
    target.image_expkc = (ImageView) view;
    view = finder.a(source, "field 'progressimage_expkc'", R.id.progressimage_expkc);
    target.progressimage_expkc = (ProgressBar) view;
    view = finder.a(source, "field 'recorded'", R.id.recorded);
    target.recorded = (ImageView) view;
    view = finder.a(source, "field 'txtwrsdaylive'", R.id.txtwrsdaylive);
    target.txtwrsdaylive = (TextView) view;
    // The field is named wrs_day_new but is bound to R.id.wrs_day, and the text passed with it
    // names the field. Renaming either one must keep the pair in step.
    view = finder.a(source, "field 'wrs_day_new'", R.id.wrs_day);
    target.wrs_day_new = (TextView) view;
  }

  /**
   * Once this runs, every bound field is null. Any callback that still touches one afterwards,
   * such as PreconceiveActivity$3 with progressimage_expkc, would throw a NullPointerException.
   */
  public void unbind(T target) {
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
