// Stand-in for the video player SDK (a class under a domain-less package name)'s webviewsetup.PlayerInitRunnable, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package webviewsetup;

public class PlayerInitRunnable implements java.lang.Runnable {
    public PlayerInitRunnable() {
    }

    public PlayerInitRunnable(com.longtailvideo.jwplayer.fullscreen.FullscreenHolder p0, java.lang.Object p1, android.content.Context p2, android.os.Handler p3, androidx.lifecycle.LifecycleOwner p4, java.util.ArrayList p5, com.jwplayer.pub.api.JWPlayer p6) {
    }

    public void run() {
    }
}
