package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds FAQActivity's view fields from its layout. The generic bound lets the same binder serve
 * subclasses.
 */
public class FAQActivity$$ViewBinder<T extends FAQActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each cast must match the view type declared for that id in the layout, or binding throws
        // ClassCastException.
        target.desc_faq = (WebView) finder.a(source, "field 'desc_faq'", R.id.desc_faq);
        target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        target.faqtitle = (TextView) finder.a(source, "field 'faqtitle'", R.id.faqtitle);
        target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
        target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
        target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
        target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
        target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
        target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'",
                R.id.txtnotificationcountbottom);
    }

    /**
     * Clears every field that bind sets, so the activity holds no view references afterwards. Keep
     * this list in step with bind.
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
