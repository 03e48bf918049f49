/*
 * Looks up each view of a pricing row by id in the source and stores it in the matching holder
 * field: two text labels, the container, three icons and the bottom line. findRequiredView fails
 * with a message naming the field if an id is absent from the layout. unbind sets every one of
 * those fields back to null.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class FeaturePackageFiveAdapter$MyViewHolder$$ViewBinder<T extends FeaturePackageFiveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.feature1 = (TextView) finder.findRequiredView(source, R.id.feature1, "field 'feature1'");
        target.shortfeature = (TextView) finder.findRequiredView(source, R.id.shortfeature, "field 'shortfeature'");
        target.laywhite = (RelativeLayout) finder.findRequiredView(source, R.id.laywhite, "field 'laywhite'");
        target.imgright1 = (ImageView) finder.findRequiredView(source, R.id.imgright1, "field 'imgright1'");
        target.imgwrong1 = (ImageView) finder.findRequiredView(source, R.id.imgwrong1, "field 'imgwrong1'");
        target.imglive = (ImageView) finder.findRequiredView(source, R.id.imglive, "field 'imglive'");
        target.bottom_line = (TextView) finder.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    }

    public void unbind(T target) {
        target.feature1 = null;
        target.shortfeature = null;
        target.laywhite = null;
        target.imgright1 = null;
        target.imgwrong1 = null;
        target.imglive = null;
        target.bottom_line = null;
    }
}
