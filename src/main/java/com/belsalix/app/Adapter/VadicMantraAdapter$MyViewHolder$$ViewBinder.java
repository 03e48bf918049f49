/*
 * Fills the seven view fields of a VadicMantraAdapter row holder from its row views and clears
 * them again. bind finds each view by id in source, casts it to the field's type and stores it on
 * target. unbind sets the same seven fields back to null.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class VadicMantraAdapter$MyViewHolder$$ViewBinder<T extends VadicMantraAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the row,
   * so item_list_for_vadic_mantra must hold every id here, each as a view of the cast class.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.music_name = (TextView) finder.findRequiredView(source, R.id.music_name, "field 'music_name'");
    target.ideal_time = (TextView) finder.findRequiredView(source, R.id.ideal_time, "field 'ideal_time'");
    target.month = (TextView) finder.findRequiredView(source, R.id.month, "field 'month'");
    target.raag_one = (ImageView) finder.findRequiredView(source, R.id.raag_one, "field 'raag_one'");
    target.musicishtlist = (RelativeLayout) finder.findRequiredView(source, R.id.musicishtlist, "field 'musicishtlist'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.texti = (TextView) finder.findRequiredView(source, R.id.texti, "field 'texti'");
  }

  public void unbind(T target) {
    target.music_name = null;
    target.ideal_time = null;
    target.month = null;
    target.raag_one = null;
    target.musicishtlist = null;
    target.progressBar = null;
    target.texti = null;
  }
}
