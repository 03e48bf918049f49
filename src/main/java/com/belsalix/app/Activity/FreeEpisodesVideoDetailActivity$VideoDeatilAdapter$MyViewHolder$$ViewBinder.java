/*
 * Fills the four image and text fields of one episode row holder from its item view, and nulls
 * them on unbind. MyViewHolder's constructor calls ButterKnife.bind(this, itemView), so the row
 * layout must contain all four ids.
 */
package com.belsalix.app.Activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FreeEpisodesVideoDetailActivity$VideoDeatilAdapter$MyViewHolder$$ViewBinder<T extends FreeEpisodesVideoDetailActivity.VideoDeatilAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The id firstimage fills imageView, the small circle that receives the selection click
    // listener.
    target.imageView = (CircleImageView) finder.findRequiredView(source, R.id.firstimage, "field 'imageView'");
    target.bigimage = (CircleImageView) finder.findRequiredView(source, R.id.bigimage, "field 'bigimage'");
    target.txtName = (TextView) finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtNamebig = (TextView) finder.findRequiredView(source, R.id.txtNamebig, "field 'txtNamebig'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.bigimage = null;
    target.txtName = null;
    target.txtNamebig = null;
  }
}
