// Stand-in for the video player SDK's com.jwplayer.api.json.mapping.JsonMapperFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.mapping;

public class JsonMapperFactory {
    public JsonMapperFactory() {
    }

    public static com.jwplayer.api.json.mapping.JsonMapper getInstance() {
        return null;
    }
}
