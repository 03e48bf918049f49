// Stand-in for the video player SDK (a class under a domain-less package name)'s listeners.PlayerReadyListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package listeners;

public class PlayerReadyListener implements com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener {
    public PlayerReadyListener() {
    }
}
