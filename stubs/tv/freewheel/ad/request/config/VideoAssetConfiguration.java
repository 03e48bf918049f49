// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.request.config.VideoAssetConfiguration, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.request.config;

public class VideoAssetConfiguration {
    public VideoAssetConfiguration() {
    }

    public VideoAssetConfiguration(java.lang.Object p0, tv.freewheel.ad.interfaces.IConstants.IdType p1, long p2, tv.freewheel.ad.interfaces.IConstants.VideoAssetDurationType p3, tv.freewheel.ad.interfaces.IConstants.VideoAssetAutoPlayType p4) {
    }
}
