// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.interfaces.IEventListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.interfaces;

public class IEventListener {
    public IEventListener() {
    }
}
