/*
 * Binds the VjsVideoVerticalListAdapter row holder's four widget fields to views in an inflated
 * row layout, and clears them again on unbind. MyViewHolder's constructor calls ButterKnife.bind,
 * which fills these fields before onBindViewHolder reads them.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class VjsVideoVerticalListAdapter$MyViewHolder$$ViewBinder<T extends VjsVideoVerticalListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
   /**
    * Nulls every bound field so the holder stops referencing the row's views. Touching a field
    * after this throws a NullPointerException.
    */
   public void unbind(T holder) {
      holder.feature_img = null;
      holder.title = null;
      holder.dec = null;
      holder.progressbar = null;
   }

   @Override
   public void bind(ButterKnife.Finder finder, T holder, Object source) {
      // findRequiredView fails instead of returning null when the id is missing from the layout.
      // The quoted field name goes into that failure message.
      holder.feature_img = (ImageView) finder.findRequiredView(source, R.id.feature_img, "field 'feature_img'");
      holder.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
      holder.dec = (TextView) finder.findRequiredView(source, R.id.dec, "field 'dec'");
      holder.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
   }
}
