// Stand-in for the video player SDK's licence helper (com.jwplayer.pub.api.license.LicenseUtil), which is not served.
// The screens call a(context) before setting up the player. No licence key is made or read here,
// so the player stays unlicensed.
package com.jwplayer.pub.api.license;

import android.content.Context;

public class LicenseUtil {
    public static void a(Context context) {
    }
}
