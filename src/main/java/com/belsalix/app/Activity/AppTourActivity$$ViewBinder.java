/*
 * Generated ButterKnife binder that attaches the tour screen's widgets to the activity's
 * package-private fields. Each one is looked up by resource ID in the inflated layout and cast to
 * its widget type, then released again on unbind.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class AppTourActivity$$ViewBinder<T extends AppTourActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field if that ID is missing
   * from the layout, so all twelve views must exist in activity_app_tour. The casts must match the
   * layout's widget types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.dec = (TextView) finder.findRequiredView(source, R.id.dec, "field 'dec'");
    target.video = (CardView) finder.findRequiredView(source, R.id.video, "field 'video'");
    target.txt_img = (ImageView) finder.findRequiredView(source, R.id.txt_img, "field 'txt_img'");
    target.progressBaroffer = (ProgressBar) finder.findRequiredView(source, R.id.progressBaroffer, "field 'progressBaroffer'");
  }

  /**
   * Setting every bound field to null drops the activity's references to the views, so the view
   * tree can be freed once the activity no longer uses them.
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
