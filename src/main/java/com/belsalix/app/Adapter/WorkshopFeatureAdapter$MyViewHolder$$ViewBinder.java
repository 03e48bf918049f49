package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds all seven views of the feature holder by id. Each cast throws ClassCastException if the
 * view under that id is of another type.
 */
public class WorkshopFeatureAdapter$MyViewHolder$$ViewBinder<T extends WorkshopFeatureAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
   /**
    * Nulls every bound view reference, including the ones the adapter never reads.
    */
   public void unbind(T holder) {
      holder.feature1 = null;
      holder.shortfeature = null;
      holder.laywhite = null;
      holder.imgright1 = null;
      holder.imgwrong1 = null;
      holder.imglive = null;
      holder.bottom_line = null;
   }

   @Override
   public void bind(ButterKnife.Finder finder, T holder, Object source) {
      holder.feature1 = (TextView) finder.a(source, "field 'feature1'", R.id.feature1);
      holder.shortfeature = (TextView) finder.a(source, "field 'shortfeature'", R.id.shortfeature);
      holder.laywhite = (RelativeLayout) finder.a(source, "field 'laywhite'", R.id.laywhite);
      holder.imgright1 = (ImageView) finder.a(source, "field 'imgright1'", R.id.imgright1);
      holder.imgwrong1 = (ImageView) finder.a(source, "field 'imgwrong1'", R.id.imgwrong1);
      holder.imglive = (ImageView) finder.a(source, "field 'imglive'", R.id.imglive);
      holder.bottom_line = (TextView) finder.a(source, "field 'bottom_line'", R.id.bottom_line);
   }
}
