package com.belsalix.app.Adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills each MyViewHolder field from the row view with the matching id. Every field the adapter
 * uses must appear here.
 */
public class FeatureAdapter$MyViewHolder$$ViewBinder<T extends FeatureAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.feature_img = (ImageView) finder.findRequiredView(obj, R.id.feature_img, "field 'feature_img'");
        t.feature_name = (TextView) finder.findRequiredView(obj, R.id.feature_name, "field 'feature_name'");
        t.progressbar = (ProgressBar) finder.findRequiredView(obj, R.id.progressbar, "field 'progressbar'");
        t.tap_read = (Button) finder.findRequiredView(obj, R.id.tap_read, "field 'tap_read'");
        t.feature_shortdesc = (TextView) finder.findRequiredView(obj, R.id.feature_shortdesc, "field 'feature_shortdesc'");
        t.carviewid = (CardView) finder.findRequiredView(obj, R.id.carviewid, "field 'carviewid'");
    }

    /**
     * Clears every field set in bind, so the holder no longer holds on to the row views.
     */
    public void unbind(T t) {
        t.feature_img = null;
        t.feature_name = null;
        t.progressbar = null;
        t.tap_read = null;
        t.feature_shortdesc = null;
        t.carviewid = null;
    }
}
