// Stand-in for the video player SDK's com.jwplayer.ima.AdsUiContainerHelper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ima;

public class AdsUiContainerHelper {
    public AdsUiContainerHelper() {
    }

    public AdsUiContainerHelper(android.view.ViewGroup p0, int p1) {
    }
}
