/*
 * Generated ButterKnife binder that fills YoutubePlayerOfferVideo's back_btn, close and webview
 * fields from the inflated layout and sets them back to null on unbind.
 */
package com.belsalix.app.Activity;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class YoutubePlayerOfferVideo$$ViewBinder<T extends YoutubePlayerOfferVideo> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the ID is absent from the layout, naming the field in its
        // message.
        target.back_btn = (RelativeLayout) finder.findRequiredView(source, R.id.back_btn, "field 'back_btn'");
        target.close = (TextView) finder.findRequiredView(source, R.id.close, "field 'close'");
        target.webview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webview'");
    }

    @Override public void unbind(T target) {
        target.back_btn = null;
        target.close = null;
        target.webview = null;
    }
}
