package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills TermsOfUseActivity's view fields directly, so those fields must stay non-private and keep
 * these names.
 */
public class TermsOfUseActivity$$ViewBinder<T extends TermsOfUseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup pairs a field with its layout id; the quoted text names the field and must
        // change with it.
        target.desc_terms = (WebView) finder.a(source, "field 'desc_terms'", R.id.desc_terms);
        target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
        target.txt_terms = (TextView) finder.a(source, "field 'txt_terms'", R.id.txt_terms);
        target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
        target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
        target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
        target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    }

    /**
     * Clears exactly the fields set in bind so the activity no longer references its views; keep
     * both lists in step.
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
