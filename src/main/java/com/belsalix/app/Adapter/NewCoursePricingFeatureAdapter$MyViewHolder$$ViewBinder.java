/*
 * Fills NewCoursePricingFeatureAdapter.MyViewHolder's feature, quantity and pro labels from the
 * row view by id through the Finder, and unbind sets all three back to null so the holder drops
 * the views.
 */
package com.belsalix.app.Adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class NewCoursePricingFeatureAdapter$MyViewHolder$$ViewBinder<T extends NewCoursePricingFeatureAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.feature = (TextView) finder.findRequiredView(source, R.id.feature, "field 'feature'");
    target.quantity = (TextView) finder.findRequiredView(source, R.id.quantity, "field 'quantity'");
    target.pro = (TextView) finder.findRequiredView(source, R.id.pro, "field 'pro'");
  }

  @Override public void unbind(T target) {
    target.feature = null;
    target.quantity = null;
    target.pro = null;
  }
}
