/*
 * Watches one ViewGroup's children and keeps the most recently added WebView, clearing the
 * reference when that same view is removed.
 */
package com.jwplayer.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Tracks hierarchy changes to locate the WebView added to the container.
 */
public final class WebViewTracker implements ViewGroup.OnHierarchyChangeListener {

    public WebView webView;

    public final ViewGroup viewGroup;
    public final int viewType;

    public WebViewTracker(ViewGroup viewGroup, int viewType) {
        this.viewGroup = viewGroup;
        this.viewType = viewType;
        // A ViewGroup holds only one hierarchy listener, so this replaces any listener it already
        // had.
        this.viewGroup.setOnHierarchyChangeListener(this);
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof WebView) {
            // Only a viewType of 16 changes the layer type; other values leave the WebView's layer
            // as it was.
            if (this.viewType == 16) {
                // Software layer for the WebView
                child.setLayerType(1, null);
            }

            this.webView = (WebView) child;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // Removing an older WebView leaves the tracked one in place.
        if (child == webView) {
            webView = null;
        }
    }
}
