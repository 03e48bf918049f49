/*
 * Binds each view field of MyProgressActivity to the view with the matching id in its layout, and
 * sets those fields back to null on unbind. ButterKnife.bind on the activity runs bind after
 * setContentView, so the fields can be used from then on.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class MyProgressActivity$$ViewBinder<T extends MyProgressActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the inflated layout, and the last
        // argument names the field in that error.
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.recycleview = (RecyclerView) finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Sets every bound field back to null so the activity keeps no references to its views after
     * unbinding.
     */
    public void unbind(T target) {
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.back = null;
        target.recycleview = null;
        target.txtnotificationcountbottom = null;
    }
}
