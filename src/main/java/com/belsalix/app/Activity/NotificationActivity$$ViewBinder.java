package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds each annotated field of the activity to its view in the inflated layout. Each cast must
 * match the view type declared in the layout, or the cast throws ClassCastException.
 */
public class NotificationActivity$$ViewBinder<T extends NotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,
      final T target,
      Object source) {
    target.recycle_notification = (RecyclerView) finder.a(source, "field 'recycle_notification'",  R.id.recycle_notification );
    // The field name and the resource id differ here: relative_back is bound to R.id.back, not to
    // an id of the same name.
    target.relative_back = (RelativeLayout) finder.a(source, "field 'relative_back'",  R.id.back );
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'",  R.id.layhome );
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'",  R.id.layreport );
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'",  R.id.laylive );
    target.laywebsite = (LinearLayout) finder.a(source, "field 'laywebsite'",  R.id.laywebsite );
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'",  R.id.layyoutube );
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'",  R.id.txtnotificationcountbottom );
    // The tabclickN and tabunclickN views are bound separately for each of the three tabs, so both
    // states of a tab exist as distinct views.
    target.tabclick1 = (RelativeLayout) finder.a(source, "field 'tabclick1'",  R.id.tabclick1 );
    target.tabunclick1 = (RelativeLayout) finder.a(source, "field 'tabunclick1'",  R.id.tabunclick1 );
    target.tabunclick2 = (RelativeLayout) finder.a(source, "field 'tabunclick2'",  R.id.tabunclick2 );
    target.tabclick2 = (RelativeLayout) finder.a(source, "field 'tabclick2'",  R.id.tabclick2 );
    target.tabunclick3 = (RelativeLayout) finder.a(source, "field 'tabunclick3'",  R.id.tabunclick3 );
    target.tabclick3 = (RelativeLayout) finder.a(source, "field 'tabclick3'",  R.id.tabclick3 );
    target.tab1 = (RelativeLayout) finder.a(source, "field 'tab1'",  R.id.tab1 );
    target.tab2 = (RelativeLayout) finder.a(source, "field 'tab2'",  R.id.tab2 );
    target.tab3 = (RelativeLayout) finder.a(source, "field 'tab3'",  R.id.tab3 );
    target.txtcountone = (TextView) finder.a(source, "field 'txtcountone'",  R.id.txtcountone );
    target.txtcounttwo = (TextView) finder.a(source, "field 'txtcounttwo'",  R.id.txtcounttwo );
    target.txtcountthree = (TextView) finder.a(source, "field 'txtcountthree'",  R.id.txtcountthree );
  }

  /**
   * Clears every reference set in bind so the activity no longer holds its views once unbound. Any
   * field added to bind needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.recycle_notification = null;
    target.relative_back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laywebsite = null;
    target.layyoutube = null;
    target.txtnotificationcountbottom = null;
    target.tabclick1 = null;
    target.tabunclick1 = null;
    target.tabunclick2 = null;
    target.tabclick2 = null;
    target.tabunclick3 = null;
    target.tabclick3 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.txtcountone = null;
    target.txtcounttwo = null;
    target.txtcountthree = null;
  }
}
