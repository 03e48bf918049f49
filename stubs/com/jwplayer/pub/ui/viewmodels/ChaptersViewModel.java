// Stand-in for the video player SDK's com.jwplayer.pub.ui.viewmodels.ChaptersViewModel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.ui.viewmodels;

public interface ChaptersViewModel extends com.jwplayer.pub.api.events.EventListener {
    default void A() {
    }

    default androidx.lifecycle.LiveData<java.util.List<com.jwplayer.pub.ui.models.VttCue>> V() {
        return null;
    }

    default androidx.lifecycle.LiveData<java.lang.String> c() {
        return null;
    }

    default androidx.lifecycle.LiveData<java.lang.Boolean> d() {
        return null;
    }
}
