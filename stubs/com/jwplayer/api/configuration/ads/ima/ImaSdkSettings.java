// Stand-in for the video player SDK's com.jwplayer.api.configuration.ads.ima.ImaSdkSettings, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.configuration.ads.ima;

public class ImaSdkSettings {
    public ImaSdkSettings() {
    }
}
