// Stand-in for the video player SDK's com.jwplayer.ui.common.ExcludedGroups, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.common;

public class ExcludedGroups {
    // the groups that applyConfig skips; the code names none, so none is skipped
    public static java.util.List groups = new java.util.ArrayList();

    public ExcludedGroups() {
    }
}
