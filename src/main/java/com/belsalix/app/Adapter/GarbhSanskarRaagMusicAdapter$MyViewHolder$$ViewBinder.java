package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Maps each MyViewHolder field to a layout id. Field names and ids differ for raag_img (raag_one)
 * and like_btn (likebtn), so renaming a layout id means editing this map.
 */
public class GarbhSanskarRaagMusicAdapter$MyViewHolder$$ViewBinder<T extends GarbhSanskarRaagMusicAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.music_name = (TextView) finder.a(source, "field 'music_name'", R.id.music_name);
    target.effect_type = (TextView) finder.a(source, "field 'effect_type'", R.id.effect_type);
    target.ideal_time = (TextView) finder.a(source, "field 'ideal_time'", R.id.ideal_time);
    target.raag_img = (ImageView) finder.a(source, "field 'raag_img'", R.id.raag_one);
    target.like_btn = (ImageView) finder.a(source, "field 'like_btn'", R.id.likebtn);
    target.selectlikebtn = (ImageView) finder.a(source, "field 'selectlikebtn'", R.id.selectlikebtn);
    // views is kept as a plain View, so unlike the others it needs no cast.
    target.views = finder.a(source, "field 'views'", R.id.views);
    target.musiclist = (RelativeLayout) finder.a(source, "field 'musiclist'", R.id.musiclist);
    target.fullviewid = (LinearLayout) finder.a(source, "field 'fullviewid'", R.id.fullviewid);
    target.effect = (TextView) finder.a(source, "field 'effect'", R.id.effect);
    target.txt_ideal_time = (TextView) finder.a(source, "field 'txt_ideal_time'", R.id.txt_ideal_time);
    target.texti = (TextView) finder.a(source, "field 'texti'", R.id.texti);
    target.txtPlayclick = (TextView) finder.a(source, "field 'txtPlayclick'", R.id.txtPlayclick);
  }

  @Override
  public void unbind(T target) {
    target.music_name = null;
    target.effect_type = null;
    target.ideal_time = null;
    target.raag_img = null;
    target.like_btn = null;
    target.selectlikebtn = null;
    target.views = null;
    target.musiclist = null;
    target.fullviewid = null;
    target.effect = null;
    target.txt_ideal_time = null;
    target.texti = null;
    target.txtPlayclick = null;
  }
}
