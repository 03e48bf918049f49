// Stand-in for the video player SDK's com.jwplayer.pub.api.FriendlyAdObstruction, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public class FriendlyAdObstruction {
    public android.view.View view;

    public java.lang.Object purpose;

    public java.lang.String reason;

    public FriendlyAdObstruction() {
    }
}
