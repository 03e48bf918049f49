/*
 * Binds and releases the eleven views of WorkShopYesTapActivity through ButterKnife. bind finds
 * each required view by resource id and casts it to the field's declared type; layvjsimg is cast
 * to ImageView and the three lay views to RelativeLayout. unbind nulls all eleven fields, so after
 * unbinding none of them point at the view tree.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkShopYesTapActivity$$ViewBinder<T extends WorkShopYesTapActivity> implements ButterKnife.ViewBinder<T> {
    public void unbind(T t) {
        t.layback = null;
        t.layjoinnow = null;
        t.txtdecription = null;
        t.imggif = null;
        t.layvjsimg = null;
        t.imggarbhotsav = null;
        t.imggarbhotsavhi = null;
        t.progressBarabout1 = null;
        t.progresswrs = null;
        t.txtgarbhsanskarexp = null;
        t.layskip = null;
    }

    /**
     * findRequiredView raises an error naming the field from the description string when an id is
     * missing, so the layout must define all eleven ids, including both experience image views and
     * both progress bars.
     */
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.layback = (RelativeLayout) finder.findRequiredView(obj, R.id.layback, "field 'layback'");
        t.layjoinnow = (RelativeLayout) finder.findRequiredView(obj, R.id.layjoinnow, "field 'layjoinnow'");
        t.txtdecription = (TextView) finder.findRequiredView(obj, R.id.txtdecription, "field 'txtdecription'");
        t.imggif = (ImageView) finder.findRequiredView(obj, R.id.imggif, "field 'imggif'");
        t.layvjsimg = (ImageView) finder.findRequiredView(obj, R.id.layvjsimg, "field 'layvjsimg'");
        t.imggarbhotsav = (ImageView) finder.findRequiredView(obj, R.id.imggarbhotsav, "field 'imggarbhotsav'");
        t.imggarbhotsavhi = (ImageView) finder.findRequiredView(obj, R.id.imggarbhotsavhi, "field 'imggarbhotsavhi'");
        t.progressBarabout1 = (ProgressBar) finder.findRequiredView(obj, R.id.progressBarabout1, "field 'progressBarabout1'");
        t.progresswrs = (ProgressBar) finder.findRequiredView(obj, R.id.progresswrs, "field 'progresswrs'");
        t.txtgarbhsanskarexp = (TextView) finder.findRequiredView(obj, R.id.txtgarbhsanskarexp, "field 'txtgarbhsanskarexp'");
        t.layskip = (RelativeLayout) finder.findRequiredView(obj, R.id.layskip, "field 'layskip'");
    }
}
