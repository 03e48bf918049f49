package com.jwplayer.api.json;

import com.jwplayer.pub.api.events.AdScheduleFromEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdScheduleEventJson {

  public AdScheduleEventJson() {

  }

  /**
   * A missing key throws and stops the reads at that point. The exception is only logged, and a
   * new event is always returned, with the values read before it.
   */
  public static AdScheduleFromEvent parseScheduleEvent(JSONObject json) {
    ArrayList<String> tags = new ArrayList<>();
    int item = 0;
    String breakId = null;
    String offset = null;
    try {
      item = json.getInt("item");
      breakId = json.getString("breakid");
      JSONArray tagsArray = json.getJSONArray("tags");
      offset = json.getString("offset");
      for (int i = 0; i < tagsArray.length(); ++i) {
        tags.add(tagsArray.getString(i));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return new AdScheduleFromEvent(item, breakId, tags, offset);
  }
}
