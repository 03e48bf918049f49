/*
 * Base for the IMA configs. BaseBuilder starts with a set to AdClient.IMA and carries optional
 * ImaSdkSettings, which the constructor copies after the superclass has read the builder.
 */
package com.jwplayer.api.configuration.ads.ima;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdClient;

public abstract class BaseAdvertisingConfig extends AdvertisingConfig {
  public final ImaSdkSettings imaSdkSettings;

  public abstract static class BaseBuilder extends AdvertisingConfig.Builder {
    public ImaSdkSettings imaSdkSettings;

    public BaseBuilder() {
      this.a = AdClient.IMA;
    }
  }

  public BaseAdvertisingConfig(BaseBuilder marker) {
    super(marker);
    this.imaSdkSettings = marker.imaSdkSettings;
  }
}
