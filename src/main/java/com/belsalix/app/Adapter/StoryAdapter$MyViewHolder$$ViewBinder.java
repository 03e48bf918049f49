/*
 * Fills the seven view fields of a StoryAdapter.MyViewHolder from a row layout and clears them
 * again. ButterKnife.bind in the holder's constructor runs bind with the row's view as source, and
 * unbind sets each field back to null so the holder stops referring to those views.
 */
package com.belsalix.app.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class StoryAdapter$MyViewHolder$$ViewBinder<T extends StoryAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// Each lookup goes through findRequiredView, which fails with the quoted field description
		// when the id is missing from the row; the found view is then cast to the field's declared
		// type.
		View view;
		view = finder.findRequiredView(source, R.id.feature_img, "field 'feature_img'");
		target.feature_img = (ImageView) view;

		view = finder.findRequiredView(source, R.id.feature_name, "field 'feature_name'");
		target.feature_name = (TextView) view;

		view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
		target.progressbar = (ProgressBar) view;

		view = finder.findRequiredView(source, R.id.tap_read, "field 'tap_read'");
		target.tap_read = (Button) view;

		view = finder.findRequiredView(source, R.id.feature_shortdesc, "field 'feature_shortdesc'");
		target.feature_shortdesc = (TextView) view;

		view = finder.findRequiredView(source, R.id.carviewid, "field 'carviewid'");
		target.carviewid = (CardView) view;

		view = finder.findRequiredView(source, R.id.blikimg, "field 'blikimg'");
		target.blikimg = (ImageView) view;
	}

	@Override
	public void unbind(T target) {
		target.feature_img = null;
		target.feature_name = null;
		target.progressbar = null;
		target.tap_read = null;
		target.feature_shortdesc = null;
		target.carviewid = null;
		target.blikimg = null;
	}
}
