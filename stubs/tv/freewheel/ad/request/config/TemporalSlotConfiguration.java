// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.request.config.TemporalSlotConfiguration, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.request.config;

public class TemporalSlotConfiguration {
    public TemporalSlotConfiguration() {
    }

    public TemporalSlotConfiguration(java.lang.Object p0, java.lang.String p1, long p2) {
    }
}
