// Stand-in for the video player SDK (a class under a domain-less package name)'s observer.ValueObserver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package observer;

public class ValueObserver {
    public ValueObserver() {
    }
}
