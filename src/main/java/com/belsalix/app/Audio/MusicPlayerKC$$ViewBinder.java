package com.belsalix.app.Audio;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds each MusicPlayerKC field to the view with the matching id. Each cast fixes the view class,
 * so a layout that declares another type under that id makes the cast throw ClassCastException.
 */
public class MusicPlayerKC$$ViewBinder<T extends MusicPlayerKC> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted text names the target field. Keep it in step with the field and the id when
    // renaming either.
    target.txt_raag = (TextView) finder.a(source, "field 'txt_raag'", R.id.txt_raag);
    target.txt_vedic = (TextView) finder.a(source, "field 'txt_vedic'", R.id.txt_vedic);
    target.txt_isht = (TextView) finder.a(source, "field 'txt_isht'", R.id.txt_isht);
    target.raag_bg = (TextView) finder.a(source, "field 'raag_bg'", R.id.raag_bg);
    target.vedic_bg = (TextView) finder.a(source, "field 'vedic_bg'", R.id.vedic_bg);
    target.isht_bg = (TextView) finder.a(source, "field 'isht_bg'", R.id.isht_bg);
    target.play_music_btn = (ImageView) finder.a(source, "field 'play_music_btn'", R.id.play_music_btn);
    target.music_title = (TextView) finder.a(source, "field 'music_title'", R.id.music_title);
    target.music_img = (ImageView) finder.a(source, "field 'music_img'", R.id.music_img);
    target.raag_click = (RelativeLayout) finder.a(source, "field 'raag_click'", R.id.raag_click);
    target.vedic_click = (RelativeLayout) finder.a(source, "field 'vedic_click'", R.id.vedic_click);
    target.isht_click = (RelativeLayout) finder.a(source, "field 'isht_click'", R.id.isht_click);
    target.relative_back = (RelativeLayout) finder.a(source, "field 'relative_back'", R.id.relative_back);
    target.repeatoneOff = (ImageView) finder.a(source, "field 'repeatoneOff'", R.id.repeatoneOff);
    target.repeatoneOn = (ImageView) finder.a(source, "field 'repeatoneOn'", R.id.repeatoneOn);
    target.repeatall = (ImageView) finder.a(source, "field 'repeatall'", R.id.repeatall);
    target.repeatallgray = (ImageView) finder.a(source, "field 'repeatallgray'", R.id.repeatallgray);
    target.secondlayout = (LinearLayout) finder.a(source, "field 'secondlayout'", R.id.secondlayout);
    target.playalltitleid = (TextView) finder.a(source, "field 'playalltitleid'", R.id.playalltitleid);
    target.repeatalltitleid = (TextView) finder.a(source, "field 'repeatalltitleid'", R.id.repeatalltitleid);
    target.nowplayingid = (TextView) finder.a(source, "field 'nowplayingid'", R.id.nowplayingid);
    target.nowplayingid1 = (TextView) finder.a(source, "field 'nowplayingid1'", R.id.nowplayingid1);
    target.repeatoneOnClick = (RelativeLayout) finder.a(source, "field 'repeatoneOnClick'", R.id.repeatoneOnClick);
    target.repeatoneOffClick = (RelativeLayout) finder.a(source, "field 'repeatoneOffClick'", R.id.repeatoneOffClick);
    target.repeatallgrayClick = (RelativeLayout) finder.a(source, "field 'repeatallgrayClick'", R.id.repeatallgrayClick);
    target.repeatallClick = (RelativeLayout) finder.a(source, "field 'repeatallClick'", R.id.repeatallClick);
    target.txtishtinfo = (TextView) finder.a(source, "field 'txtishtinfo'", R.id.txtishtinfo);
    target.txtishtmantraimage = (ImageView) finder.a(source, "field 'txtishtmantraimage'", R.id.txtishtmantraimage);
    target.progressBar2 = (ProgressBar) finder.a(source, "field 'progressBar2'", R.id.progressBar2);
  }

  /**
   * Nulls every field set in bind so the target keeps no view references. Any field added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.txt_raag = null;
    target.txt_vedic = null;
    target.txt_isht = null;
    target.raag_bg = null;
    target.vedic_bg = null;
    target.isht_bg = null;
    target.play_music_btn = null;
    target.music_title = null;
    target.music_img = null;
    target.raag_click = null;
    target.vedic_click = null;
    target.isht_click = null;
    target.relative_back = null;
    target.repeatoneOff = null;
    target.repeatoneOn = null;
    target.repeatall = null;
    target.repeatallgray = null;
    target.secondlayout = null;
    target.playalltitleid = null;
    target.repeatalltitleid = null;
    target.nowplayingid = null;
    target.nowplayingid1 = null;
    target.repeatoneOnClick = null;
    target.repeatoneOffClick = null;
    target.repeatallgrayClick = null;
    target.repeatallClick = null;
    target.txtishtinfo = null;
    target.txtishtmantraimage = null;
    target.progressBar2 = null;
  }
}
