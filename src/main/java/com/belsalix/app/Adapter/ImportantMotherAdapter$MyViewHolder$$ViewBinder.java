/*
 * Fills and clears the two TextView fields of an ImportantMotherAdapter row holder by view id.
 */
package com.belsalix.app.Adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ImportantMotherAdapter$MyViewHolder$$ViewBinder<T extends ImportantMotherAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Sets both fields back to null, so a released holder keeps no references to the row's views.
     */
    public void unbind(T target) {
        target.dainik_gatividhi_time = null;
        target.dainik_gatividhi_name = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.dainik_gatividhi_time = (TextView) finder.findRequiredView(source, R.id.dainik_gatividhi_time, "field 'dainik_gatividhi_time'");
        target.dainik_gatividhi_name = (TextView) finder.findRequiredView(source, R.id.dainik_gatividhi_name, "field 'dainik_gatividhi_name'");
    }
}
