package com.belsalix.app.Adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills each MyViewHolder field from one row of item_workshop_shedule. Every field the adapter
 * reads has to be assigned here, or it stays null until a bind sets it.
 */
public class WorkshopSheduleAdapter$MyViewHolder$$ViewBinder<T extends WorkshopSheduleAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each cast must match the view type declared for that id in the layout. A mismatch throws
        // ClassCastException when the row is created, not when the field is first used.
        target.layview = (RelativeLayout) finder.a(source, "field 'layview'", R.id.layview);
        target.txt1 = (TextView) finder.a(source, "field 'txt1'", R.id.txt1);
        target.txt2 = (TextView) finder.a(source, "field 'txt2'", R.id.txt2);
        target.laylive = (RelativeLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.txtdaytop = (TextView) finder.a(source, "field 'txtdaytop'", R.id.txtdaytop);
        target.txtday = (TextView) finder.a(source, "field 'txtday'", R.id.txtday);
        target.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
        target.txtminutes = (TextView) finder.a(source, "field 'txtminutes'", R.id.txtminutes);
        target.txtseconds = (TextView) finder.a(source, "field 'txtseconds'", R.id.txtseconds);
        target.laytimerB = (RelativeLayout) finder.a(source, "field 'laytimerB'", R.id.laytimerB);
        target.layjoin = (RelativeLayout) finder.a(source, "field 'layjoin'", R.id.layjoin);
        target.btngray = (RelativeLayout) finder.a(source, "field 'btngray'", R.id.btngray);
        target.layview1 = (RelativeLayout) finder.a(source, "field 'layview1'", R.id.layview1);
        target.layview2 = (RelativeLayout) finder.a(source, "field 'layview2'", R.id.layview2);
        target.layview3 = (RelativeLayout) finder.a(source, "field 'layview3'", R.id.layview3);
        target.txtjoin = (TextView) finder.a(source, "field 'txtjoin'", R.id.txtjoin);
        target.circle = (TextView) finder.a(source, "field 'circle'", R.id.circle);
        target.txtlive = (TextView) finder.a(source, "field 'txtlive'", R.id.txtlive);
        target.txtrecorded1 = (TextView) finder.a(source, "field 'txtrecorded1'", R.id.txtrecorded1);
        target.txtwelcome = (TextView) finder.a(source, "field 'txtwelcome'", R.id.txtwelcome);
    }

    /**
     * Clears every field set in bind. A field added to bind needs a matching line here.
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
