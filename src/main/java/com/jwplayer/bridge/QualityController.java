/*
 * Switches the web player's quality by putting the given index into a setCurrentQuality call on
 * playerInstance and evaluating it through PlayerHost.
 */
package com.jwplayer.bridge;

import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.license.LicenseCategory;

public final class QualityController {
  public final PlayerHost playerApi;

  public QualityController(WebScriptRunner playerApi) {
    this.playerApi = playerApi;
  }
  
  public final void setQuality(int quality) {
    Object[] qualityObj = {quality};
    // The two formats nest, so a quality of 2 gives "playerInstance.setCurrentQuality(2);".
    String script = String.format("playerInstance.%s", String.format("setCurrentQuality(%s);", qualityObj));
    LicenseCategory[] categories = new LicenseCategory[0];
    playerApi.evaluate(script, true, true, categories);
  }
}
