package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * BinderClass
 * <p>
 * {@link WorkshopVideoAdapter.MyViewHolder}' ViewBinder class
 **/
public class WorkshopVideoAdapter$MyViewHolder$$ViewBinder<T extends WorkshopVideoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * {@inheritDoc}
     */

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        /** Field Binded View: field : 'img_book', Class View: ImageView*/
        target.img_book = (ImageView) finder.findRequiredView(source, R.id.img_book, "field 'img_book'");

        /** Field Binded View: field : 'progressBar', Class View: ProgressBar*/
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind(T target) {
        // Nulls both fields that bind assigns, releasing the holder's views. Using img_book or
        // progressBar afterwards throws NullPointerException.
        target.img_book = null;
        target.progressBar = null;
    }
}
