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
        t.feature_img = (ImageView) finder.a(obj, "field 'feature_img'", R.id.feature_img);
        t.feature_name = (TextView) finder.a(obj, "field 'feature_name'", R.id.feature_name);
        t.progressbar = (ProgressBar) finder.a(obj, "field 'progressbar'", R.id.progressbar);
        t.tap_read = (Button) finder.a(obj, "field 'tap_read'", R.id.tap_read);
        t.feature_shortdesc = (TextView) finder.a(obj, "field 'feature_shortdesc'", R.id.feature_shortdesc);
        t.carviewid = (CardView) finder.a(obj, "field 'carviewid'", R.id.carviewid);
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
