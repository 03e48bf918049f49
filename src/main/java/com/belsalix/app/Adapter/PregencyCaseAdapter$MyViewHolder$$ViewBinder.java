/*
 * Fills and clears the checkbox, title and divider of PregencyCaseAdapter.MyViewHolder; the
 * divider is kept as a plain View, so no cast is made.
 */
package com.belsalix.app.Adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PregencyCaseAdapter$MyViewHolder$$ViewBinder<T extends PregencyCaseAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T holder, Object source) {
        // Every id is required, and the quoted text labels the field in the error when one is
        // missing.
        holder.checkBox = (CheckBox) finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        holder.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        holder.linedevider = finder.findRequiredView(source, R.id.linedevider, "field 'linedevider'");
    }

    public void unbind(T holder) {
        holder.checkBox = null;
        holder.title = null;
        holder.linedevider = null;
    }
}
