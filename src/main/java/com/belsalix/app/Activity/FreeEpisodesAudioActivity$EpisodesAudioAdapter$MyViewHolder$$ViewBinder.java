/*
 * Binds the two circle images and the label of one episode row for MyViewHolder, which calls
 * ButterKnife.bind in its constructor; unbind nulls the same three fields. The row's layout and
 * layoutbig views are not bound here, and the holder looks them up itself.
 */
package com.belsalix.app.Activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FreeEpisodesAudioActivity$EpisodesAudioAdapter$MyViewHolder$$ViewBinder<T extends FreeEpisodesAudioActivity.EpisodesAudioAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.imageView = finder.findRequiredView(source, R.id.firstimage, "field 'imageView'");
        target.bigimage = finder.findRequiredView(source, R.id.bigimage, "field 'bigimage'");
        target.txtName = (TextView) finder.findRequiredView(source, R.id.txtName, "field 'txtName'");

    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
        target.bigimage = null;
        target.txtName = null;
    }
}
