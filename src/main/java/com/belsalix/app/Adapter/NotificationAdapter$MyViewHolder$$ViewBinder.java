package com.belsalix.app.Adapter;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fields map to ids of the same name. imageview must be a CircleImageView, and noti_lay and
 * laycircle must be LinearLayouts, or the cast throws a ClassCastException. The field name, label
 * text and id must change together.
 */
public class NotificationAdapter$MyViewHolder$$ViewBinder<T extends NotificationAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
    target.txtdescription = (TextView) finder.a(source, "field 'txtdescription'", R.id.txtdescription);
    target.txtdate = (TextView) finder.a(source, "field 'txtdate'", R.id.txtdate);
    target.txtviewmore = (TextView) finder.a(source, "field 'txtviewmore'", R.id.txtviewmore);
    target.topdate = (TextView) finder.a(source, "field 'topdate'", R.id.topdate);
    target.imageview = (CircleImageView) finder.a(source, "field 'imageview'", R.id.imageview);
    target.progressBar = (ProgressBar) finder.a(source, "field 'progressBar'", R.id.progressBar);
    target.noti_lay = (LinearLayout) finder.a(source, "field 'noti_lay'", R.id.noti_lay);
    target.laycircle = (LinearLayout) finder.a(source, "field 'laycircle'", R.id.laycircle);
  }

  /**
   * Nulls all nine fields so the holder drops its views. Any bound field used after this is null.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.txtdescription = null;
    target.txtdate = null;
    target.txtviewmore = null;
    target.topdate = null;
    target.imageview = null;
    target.progressBar = null;
    target.noti_lay = null;
    target.laycircle = null;
  }
}
