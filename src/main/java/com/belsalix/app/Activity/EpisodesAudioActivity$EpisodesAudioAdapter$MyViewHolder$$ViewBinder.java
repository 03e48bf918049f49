/*
 * Binds an episode row's two circular images and its label to MyViewHolder's fields by required
 * lookup under the row view, and clears them in unbind; MyViewHolder's constructor triggers bind.
 */
package com.belsalix.app.Activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EpisodesAudioActivity$EpisodesAudioAdapter$MyViewHolder$$ViewBinder<T extends EpisodesAudioActivity.EpisodesAudioAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imageView = (CircleImageView) finder.findRequiredView(source, R.id.firstimage, "field 'imageView'");
        target.bigimage = (CircleImageView) finder.findRequiredView(source, R.id.bigimage, "field 'bigimage'");
        target.txtName = (TextView) finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    }

    /**
     * The row's two layout fields are looked up in the holder itself and are not cleared here.
     */
    @Override public void unbind(T target) {
        target.imageView = null;
        target.bigimage = null;
        target.txtName = null;
    }
}
