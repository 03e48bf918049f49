/*
 * Wraps a Context and adds nothing beyond ContextWrapper's delegation to it.
 */
package com.belsalix.app.Otp;

import android.content.Context;
import android.content.ContextWrapper;

public class AppSignatureHashHelper extends ContextWrapper {
    public AppSignatureHashHelper(Context base) {
        super(base);
    }
}
