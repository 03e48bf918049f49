// Stand-in for the video player SDK (a class under a domain-less package name)'s webviewsetup.WebViewSetupRunnable, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package webviewsetup;

public class WebViewSetupRunnable implements java.lang.Runnable {
    public WebViewSetupRunnable() {
    }

    public WebViewSetupRunnable(com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p0, int p1) {
    }

    public void run() {
    }
}
