/*
 * Connects the nine view fields of ExplainerTimeSlotRegistration to its layout and releases them
 * again. ButterKnife.bind(this) in the activity's onCreate runs bind, so the fields hold views
 * only after that call, and unbind sets each one back to null.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ExplainerTimeSlotRegistration$$ViewBinder<T extends ExplainerTimeSlotRegistration> implements ButterKnife.ViewBinder<T> {

    /**
     * Clears exactly the fields that bind sets, so the activity keeps no view references after
     * unbinding.
     */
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

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, naming the quoted field, when the id is absent from the
        // inflated layout; each cast fails if the view found there is of another type.
        target.btnnext = (Button) finder.findRequiredView(source, R.id.btnnext, "field 'btnnext'");
        target.txttime1 = (TextView) finder.findRequiredView(source, R.id.txttime1, "field 'txttime1'");
        target.lay1 = (RelativeLayout) finder.findRequiredView(source, R.id.lay1, "field 'lay1'");
        target.laytimerselected = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerselected, "field 'laytimerselected'");
        target.layback = (RelativeLayout) finder.findRequiredView(source, R.id.layback, "field 'layback'");
        target.txttimerselected = (TextView) finder.findRequiredView(source, R.id.txttimerselected, "field 'txttimerselected'");
        target.recycle_slot = (RecyclerView) finder.findRequiredView(source, R.id.recycle_slot, "field 'recycle_slot'");
        target.Edt_user_day = (TextView) finder.findRequiredView(source, R.id.Edt_user_day, "field 'Edt_user_day'");
        target.pick_time = (RelativeLayout) finder.findRequiredView(source, R.id.pick_time, "field 'pick_time'");
    }
}
