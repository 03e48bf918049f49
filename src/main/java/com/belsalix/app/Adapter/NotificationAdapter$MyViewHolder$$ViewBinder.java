/*
 * Binds NotificationAdapter.MyViewHolder's nine widgets from a notification row: five TextViews, a
 * CircleImageView from the hdodenhof library, a ProgressBar and two LinearLayouts. bind looks each
 * widget up by its R.id through the Finder and casts it to the field's type.
 */
package com.belsalix.app.Adapter;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationAdapter$MyViewHolder$$ViewBinder<T extends NotificationAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description for the library's error message, and a widget of the
   * wrong type in the layout fails at the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.txtdescription = (TextView) finder.findRequiredView(source, R.id.txtdescription, "field 'txtdescription'");
    target.txtdate = (TextView) finder.findRequiredView(source, R.id.txtdate, "field 'txtdate'");
    target.txtviewmore = (TextView) finder.findRequiredView(source, R.id.txtviewmore, "field 'txtviewmore'");
    target.topdate = (TextView) finder.findRequiredView(source, R.id.topdate, "field 'topdate'");
    target.imageview = (CircleImageView) finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.noti_lay = (LinearLayout) finder.findRequiredView(source, R.id.noti_lay, "field 'noti_lay'");
    target.laycircle = (LinearLayout) finder.findRequiredView(source, R.id.laycircle, "field 'laycircle'");
  }

  /**
   * All nine fields are set back to null in the same order as bind, so the holder drops its view
   * references.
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
