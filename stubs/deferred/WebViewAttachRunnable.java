// Stand-in for the video player SDK (a class under a domain-less package name)'s deferred.WebViewAttachRunnable, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package deferred;

public class WebViewAttachRunnable implements java.lang.Runnable {
    public WebViewAttachRunnable() {
    }

    public WebViewAttachRunnable(int p0, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p1, java.lang.Object p2) {
    }

    public void run() {
    }
}
