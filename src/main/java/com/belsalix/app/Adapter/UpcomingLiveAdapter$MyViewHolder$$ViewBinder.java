/*
 * Wires the sixteen views of one upcoming-live row into the fields of
 * UpcomingLiveAdapter.MyViewHolder and clears them again. bind looks up each id in source through
 * the ButterKnife finder and casts the view to the field's widget type. unbind sets the same
 * sixteen fields back to null. The holder's constructor calls ButterKnife.bind and reads
 * reminderbgcolor right after it, so bind has to fill every field before the constructor goes on.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class UpcomingLiveAdapter$MyViewHolder$$ViewBinder<T extends UpcomingLiveAdapter.MyViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView takes a description naming the field, so a missing id can be reported against
   * that field. The inflated row layout has to contain all sixteen ids, and each cast has to match
   * the widget that layout declares for that id.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T holder, Object source)
  {
    holder.img = ((ImageView)finder.findRequiredView(source, R.id.img, "field 'img'"));
    holder.name = ((TextView)finder.findRequiredView(source, R.id.name, "field 'name'"));
    holder.infoText = ((TextView)finder.findRequiredView(source, R.id.infoText, "field 'infoText'"));
    holder.txthours = ((TextView)finder.findRequiredView(source, R.id.txthours, "field 'txthours'"));
    holder.txtminitus = ((TextView)finder.findRequiredView(source, R.id.txtminitus, "field 'txtminitus'"));
    holder.txtsecond = ((TextView)finder.findRequiredView(source, R.id.txtsecond, "field 'txtsecond'"));
    holder.txts_new = ((TextView)finder.findRequiredView(source, R.id.txts_new, "field 'txts_new'"));
    holder.txtsecond_new = ((TextView)finder.findRequiredView(source, R.id.txtsecond_new, "field 'txtsecond_new'"));
    holder.layreminder = ((RelativeLayout)finder.findRequiredView(source, R.id.layreminder, "field 'layreminder'"));
    holder.progressBar2 = ((ProgressBar)finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"));
    holder.text = ((TextView)finder.findRequiredView(source, R.id.text, "field 'text'"));
    holder.txtremindme = ((TextView)finder.findRequiredView(source, R.id.txtremindme, "field 'txtremindme'"));
    holder.txth = ((TextView)finder.findRequiredView(source, R.id.txth, "field 'txth'"));
    holder.txtm = ((TextView)finder.findRequiredView(source, R.id.txtm, "field 'txtm'"));
    holder.txts = ((TextView)finder.findRequiredView(source, R.id.txts, "field 'txts'"));
    // The holder's constructor reads this view's drawable right after bind and keeps it as the
    // row's default reminder background.
    holder.reminderbgcolor = ((ImageView)finder.findRequiredView(source, R.id.reminderbgcolor, "field 'reminderbgcolor'"));
  }
  
  /**
   * After unbind every view field of the holder is null, so nothing may touch this holder's views
   * until it is bound again.
   */
  public void unbind(T holder)
  {
    holder.img = null;
    holder.name = null;
    holder.infoText = null;
    holder.txthours = null;
    holder.txtminitus = null;
    holder.txtsecond = null;
    holder.txts_new = null;
    holder.txtsecond_new = null;
    holder.layreminder = null;
    holder.progressBar2 = null;
    holder.text = null;
    holder.txtremindme = null;
    holder.txth = null;
    holder.txtm = null;
    holder.txts = null;
    holder.reminderbgcolor = null;
  }
}
