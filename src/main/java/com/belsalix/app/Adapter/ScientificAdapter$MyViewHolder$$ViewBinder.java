/*
 * Links each of the six fields of ScientificAdapter.MyViewHolder to its view in the row by id, and
 * sets them all to null in unbind so the holder keeps no views after release.
 */
package com.belsalix.app.Adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ScientificAdapter$MyViewHolder$$ViewBinder<T extends ScientificAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup must find its id in the row view, or findRequiredView fails with the quoted
        // field name, so a row layout without any one of these ids cannot be bound.
        target.scientific_img = (ImageView) finder.findRequiredView(source, R.id.scientific_img, "field 'scientific_img'");
        target.scientific_name = (TextView) finder.findRequiredView(source, R.id.scientific_name, "field 'scientific_name'");
        target.imgtitleSource = (TextView) finder.findRequiredView(source, R.id.imgtitleSource, "field 'imgtitleSource'");
        target.read_source = (Button) finder.findRequiredView(source, R.id.read_source, "field 'read_source'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.cardview = (CardView) finder.findRequiredView(source, R.id.cardview, "field 'cardview'");

    }

    /**
     * Mirrors bind field for field, so a field added to bind needs its matching reset here.
     */
    public void unbind(T target) {
        target.scientific_img = null;
        target.scientific_name = null;
        target.imgtitleSource = null;
        target.read_source = null;
        target.progressBar = null;
        target.cardview = null;
    }

}
