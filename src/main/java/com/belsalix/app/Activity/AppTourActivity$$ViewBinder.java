package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills each view field of the activity from the inflated layout by its R.id, so bind can only run
 * after setContentView.
 */
public class AppTourActivity$$ViewBinder<T extends AppTourActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
    target.dec = (TextView) finder.a(source, "field 'dec'", R.id.dec);
    target.video = (CardView) finder.a(source, "field 'video'", R.id.video);
    target.txt_img = (ImageView) finder.a(source, "field 'txt_img'", R.id.txt_img);
    target.progressBaroffer = (ProgressBar) finder.a(source, "field 'progressBaroffer'", R.id.progressBaroffer);
  }

  /**
   * Clears all twelve view fields. A callback that touches a view after unbind, such as the tour
   * response or the image loader, would meet null.
   */
  @Override public void unbind(T target) {
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.back = null;
    target.txtnotificationcountbottom = null;
    target.title = null;
    target.dec = null;
    target.video = null;
    target.txt_img = null;
    target.progressBaroffer = null;
  }
}
