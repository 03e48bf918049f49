package app.lifecycle;

import com.longtailvideo.jwplayer.bridge.v_2;

public final class PlayerLifecycleTask implements Runnable
{
    public final int kind;
    public final v_2 player;
    
    public PlayerLifecycleTask(final v_2 player, final int kind) {
        this.kind = kind;
        this.player = player;
    }
    
    @Override
    public final void run() {
        // Kind 0 destroys, kind 1 resumes and any other kind pauses; destroy is last, so it needs
        // no return.
        switch (this.kind) {
            default: {
                this.player.g_2.onPause();
                return;
            }
            case 1: {
                final v_2 player = this.player;
                player.g_2.onResume();
                return;
            }
            case 0: {
                this.player.g_2.destroy();
            }
        }
    }
}
