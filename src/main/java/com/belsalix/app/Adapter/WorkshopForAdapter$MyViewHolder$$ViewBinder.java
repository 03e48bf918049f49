/*
 * Binds the WorkshopForAdapter row holder's image, spinner and title fields to views in the
 * inflated row, and clears them on unbind.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkshopForAdapter$MyViewHolder$$ViewBinder<T extends WorkshopForAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
   /**
    * Releases all three view references at once. A bind call must come before the holder is shown
    * again.
    */
   public void unbind(T holder) {
      holder.img = null;
      holder.progressBar = null;
      holder.textTitle = null;
   }

   @Override
   public void bind(ButterKnife.Finder finder, T holder, Object source) {
      // Each lookup fails with the quoted field name when its id is missing from
      // item_wrsdesign_for_layout.
      holder.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
      holder.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
      holder.textTitle = (TextView) finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
   }
}
