/*
 * Binds the WorkshopFreeVideoAdapter row holder's thumbnail, spinner and caption fields to views
 * in the inflated video row, and nulls them on unbind.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkshopFreeVideoAdapter$MyViewHolder$$ViewBinder<T extends WorkshopFreeVideoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
   /**
    * Clears the same three fields that bind assigns, so neither method leaves a stale reference
    * behind.
    */
   public void unbind(T holder) {
      holder.img_book = null;
      holder.progressBar = null;
      holder.txtview = null;
   }

   @Override
   public void bind(ButterKnife.Finder finder, T holder, Object source) {
      // findRequiredView fails, naming the quoted field, if an id is missing from
      // item_workshop_video_layout.
      holder.img_book = (ImageView) finder.findRequiredView(source, R.id.img_book, "field 'img_book'");
      holder.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
      holder.txtview = (TextView) finder.findRequiredView(source, R.id.txtview, "field 'txtview'");
   }
}
