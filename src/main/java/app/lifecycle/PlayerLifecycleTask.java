/*
 * Forwards one lifecycle step to the bridge's web view, chosen by kind: 0 destroys it, 1 resumes
 * it, and any other value pauses it.
 */
package app.lifecycle;

import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;

public final class PlayerLifecycleTask implements Runnable
{
    public final int kind;
    public final WebPlayerBridge player;
    
    public PlayerLifecycleTask(final WebPlayerBridge player, final int kind) {
        this.kind = kind;
        this.player = player;
    }
    
    @Override
    public final void run() {
        // The default branch comes first in the source, yet it runs only for kinds other than 0
        // and 1.
        switch (this.kind) {
            default: {
                this.player.webView.onPause();
                return;
            }
            case 1: {
                final WebPlayerBridge player = this.player;
                player.webView.onResume();
                return;
            }
            case 0: {
                this.player.webView.destroy();
            }
        }
    }
}
