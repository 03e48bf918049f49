/*
 * Runs JavaScript in the player's WebView on the main thread. Scripts that ask to wait are kept in
 * pendingScripts while ready is false, and the bridge's onReady flushes them. Every other script
 * is first checked against the current licence edition and then posted as an EvaluateScriptTask.
 */
package com.longtailvideo.jwplayer.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.bridge.webview.PlayerWebView;
import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.license.License;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.license.LicenseEdition;
import com.longtailvideo.jwplayer.license.LicenseMatrix;

import scripts.EvaluateScriptTask;

public final class WebScriptRunner extends PlayerHost {
    public final Handler handler;
    public final Context context;
    public final WebView webView;
    public final EventHub pendingScripts;
    /**
     * Cleared by each setup and set by the bridge's onReady.
     */
    public boolean ready;
    /**
     * Null until a licence is available; setup stores its script instead of evaluating while it is
     * null.
     */
    public License licenseState;

    public WebScriptRunner(Context context, PlayerWebView webView) {
        this.context = context;
        this.webView = webView;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingScripts = new EventHub(this);
    }

    @Override
    public final void evaluate(String script, boolean logErrors, boolean queueUntilReady, LicenseCategory... requiredLicenseCategories) {
        if (!this.ready && queueUntilReady) {
            this.pendingScripts.listeners.add(new PendingLicense(script, logErrors, requiredLicenseCategories));
            return;
        }
        // licenseState must be set once a script gets past the queue, because its edition is read
        // here unconditionally.
        LicenseEdition edition = this.licenseState.edition;
        // the per-feature check only applies to editions other than INVALID and FREE
        if (edition != LicenseEdition.INVALID && edition != LicenseEdition.FREE) {
            // Every required category must list the current edition in LicenseMatrix; the first
            // category that does not logs an error and drops the whole script. With no categories
            // the script always runs.
            for (LicenseCategory category : requiredLicenseCategories) {
                boolean isValidLicense = false;
                LicenseEdition[] licenseEditions = LicenseMatrix.licensesByType.get(category);
                for (LicenseEdition singleEdition : licenseEditions) {
                    if (singleEdition == edition) {
                        isValidLicense = true;
                        break;
                    }
                }
                if (!isValidLicense) {
                    int stringResId = R.string.invalid_key_edition;
                    Log.e("LICENSE ERROR", this.context.getString(stringResId, edition));
                    return;
                }
            }
        }
        // Posting to the main-looper handler lets callers on any thread reach the WebView, which
        // runs scripts on the main thread.
        this.handler.post(new EvaluateScriptTask(this, logErrors, script));
    }
}
