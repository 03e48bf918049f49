// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.device.DeviceHelper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils.device;

public class DeviceHelper extends com.longtailvideo.jwplayer.util.language.LanguageSourceImpl {
    public DeviceHelper() {
    }

    public DeviceHelper(android.content.Context p0) {
    }
}
