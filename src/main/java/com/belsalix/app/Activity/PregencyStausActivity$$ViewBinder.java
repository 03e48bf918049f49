package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds each view field to the id with the same name. Renaming a field or a layout id means
 * changing it here too.
 */
public class PregencyStausActivity$$ViewBinder<T extends PregencyStausActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.Mone = (TextView) finder.a(source, "field 'Mone'", R.id.Mone);
        target.Mtwo = (TextView) finder.a(source, "field 'Mtwo'", R.id.Mtwo);
        target.Mthree = (TextView) finder.a(source, "field 'Mthree'", R.id.Mthree);
        target.Mfour = (TextView) finder.a(source, "field 'Mfour'", R.id.Mfour);
        target.Mfive = (TextView) finder.a(source, "field 'Mfive'", R.id.Mfive);
        target.Msix = (TextView) finder.a(source, "field 'Msix'", R.id.Msix);
        target.Mseven = (TextView) finder.a(source, "field 'Mseven'", R.id.Mseven);
        target.Meight = (TextView) finder.a(source, "field 'Meight'", R.id.Meight);
        target.Mnine = (TextView) finder.a(source, "field 'Mnine'", R.id.Mnine);
        target.title_pregmonth = (TextView) finder.a(source, "field 'title_pregmonth'", R.id.title_pregmonth);
        target.nextbtn = (TextView) finder.a(source, "field 'nextbtn'", R.id.nextbtn);
        target.laypregency = (RelativeLayout) finder.a(source, "field 'laypregency'", R.id.laypregency);
        target.layplanner = (RelativeLayout) finder.a(source, "field 'layplanner'", R.id.layplanner);
        target.month = (LinearLayout) finder.a(source, "field 'month'", R.id.month);
        target.btnlogin = (RelativeLayout) finder.a(source, "field 'btnlogin'", R.id.btnlogin);
        // Every field is cast to a fixed view type, so the layout must keep these ids on views of
        // those types.
        target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
    }

    @Override public void unbind(T target) {
        // After unbind every view field is null, so any handler that runs later would throw on its
        // first view access.
        target.Mone = null;
        target.Mtwo = null;
        target.Mthree = null;
        target.Mfour = null;
        target.Mfive = null;
        target.Msix = null;
        target.Mseven = null;
        target.Meight = null;
        target.Mnine = null;
        target.title_pregmonth = null;
        target.nextbtn = null;
        target.laypregency = null;
        target.layplanner = null;
        target.month = null;
        target.btnlogin = null;
        target.back = null;
    }
}
