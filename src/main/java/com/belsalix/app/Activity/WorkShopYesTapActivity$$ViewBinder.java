package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds eleven views by id. Each cast must match the view type in the layout, or bind throws
 * ClassCastException; layvjsimg is an ImageView despite its prefix.
 */
public class WorkShopYesTapActivity$$ViewBinder<T extends WorkShopYesTapActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Nulls every field that bind assigns. A view added to bind needs a matching line here so the
     * activity stops holding it.
     */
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

    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.layback = (RelativeLayout) finder.a(obj, "field 'layback'", R.id.layback);
        t.layjoinnow = (RelativeLayout) finder.a(obj, "field 'layjoinnow'", R.id.layjoinnow);
        t.txtdecription = (TextView) finder.a(obj, "field 'txtdecription'", R.id.txtdecription);
        t.imggif = (ImageView) finder.a(obj, "field 'imggif'", R.id.imggif);
        t.layvjsimg = (ImageView) finder.a(obj, "field 'layvjsimg'", R.id.layvjsimg);
        t.imggarbhotsav = (ImageView) finder.a(obj, "field 'imggarbhotsav'", R.id.imggarbhotsav);
        t.imggarbhotsavhi = (ImageView) finder.a(obj, "field 'imggarbhotsavhi'", R.id.imggarbhotsavhi);
        t.progressBarabout1 = (ProgressBar) finder.a(obj, "field 'progressBarabout1'", R.id.progressBarabout1);
        t.progresswrs = (ProgressBar) finder.a(obj, "field 'progresswrs'", R.id.progresswrs);
        t.txtgarbhsanskarexp = (TextView) finder.a(obj, "field 'txtgarbhsanskarexp'", R.id.txtgarbhsanskarexp);
        t.layskip = (RelativeLayout) finder.a(obj, "field 'layskip'", R.id.layskip);
    }
}
