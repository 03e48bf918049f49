// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.interfaces.IConstants, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.interfaces;

public class IConstants {
    public IConstants() {
    }

    public java.lang.String ADUNIT_MIDROLL() {
        return null;
    }

    public java.lang.String ADUNIT_POSTROLL() {
        return null;
    }

    public java.lang.String ADUNIT_PREROLL() {
        return null;
    }

    public java.lang.Object EVENT_REQUEST_COMPLETE() {
        return null;
    }

    public static class IdType {
        public static tv.freewheel.ad.interfaces.IConstants.IdType CUSTOM;

        public IdType() {
        }
    }

    public static class VideoAssetAutoPlayType {
        public static tv.freewheel.ad.interfaces.IConstants.VideoAssetAutoPlayType ATTENDED;

        public VideoAssetAutoPlayType() {
        }
    }

    public static class VideoAssetDurationType {
        public static tv.freewheel.ad.interfaces.IConstants.VideoAssetDurationType EXACT;

        public VideoAssetDurationType() {
        }
    }
}
