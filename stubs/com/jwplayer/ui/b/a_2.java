// Stand-in for the video player SDK's com.jwplayer.ui.b.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.b;

public class a_2 {
    public static com.jwplayer.ui.b.a_2 CONNECTED;

    public static com.jwplayer.ui.b.a_2 DISCONNECTED;

    public static com.jwplayer.ui.b.a_2 ERROR;

    public a_2() {
    }
}
