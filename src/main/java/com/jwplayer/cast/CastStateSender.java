/*
 * Sends player state changes to the casting plugin in the page as setState script calls.
 */
package com.jwplayer.cast;

import com.jwplayer.pub.api.PlayerState;
import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.license.LicenseCategory;

import java.util.Locale;

public final class CastStateSender {
    public final PlayerHost bridge;

    public CastStateSender(WebScriptRunner webScriptRunner) {
        this.bridge = webScriptRunner;
    }

    public final void sendPlayerState(PlayerState playerState) {
        // The enum name is lowercased with a fixed locale, e.g. PAUSED becomes
        // setState('paused');.
        String str = "setState('" + playerState.name().toLowerCase(Locale.US) + "');";
        bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf(str)), true, true, new LicenseCategory[0]);
    }
}
