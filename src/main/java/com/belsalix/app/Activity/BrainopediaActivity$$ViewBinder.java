package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills the activity's view fields from the layout. Every id below must exist in the layout set in
 * onCreate.
 */
public class BrainopediaActivity$$ViewBinder<T extends BrainopediaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The header field is wired to the back view, so tapping the back area triggers the
        // plan-type routing.
        target.headerLayout = (LinearLayout) finder.a(source, "field 'headerLayout'", R.id.back);

        target.recycle_list = (RecyclerView) finder.a(source, "field 'recycle_list'", R.id.recycle_list);

        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);

        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);

        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);

        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);

        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);

        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }

    /**
     * After this runs every view field is null, so callbacks arriving later must not touch them.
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
