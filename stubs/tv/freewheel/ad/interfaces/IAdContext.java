// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.interfaces.IAdContext, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.interfaces;

public class IAdContext {
    public IAdContext() {
    }

    public void addEventListener(java.lang.Object p0, tv.freewheel.ad.interfaces.IEventListener p1) {
    }

    public tv.freewheel.ad.interfaces.IConstants getConstants() {
        return null;
    }

    public void registerVideoDisplayBase(android.widget.FrameLayout p0) {
    }

    public void setActivity(android.app.Activity p0) {
    }

    public void submitRequestWithConfiguration(tv.freewheel.ad.request.config.AdRequestConfiguration p0, double p1) {
    }
}
