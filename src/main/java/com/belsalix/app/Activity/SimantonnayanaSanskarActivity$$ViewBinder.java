/*
 * ButterKnife binder for SimantonnayanaSanskarActivity. bind looks up each required view by id in
 * the inflated layout and casts it into the activity's package-private field of the same role, and
 * unbind sets those same sixteen fields back to null. It must run after setContentView, and the
 * activity reads these fields only between bind and unbind.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class SimantonnayanaSanskarActivity$$ViewBinder<T extends SimantonnayanaSanskarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the layout, and the quoted field name
        // is used in that error. A view of another type makes the cast throw ClassCastException.
        target.monthtop = (TextView) finder.findRequiredView(source, R.id.monthtop, "field 'monthtop'");
        target.topimg = (ImageView) finder.findRequiredView(source, R.id.topimg, "field 'topimg'");
        target.progressBara = (ProgressBar) finder.findRequiredView(source, R.id.progressBara, "field 'progressBara'");
        target.planprice2 = (TextView) finder.findRequiredView(source, R.id.planprice2, "field 'planprice2'");
        target.monthdetails = (TextView) finder.findRequiredView(source, R.id.monthdetails, "field 'monthdetails'");
        target.btnbuynow = (RelativeLayout) finder.findRequiredView(source, R.id.btnbuynow, "field 'btnbuynow'");
        target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.txtadvance = (TextView) finder.findRequiredView(source, R.id.txtadvance, "field 'txtadvance'");
        target.gst2 = (TextView) finder.findRequiredView(source, R.id.gst2, "field 'gst2'");
        target.nastedscrollview = (NestedScrollView) finder.findRequiredView(source, R.id.nastedscrollview, "field 'nastedscrollview'");
        target.includemonth_top = (TextView) finder.findRequiredView(source, R.id.includemonth_top, "field 'includemonth_top'");
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        // Here the field names differ from the ids: txtdec binds R.id.dec, txttitle2 binds
        // R.id.title2, and txtdec2 binds R.id.dec2.
        target.txtdec = (TextView) finder.findRequiredView(source, R.id.dec, "field 'txtdec'");
        target.txttitle2 = (TextView) finder.findRequiredView(source, R.id.title2, "field 'txttitle2'");
        target.txtdec2 = (TextView) finder.findRequiredView(source, R.id.dec2, "field 'txtdec2'");
        target.bottomback = (Button) finder.findRequiredView(source, R.id.bottomback, "field 'bottomback'");
    }

    /**
     * After this, any handler that touches these views, such as a late plan-details response,
     * would hit a null field.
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
