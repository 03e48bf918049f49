/*
 * Looks up each view of the about-us screen by resource id and stores it in the matching field of
 * the target activity, and clears those fields again on unbind. ButterKnife's findRequiredView
 * fails with the given description when an id is missing from source, so bind can only run after
 * the activity's layout has been set.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        // The field name and the layout id differ here: txtversion is filled from the view with id
        // version.
        target.txtversion = (TextView) finder.findRequiredView(source, R.id.version, "field 'txtversion'");
        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.txttiming = (TextView) finder.findRequiredView(source, R.id.txttiming, "field 'txttiming'");
        target.txtmobileno1 = (TextView) finder.findRequiredView(source, R.id.txtmobileno1, "field 'txtmobileno1'");
        target.txtmobileno2 = (TextView) finder.findRequiredView(source, R.id.txtmobileno2, "field 'txtmobileno2'");
        target.subemailid = (TextView) finder.findRequiredView(source, R.id.subemailid, "field 'subemailid'");
        target.technicalenailid = (TextView) finder.findRequiredView(source, R.id.technicalenailid, "field 'technicalenailid'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Sets every field bound above back to null, so the activity no longer holds the views once it
     * is unbound.
     */
    public void unbind(T target) {
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.txtversion = null;
        target.back = null;
        target.txttiming = null;
        target.txtmobileno1 = null;
        target.txtmobileno2 = null;
        target.subemailid = null;
        target.technicalenailid = null;
        target.txtnotificationcountbottom = null;
    }
}
