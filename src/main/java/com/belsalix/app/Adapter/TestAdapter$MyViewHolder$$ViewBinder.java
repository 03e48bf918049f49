/*
 * Binds the two image fields of TestAdapter$MyViewHolder to row views by id, and nulls them again
 * on unbind.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class TestAdapter$MyViewHolder$$ViewBinder<T extends TestAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Field and id names differ here: user_img takes the user_photo view and img_bg takes
        // imgbg.
        target.user_img = (ImageView) finder.findRequiredView(source, R.id.user_photo, "field 'user_img'");
        target.img_bg = (ImageView) finder.findRequiredView(source, R.id.imgbg, "field 'img_bg'");
    }

    public void unbind(T target) {
        target.user_img = null;
        target.img_bg = null;
    }
}
