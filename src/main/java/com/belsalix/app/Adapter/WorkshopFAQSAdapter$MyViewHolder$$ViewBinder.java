/*
 * Binds the WorkshopFAQSAdapter row holder's five widget fields, a title, an answer text, the plus
 * and minus indicators and the clickable box, to views in an inflated row. Unbind nulls them
 * again.
 */
package com.belsalix.app.Adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkshopFAQSAdapter$MyViewHolder$$ViewBinder<T extends WorkshopFAQSAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
   /**
    * Drops every view reference. The holder must not be used for display after this call.
    */
   public void unbind(T holder) {
      holder.title = null;
      holder.txtdescription = null;
      holder.layplus = null;
      holder.layminus = null;
      holder.box_lay = null;
   }

   @Override
   public void bind(ButterKnife.Finder finder, T holder, Object source) {
      // Each lookup fails with the quoted field name if its id is missing from
      // item_wrs_faqs_layout.
      holder.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
      holder.txtdescription = (TextView) finder.findRequiredView(source, R.id.txtdescription, "field 'txtdescription'");
      holder.layplus = (LinearLayout) finder.findRequiredView(source, R.id.layplus, "field 'layplus'");
      holder.layminus = (LinearLayout) finder.findRequiredView(source, R.id.layminus, "field 'layminus'");
      holder.box_lay = (LinearLayout) finder.findRequiredView(source, R.id.box_lay, "field 'box_lay'");
   }
}
