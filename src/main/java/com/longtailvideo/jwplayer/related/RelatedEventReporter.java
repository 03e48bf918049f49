/*
 * Holds the bridge that RelatedController casts to PluginRelatedBridge to send events, and
 * finishes the JSON payload of each event.
 */
package com.longtailvideo.jwplayer.related;

import com.longtailvideo.jwplayer.player.PluginBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelatedEventReporter
    {
        public final PluginBridge bridge;

        public RelatedEventReporter(PluginRelatedBridge relatedBridge)
        {
            this.bridge = relatedBridge;
        }

        /**
         * Adds relatedFile when it is given and always sets onclick to "play". It changes the
         * passed object and returns its text.
         */
        public static String buildClickPayload(String relatedFile, JSONObject payload)
        {
            try
            {
                if (relatedFile!= null)
                {
                    payload.put("relatedFile", relatedFile);
                }
                payload.put("onclick", "play");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return payload.toString();
        }
    }
