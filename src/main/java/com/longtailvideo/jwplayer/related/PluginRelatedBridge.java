/*
 * Sends related-plugin events to the web player: it builds a JavaScript trigger call and runs it
 * through the wrapped PlayerHost.
 */
package com.longtailvideo.jwplayer.related;

import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.player.PluginBridge;

public final class PluginRelatedBridge implements PluginBridge
{
    public final PlayerHost api;

    public PluginRelatedBridge(WebScriptRunner webScriptRunner)
    {
        this.api = webScriptRunner;
    }

    public final void triggerRelated(String method, String payload)
    {
        // The payload is spliced in unquoted, so it must already be a JSON literal, such as the
        // text from buildClickPayload; only method is wrapped in single quotes.
        String macro = "playerInstance.plugins.related.trigger('" + method + "'," + payload + ");";
        api.executeScript(macro, true, true, new LicenseCategory[0]);
    }
}
