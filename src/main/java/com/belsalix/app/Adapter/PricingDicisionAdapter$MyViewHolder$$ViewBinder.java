/*
 * Fills the three view fields of PricingDicisionAdapter$MyViewHolder from a row view by id and
 * clears them again; ButterKnife calls bind when the holder is built and unbind when the binding
 * is released.
 */
package com.belsalix.app.Adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PricingDicisionAdapter$MyViewHolder$$ViewBinder<T extends PricingDicisionAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When the row view lacks the id, findRequiredView fails with a message naming the quoted
        // field.
        target.checkBox = (CheckBox) finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.linedevider = finder.findRequiredView(source, R.id.linedevider, "field 'linedevider'");

    }

    public void unbind(T target) {
        target.checkBox = null;
        target.title = null;
        target.linedevider = null;
    }
}
