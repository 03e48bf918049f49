/*
 * Holds an IMA setup given by a single tag string, plus the inherited optional IMA SDK settings.
 * It is parcelled as one JSON string, written by serializeConfig and rebuilt by parseConfig in
 * CREATOR.
 */
package com.jwplayer.api.configuration.ads.ima;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.api.json.AdvertisingConfigJson;
import com.jwplayer.api.json.factory.AdvertisingConfigJsonFactory;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdClient;

import org.json.JSONException;

public final class ImaTagAdvertisingConfig extends BaseAdvertisingConfig implements Parcelable {

  public final String tag;

  public static final class ImaTagBuilder extends BaseAdvertisingConfig.BaseBuilder {
    /**
     * Copied as is into the config's tag. serializeConfig writes it under 'tag' only when it is
     * non-null, because putOpt skips nulls.
     */
    public String tag;

    public ImaTagBuilder() {
      this.a = AdClient.IMA;
    }

    @Override
    public final AdvertisingConfig a() {
      return new ImaTagAdvertisingConfig(this);
    }
  }

  public ImaTagAdvertisingConfig(ImaTagBuilder b) {
    super(b);
    this.tag = b.tag;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(AdvertisingConfigJsonFactory.create().serializeConfig(this).toString());
  }
  public static final Parcelable.Creator<ImaTagAdvertisingConfig> CREATOR = new Parcelable.Creator<ImaTagAdvertisingConfig>() {
    @Override
    public final ImaTagAdvertisingConfig createFromParcel(Parcel parcel) {
      AdvertisingConfigJson parser = AdvertisingConfigJsonFactory.create();
      String json = parcel.readString();
      ImaTagAdvertisingConfig ds = null;
      try {
        // The 'tag' key written by serializeConfig makes parseConfigObject's isVmap test true,
        // which routes an IMA client to this type. A JSONException yields null.
        ds = (ImaTagAdvertisingConfig)parser.parseConfig(json);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return ds;
    }

    @Override
    public final ImaTagAdvertisingConfig[] newArray(int size) {
      return new ImaTagAdvertisingConfig[size];
    }
  };
}
