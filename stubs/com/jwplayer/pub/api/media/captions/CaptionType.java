// Stand-in for the video player SDK's com.jwplayer.pub.api.media.captions.CaptionType, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.captions;

public class CaptionType {
    public static com.jwplayer.pub.api.media.captions.CaptionType CAPTIONS;

    public static int CHAPTERS;

    public static int THUMBNAILS;

    public CaptionType() {
    }
}
