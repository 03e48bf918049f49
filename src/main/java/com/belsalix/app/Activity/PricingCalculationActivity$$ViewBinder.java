package com.belsalix.app.Activity;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns each view field of the activity from the layout id named beside it. Every field assigned
 * in bind is cleared again in unbind.
 */
public class PricingCalculationActivity$$ViewBinder<T extends PricingCalculationActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // relative_back is bound to R.id.back, which is the id that onClick switches on for back
        // navigation.
        target.relative_back = finder.a(source,"field 'relative_back'",R.id.back);
        target.layapplycode = finder.a(source,"field 'layapplycode'",R.id.layapplycode);
        target.topLayout = finder.a(source,"field 'topLayout'",R.id.topLayout);
        target.txtpromocode = finder.a(source,"field 'txtpromocode'",R.id.txtpromocode);
        target.txtemailid = finder.a(source,"field 'txtemailid'",R.id.txtemailid);
        target.txtamount = finder.a(source,"field 'txtamount'",R.id.txtamount);
        target.txtyousave = finder.a(source,"field 'txtyousave'",R.id.txtyousave);
        target.txttaxgst = finder.a(source,"field 'txttaxgst'",R.id.txttaxgst);
        target.txtfinalamount = finder.a(source,"field 'txtfinalamount'",R.id.txtfinalamount);
        target.btnpaynow = finder.a(source,"field 'btnpaynow'",R.id.btnpaynow);
        target.btnback = finder.a(source,"field 'btnback'",R.id.btnback);
        target.monthCourse_txt = finder.a(source,"field 'monthCourse_txt'",R.id.monthCourse_txt);
        target.monthDuration_txt = finder.a(source,"field 'monthDuration_txt'",R.id.monthDuration_txt);
        target.txtpricesummaryid = finder.a(source,"field 'txtpricesummaryid'",R.id.txtpricesummaryid);
        target.txtback = finder.a(source,"field 'txtback'",R.id.txtback);
        target.mplanamount = finder.a(source,"field 'mplanamount'",R.id.mplanamount);
        target.txtmentoring = finder.a(source,"field 'txtmentoring'",R.id.txtmentoring);
        target.txtmonthplan = finder.a(source,"field 'txtmonthplan'",R.id.txtmonthplan);
        target.fplanamount = finder.a(source,"field 'fplanamount'",R.id.fplanamount);
        target.laymentoringprice = finder.a(source,"field 'laymentoringprice'",R.id.laymentoringprice);
        target.layremove = finder.a(source,"field 'layremove'",R.id.layremove);
    }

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
