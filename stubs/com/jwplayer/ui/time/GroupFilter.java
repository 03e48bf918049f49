// Stand-in for the video player SDK's com.jwplayer.ui.time.GroupFilter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.time;

public class GroupFilter {
    // the groups whose visibility is left alone; the code names none
    public static java.util.List ignoredGroups = new java.util.ArrayList();

    public GroupFilter() {
    }
}
