// Stand-in for the video player SDK's com.jwplayer.pub.api.errors.ExceptionKey, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.errors;

public class ExceptionKey {
    public static java.lang.Object badConnection;

    public static java.lang.Object cantPlayVideo;

    public static java.lang.Object liveStreamDown;

    public static java.lang.Object protectedContent;

    public static com.jwplayer.pub.api.errors.ExceptionKey technicalError;

    public ExceptionKey() {
    }
}
