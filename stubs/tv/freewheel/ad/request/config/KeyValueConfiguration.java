// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.request.config.KeyValueConfiguration, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.request.config;

public class KeyValueConfiguration {
    public KeyValueConfiguration() {
    }

    public KeyValueConfiguration(java.lang.String p0, java.lang.String p1) {
    }
}
