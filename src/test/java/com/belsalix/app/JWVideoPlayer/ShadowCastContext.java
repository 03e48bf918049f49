package com.belsalix.app.JWVideoPlayer;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services Cast module, which a test machine doesn't have:
 * the library's CastContext loads that module from the installed Play services, and throws when it
 * is missing. Here there is no Cast device to reach, so no context is shared.
 */
@Implements(value = CastContext.class, isInAndroidSdk = false)
public class ShadowCastContext {
    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        return null;
    }
}
