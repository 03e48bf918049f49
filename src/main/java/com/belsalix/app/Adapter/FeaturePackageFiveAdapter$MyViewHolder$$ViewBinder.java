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
        t.feature1 = (TextView) finder.a(obj, "field 'feature1'", R.id.feature1);
        t.shortfeature = (TextView) finder.a(obj, "field 'shortfeature'", R.id.shortfeature);
        t.laywhite = (RelativeLayout) finder.a(obj, "field 'laywhite'", R.id.laywhite);
        t.imgright1 = (ImageView) finder.a(obj, "field 'imgright1'", R.id.imgright1);
        t.imgwrong1 = (ImageView) finder.a(obj, "field 'imgwrong1'", R.id.imgwrong1);
        t.imglive = (ImageView) finder.a(obj, "field 'imglive'", R.id.imglive);
        t.bottom_line = (TextView) finder.a(obj, "field 'bottom_line'", R.id.bottom_line);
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
