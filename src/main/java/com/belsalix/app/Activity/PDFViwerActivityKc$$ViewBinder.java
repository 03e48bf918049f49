package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds the three views by id, with R.id.back going to relative_back. unbind nulls the same three
 * fields.
 */
public class PDFViwerActivityKc$$ViewBinder<T extends PDFViwerActivityKc> implements ButterKnife.ViewBinder<T> {
    public void unbind(Object target) {
        // The untyped overload casts and delegates to the typed unbind.
        unbind((T) target);
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
        target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
        target.webviewpdf = (WebView) finder.a(source, "field 'webviewpdf'", R.id.webviewpdf);
    }

    public void unbind(T target) {
        target.txtback = null;
        target.relative_back = null;
        target.webviewpdf = null;
    }
}
