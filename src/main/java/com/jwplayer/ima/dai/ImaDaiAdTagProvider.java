/*
 * Builds ad tag data for IMA DAI ads. It marks the client as IMA_DAI and labels each pod as pre,
 * mid or post roll.
 */
package com.jwplayer.ima.dai;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.jwplayer.ima.AdTagProviderBase;
import com.longtailvideo.jwplayer.config.PlayerConfig;

import java.util.HashMap;
import java.util.Locale;

public final class ImaDaiAdTagProvider extends AdTagProviderBase {
   public boolean enabled = true;
   public boolean started = false;

   public ImaDaiAdTagProvider(PlayerConfig playerConfig) {
      super(playerConfig);
      // The tag URL starts out empty.
      this.adTagUrl = "";
   }

   @Override
   public final String getAdTag(Ad ad, HashMap map) {
      this.adClient = "IMA_DAI";
      return super.getAdTag(ad, map);
   }

   @Override
   public final String getPodPosition(AdPodInfo podInfo) {
      // Example: an offset of 600 s with a 30 s maximum in an 1800 s item gives 630 < 1800, so
      // "mid". An offset of 0 gives "pre". An offset of -1, or any pod that reaches the item's
      // duration, gives "post".
      double timeOffset = podInfo.getTimeOffset();
      if (timeOffset == 0.0D) {
         return "PRE".toLowerCase(Locale.US);
      } else {
         return !(podInfo.getMaxDuration() + timeOffset >= this.player.getDuration()) && timeOffset != -1.0D ? "MID".toLowerCase(Locale.US) : "POST".toLowerCase(Locale.US);
      }
   }
}
