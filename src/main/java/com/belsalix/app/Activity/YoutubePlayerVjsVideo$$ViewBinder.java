/*
 * Generated ButterKnife binder that fills YoutubePlayerVjsVideo's back_btn, progressBar, close and
 * webview fields from the inflated layout. On unbind it sets all four back to null so the activity
 * no longer holds its views.
 */
package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class YoutubePlayerVjsVideo$$ViewBinder<T extends YoutubePlayerVjsVideo> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.back_btn = (RelativeLayout) finder.findRequiredView(source, R.id.back_btn, "field 'back_btn'");
        // Each lookup throws if its ID is missing from the layout, so all four views are required.
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.close = (TextView) finder.findRequiredView(source, R.id.close, "field 'close'");
        target.webview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webview'");
    }

    @Override public void unbind(T target) {
        target.back_btn = null;
        target.progressBar = null;
        target.close = null;
        target.webview = null;
    }
}
