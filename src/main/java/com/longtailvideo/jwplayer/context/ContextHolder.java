/*
 * Holds a Context through a WeakReference so it can still be collected, and then get() returns
 * null.
 */
package com.longtailvideo.jwplayer.context;

import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ContextHolder {
    public final WeakReference<Context> contextRef;

    public ContextHolder(@Nullable final Context context) {
        contextRef = new WeakReference<>(context);
    }
}
