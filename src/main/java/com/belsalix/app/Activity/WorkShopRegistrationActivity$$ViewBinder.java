package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkShopRegistrationActivity$$ViewBinder<T extends WorkShopRegistrationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recycle_topic = (RecyclerView) finder.a(source, "field 'recycle_topic'", R.id.recycle_topic);
    target.recyclview_wrsfor = (RecyclerView) finder.a(source, "field 'recyclview_wrsfor'", R.id.recyclview_wrsfor);
    target.topheader = (ImageView) finder.a(source, "field 'topheader'", R.id.topheader);
    target.progressBartop = (ProgressBar) finder.a(source, "field 'progressBartop'", R.id.progressBartop);
    target.txtdatetime = (TextView) finder.a(source, "field 'txtdatetime'", R.id.txtdatetime);
    target.txttime = (TextView) finder.a(source, "field 'txttime'", R.id.txttime);
    target.durationtime = (TextView) finder.a(source, "field 'durationtime'", R.id.durationtime);
    target.txtdec1 = (TextView) finder.a(source, "field 'txtdec1'", R.id.txtdec1);
    target.img_book = (ImageView) finder.a(source, "field 'img_book'", R.id.img_book);
    target.progressBar = (ProgressBar) finder.a(source, "field 'progressBar'", R.id.progressBar);
    target.recyclview_video = (RecyclerView) finder.a(source, "field 'recyclview_video'", R.id.recyclview_video);
    target.plancutprice = (TextView) finder.a(source, "field 'plancutprice'", R.id.plancutprice);
    target.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
    target.txtminutes = (TextView) finder.a(source, "field 'txtminutes'", R.id.txtminutes);
    target.txtseconds = (TextView) finder.a(source, "field 'txtseconds'", R.id.txtseconds);
    target.btnregister = (RelativeLayout) finder.a(source, "field 'btnregister'", R.id.btnregister);
    target.btnregister2 = (RelativeLayout) finder.a(source, "field 'btnregister2'", R.id.btnregister2);
    target.about_img = (ImageView) finder.a(source, "field 'about_img'", R.id.about_img);
    target.layvideo = (RelativeLayout) finder.a(source, "field 'layvideo'", R.id.layvideo);
    target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
    target.textTitle2 = (TextView) finder.a(source, "field 'textTitle2'", R.id.textTitle2);
    target.recyclview_sheild = (RecyclerView) finder.a(source, "field 'recyclview_sheild'", R.id.recyclview_sheild);
    target.recyclview_faqs = (RecyclerView) finder.a(source, "field 'recyclview_faqs'", R.id.recyclview_faqs);
    target.wrs_share = (CardView) finder.a(source, "field 'wrs_share'", R.id.wrs_share);
    target.imgteam = (ImageView) finder.a(source, "field 'imgteam'", R.id.imgteam);
    target.progressteam = (ProgressBar) finder.a(source, "field 'progressteam'", R.id.progressteam);
    target.txtteam = (TextView) finder.a(source, "field 'txtteam'", R.id.txtteam);
    target.titlebottom = (TextView) finder.a(source, "field 'titlebottom'", R.id.titlebottom);
    target.think_img = (ImageView) finder.a(source, "field 'think_img'", R.id.think_img);
    target.txtregisternow = (TextView) finder.a(source, "field 'txtregisternow'", R.id.txtregisternow);
    target.txtregisternow2 = (TextView) finder.a(source, "field 'txtregisternow2'", R.id.txtregisternow2);
    target.txtplanpricefull = (TextView) finder.a(source, "field 'txtplanpricefull'", R.id.txtplanpricefull);
    target.txtmoneyback = (TextView) finder.a(source, "field 'txtmoneyback'", R.id.txtmoneyback);
  }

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
    target.txtmoneyback = null;
  }
}
