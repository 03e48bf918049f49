// Stand-in for the video player SDK's com.longtailvideo.jwplayer.device.DeviceSettings, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.device;

public class DeviceSettings {
    public DeviceSettings() {
    }

    public DeviceSettings(android.content.Context p0) {
    }
}
