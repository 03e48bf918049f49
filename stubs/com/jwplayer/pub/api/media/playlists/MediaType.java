// Stand-in for the video player SDK's com.jwplayer.pub.api.media.playlists.MediaType, which is not served.
// The media kinds a playlist source's "type" names, upper-cased.
package com.jwplayer.pub.api.media.playlists;

public enum MediaType {
    HLS, DASH, MP4, AAC, MP3, WEBM
}
