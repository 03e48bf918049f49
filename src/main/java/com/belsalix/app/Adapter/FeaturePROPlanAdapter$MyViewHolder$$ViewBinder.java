/*
 * Fills a FeaturePROPlanAdapter$MyViewHolder's text, container and two icon fields by finding each
 * required view by id in the source. findRequiredView reports the field name when an id is
 * missing. unbind sets the same four fields back to null.
 */
package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class FeaturePROPlanAdapter$MyViewHolder$$ViewBinder<T extends FeaturePROPlanAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.feature = (TextView) finder.findRequiredView(source, R.id.feature, "field 'feature'");
        target.laywhite = (LinearLayout) finder.findRequiredView(source, R.id.laywhite, "field 'laywhite'");
        target.imgright = (ImageView) finder.findRequiredView(source, R.id.imgright, "field 'imgright'");
        target.imgwrong = (ImageView) finder.findRequiredView(source, R.id.imgwrong, "field 'imgwrong'");
    }

    public void unbind(T target) {
        target.feature = null;
        target.laywhite = null;
        target.imgright = null;
        target.imgwrong = null;
    }
}
