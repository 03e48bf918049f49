// Stand-in for the video player SDK's com.jwplayer.b.a.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.b.a;

public class d {
    public static com.android.volley.RequestQueue a;

    public d() {
    }
}
