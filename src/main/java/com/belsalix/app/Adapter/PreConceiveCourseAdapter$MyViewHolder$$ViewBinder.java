/*
 * Fills and clears the four child views of PreConceiveCourseAdapter.MyViewHolder; ButterKnife.bind
 * in that holder's constructor calls bind through this class.
 */
package com.belsalix.app.Adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PreConceiveCourseAdapter$MyViewHolder$$ViewBinder<T extends PreConceiveCourseAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T holder, Object source) {
        // findRequiredView makes each id mandatory, and the quoted label names the field when a
        // row layout lacks it.
        holder.team_img = (CircleImageView) finder.findRequiredView(source, R.id.team_img, "field 'team_img'");
        holder.team_member_name = (TextView) finder.findRequiredView(source, R.id.team_member_name, "field 'team_member_name'");
        holder.txtkctitle1 = (TextView) finder.findRequiredView(source, R.id.txtkctitle1, "field 'txtkctitle1'");
        holder.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    }

    /**
     * Nulling the fields drops the holder's references to the row's views.
     */
    public void unbind(T holder) {
        holder.team_img = null;
        holder.team_member_name = null;
        holder.txtkctitle1 = null;
        holder.progressBar = null;
    }
}
