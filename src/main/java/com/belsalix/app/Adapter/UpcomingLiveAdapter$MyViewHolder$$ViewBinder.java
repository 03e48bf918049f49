package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each holder field from the view whose id has the same name in upcoming_live_item_list.
 * If a view there has a different type, the cast throws ClassCastException during binding.
 */
public class UpcomingLiveAdapter$MyViewHolder$$ViewBinder<T extends UpcomingLiveAdapter.MyViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T holder, Object source)
  {
    holder.img = ((ImageView)finder.a(source, "field 'img'", R.id.img));
    holder.name = ((TextView)finder.a(source, "field 'name'", R.id.name));
    holder.infoText = ((TextView)finder.a(source, "field 'infoText'", R.id.infoText));
    holder.txthours = ((TextView)finder.a(source, "field 'txthours'", R.id.txthours));
    holder.txtminitus = ((TextView)finder.a(source, "field 'txtminitus'", R.id.txtminitus));
    holder.txtsecond = ((TextView)finder.a(source, "field 'txtsecond'", R.id.txtsecond));
    holder.txts_new = ((TextView)finder.a(source, "field 'txts_new'", R.id.txts_new));
    holder.txtsecond_new = ((TextView)finder.a(source, "field 'txtsecond_new'", R.id.txtsecond_new));
    holder.layreminder = ((RelativeLayout)finder.a(source, "field 'layreminder'", R.id.layreminder));
    holder.progressBar2 = ((ProgressBar)finder.a(source, "field 'progressBar2'", R.id.progressBar2));
    holder.text = ((TextView)finder.a(source, "field 'text'", R.id.text));
    holder.txtremindme = ((TextView)finder.a(source, "field 'txtremindme'", R.id.txtremindme));
    holder.txth = ((TextView)finder.a(source, "field 'txth'", R.id.txth));
    holder.txtm = ((TextView)finder.a(source, "field 'txtm'", R.id.txtm));
    holder.txts = ((TextView)finder.a(source, "field 'txts'", R.id.txts));
    holder.reminderbgcolor = ((ImageView)finder.a(source, "field 'reminderbgcolor'", R.id.reminderbgcolor));
  }
  
  /**
   * Clears every field bound above so the holder keeps no references to the row's views.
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
