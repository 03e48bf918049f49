// Stand-in for the video player SDK (a class under a domain-less package name)'s runnables.WebViewConfigRunnable, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package runnables;

public class WebViewConfigRunnable implements java.lang.Runnable {
    public WebViewConfigRunnable() {
    }

    public WebViewConfigRunnable(int p0, int p1, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p2) {
    }

    public void run() {
    }
}
