// Stand-in for the video player SDK (a class under a domain-less package name)'s callbacks.ThumbnailResponseListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package callbacks;

public class ThumbnailResponseListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public ThumbnailResponseListener() {
    }

    public ThumbnailResponseListener(java.lang.Object p0) {
    }

    public void onResponse(java.lang.Object p0) {
    }

    public void onErrorResponse(com.android.volley.VolleyError p0) {
    }
}
