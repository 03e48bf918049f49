package com.belsalix.app.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns views from the layout set by setContentView to DownloadActivity fields. Every id must
 * exist in that layout, and each field must stay non-private.
 */
public class DownloadActivity$$ViewBinder<T extends DownloadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.a(source, "field 'recycle_notification'", R.id.recycle_notification);
    target.recycle_notification = (RecyclerView) view;
    // relative_back binds to R.id.back; renaming that id breaks this binding.
    view = finder.a(source, "field 'relative_back'", R.id.back);
    target.relative_back = (LinearLayout) view;
    view = finder.a(source, "field 'layhome'", R.id.layhome);
    target.layhome = (LinearLayout) view;
    view = finder.a(source, "field 'layreport'", R.id.layreport);
    target.layreport = (LinearLayout) view;
    view = finder.a(source, "field 'laylive'", R.id.laylive);
    target.laylive = (LinearLayout) view;
    view = finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.laynotification = (LinearLayout) view;
    view = finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.layyoutube = (LinearLayout) view;
    view = finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    target.txtnotificationcountbottom = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so handlers that touch these views must not run
    // afterwards.
    target.recycle_notification = null;
    target.relative_back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtnotificationcountbottom = null;
  }
}
