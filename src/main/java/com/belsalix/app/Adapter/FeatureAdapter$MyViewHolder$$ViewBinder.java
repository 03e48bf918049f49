/*
 * Looks up each view of a feature row by id in the source, casts it to its widget type and stores
 * it in the matching FeatureAdapter.MyViewHolder field. findRequiredView fails with a message
 * naming the field when an id is missing from the layout. unbind sets the same six fields back to
 * null, so the holder no longer holds the row's views.
 */
package com.belsalix.app.Adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class FeatureAdapter$MyViewHolder$$ViewBinder<T extends FeatureAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.feature_img = (ImageView) finder.findRequiredView(source, R.id.feature_img, "field 'feature_img'");
        target.feature_name = (TextView) finder.findRequiredView(source, R.id.feature_name, "field 'feature_name'");
        target.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.tap_read = (Button) finder.findRequiredView(source, R.id.tap_read, "field 'tap_read'");
        target.feature_shortdesc = (TextView) finder.findRequiredView(source, R.id.feature_shortdesc, "field 'feature_shortdesc'");
        target.carviewid = (CardView) finder.findRequiredView(source, R.id.carviewid, "field 'carviewid'");
    }

    /**
     * Clears exactly the fields that bind sets, field for field.
     */
    public void unbind(T target) {
        target.feature_img = null;
        target.feature_name = null;
        target.progressbar = null;
        target.tap_read = null;
        target.feature_shortdesc = null;
        target.carviewid = null;
    }
}
