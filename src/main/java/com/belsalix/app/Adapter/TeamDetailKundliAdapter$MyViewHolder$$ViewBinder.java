/*
 * Binds the six view fields of a TeamDetailKundliAdapter row holder to views found by resource id,
 * and clears them again. bind looks up each id in source through the ButterKnife finder and casts
 * the result to the field's type. unbind nulls the same six fields, so the holder no longer refers
 * to the row's views.
 */
package com.belsalix.app.Adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamDetailKundliAdapter$MyViewHolder$$ViewBinder<T extends TeamDetailKundliAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView needs the id to be present in source; the quoted label names the field
        // in its error message.
        target.team_img = (CircleImageView) finder.findRequiredView(source, R.id.team_img, "field 'team_img'");
        target.team_member_name = (TextView) finder.findRequiredView(source, R.id.team_member_name, "field 'team_member_name'");
        target.team_member_title = (TextView) finder.findRequiredView(source, R.id.team_member_title, "field 'team_member_title'");
        target.tap_here1 = (TextView) finder.findRequiredView(source, R.id.tap_here1, "field 'tap_here1'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.main_team = (CardView) finder.findRequiredView(source, R.id.main_team, "field 'main_team'");
    }

    public void unbind(T target) {
        target.team_img = null;
        target.team_member_name = null;
        target.team_member_title = null;
        target.tap_here1 = null;
        target.progressBar = null;
        target.main_team = null;
    }
}
