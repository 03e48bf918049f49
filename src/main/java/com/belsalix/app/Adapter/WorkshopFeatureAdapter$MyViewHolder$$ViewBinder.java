/*
 * Binds the WorkshopFeatureAdapter row holder's seven widget fields to views in the inflated
 * feature row, and nulls them on unbind. onBindViewHolder reads feature1, shortfeature, imglive
 * and bottom_line. The other three fields are bound but not touched there.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkshopFeatureAdapter$MyViewHolder$$ViewBinder<T extends WorkshopFeatureAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
   /**
    * Clears all seven references together, matching the set assigned in bind.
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
      // findRequiredView fails with the quoted field name if an id is absent from
      // item_workshop_feature_layout.
      holder.feature1 = (TextView) finder.findRequiredView(source, R.id.feature1, "field 'feature1'");
      holder.shortfeature = (TextView) finder.findRequiredView(source, R.id.shortfeature, "field 'shortfeature'");
      holder.laywhite = (RelativeLayout) finder.findRequiredView(source, R.id.laywhite, "field 'laywhite'");
      holder.imgright1 = (ImageView) finder.findRequiredView(source, R.id.imgright1, "field 'imgright1'");
      holder.imgwrong1 = (ImageView) finder.findRequiredView(source, R.id.imgwrong1, "field 'imgwrong1'");
      holder.imglive = (ImageView) finder.findRequiredView(source, R.id.imglive, "field 'imglive'");
      holder.bottom_line = (TextView) finder.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
   }
}
