package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills the three holder fields from the views with matching ids; each cast must match the widget
 * type in the row layout.
 */
public class PrePregencyCourseListAdapter$MyViewHolder$$ViewBinder<T extends PrePregencyCourseListAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T holder, Object source) {
        holder.imgupcominglive = (ImageView) finder.a(source, "field 'imgupcominglive'", R.id.imgupcominglive);
        holder.txtdays = (TextView) finder.a(source, "field 'txtdays'", R.id.txtdays);
        holder.progressBar2 = (ProgressBar) finder.a(source, "field 'progressBar2'", R.id.progressBar2);
    }

    /**
     * Clearing the fields drops the holder's references to the row's views.
     */
    public void unbind(T holder) {
        holder.imgupcominglive = null;
        holder.txtdays = null;
        holder.progressBar2 = null;
    }
}
