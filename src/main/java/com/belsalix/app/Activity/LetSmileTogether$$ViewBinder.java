/*
 * Wires the views of a LetSmileTogether screen to its fields, then clears them again. bind looks
 * up each of the fourteen views by resource id in the given source through the Finder and casts it
 * to the field's type. unbind sets the same fourteen fields back to null. bind has to run before
 * the activity touches any of these fields, because they stay null until then.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class LetSmileTogether$$ViewBinder<T extends LetSmileTogether> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error that quotes the given description when the id is
        // absent, so every one of these ids must exist in the inflated layout. headerLayout is
        // found under the back id.
        target.headerLayout = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'headerLayout'");
        target.recycle_list = (RecyclerView) finder.findRequiredView(source, R.id.recycle_list, "field 'recycle_list'");
        target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the views be collected once the screen is gone. The order
        // of these assignments does not matter.
        target.headerLayout = null;
        target.recycle_list = null;
        target.txtback = null;
        target.txthomebottom = null;
        target.txtlivebottom = null;
        target.txtwebsitebottom = null;
        target.txtreportbottom = null;
        target.txtyoutubebottom = null;
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.txtnotificationcountbottom = null;
    }
}
