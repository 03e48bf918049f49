/*
 * Holds an IMA DAI advertising setup: DAI settings plus IMA SDK settings, both copied from an
 * ImaDaiBuilder that adds those two fields to the shared AdvertisingConfig.Builder. It crosses a
 * Parcel as a single JSON string. writeToParcel serializes it through AdvertisingConfigJson and
 * CREATOR parses that string back, so only what serializeConfig writes survives the trip.
 */
package com.jwplayer.api.configuration.ads.ima;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.api.json.AdvertisingConfigJson;
import com.jwplayer.api.json.factory.AdvertisingConfigJsonFactory;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;

import org.json.JSONException;

public final class ImaDaiAdvertisingConfig2 extends AdvertisingConfig implements Parcelable {

  public final ImaDaiSettings imaDaiSettings;
  public final ImaSdkSettings imaSdkSettings;

  public static final class ImaDaiBuilder extends AdvertisingConfig.Builder {
    public ImaDaiSettings imaDaiSettings;
    public ImaSdkSettings imaSdkSettings;

    /**
     * Sets the builder's a to AdClient.IMA_DAI before any field is filled. Both settings fields
     * start null and stay null unless the caller assigns them.
     */
    public ImaDaiBuilder() {
      this.a = AdClient.IMA_DAI;
    }

    @Override
    public final AdvertisingConfig a() {
      return new ImaDaiAdvertisingConfig2(this);
    }
  }

  public ImaDaiAdvertisingConfig2(ImaDaiBuilder b) {
    super(b);
    this.imaDaiSettings = b.imaDaiSettings;
    this.imaSdkSettings = b.imaSdkSettings;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(AdvertisingConfigJsonFactory.create().serializeConfig(this).toString());
  }
  public static final Parcelable.Creator<ImaDaiAdvertisingConfig2> CREATOR = new Parcelable.Creator<ImaDaiAdvertisingConfig2>() {
    @Override
    public final ImaDaiAdvertisingConfig2 createFromParcel(Parcel parcel) {
      AdvertisingConfigJson parser = AdvertisingConfigJsonFactory.create();
      String json = parcel.readString();
      ImaDaiAdvertisingConfig2 ds = null;
      try {
        // The cast holds only when parseConfigObject builds an ImaDaiAdvertisingConfig2 from this
        // JSON, which its IMA_DAI branch does. On a JSONException the trace is printed and null is
        // returned instead of a config.
        ds = (ImaDaiAdvertisingConfig2)parser.parseConfig(json);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return ds;
    }

    @Override
    public final ImaDaiAdvertisingConfig2[] newArray(int size) {
      return new ImaDaiAdvertisingConfig2[size];
    }
  };
}
