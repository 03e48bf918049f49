package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Copies views from the inflated layout into the activity's fields; it must run before any of them
 * is used.
 */
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        // txtversion is bound from R.id.version; the field and id names differ.
        target.txtversion = (TextView) finder.a(source, "field 'txtversion'", R.id.version);
        target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
        target.txttiming = (TextView) finder.a(source, "field 'txttiming'", R.id.txttiming);
        target.txtmobileno1 = (TextView) finder.a(source, "field 'txtmobileno1'", R.id.txtmobileno1);
        target.txtmobileno2 = (TextView) finder.a(source, "field 'txtmobileno2'", R.id.txtmobileno2);
        target.subemailid = (TextView) finder.a(source, "field 'subemailid'", R.id.subemailid);
        target.technicalenailid = (TextView) finder.a(source, "field 'technicalenailid'", R.id.technicalenailid);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }

    /**
     * Clears every field that bind sets, so the activity stops holding its views; handlers that
     * touch them afterwards meet null.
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
