package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the nine view fields of ExplainerSessionTimeSelectionActivity by id. setUpValues attaches
 * listeners to btnnext, lay1, layback and pick_time, and the slot callback uses recycle_slot.
 * Those fields must therefore be assigned before setUpValues runs.
 */
public class ExplainerSessionTimeSelectionActivity$$ViewBinder<T extends ExplainerSessionTimeSelectionActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object object) {
        target.btnnext = (Button) finder.a(object,
                "field 'btnnext'", R.id.btnnext);
        target.txttime1 = (TextView) finder.a(object,
                "field 'txttime1'", R.id.txttime1);
        target.lay1 = (RelativeLayout) finder.a(object,
                "field 'lay1'", R.id.lay1);
        target.laytimerselected = (RelativeLayout) finder.a(object,
                "field 'laytimerselected'", R.id.laytimerselected);
        target.layback = (RelativeLayout) finder.a(object,
                "field 'layback'", R.id.layback);
        target.txttimerselected = (TextView) finder.a(object,
                "field 'txttimerselected'", R.id.txttimerselected);
        target.recycle_slot = (RecyclerView) finder.a(object,
                "field 'recycle_slot'", R.id.recycle_slot);
        target.Edt_user_day = (TextView) finder.a(object,
                "field 'Edt_user_day'", R.id.Edt_user_day);
        target.pick_time = (RelativeLayout) finder.a(object,
                "field 'pick_time'", R.id.pick_time);
    }

    @Override
    public void unbind(T target) {
        // unbind nulls every field assigned in bind. A field added to bind should be cleared here
        // too, or its view stays referenced after unbind.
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
