// Stand-in for the video player SDK (a class under a domain-less package name)'s callbacks.PlayerAction, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package callbacks;

public class PlayerAction {
    public int kind;

    public com.longtailvideo.jwplayer.m.b target;

    public PlayerAction() {
    }
}
