// Stand-in for the video player SDK's com.jwplayer.pub.api.errors.ExceptionKey, which is not served.
// Only the keys the code names.
package com.jwplayer.pub.api.errors;

public enum ExceptionKey {
    technicalError, badConnection, cantPlayVideo, liveStreamDown, protectedContent
}
