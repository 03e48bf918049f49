/*
 * Connects thirty-three view fields of a WorkShopRegistrationActivity to the views with matching
 * resource ids, and later releases them. ButterKnife calls bind with a Finder and a source to
 * search, which fills every field in one pass. Unbind then sets those same fields back to null.
 * The binder keeps no state of its own, since all state lives in the target. So bind must run
 * before the activity reads any of these fields, and after unbind every one of them reads as null.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Generic over subclasses of the activity, so the same binder fills the inherited fields of any
 * subtype.
 */
public class WorkShopRegistrationActivity$$ViewBinder<T extends WorkShopRegistrationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails when the id is absent from source and
   * puts the quoted field description in its error. The cast that follows throws
   * ClassCastException if the layout declares a different widget type. A failure part way through
   * leaves the earlier fields set and the later ones untouched.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // For example, recycle_topic receives the view whose id is R.id.recycle_topic, cast to
    // RecyclerView.
    target.recycle_topic = (RecyclerView) finder.findRequiredView(source, R.id.recycle_topic, "field 'recycle_topic'");
    target.recyclview_wrsfor = (RecyclerView) finder.findRequiredView(source, R.id.recyclview_wrsfor, "field 'recyclview_wrsfor'");
    target.topheader = (ImageView) finder.findRequiredView(source, R.id.topheader, "field 'topheader'");
    target.progressBartop = (ProgressBar) finder.findRequiredView(source, R.id.progressBartop, "field 'progressBartop'");
    target.txtdatetime = (TextView) finder.findRequiredView(source, R.id.txtdatetime, "field 'txtdatetime'");
    target.txttime = (TextView) finder.findRequiredView(source, R.id.txttime, "field 'txttime'");
    target.durationtime = (TextView) finder.findRequiredView(source, R.id.durationtime, "field 'durationtime'");
    target.txtdec1 = (TextView) finder.findRequiredView(source, R.id.txtdec1, "field 'txtdec1'");
    target.img_book = (ImageView) finder.findRequiredView(source, R.id.img_book, "field 'img_book'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.recyclview_video = (RecyclerView) finder.findRequiredView(source, R.id.recyclview_video, "field 'recyclview_video'");
    target.plancutprice = (TextView) finder.findRequiredView(source, R.id.plancutprice, "field 'plancutprice'");
    target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
    target.txtminutes = (TextView) finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
    target.txtseconds = (TextView) finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
    // Both register controls are typed as RelativeLayout, so the layout must declare them as
    // RelativeLayout or a subclass of it.
    target.btnregister = (RelativeLayout) finder.findRequiredView(source, R.id.btnregister, "field 'btnregister'");
    target.btnregister2 = (RelativeLayout) finder.findRequiredView(source, R.id.btnregister2, "field 'btnregister2'");
    target.about_img = (ImageView) finder.findRequiredView(source, R.id.about_img, "field 'about_img'");
    target.layvideo = (RelativeLayout) finder.findRequiredView(source, R.id.layvideo, "field 'layvideo'");
    target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.textTitle2 = (TextView) finder.findRequiredView(source, R.id.textTitle2, "field 'textTitle2'");
    target.recyclview_sheild = (RecyclerView) finder.findRequiredView(source, R.id.recyclview_sheild, "field 'recyclview_sheild'");
    target.recyclview_faqs = (RecyclerView) finder.findRequiredView(source, R.id.recyclview_faqs, "field 'recyclview_faqs'");
    // wrs_share is the only CardView bound here, so its layout element must be the androidx
    // CardView or a subclass.
    target.wrs_share = (CardView) finder.findRequiredView(source, R.id.wrs_share, "field 'wrs_share'");
    target.imgteam = (ImageView) finder.findRequiredView(source, R.id.imgteam, "field 'imgteam'");
    target.progressteam = (ProgressBar) finder.findRequiredView(source, R.id.progressteam, "field 'progressteam'");
    target.txtteam = (TextView) finder.findRequiredView(source, R.id.txtteam, "field 'txtteam'");
    target.titlebottom = (TextView) finder.findRequiredView(source, R.id.titlebottom, "field 'titlebottom'");
    target.think_img = (ImageView) finder.findRequiredView(source, R.id.think_img, "field 'think_img'");
    target.txtregisternow = (TextView) finder.findRequiredView(source, R.id.txtregisternow, "field 'txtregisternow'");
    target.txtregisternow2 = (TextView) finder.findRequiredView(source, R.id.txtregisternow2, "field 'txtregisternow2'");
    target.txtplanpricefull = (TextView) finder.findRequiredView(source, R.id.txtplanpricefull, "field 'txtplanpricefull'");
    // The description string is used only in the failure message, so a mismatch between it and the
    // field name does not change the binding.
    target.txtmoneyback = (TextView) finder.findRequiredView(source, R.id.txtmoneyback, "field 'txtmoneyback'");
  }

  /**
   * Nulls each field that bind set, so the target no longer holds these views. It touches nothing
   * else on the target or the views.
   */
  @Override public void unbind(T target) {
    target.recycle_topic = null;
    target.recyclview_wrsfor = null;
    target.topheader = null;
    target.progressBartop = null;
    target.txtdatetime = null;
    target.txttime = null;
    target.durationtime = null;
    target.txtdec1 = null;
    target.img_book = null;
    target.progressBar = null;
    target.recyclview_video = null;
    target.plancutprice = null;
    target.txthours = null;
    target.txtminutes = null;
    target.txtseconds = null;
    target.btnregister = null;
    target.btnregister2 = null;
    target.about_img = null;
    target.layvideo = null;
    target.back = null;
    target.textTitle2 = null;
    target.recyclview_sheild = null;
    target.recyclview_faqs = null;
    target.wrs_share = null;
    target.imgteam = null;
    target.progressteam = null;
    target.txtteam = null;
    target.titlebottom = null;
    target.think_img = null;
    target.txtregisternow = null;
    target.txtregisternow2 = null;
    target.txtplanpricefull = null;
    // Any field added to bind needs a matching line here, or that view stays referenced from the
    // target after unbinding.
    target.txtmoneyback = null;
  }
}
