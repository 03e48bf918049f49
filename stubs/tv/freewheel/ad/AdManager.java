// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.AdManager, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad;

public class AdManager {
    public AdManager() {
    }

    public static tv.freewheel.ad.interfaces.IAdManager getInstance(android.content.Context p0) {
        return null;
    }
}
