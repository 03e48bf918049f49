/*
 * Binds one episode row's two circle images and two name labels into MyViewHolder, and nulls them
 * on unbind. MyViewHolder's constructor calls bind, so the lookups run once per inflated row, and
 * a missing id throws there. Note that imageView comes from R.id.firstimage.
 */
package com.belsalix.app.Activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EpisodesVideoDetailActivity$VideoDeatilAdapter$MyViewHolder$$ViewBinder<T extends EpisodesVideoDetailActivity.VideoDeatilAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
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
