package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the four WorkshopTopicAdapter holder fields from views found by id in the bound row.
 * Each id must exist in item_workshop_content.
 */
public class WorkshopTopicAdapter$MyViewHolder$$ViewBinder<T extends WorkshopTopicAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * {@inheritDoc}
     */

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        /** Field Binded View: field : 'textTitle', Class View: TextView*/
        target.textTitle = (TextView) finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");

        /** Field Binded View: field : 'textTitle2', Class View: TextView*/
        target.textTitle2 = (TextView) finder.findRequiredView(source, R.id.textTitle2, "field 'textTitle2'");

        /** Field Binded View: field : 'header1', Class View: RelativeLayout*/
        target.header1 = (RelativeLayout) finder.findRequiredView(source, R.id.header1, "field 'header1'");

        /** Field Binded View: field : 'txtcount', Class View: ImageView*/
        target.txtcount = (ImageView) finder.findRequiredView(source, R.id.txtcount, "field 'txtcount'");
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind(T target) {
        // Nulls the same four fields that bind sets. Reading them after unbinding throws
        // NullPointerException.
        target.textTitle = null;
        target.textTitle2 = null;
        target.header1 = null;
        target.txtcount = null;
    }
}
