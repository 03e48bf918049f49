// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.request.config.AdRequestConfiguration, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.request.config;

public class AdRequestConfiguration {
    public AdRequestConfiguration() {
    }

    public AdRequestConfiguration(java.lang.Object p0, java.lang.Object p1) {
    }

    public void addKeyValueConfiguration(tv.freewheel.ad.request.config.KeyValueConfiguration p0) {
    }

    public void addSlotConfiguration(tv.freewheel.ad.request.config.TemporalSlotConfiguration p0) {
    }

    public void setSiteSectionConfiguration(tv.freewheel.ad.request.config.SiteSectionConfiguration p0) {
    }

    public void setVideoAssetConfiguration(tv.freewheel.ad.request.config.VideoAssetConfiguration p0) {
    }
}
