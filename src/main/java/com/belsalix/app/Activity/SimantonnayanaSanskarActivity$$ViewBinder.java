package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns the activity's package-private view fields from the inflated layout. Renaming a field or
 * an id means changing the matching line here.
 */
public class SimantonnayanaSanskarActivity$$ViewBinder<T extends SimantonnayanaSanskarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.monthtop = (TextView) finder.a(source, "field 'monthtop'", R.id.monthtop);
        target.topimg = (ImageView) finder.a(source, "field 'topimg'", R.id.topimg);
        target.progressBara = (ProgressBar) finder.a(source, "field 'progressBara'", R.id.progressBara);
        target.planprice2 = (TextView) finder.a(source, "field 'planprice2'", R.id.planprice2);
        target.monthdetails = (TextView) finder.a(source, "field 'monthdetails'", R.id.monthdetails);
        target.btnbuynow = (RelativeLayout) finder.a(source, "field 'btnbuynow'", R.id.btnbuynow);
        target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
        target.txtadvance = (TextView) finder.a(source, "field 'txtadvance'", R.id.txtadvance);
        target.gst2 = (TextView) finder.a(source, "field 'gst2'", R.id.gst2);
        target.nastedscrollview = (NestedScrollView) finder.a(source, "field 'nastedscrollview'", R.id.nastedscrollview);
        target.includemonth_top = (TextView) finder.a(source, "field 'includemonth_top'", R.id.includemonth_top);
        target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
        // These three fields bind to ids with different names: txtdec to dec, txttitle2 to title2,
        // txtdec2 to dec2.
        target.txtdec = (TextView) finder.a(source, "field 'txtdec'", R.id.dec);
        target.txttitle2 = (TextView) finder.a(source, "field 'txttitle2'", R.id.title2);
        target.txtdec2 = (TextView) finder.a(source, "field 'txtdec2'", R.id.dec2);
        target.bottomback = (Button) finder.a(source, "field 'bottomback'", R.id.bottomback);
    }

    /**
     * Nulls every bound field. Code that touches these views afterwards, such as PlanResultHandler
     * or ImageLoadListener, would hit null.
     */
    public void unbind(T target) {
        target.monthtop = null;
        target.topimg = null;
        target.progressBara = null;
        target.planprice2 = null;
        target.monthdetails = null;
        target.btnbuynow = null;
        target.back = null;
        target.txtadvance = null;
        target.gst2 = null;
        target.nastedscrollview = null;
        target.includemonth_top = null;
        target.title = null;
        target.txtdec = null;
        target.txttitle2 = null;
        target.txtdec2 = null;
        target.bottomback = null;
    }
}
