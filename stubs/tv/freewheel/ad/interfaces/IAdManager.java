// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.interfaces.IAdManager, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.interfaces;

public class IAdManager {
    public IAdManager() {
    }

    public tv.freewheel.ad.interfaces.IAdContext newContext() {
        return null;
    }

    public void setNetwork(java.lang.Object p0) {
    }
}
