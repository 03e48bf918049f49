/*
 * Connects each view field of the pricing activity to its layout view, and later detaches them.
 * bind looks up each id in the source and stores the view in the matching field. The activity
 * calls ButterKnife.bind(this) after setContentView, so the source is its freshly inflated
 * content. unbind sets the same fields back to null, so the two methods must list the same fields
 * or a view stays referenced after unbinding.
 */
package com.belsalix.app.Activity;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PricingCalculationActivity$$ViewBinder<T extends PricingCalculationActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with an error naming the field from the description string when an id
     * is missing from activity_course_price_calculation, so every id listed here must exist in
     * that layout. A view whose class does not match the field's declared type fails at its
     * assignment.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The field relative_back is bound to R.id.back, which is why the activity's onClick
        // switches on R.id.back for this view.
        target.relative_back = finder.findRequiredView(source,R.id.back,"field 'relative_back'");
        target.layapplycode = finder.findRequiredView(source,R.id.layapplycode,"field 'layapplycode'");
        target.topLayout = finder.findRequiredView(source,R.id.topLayout,"field 'topLayout'");
        target.txtpromocode = finder.findRequiredView(source,R.id.txtpromocode,"field 'txtpromocode'");
        target.txtemailid = finder.findRequiredView(source,R.id.txtemailid,"field 'txtemailid'");
        target.txtamount = finder.findRequiredView(source,R.id.txtamount,"field 'txtamount'");
        target.txtyousave = finder.findRequiredView(source,R.id.txtyousave,"field 'txtyousave'");
        target.txttaxgst = finder.findRequiredView(source,R.id.txttaxgst,"field 'txttaxgst'");
        target.txtfinalamount = finder.findRequiredView(source,R.id.txtfinalamount,"field 'txtfinalamount'");
        target.btnpaynow = finder.findRequiredView(source,R.id.btnpaynow,"field 'btnpaynow'");
        target.btnback = finder.findRequiredView(source,R.id.btnback,"field 'btnback'");
        target.monthCourse_txt = finder.findRequiredView(source,R.id.monthCourse_txt,"field 'monthCourse_txt'");
        target.monthDuration_txt = finder.findRequiredView(source,R.id.monthDuration_txt,"field 'monthDuration_txt'");
        target.txtpricesummaryid = finder.findRequiredView(source,R.id.txtpricesummaryid,"field 'txtpricesummaryid'");
        target.txtback = finder.findRequiredView(source,R.id.txtback,"field 'txtback'");
        target.mplanamount = finder.findRequiredView(source,R.id.mplanamount,"field 'mplanamount'");
        target.txtmentoring = finder.findRequiredView(source,R.id.txtmentoring,"field 'txtmentoring'");
        target.txtmonthplan = finder.findRequiredView(source,R.id.txtmonthplan,"field 'txtmonthplan'");
        target.fplanamount = finder.findRequiredView(source,R.id.fplanamount,"field 'fplanamount'");
        target.laymentoringprice = finder.findRequiredView(source,R.id.laymentoringprice,"field 'laymentoringprice'");
        target.layremove = finder.findRequiredView(source,R.id.layremove,"field 'layremove'");
    }

    /**
     * Clears exactly the fields that bind set, so the activity stops holding its views; any use of
     * one of these fields afterwards throws a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.relative_back = null;
        target.layapplycode = null;
        target.topLayout = null;
        target.txtpromocode = null;
        target.txtemailid = null;
        target.txtamount = null;
        target.txtyousave = null;
        target.txttaxgst = null;
        target.txtfinalamount = null;
        target.btnpaynow = null;
        target.btnback = null;
        target.monthCourse_txt = null;
        target.monthDuration_txt = null;
        target.txtpricesummaryid = null;
        target.txtback = null;
        target.mplanamount = null;
        target.txtmentoring = null;
        target.txtmonthplan = null;
        target.fplanamount = null;
        target.laymentoringprice = null;
        target.layremove = null;
    }
}
