/*
 * Wires the views of a MusicPlayerKC screen into that object's fields through ButterKnife and
 * clears them again. bind looks each view up by its resource id in the given source, casts it to
 * the field's widget type and stores it on the target. unbind sets the same fields back to null.
 * bind has to run before the target uses any of these fields, and unbind should come only once the
 * target is done with them, since every field is null afterwards.
 */
package com.belsalix.app.Audio;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type parameter lets one binder serve MusicPlayerKC and any subclass of it, because it only
 * reads and writes fields that MusicPlayerKC declares.
 */
public class MusicPlayerKC$$ViewBinder<T extends MusicPlayerKC> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched, so the same code works whether source is an
   * activity or a view. Every lookup is required: if an id is absent from the inflated layout,
   * findRequiredView throws with the quoted field text in its message. Binding then stops at that
   * view and the later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.txt_raag = (TextView) finder.findRequiredView(source, R.id.txt_raag, "field 'txt_raag'");
    target.txt_vedic = (TextView) finder.findRequiredView(source, R.id.txt_vedic, "field 'txt_vedic'");
    target.txt_isht = (TextView) finder.findRequiredView(source, R.id.txt_isht, "field 'txt_isht'");
    target.raag_bg = (TextView) finder.findRequiredView(source, R.id.raag_bg, "field 'raag_bg'");
    target.vedic_bg = (TextView) finder.findRequiredView(source, R.id.vedic_bg, "field 'vedic_bg'");
    target.isht_bg = (TextView) finder.findRequiredView(source, R.id.isht_bg, "field 'isht_bg'");
    // The cast must match the widget class in the layout. A view of another class at this id makes
    // the cast throw ClassCastException.
    target.play_music_btn = (ImageView) finder.findRequiredView(source, R.id.play_music_btn, "field 'play_music_btn'");
    target.music_title = (TextView) finder.findRequiredView(source, R.id.music_title, "field 'music_title'");
    target.music_img = (ImageView) finder.findRequiredView(source, R.id.music_img, "field 'music_img'");
    // These containers are bound as RelativeLayout, so the layout must declare them as
    // RelativeLayout or a subclass of it.
    target.raag_click = (RelativeLayout) finder.findRequiredView(source, R.id.raag_click, "field 'raag_click'");
    target.vedic_click = (RelativeLayout) finder.findRequiredView(source, R.id.vedic_click, "field 'vedic_click'");
    target.isht_click = (RelativeLayout) finder.findRequiredView(source, R.id.isht_click, "field 'isht_click'");
    target.relative_back = (RelativeLayout) finder.findRequiredView(source, R.id.relative_back, "field 'relative_back'");
    target.repeatoneOff = (ImageView) finder.findRequiredView(source, R.id.repeatoneOff, "field 'repeatoneOff'");
    target.repeatoneOn = (ImageView) finder.findRequiredView(source, R.id.repeatoneOn, "field 'repeatoneOn'");
    target.repeatall = (ImageView) finder.findRequiredView(source, R.id.repeatall, "field 'repeatall'");
    target.repeatallgray = (ImageView) finder.findRequiredView(source, R.id.repeatallgray, "field 'repeatallgray'");
    target.secondlayout = (LinearLayout) finder.findRequiredView(source, R.id.secondlayout, "field 'secondlayout'");
    target.playalltitleid = (TextView) finder.findRequiredView(source, R.id.playalltitleid, "field 'playalltitleid'");
    target.repeatalltitleid = (TextView) finder.findRequiredView(source, R.id.repeatalltitleid, "field 'repeatalltitleid'");
    target.nowplayingid = (TextView) finder.findRequiredView(source, R.id.nowplayingid, "field 'nowplayingid'");
    target.nowplayingid1 = (TextView) finder.findRequiredView(source, R.id.nowplayingid1, "field 'nowplayingid1'");
    // The four click containers and the four repeat icons above are separate required views, so a
    // layout change must keep both sets of ids.
    target.repeatoneOnClick = (RelativeLayout) finder.findRequiredView(source, R.id.repeatoneOnClick, "field 'repeatoneOnClick'");
    target.repeatoneOffClick = (RelativeLayout) finder.findRequiredView(source, R.id.repeatoneOffClick, "field 'repeatoneOffClick'");
    target.repeatallgrayClick = (RelativeLayout) finder.findRequiredView(source, R.id.repeatallgrayClick, "field 'repeatallgrayClick'");
    target.repeatallClick = (RelativeLayout) finder.findRequiredView(source, R.id.repeatallClick, "field 'repeatallClick'");
    target.txtishtinfo = (TextView) finder.findRequiredView(source, R.id.txtishtinfo, "field 'txtishtinfo'");
    target.txtishtmantraimage = (ImageView) finder.findRequiredView(source, R.id.txtishtmantraimage, "field 'txtishtmantraimage'");
    target.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
  }

  /**
   * Nulls all 29 fields that bind set, in the same order, so the target holds no references to the
   * views. Any read of these fields after this gives null.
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
