/*
 * Maps an AdPosition to a constant of d: table slots 1, 2 and 3 give PREROLL, MIDROLL and
 * POSTROLL, and any other slot gives STANDALONE.
 */
package com.longtailvideo.jwplayer.vast.a;

import com.iab.omid.library.jwplayer.b.a.d;
import com.jwplayer.pub.api.media.ads.AdPosition;

public final class b {
    public static d a(AdPosition adPosition) {
        d defaultPosition = d.STANDALONE;
        // A null adPosition throws NullPointerException on ordinal().
        int i = b$1.$SwitchMap$com$jwplayer$pub$api$media$ads$AdPosition[adPosition.ordinal()];
        switch (i) {
            case 1:

                return d.PREROLL;
            case 2:

                return d.MIDROLL;
            case 3:

                return d.POSTROLL;
            default:
                return defaultPosition;
        }
    }
}
