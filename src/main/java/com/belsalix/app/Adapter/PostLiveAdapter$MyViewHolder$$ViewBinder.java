/*
 * Copies the seven child views of a post-live row into the fields of PostLiveAdapter.MyViewHolder,
 * and clears them again. ButterKnife.bind in the holder's constructor reaches bind through this
 * class, whose name is the holder's binary name plus $$ViewBinder.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PostLiveAdapter$MyViewHolder$$ViewBinder<T extends PostLiveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T holder, Object source) {
        // Each lookup is required: a row layout without one of these ids fails inside
        // findRequiredView, and the quoted text names the field in that error.
        holder.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
        holder.imglock = (ImageView) finder.findRequiredView(source, R.id.imglock, "field 'imglock'");
        holder.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
        holder.dateTimeText = (TextView) finder.findRequiredView(source, R.id.dateTimeText, "field 'dateTimeText'");
        holder.progressBar3 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar3, "field 'progressBar3'");
        holder.txtPlayvideoid = (TextView) finder.findRequiredView(source, R.id.txtPlayvideoid, "field 'txtPlayvideoid'");
        holder.pbtn = (RelativeLayout) finder.findRequiredView(source, R.id.pbtn, "field 'pbtn'");
    }

    /**
     * Sets every bound field back to null, so the holder stops referencing the row's views.
     */
    public void unbind(T holder) {
        holder.img = null;
        holder.imglock = null;
        holder.name = null;
        holder.dateTimeText = null;
        holder.progressBar3 = null;
        holder.txtPlayvideoid = null;
        holder.pbtn = null;
    }
}
