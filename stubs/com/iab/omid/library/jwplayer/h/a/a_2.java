// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.h.a.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.h.a;

public class a_2 {
    public java.util.HashSet<java.lang.String> a;

    public org.json.JSONObject b_3;

    public long c;

    public a_2() {
    }

    public a_2(java.lang.Object p0, java.util.HashSet<java.lang.String> p1, org.json.JSONObject p2, long p3) {
        this.a = p1;
        this.b_3 = p2;
        this.c = p3;
    }

    public void a(java.lang.String p0) {
    }

    public java.lang.Object doInBackground(java.lang.Object[] p0) {
        return null;
    }

    public void onPostExecute(java.lang.Object p0) {
    }
}
