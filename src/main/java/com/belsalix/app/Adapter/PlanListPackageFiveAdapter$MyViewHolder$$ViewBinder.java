/*
 * Binds PlanListPackageFiveAdapter.MyViewHolder's thirteen fields from a plan row: six label
 * TextViews and seven RelativeLayout blocks, each found by the R.id of the same name. unbind nulls
 * all thirteen again.
 */
package com.belsalix.app.Adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PlanListPackageFiveAdapter$MyViewHolder$$ViewBinder<T extends PlanListPackageFiveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * There is no planname3 or planname7; the adapter writes the "3" label into planname and the "7"
   * label into planname2, so every row layout needs these ids for bind to succeed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.planname = (TextView) finder.findRequiredView(source, R.id.planname, "field 'planname'");
    target.planname6 = (TextView) finder.findRequiredView(source, R.id.planname6, "field 'planname6'");
    target.planname4 = (TextView) finder.findRequiredView(source, R.id.planname4, "field 'planname4'");
    target.planname5 = (TextView) finder.findRequiredView(source, R.id.planname5, "field 'planname5'");
    target.planname9 = (TextView) finder.findRequiredView(source, R.id.planname9, "field 'planname9'");
    target.plan3 = (RelativeLayout) finder.findRequiredView(source, R.id.plan3, "field 'plan3'");
    target.plan4 = (RelativeLayout) finder.findRequiredView(source, R.id.plan4, "field 'plan4'");
    target.plan5 = (RelativeLayout) finder.findRequiredView(source, R.id.plan5, "field 'plan5'");
    target.plan6 = (RelativeLayout) finder.findRequiredView(source, R.id.plan6, "field 'plan6'");
    target.plan9 = (RelativeLayout) finder.findRequiredView(source, R.id.plan9, "field 'plan9'");
    target.planname2 = (TextView) finder.findRequiredView(source, R.id.planname2, "field 'planname2'");
    target.plan2 = (RelativeLayout) finder.findRequiredView(source, R.id.plan2, "field 'plan2'");
    target.plan7 = (RelativeLayout) finder.findRequiredView(source, R.id.plan7, "field 'plan7'");
  }

  /**
   * Every field set in bind is cleared here, so adding a widget to the holder needs a line in both
   * methods.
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
