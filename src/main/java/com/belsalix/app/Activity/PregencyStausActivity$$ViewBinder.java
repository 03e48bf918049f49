/*
 * Connects the fields of PregencyStausActivity to the views in its inflated layout and clears them
 * again. bind looks up each id in the source hierarchy and casts it to the field's declared widget
 * type. unbind sets the same sixteen fields to null. This works only if the activity's layout has
 * been set before binding.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * ButterKnife.bind(this) in the activity uses this class, so it must share the activity's package
 * and the target fields must not be private.
 */
public class PregencyStausActivity$$ViewBinder<T extends PregencyStausActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required: if an id is missing from the layout, the finder fails, and the
     * quoted field description names which view it was.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.Mone = (TextView) finder.findRequiredView(source, R.id.Mone, "field 'Mone'");
        target.Mtwo = (TextView) finder.findRequiredView(source, R.id.Mtwo, "field 'Mtwo'");
        target.Mthree = (TextView) finder.findRequiredView(source, R.id.Mthree, "field 'Mthree'");
        target.Mfour = (TextView) finder.findRequiredView(source, R.id.Mfour, "field 'Mfour'");
        target.Mfive = (TextView) finder.findRequiredView(source, R.id.Mfive, "field 'Mfive'");
        target.Msix = (TextView) finder.findRequiredView(source, R.id.Msix, "field 'Msix'");
        target.Mseven = (TextView) finder.findRequiredView(source, R.id.Mseven, "field 'Mseven'");
        target.Meight = (TextView) finder.findRequiredView(source, R.id.Meight, "field 'Meight'");
        target.Mnine = (TextView) finder.findRequiredView(source, R.id.Mnine, "field 'Mnine'");
        target.title_pregmonth = (TextView) finder.findRequiredView(source, R.id.title_pregmonth, "field 'title_pregmonth'");
        target.nextbtn = (TextView) finder.findRequiredView(source, R.id.nextbtn, "field 'nextbtn'");
        target.laypregency = (RelativeLayout) finder.findRequiredView(source, R.id.laypregency, "field 'laypregency'");
        target.layplanner = (RelativeLayout) finder.findRequiredView(source, R.id.layplanner, "field 'layplanner'");
        target.month = (LinearLayout) finder.findRequiredView(source, R.id.month, "field 'month'");
        target.btnlogin = (RelativeLayout) finder.findRequiredView(source, R.id.btnlogin, "field 'btnlogin'");
        target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    }

    /**
     * Clearing every reference lets the views be released. After this, any handler that touches
     * these fields would meet null.
     */
    @Override public void unbind(T target) {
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
