package com.belsalix.app.Adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds all seven MyViewHolder fields by view id; unbind clears the same seven so the holder drops
 * its view references.
 */
public class FeaturePackageFiveAdapter$MyViewHolder$$ViewBinder<T extends FeaturePackageFiveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.feature1 = (TextView) finder.findRequiredView(obj, R.id.feature1, "field 'feature1'");
        t.shortfeature = (TextView) finder.findRequiredView(obj, R.id.shortfeature, "field 'shortfeature'");
        t.laywhite = (RelativeLayout) finder.findRequiredView(obj, R.id.laywhite, "field 'laywhite'");
        t.imgright1 = (ImageView) finder.findRequiredView(obj, R.id.imgright1, "field 'imgright1'");
        t.imgwrong1 = (ImageView) finder.findRequiredView(obj, R.id.imgwrong1, "field 'imgwrong1'");
        t.imglive = (ImageView) finder.findRequiredView(obj, R.id.imglive, "field 'imglive'");
        t.bottom_line = (TextView) finder.findRequiredView(obj, R.id.bottom_line, "field 'bottom_line'");
    }

    public void unbind(T t) {
        t.feature1 = null;
        t.shortfeature = null;
        t.laywhite = null;
        t.imgright1 = null;
        t.imgwrong1 = null;
        t.imglive = null;
        t.bottom_line = null;
    }
}
