/*
 * Takes license details from JavaScript running in a WebView and applies them to the shared
 * WebScriptRunner. storeKeyInformation parses the edition, logs errors for editions or expiration
 * values that don't fit, stores a License, and then evaluates any pending script kept in the
 * EventHub. The constructor posts a task to the player handler, while the JavaScript-callable
 * methods run on the thread WebView uses for those calls.
 */
package com.longtailvideo.jwplayer.webbridge;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.tasks.DeferredCallbackTask;

import com.longtailvideo.jwplayer.bridge.EventHub;
import com.longtailvideo.jwplayer.bridge.PendingLicense;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks;
import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.license.License;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.license.LicenseEdition;
import com.longtailvideo.jwplayer.license.LicenseMatrix;

import java.util.Arrays;
import java.util.Locale;

public final class LicenseBridge {

  public final Context context;
  public final WebScriptRunner playerState;

  public LicenseBridge(Context context,
                       PlayerCallbacks callbacks,
                       Handler playerHandler,
                       WebScriptRunner playerState) {
    this.context = context;
    this.playerState = playerState;

    playerHandler.post(new DeferredCallbackTask(26, this, callbacks));
  }

  @SuppressWarnings("unused") // Called in JS.
  @JavascriptInterface
  public final void storeWebplayerVersion(String version) {
    // no-op
  }

  @SuppressWarnings("unused") // Called in JS.
  @JavascriptInterface
  public final void storeKeyInformation(String editionString, String key, long expires) {
    // Legacy ADS edition support
    if (editionString.toUpperCase(Locale.US).equals("ADS")) {
      editionString = "LEGACY_ADS";
    }

    // Upper-casing with Locale.US keeps the comparison independent of the device locale. A null
    // edition throws NullPointerException, and a name with no matching LicenseEdition constant
    // makes valueOf throw IllegalArgumentException.
    LicenseEdition edition = LicenseEdition.valueOf(editionString.toUpperCase(Locale.US));
    License license = new License(edition);
    boolean validSetupEdition = false;
    for (LicenseEdition licenseEdition : LicenseMatrix.licensesByType.get(LicenseCategory.SETUP)) {
      if (edition == licenseEdition) {
        validSetupEdition = true;
        break;
      }
    }

    // An edition outside the setup category is only logged; processing continues and the license
    // is still stored.
    if (!validSetupEdition) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_edition_not_valid_for_player, edition));
    }

    // For example, a TRIAL key with expires 5000 logs nothing here, a PREMIUM key with expires
    // 5000 logs the contains-expiration message, and any key with expires 0 logs neither.
    if (edition == LicenseEdition.INVALID && expires > 0) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_has_expired));
    } else if (edition != LicenseEdition.TRIAL && edition != LicenseEdition.DEVELOPER && expires > 0) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_contains_expiration));
    }

    playerState.licenseState = license;

    // Run the call that was held back until the license was known
    EventHub eventHub = playerState.pendingScripts;
    PendingLicense pendingLicense = eventHub.controller;
    if (pendingLicense != null) {
      LicenseCategory[] categories = pendingLicense.licenseCategories;
      eventHub.host.evaluate(pendingLicense.script, pendingLicense.logErrors, false, categories);
      // Clearing controller means the pending script is evaluated only once, even if
      // storeKeyInformation is called again.
      eventHub.controller = null;
    }

    if (Arrays.asList("FREE", "PLATINUM", "PREMIUM")
            .contains(edition.name())) {
      Log.e("Important",
              context.getResources()
                      .getString(com.longtailvideo.jwplayer.R.string.eos_console_message));
    }

    context.getResources()
            .getString(com.longtailvideo.jwplayer.R.string.amazon_sdk_notice);
  }
}
