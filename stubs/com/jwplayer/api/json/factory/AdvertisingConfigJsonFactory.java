// Stand-in for the video player SDK's com.jwplayer.api.json.factory.AdvertisingConfigJsonFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.factory;

public class AdvertisingConfigJsonFactory {
    public AdvertisingConfigJsonFactory() {
    }

    public static java.lang.Object create() {
        return null;
    }
}
