/*
 * Copies the views of FAQActivity's inflated layout into its fields and clears them again. bind
 * looks up each of fifteen ids through the finder against the given source, casts each view to the
 * field's type and assigns it directly, which is why FAQActivity keeps these fields non-private.
 * FAQActivity calls ButterKnife.bind(this) right after setContentView, so every id must exist in
 * activity_faq by then; unbind sets each bound field back to null.
 */
package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class FAQActivity$$ViewBinder<T extends FAQActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each quoted description names the target field, so a lookup failure on a missing id points
     * at that field; renaming an id or a field means changing the pair here as well as in the
     * layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.desc_faq = (WebView) finder.findRequiredView(source, R.id.desc_faq, "field 'desc_faq'");
        target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        target.faqtitle = (TextView) finder.findRequiredView(source, R.id.faqtitle, "field 'faqtitle'");
        target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        target.txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        target.txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        target.txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        target.txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        target.txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom,
                "field 'txtnotificationcountbottom'");
    }

    /**
     * Nulls exactly the fields that bind assigned; activity code that runs after this sees null
     * views.
     */
    @Override public void unbind(T target) {
        target.desc_faq = null;
        target.back = null;
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.faqtitle = null;
        target.txtback = null;
        target.txthomebottom = null;
        target.txtlivebottom = null;
        target.txtwebsitebottom = null;
        target.txtreportbottom = null;
        target.txtyoutubebottom = null;
        target.txtnotificationcountbottom = null;
    }
}
