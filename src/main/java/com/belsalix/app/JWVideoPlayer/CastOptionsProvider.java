/*
 * Builds the Cast configuration: the default media receiver, a media notification with skip,
 * play/pause and stop actions, and the activity that notification opens.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.Arrays;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions.Builder builder = new NotificationOptions.Builder();
        // The int array picks actions by index for the compact notification: 1 and 2 are
        // TOGGLE_PLAYBACK and STOP_CASTING, so SKIP_NEXT appears only in the expanded view.
        builder.setActions(Arrays.asList("com.google.android.gms.cast.framework.action.SKIP_NEXT",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING"), new int[]{1, 2});
        builder.setTargetActivityClassName(JWPlayerimportanceofMotherpregency.class.getName());
        return new CastOptions.Builder().setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).setCastMediaOptions(new CastMediaOptions.Builder().setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver").setNotificationOptions(builder.build()).build()).build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Null adds no session providers beyond the receiver set above.
        return null;
    }
}
