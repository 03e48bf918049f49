/*
 * Holds an IMA setup driven by a list of ad breaks, with the optional IMA SDK settings inherited
 * from BaseAdvertisingConfig. Like the other IMA configs, it is parcelled as one JSON string.
 * serializeConfig produces that string, and parseConfig reads it back in CREATOR.
 */
package com.jwplayer.api.configuration.ads.ima;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.api.json.AdvertisingConfigJson;
import com.jwplayer.api.json.factory.AdvertisingConfigJsonFactory;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.ads.AdClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class ImaScheduleAdvertisingConfig extends BaseAdvertisingConfig implements Parcelable {

  public final List<AdBreak> adBreaks;

  public static final class ImaScheduleBuilder extends BaseAdvertisingConfig.BaseBuilder {
    /**
     * Raw list assigned to the config's adBreaks without a copy, so the builder and the built
     * config share the same list object.
     */
    public ArrayList adBreaks;

    public ImaScheduleBuilder() {
      this.a = AdClient.IMA;
    }

    @Override
    public final AdvertisingConfig a() {
      return new ImaScheduleAdvertisingConfig(this);
    }
  }

  public ImaScheduleAdvertisingConfig(ImaScheduleBuilder b) {
    super(b);
    this.adBreaks = b.adBreaks;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(AdvertisingConfigJsonFactory.create().serializeConfig(this).toString());
  }
  public static final Parcelable.Creator<ImaScheduleAdvertisingConfig> CREATOR = new Parcelable.Creator<ImaScheduleAdvertisingConfig>() {
    @Override
    public final ImaScheduleAdvertisingConfig createFromParcel(Parcel parcel) {
      AdvertisingConfigJson parser = AdvertisingConfigJsonFactory.create();
      String json = parcel.readString();
      ImaScheduleAdvertisingConfig ds = null;
      try {
        // serializeConfig writes 'schedule' as an array, or leaves it out, and never writes 'tag'.
        // parseConfigObject therefore finds isVmap false for an IMA client and builds this type. A
        // JSONException yields null.
        ds = (ImaScheduleAdvertisingConfig)parser.parseConfig(json);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return ds;
    }

    @Override
    public final ImaScheduleAdvertisingConfig[] newArray(int size) {
      return new ImaScheduleAdvertisingConfig[size];
    }
  };
}
