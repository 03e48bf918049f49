/*
 * Fills the six view fields of a TeamDetailAdapter.MyViewHolder from a row layout when
 * ButterKnife.bind runs in the holder's constructor, and unbind sets them all back to null.
 */
package com.belsalix.app.Adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamDetailAdapter$MyViewHolder$$ViewBinder<T extends TeamDetailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView fails with the quoted field description if the id is absent from the
		// row. The found view is then cast to the field's type, including a CircleImageView for
		// the photo.
		View view;
		view = finder.findRequiredView(source, R.id.team_img, "field 'team_img'");
		target.team_img = (CircleImageView) view;

		view = finder.findRequiredView(source, R.id.team_member_name, "field 'team_member_name'");
		target.team_member_name = (TextView) view;

		view = finder.findRequiredView(source, R.id.team_member_title, "field 'team_member_title'");
		target.team_member_title = (TextView) view;

		view = finder.findRequiredView(source, R.id.tap_here1, "field 'tap_here1'");
		target.tap_here1 = (TextView) view;

		view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
		target.progressBar = (ProgressBar) view;

		view = finder.findRequiredView(source, R.id.main_team, "field 'main_team'");
		target.main_team = (CardView) view;
	}

	@Override
	public void unbind(T target) {
		target.team_img = null;
		target.team_member_name = null;
		target.team_member_title = null;
		target.tap_here1 = null;
		target.progressBar = null;
		target.main_team = null;
	}
}
