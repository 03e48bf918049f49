package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the four FeaturePROPlanAdapter$MyViewHolder fields from views found by id; a field left
 * out here stays null.
 */
public class FeaturePROPlanAdapter$MyViewHolder$$ViewBinder<T extends FeaturePROPlanAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.feature = (TextView) finder.findRequiredView(obj, R.id.feature, "field 'feature'");
        t.laywhite = (LinearLayout) finder.findRequiredView(obj, R.id.laywhite, "field 'laywhite'");
        t.imgright = (ImageView) finder.findRequiredView(obj, R.id.imgright, "field 'imgright'");
        t.imgwrong = (ImageView) finder.findRequiredView(obj, R.id.imgwrong, "field 'imgwrong'");
    }

    /**
     * Nulls the same four fields that bind assigns.
     */
    public void unbind(T t) {
        t.feature = null;
        t.laywhite = null;
        t.imgright = null;
        t.imgwrong = null;
    }
}
