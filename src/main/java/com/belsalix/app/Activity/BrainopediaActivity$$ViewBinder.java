/*
 * Connects BrainopediaActivity's view fields to the views of its inflated layout and clears them
 * again. bind looks up eight views by resource id in the given source and casts each one to its
 * field's type. unbind sets the same eight fields back to null, so it only makes sense after bind
 * and leaves the activity holding no view references.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class BrainopediaActivity$$ViewBinder<T extends BrainopediaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The header field is filled from the view whose id is back, so the click handler the
        // activity attaches to headerLayout lives on that view.
        target.headerLayout = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'headerLayout'");

        target.recycle_list = (RecyclerView) finder.findRequiredView(source, R.id.recycle_list, "field 'recycle_list'");

        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");

        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");

        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");

        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");

        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");

        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Clears exactly the fields bind assigned; a field added to bind needs a matching line here.
     */
    public void unbind(T target) {
        target.headerLayout = null;
        target.recycle_list = null;
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.txtnotificationcountbottom = null;
    }
}
