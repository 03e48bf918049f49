// Stand-in for the video player SDK's com.jwplayer.api.json.parsers.SdkInfoJsonFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.parsers;

public class SdkInfoJsonFactory extends com.jwplayer.api.json.SdkInfoJson {
    public SdkInfoJsonFactory() {
    }
}
