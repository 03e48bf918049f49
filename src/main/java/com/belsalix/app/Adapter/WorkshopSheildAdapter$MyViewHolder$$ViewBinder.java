package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * BinderClass
 * <p>
 * {@link WorkshopSheildAdapter.MyViewHolder}' ViewBinder class
 **/
public class WorkshopSheildAdapter$MyViewHolder$$ViewBinder<T extends WorkshopSheildAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * {@inheritDoc}
     */

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        /** Field Binded View: field : 'img_book', Class View: ImageView*/
        target.img_book = (ImageView) finder.findRequiredView(source, R.id.img_book, "field 'img_book'");

        /** Field Binded View: field : 'progressBar', Class View: ProgressBar*/
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");

        /** Field Binded View: field : 'textTitle', Class View: TextView*/
        target.textTitle = (TextView) finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");

        /** Field Binded View: field : 'header1', Class View: RelativeLayout*/
        target.header1 = (RelativeLayout) finder.findRequiredView(source, R.id.header1, "field 'header1'");
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to its views. After this, using
        // img_book, progressBar, textTitle or header1 throws NullPointerException. Keep this list
        // in step with the four fields bind assigns from item_workshop_shield.
        target.img_book = null;
        target.progressBar = null;
        target.textTitle = null;
        target.header1 = null;
    }
}
