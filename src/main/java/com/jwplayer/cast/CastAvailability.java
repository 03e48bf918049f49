/*
 * Decides whether casting can be used and keeps the first answer in a static field, so every later
 * call returns it without checking again.
 */
package com.jwplayer.cast;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class CastAvailability {
    public static Boolean availableCache;

    public static boolean isCastAvailable(Context context) {
        boolean available;
        Boolean cached = availableCache;
        if (cached != null) {
            return cached.booleanValue();
        }
        try {
            // Zero means Play Services reported success for the required version; any other result
            // gives false.
            if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                available = true;
            } else {
                available = false;
            }
            // Called even when Play Services is missing; if it throws, the catch below caches
            // false instead.
            CastContext.getSharedInstance(context);
            Boolean result = Boolean.valueOf(available);
            availableCache = result;
            return result.booleanValue();
        } catch (RuntimeException e) {
            Log.w("Acme Video", "Cast API not available");
            availableCache = Boolean.FALSE;
            return false;
        }
    }
}
