/*
 * Copies fifteen views out of a bound source into the matching fields of TermsOfUseActivity, and
 * clears them again. bind looks up each id through the ButterKnife finder, casts the result to the
 * field's declared type, and passes a field description that the finder uses in its error if the
 * view is absent. unbind sets the same fields back to null. bind must run after the activity's
 * layout has been set, since every id is resolved against it.
 */
package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Generic over subtypes of the activity, so one binder also fills these inherited fields in any
 * subclass.
 */
public class TermsOfUseActivity$$ViewBinder<T extends TermsOfUseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required: a missing id fails here instead of leaving a null field for the
        // click setup in onCreate to hit.
        target.desc_terms = (WebView) finder.findRequiredView(source, R.id.desc_terms, "field 'desc_terms'");
        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.txt_terms = (TextView) finder.findRequiredView(source, R.id.txt_terms, "field 'txt_terms'");
        target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Drops every reference set in bind, one for one, so this list must be kept in step with bind.
     */
    public void unbind(T target) {
        target.desc_terms = null;
        target.back = null;
        target.txt_terms = null;
        target.txtback = null;
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.txthomebottom = null;
        target.txtlivebottom = null;
        target.txtwebsitebottom = null;
        target.txtreportbottom = null;
        target.txtyoutubebottom = null;
        target.txtnotificationcountbottom = null;
    }
}
