/*
 * ButterKnife binder that, when ButterKnife.bind runs, copies the back label, the back container
 * and the web view into PDFViwerActivityKc's fields, and nulls those three fields in unbind.
 */
package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PDFViwerActivityKc$$ViewBinder<T extends PDFViwerActivityKc> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when an id is missing, so all
        // three ids must exist in the bound views.
        target.txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        target.webviewpdf = (WebView) finder.findRequiredView(source, R.id.webviewpdf, "field 'webviewpdf'");
    }

    public void unbind(T target) {
        target.txtback = null;
        target.relative_back = null;
        target.webviewpdf = null;
    }
}
