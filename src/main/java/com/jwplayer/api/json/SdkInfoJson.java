/*
 * Flattens SdkInfo into a JSON object under fixed keys. textToSpeech and systemCaptions become 1
 * or 0, while hardwareAcceleration is written as is. On a JSONException the trace is printed and
 * the keys already written are returned.
 */
package com.jwplayer.api.json;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkInfoJson {

  public static JSONObject toJson(com.longtailvideo.jwplayer.info.SdkInfo sdkInfo) {
    final JSONObject jsonSdkInfo = new JSONObject();
    try {
      jsonSdkInfo.put("applicationname", sdkInfo.applicationName);
      jsonSdkInfo.put("bundleId", sdkInfo.bundleId);
      jsonSdkInfo.put("iossdkversion", sdkInfo.sdkVersion);
      jsonSdkInfo.put("deviceModel", sdkInfo.deviceModel);
      jsonSdkInfo.put("sdkplatform", sdkInfo.sdkPlatform);
      jsonSdkInfo.put("texttospeech", sdkInfo.textToSpeech ? 1 : 0);
      jsonSdkInfo.put("systemcaptions", sdkInfo.systemCaptions ? 1 : 0);
      jsonSdkInfo.put("hardwareacceleration", sdkInfo.hardwareAcceleration);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }

    return jsonSdkInfo;
  }
}
