package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the activity's nine view fields by resource id and clears them on unbind. The generic
 * bound lets it serve subclasses too.
 */
public class ExplainerTimeSlotRegistration$$ViewBinder<T extends ExplainerTimeSlotRegistration> implements ButterKnife.ViewBinder<T> {

    /**
     * After this, any listener or callback that touches these fields throws NullPointerException.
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
        // Each cast must match the view type declared in the layout for that id, or a
        // ClassCastException is thrown.
        target.btnnext = (Button) finder.a(source, "field 'btnnext'", R.id.btnnext);
        target.txttime1 = (TextView) finder.a(source, "field 'txttime1'", R.id.txttime1);
        target.lay1 = (RelativeLayout) finder.a(source, "field 'lay1'", R.id.lay1);
        target.laytimerselected = (RelativeLayout) finder.a(source, "field 'laytimerselected'", R.id.laytimerselected);
        target.layback = (RelativeLayout) finder.a(source, "field 'layback'", R.id.layback);
        target.txttimerselected = (TextView) finder.a(source, "field 'txttimerselected'", R.id.txttimerselected);
        target.recycle_slot = (RecyclerView) finder.a(source, "field 'recycle_slot'", R.id.recycle_slot);
        target.Edt_user_day = (TextView) finder.a(source, "field 'Edt_user_day'", R.id.Edt_user_day);
        target.pick_time = (RelativeLayout) finder.a(source, "field 'pick_time'", R.id.pick_time);
    }
}
