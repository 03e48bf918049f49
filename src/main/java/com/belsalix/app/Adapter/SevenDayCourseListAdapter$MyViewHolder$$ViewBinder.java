/*
 * Assigns the four view fields of SevenDayCourseListAdapter.MyViewHolder from a row view by id,
 * and clears them in unbind.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class SevenDayCourseListAdapter$MyViewHolder$$ViewBinder<T extends SevenDayCourseListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If any id is missing from the row, findRequiredView fails with the quoted field name, so
        // the layout must hold all four.
        target.imgupcominglive = (ImageView) finder.findRequiredView(source, R.id.imgupcominglive, "field 'imgupcominglive'");
        target.txtdays = (TextView) finder.findRequiredView(source, R.id.txtdays, "field 'txtdays'");
        target.progressBar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.dayslayout = (RelativeLayout) finder.findRequiredView(source, R.id.dayslayout, "field 'dayslayout'");
    }

    /**
     * Clearing every field, dayslayout included, leaves the holder with no view references after
     * release.
     */
    public void unbind(T target) {
        target.imgupcominglive = null;
        target.txtdays = null;
        target.progressBar2 = null;
        target.dayslayout=null;
    }
}
