package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds each MyViewHolder field to the view with the matching id. The field names here must stay
 * in step with the holder's fields.
 */
public class KundlipopAdapter$MyViewHolder$$ViewBinder<T extends KundlipopAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
        target.dec = (TextView) finder.a(source, "field 'dec'", R.id.dec);
        target.laytopb3 = (RelativeLayout) finder.a(source, "field 'laytopb3'", R.id.laytopb3);
        target.laytopbclose3 = (RelativeLayout) finder.a(source, "field 'laytopbclose3'", R.id.laytopbclose3);
        target.open = (ImageView) finder.a(source, "field 'open'", R.id.open);
        target.close = (ImageView) finder.a(source, "field 'close'", R.id.close);
    }

    /**
     * Clears every bound field so the holder keeps no view references afterwards.
     */
    public void unbind(T target) {
        target.title = null;
        target.dec = null;
        target.laytopb3 = null;
        target.laytopbclose3 = null;
        target.open = null;
        target.close = null;
    }
}
