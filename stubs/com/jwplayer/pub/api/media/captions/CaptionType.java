// Stand-in for the video player SDK's com.jwplayer.pub.api.media.captions.CaptionType, which is not served.
// Only the kinds the code names.
package com.jwplayer.pub.api.media.captions;

public enum CaptionType {
    CAPTIONS, CHAPTERS, THUMBNAILS
}
