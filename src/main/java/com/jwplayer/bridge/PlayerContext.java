/*
 * Groups the Android context, player web view, player configs, analytics, license utility and SDK
 * info serializer in final fields, so they can be passed around together. The web view is taken as
 * a PlayerWebView but kept as a plain WebView, and the SdkInfoJson is stored under the name
 * apiFactory.
 */
package com.jwplayer.bridge;

import android.content.Context;
import android.webkit.WebView;

import com.jwplayer.api.json.SdkInfoJson;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.longtailvideo.jwplayer.analytics.Analytics;
import com.longtailvideo.jwplayer.bridge.PlayerConfigs;
import com.longtailvideo.jwplayer.bridge.webview.PlayerWebView;

public final class PlayerContext {
  public final Context context;
  public final WebView webView;
  public final PlayerConfigs playerConfigs;
  public final Analytics analytics;
  public final LicenseUtil licenseUtil;
  public final SdkInfoJson apiFactory;

  public PlayerContext(Context context, PlayerWebView webView, PlayerConfigs playerConfigs, Analytics analytics, LicenseUtil licenseUtil, SdkInfoJson apiFactory) {
    this.context = context;
    this.webView = webView;
    this.playerConfigs = playerConfigs;
    this.analytics = analytics;
    this.licenseUtil = licenseUtil;
    this.apiFactory = apiFactory;
  }


}
