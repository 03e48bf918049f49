// Stand-in for the video player SDK's com.jwplayer.ui.time.ImageHelper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.time;

public interface ImageHelper {
}
