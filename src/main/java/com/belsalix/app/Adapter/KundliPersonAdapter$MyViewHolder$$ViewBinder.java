/*
 * Fills the photo, name, title and progress-bar fields of a KundliPersonAdapter.MyViewHolder from
 * views found by id in the source, and nulls them on unbind.
 */
package com.belsalix.app.Adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class KundliPersonAdapter$MyViewHolder$$ViewBinder<T extends KundliPersonAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id makes the lookup fail with the quoted field name.
        target.team_img = (CircleImageView) finder.findRequiredView(source, R.id.team_img, "field 'team_img'");
        target.team_member_name = (TextView) finder.findRequiredView(source, R.id.team_member_name, "field 'team_member_name'");
        target.team_member_title = (TextView) finder.findRequiredView(source, R.id.team_member_title, "field 'team_member_title'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    }

    /**
     * Clearing the fields lets the holder keep no views after it is unbound.
     */
    public void unbind(T target) {
        target.team_img = null;
        target.team_member_name = null;
        target.team_member_title = null;
        target.progressBar = null;
    }
}
