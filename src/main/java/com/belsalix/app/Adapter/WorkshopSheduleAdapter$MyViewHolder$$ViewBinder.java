/*
 * Wires the schedule row holder's view fields to the views inside an inflated row. bind looks up
 * each id in source through the finder and casts the view to the field's type, and unbind sets the
 * same fields back to null. ButterKnife.bind in the MyViewHolder constructor is what reaches bind,
 * so every id listed here must be present in the row view that onCreateViewHolder inflates, or
 * binding fails.
 */
package com.belsalix.app.Adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class WorkshopSheduleAdapter$MyViewHolder$$ViewBinder<T extends WorkshopSheduleAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.layview = (RelativeLayout) finder.findRequiredView(source, R.id.layview, "field 'layview'");
        target.txt1 = (TextView) finder.findRequiredView(source, R.id.txt1, "field 'txt1'");
        target.txt2 = (TextView) finder.findRequiredView(source, R.id.txt2, "field 'txt2'");
        target.laylive = (RelativeLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.txtdaytop = (TextView) finder.findRequiredView(source, R.id.txtdaytop, "field 'txtdaytop'");
        target.txtday = (TextView) finder.findRequiredView(source, R.id.txtday, "field 'txtday'");
        target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
        target.txtminutes = (TextView) finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
        target.txtseconds = (TextView) finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
        target.laytimerB = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerB, "field 'laytimerB'");
        target.layjoin = (RelativeLayout) finder.findRequiredView(source, R.id.layjoin, "field 'layjoin'");
        target.btngray = (RelativeLayout) finder.findRequiredView(source, R.id.btngray, "field 'btngray'");
        target.layview1 = (RelativeLayout) finder.findRequiredView(source, R.id.layview1, "field 'layview1'");
        target.layview2 = (RelativeLayout) finder.findRequiredView(source, R.id.layview2, "field 'layview2'");
        target.layview3 = (RelativeLayout) finder.findRequiredView(source, R.id.layview3, "field 'layview3'");
        target.txtjoin = (TextView) finder.findRequiredView(source, R.id.txtjoin, "field 'txtjoin'");
        target.circle = (TextView) finder.findRequiredView(source, R.id.circle, "field 'circle'");
        target.txtlive = (TextView) finder.findRequiredView(source, R.id.txtlive, "field 'txtlive'");
        target.txtrecorded1 = (TextView) finder.findRequiredView(source, R.id.txtrecorded1, "field 'txtrecorded1'");
        target.txtwelcome = (TextView) finder.findRequiredView(source, R.id.txtwelcome, "field 'txtwelcome'");
    }

    /**
     * Clears all twenty view fields that bind filled, so the holder stops referencing those views;
     * any use of them afterwards throws NullPointerException.
     */
    public void unbind(T target) {
        target.layview = null;
        target.txt1 = null;
        target.txt2 = null;
        target.laylive = null;
        target.txtdaytop = null;
        target.txtday = null;
        target.txthours = null;
        target.txtminutes = null;
        target.txtseconds = null;
        target.laytimerB = null;
        target.layjoin = null;
        target.btngray = null;
        target.layview1 = null;
        target.layview2 = null;
        target.layview3 = null;
        target.txtjoin = null;
        target.circle = null;
        target.txtlive = null;
        target.txtrecorded1 = null;
        target.txtwelcome = null;
    }
}
