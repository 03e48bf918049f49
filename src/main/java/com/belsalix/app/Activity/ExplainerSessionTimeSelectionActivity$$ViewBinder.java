/*
 * Binds the nine views of the time-selection screen to the activity's same-named fields by
 * resource id through ButterKnife's required-view lookup. Each lookup carries the field name for
 * its failure message, and unbind nulls all nine fields again.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ExplainerSessionTimeSelectionActivity$$ViewBinder<T extends ExplainerSessionTimeSelectionActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object object) {
        target.btnnext = (Button) finder.findRequiredView(object,
                R.id.btnnext, "field 'btnnext'");
        target.txttime1 = (TextView) finder.findRequiredView(object,
                R.id.txttime1, "field 'txttime1'");
        target.lay1 = (RelativeLayout) finder.findRequiredView(object,
                R.id.lay1, "field 'lay1'");
        target.laytimerselected = (RelativeLayout) finder.findRequiredView(object,
                R.id.laytimerselected, "field 'laytimerselected'");
        target.layback = (RelativeLayout) finder.findRequiredView(object,
                R.id.layback, "field 'layback'");
        target.txttimerselected = (TextView) finder.findRequiredView(object,
                R.id.txttimerselected, "field 'txttimerselected'");
        target.recycle_slot = (RecyclerView) finder.findRequiredView(object,
                R.id.recycle_slot, "field 'recycle_slot'");
        // Edt_user_day is looked up as a TextView; the activity writes the chosen slot's batch
        // text into it when the user picks a slot.
        target.Edt_user_day = (TextView) finder.findRequiredView(object,
                R.id.Edt_user_day, "field 'Edt_user_day'");
        target.pick_time = (RelativeLayout) finder.findRequiredView(object,
                R.id.pick_time, "field 'pick_time'");
    }

    /**
     * Clearing every field lets the activity drop its view references, and any later use of these
     * fields finds null.
     */
    @Override
    public void unbind(T target) {
        target.btnnext = null;
        target.txttime1 = null;
        target.lay1 = null;
        target.laytimerselected = null;
        target.layback = null;
        target.txttimerselected = null;
        target.recycle_slot = null;
        target.Edt_user_day = null;
        target.pick_time = null;
    }
}
