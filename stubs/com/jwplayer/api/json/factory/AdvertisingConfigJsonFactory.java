// Stand-in for the video player SDK's com.jwplayer.api.json.factory.AdvertisingConfigJsonFactory, which is not served.
// Only the members the code calls: builds the in-tree advertising config serializer with its part serializers.
package com.jwplayer.api.json.factory;

public class AdvertisingConfigJsonFactory {
    public AdvertisingConfigJsonFactory() {
    }

    public static com.jwplayer.api.json.AdvertisingConfigJson create() {
        return new com.jwplayer.api.json.AdvertisingConfigJson(new com.jwplayer.api.json.ImaDaiSettingsJson(),
                new com.jwplayer.api.json.ImaSdkSettingsJson(), new com.jwplayer.api.json.AdBreakJson(),
                new com.jwplayer.api.json.AdRulesJson());
    }
}
