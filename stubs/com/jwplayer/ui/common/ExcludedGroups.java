// Stand-in for the video player SDK's com.jwplayer.ui.common.ExcludedGroups, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.common;

public class ExcludedGroups {
    public static java.util.List groups;

    public ExcludedGroups() {
    }
}
