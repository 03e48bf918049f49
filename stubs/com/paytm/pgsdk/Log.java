// Stand-in for the Paytm payment SDK's com.paytm.pgsdk.Log (the SDK is not served). Written from its
// callers, which read only the debug switch before logging a response themselves.
package com.paytm.pgsdk;

public final class Log {
    /** Whether responses are logged; off, as in a release build. */
    public static boolean a = false;

    private Log() {
    }
}
