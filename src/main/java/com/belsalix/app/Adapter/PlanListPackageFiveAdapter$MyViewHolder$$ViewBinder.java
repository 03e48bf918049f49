package com.belsalix.app.Adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The field name, label text and R.id must stay in step with the layout. Each plan block must be a
 * RelativeLayout and each name a TextView, or the cast throws a ClassCastException.
 */
public class PlanListPackageFiveAdapter$MyViewHolder$$ViewBinder<T extends PlanListPackageFiveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.planname = (TextView) finder.a(source, "field 'planname'", R.id.planname);
    target.planname6 = (TextView) finder.a(source, "field 'planname6'", R.id.planname6);
    target.planname4 = (TextView) finder.a(source, "field 'planname4'", R.id.planname4);
    target.planname5 = (TextView) finder.a(source, "field 'planname5'", R.id.planname5);
    target.planname9 = (TextView) finder.a(source, "field 'planname9'", R.id.planname9);
    target.plan3 = (RelativeLayout) finder.a(source, "field 'plan3'", R.id.plan3);
    target.plan4 = (RelativeLayout) finder.a(source, "field 'plan4'", R.id.plan4);
    target.plan5 = (RelativeLayout) finder.a(source, "field 'plan5'", R.id.plan5);
    target.plan6 = (RelativeLayout) finder.a(source, "field 'plan6'", R.id.plan6);
    target.plan9 = (RelativeLayout) finder.a(source, "field 'plan9'", R.id.plan9);
    target.planname2 = (TextView) finder.a(source, "field 'planname2'", R.id.planname2);
    target.plan2 = (RelativeLayout) finder.a(source, "field 'plan2'", R.id.plan2);
    // No name field is bound for plan7. planname3 and planname7 are not bound either, because
    // planname serves plan3.
    target.plan7 = (RelativeLayout) finder.a(source, "field 'plan7'", R.id.plan7);
  }

  /**
   * Nulls all thirteen fields so the holder drops its views. The field list here must match the
   * one in bind.
   */
  @Override public void unbind(T target) {
    target.planname = null;
    target.planname6 = null;
    target.planname4 = null;
    target.planname5 = null;
    target.planname9 = null;
    target.plan3 = null;
    target.plan4 = null;
    target.plan5 = null;
    target.plan6 = null;
    target.plan9 = null;
    target.planname2 = null;
    target.plan2 = null;
    target.plan7 = null;
  }
}
