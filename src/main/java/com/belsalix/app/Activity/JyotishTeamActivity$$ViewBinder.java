/*
 * ButterKnife binder that looks up five views of a JyotishTeamActivity by id and assigns them to
 * its fields; findRequiredView fails with the quoted field name if an id is absent from the
 * source, and unbind clears the same fields.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class JyotishTeamActivity$$ViewBinder<T extends JyotishTeamActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.recycle_team_detail = (RecyclerView) finder.findRequiredView(source, R.id.recycle_team_detail,
				"field 'recycle_team_detail'");
		target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
		target.titlejy = (TextView) finder.findRequiredView(source, R.id.titlejy, "field 'titlejy'");
		target.description = (TextView) finder.findRequiredView(source, R.id.description, "field 'description'");
		target.cross = (ImageView) finder.findRequiredView(source, R.id.cross, "field 'cross'");
	}

	/**
	 * Setting all five fields to null releases the activity's hold on the views.
	 */
	public void unbind(T target) {
		target.recycle_team_detail = null;
		target.title = null;
		target.titlejy = null;
		target.description = null;
		target.cross = null;
	}

}
