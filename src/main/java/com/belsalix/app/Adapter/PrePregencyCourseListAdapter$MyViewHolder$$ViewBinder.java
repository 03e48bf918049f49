/*
 * Fills and clears the three child views of PrePregencyCourseListAdapter$MyViewHolder, a top-level
 * class whose constructor calls ButterKnife.bind.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PrePregencyCourseListAdapter$MyViewHolder$$ViewBinder<T extends PrePregencyCourseListAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T holder, Object source) {
        // Each id is required; a missing one fails in findRequiredView, with the quoted field name
        // in the error.
        holder.imgupcominglive = (ImageView) finder.findRequiredView(source, R.id.imgupcominglive, "field 'imgupcominglive'");
        holder.txtdays = (TextView) finder.findRequiredView(source, R.id.txtdays, "field 'txtdays'");
        holder.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    }

    /**
     * Nulling the fields releases the views.
     */
    public void unbind(T holder) {
        holder.imgupcominglive = null;
        holder.txtdays = null;
        holder.progressBar2 = null;
    }
}
