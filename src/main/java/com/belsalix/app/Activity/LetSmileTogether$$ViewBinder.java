package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the activity's view fields by resource id. It writes the fields directly, so they must
 * stay non-private and in this package.
 */
public class LetSmileTogether$$ViewBinder<T extends LetSmileTogether> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // headerLayout is looked up under R.id.back, not an id of its own. Renaming the layout id
        // breaks this line, not the field.
        target.headerLayout = (LinearLayout) finder.a(source, "field 'headerLayout'", R.id.back);
        target.recycle_list = (RecyclerView) finder.a(source, "field 'recycle_list'", R.id.recycle_list);
        target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
        target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
        target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
        target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
        target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is nulled here. Touching them after unbind, before binding
        // again, hits null.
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
