// Stand-in for the video player SDK (a class under a domain-less package name)'s remoteconfig.ActivationContinuation, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package remoteconfig;

public class ActivationContinuation {
    public ActivationContinuation() {
    }

    public ActivationContinuation(com.google.firebase.remoteconfig.FirebaseRemoteConfig p0) {
    }
}
