/*
 * Looks up the seven views of one user-experience row by id in source and stores each one, cast to
 * its widget type, in the matching field of UserExperienceVideoAdapter.MyViewHolder. unbind sets
 * the same seven fields to null.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class UserExperienceVideoAdapter$MyViewHolder$$ViewBinder<T extends UserExperienceVideoAdapter.MyViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each id must exist in the inflated row layout. The description string names the field when
   * findRequiredView cannot find it.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T holder, Object source)
  {
    holder.img = ((ImageView)finder.findRequiredView(source, R.id.img, "field 'img'"));
    holder.heading = ((TextView)finder.findRequiredView(source, R.id.heading, "field 'heading'"));
    holder.name = ((TextView)finder.findRequiredView(source, R.id.name, "field 'name'"));
    holder.city = ((TextView)finder.findRequiredView(source, R.id.city, "field 'city'"));
    holder.btn_click = ((LinearLayout)finder.findRequiredView(source, R.id.btn_click, "field 'btn_click'"));
    holder.progressBar = ((ProgressBar)finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"));
    holder.txttaphereid = ((TextView)finder.findRequiredView(source, R.id.txttaphereid, "field 'txttaphereid'"));
  }
  
  public void unbind(T holder)
  {
    holder.img = null;
    holder.heading = null;
    holder.name = null;
    holder.city = null;
    holder.btn_click = null;
    holder.progressBar = null;
    holder.txttaphereid = null;
  }
}
