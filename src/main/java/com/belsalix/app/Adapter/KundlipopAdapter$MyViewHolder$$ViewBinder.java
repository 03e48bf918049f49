/*
 * Fills a KundlipopAdapter.MyViewHolder's title, description, open and close strips and their two
 * images from views found by id in the source, and nulls them on unbind.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class KundlipopAdapter$MyViewHolder$$ViewBinder<T extends KundlipopAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with the quoted field name when kundli_list_item has no view with that
        // id.
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.dec = (TextView) finder.findRequiredView(source, R.id.dec, "field 'dec'");
        target.laytopb3 = (RelativeLayout) finder.findRequiredView(source, R.id.laytopb3, "field 'laytopb3'");
        target.laytopbclose3 = (RelativeLayout) finder.findRequiredView(source, R.id.laytopbclose3, "field 'laytopbclose3'");
        target.open = (ImageView) finder.findRequiredView(source, R.id.open, "field 'open'");
        target.close = (ImageView) finder.findRequiredView(source, R.id.close, "field 'close'");
    }

    /**
     * Nulling all six fields leaves the holder with no view references once unbound.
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
