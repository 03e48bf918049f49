package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each view field of the activity from the layout id of the same name. Every field here
 * must exist in the target class and have a matching id in the inflated layout.
 */
public class ExplainerSessionFreeActivity$$ViewBinder<T extends ExplainerSessionFreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.layback = (RelativeLayout) finder.a(source, "field 'layback'", R.id.layback);
    target.layjoinnow = (RelativeLayout) finder.a(source, "field 'layjoinnow'", R.id.layjoinnow);
    target.txtdecription = (TextView) finder.a(source, "field 'txtdecription'", R.id.txtdecription);
    target.imggif = (ImageView) finder.a(source, "field 'imggif'", R.id.imggif);
    target.layvjsimg = (ImageView) finder.a(source, "field 'layvjsimg'", R.id.layvjsimg);
    target.imggarbhotsav = (ImageView) finder.a(source, "field 'imggarbhotsav'", R.id.imggarbhotsav);
    target.imggarbhotsavhi = (ImageView) finder.a(source, "field 'imggarbhotsavhi'", R.id.imggarbhotsavhi);
    target.progressBarabout1 = (ProgressBar) finder.a(source, "field 'progressBarabout1'", R.id.progressBarabout1);
    target.progresswrs = (ProgressBar) finder.a(source, "field 'progresswrs'", R.id.progresswrs);
    target.txtgarbhsanskarexp = (TextView) finder.a(source, "field 'txtgarbhsanskarexp'", R.id.txtgarbhsanskarexp);
    target.recycle_view_time_list = (RecyclerView) finder.a(source, "field 'recycle_view_time_list'", R.id.recycle_view_time_list);
    target.layboxdate1 = (RelativeLayout) finder.a(source, "field 'layboxdate1'", R.id.layboxdate1);
    target.layboxdate2 = (RelativeLayout) finder.a(source, "field 'layboxdate2'", R.id.layboxdate2);
    target.layskip = (RelativeLayout) finder.a(source, "field 'layskip'", R.id.layskip);
    target.txttoday = (TextView) finder.a(source, "field 'txttoday'", R.id.txttoday);
    target.txttomorrow = (TextView) finder.a(source, "field 'txttomorrow'", R.id.txttomorrow);
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind; a field added there belongs here too. After this, the
    // activity's click handlers would reach null views.
    target.layback = null;
    target.layjoinnow = null;
    target.txtdecription = null;
    target.imggif = null;
    target.layvjsimg = null;
    target.imggarbhotsav = null;
    target.imggarbhotsavhi = null;
    target.progressBarabout1 = null;
    target.progresswrs = null;
    target.txtgarbhsanskarexp = null;
    target.recycle_view_time_list = null;
    target.layboxdate1 = null;
    target.layboxdate2 = null;
    target.layskip = null;
    target.txttoday = null;
    target.txttomorrow = null;
  }
}
