/*
 * Builds a Cast load request from one playlist item given as JSON and sends it through the current
 * session's RemoteMediaClient. When a session is being resumed and the receiver already reports
 * media status, it skips the load and hands the client straight to the controller. The controller
 * supplies the parser, cast context, caption converter and playback options, and is called back
 * through onMediaClientReady once the receiver reports status. The media URL, metadata, custom
 * data with source options and caption tracks are gathered in that order before the request is
 * built.
 */
package com.jwplayer.cast;

import android.net.Uri;
import android.os.BaseBundle;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.images.WebImage;
import com.jwplayer.api.json.MediaSourceJson;
import com.jwplayer.api.json.PlaylistItemJson;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.playlists.MediaSource;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.media.mime.MimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * setCastMediaItem posts each instance to the controller's handler, so run executes on that
 * handler's thread and each instance carries one load.
 */
public final class CastMediaLoader implements Runnable {
  public final CastPlayerController controller;
  public final String itemJson;
  /**
   * Receives setCastMediaItem's resumeSess flag; it only decides whether an existing receiver
   * status is reused, while autoplay of a new load comes from the player config.
   */
  public final boolean autoplay;
  public final int index;
  /**
   * In seconds; multiplied by 1000 for the request's current time, so 30 becomes 30000 ms.
   */
  public final long startPosition;

  public CastMediaLoader(CastPlayerController controller, String itemJson, boolean autoplay,
                  int index, long startPosition) {
    this.controller = controller;
    this.itemJson = itemJson;
    this.autoplay = autoplay;
    this.index = index;
    this.startPosition = startPosition;
  }

  @Override
  public final void run() {
    String mediaItemJson = this.itemJson;

    PlaylistItem item = null;

    try {
      PlaylistItemJson playlistConfig = controller.playlistConfig;
      JSONObject json = new JSONObject(mediaItemJson);
      // A parse failure only prints the stack trace and leaves item null, which makes run return
      // without contacting the receiver.
      item = playlistConfig.parseJson(json);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    if (item != null) {
      // With no current session, or a session without a media client, nothing is loaded and no
      // error is reported.
      CastSession castSession = controller.castContext.getSessionManager().getCurrentCastSession();
      RemoteMediaClient mediaClient = castSession != null ? castSession.getRemoteMediaClient()
              : null;

      if (mediaClient != null) {
        if (this.autoplay && mediaClient.getMediaStatus() != null) {
          // Media client has media already loaded; go ahead and try and set up tracks if possible
          controller.onMediaClientReady(mediaClient);
        } else {
          // A default source wins over item.file, and item.file is kept when no source is default;
          // the first source is used only when neither exists. Example: file null and sources [a,
          // b] with neither default gives a.
          String url = item.file;

          if (!item.getSources().isEmpty()) {
            List<MediaSource> mediaSourceListInternal = item.getSources();
            for (int i = 0; i < mediaSourceListInternal.size(); i++) {
              MediaSource source = mediaSourceListInternal.get(i);
              if (source.isDefault) {
                url = source.file;
                break;
              }
            }

            if (url == null) {
              url = mediaSourceListInternal.get(0).file;
            }
          }

          String mimeType = MimeUtil.mimeTypeFromUri(Uri.parse(url));
          MediaInfo.Builder builder = new MediaInfo.Builder(url);
          builder.setContentType(mimeType);
          builder.setStreamType(1);
          MediaMetadata metadata = new MediaMetadata();

          String value = item.title;
          // Title, description and image are each skipped when null, empty or the literal string
          // "undefined".
          if (value != null && !value.isEmpty()
                  && !"undefined".equals(value)) {
            MediaMetadata.throwIfWrongType("com.google.android.gms.cast.metadata.TITLE", 1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", value);
          }

          value = item.description;
          if (value != null && !value.isEmpty()
                  && !"undefined".equals(value)) {
            MediaMetadata.throwIfWrongType("com.google.android.gms.cast.metadata.SUBTITLE", 1);
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", value);
          }

          value = item.image;
          if (value != null && !value.isEmpty() && !"undefined".equals(value)) {
            WebImage webImage = new WebImage(Uri.parse(value), 0, 0);
            metadata.addImage(webImage);
          }

          MediaMetadata.throwIfWrongType("index", 2);
          metadata.putInt("index", this.index);
          builder.setMetadata(metadata);
          JSONObject customData;
          try {
            // The custom properties are turned into JSON and parsed again into a fresh object;
            // when they are null, String.valueOf yields "null", which does not parse as an object,
            // so the catch supplies an empty one.
            customData = new JSONObject(String.valueOf(item.customProperties == null ? null
                    : new JSONObject(item.customProperties)));
          } catch (JSONException e) {
            customData = new JSONObject();
          }

          JSONArray sources = new JSONArray();
          // Only sources that carry options are serialized, and the "sources" key is added only
          // when at least one did, so customData may stay empty.
          if (item.sourceOptions != null) {
            for (MediaSource source : (List<MediaSource>) item.getSources()) {
              if (source.options != null) {
                sources.put(MediaSourceJson.toJson(source));
              }
            }

            if (sources.length() > 0) {
              try {
                customData.put("sources", sources);
              } catch (JSONException e) {
                // Ignored
              }
            }
          }

          builder.setCustomData(customData);

          CaptionTrackConverter converter = controller.captionConverter;
          ArrayList tracks = new ArrayList();

          // Only captions of type CAPTIONS are offered, and any the converter returns as null are
          // dropped.
          for (int i = 0; i < item.getCaptions().size(); ++i) {
            Caption caption = (Caption) item.getCaptions().get(i);
            MediaTrack track = caption.getType() == CaptionType.CAPTIONS ? converter.toMediaTrack(caption) : null;

            if (track != null) {
              tracks.add(track);
            }
          }

          builder.setMediaTracks(tracks);
          MediaInfo info = builder.build();
          MediaQueueData.Builder queueBuilder = new MediaQueueData.Builder();
          MediaLoadRequestData.Builder loadRequestBuilder = new MediaLoadRequestData.Builder();
          loadRequestBuilder.setMediaInfo(info);
          // The load's autoplay follows playbackOptions.autostart, not this loader's autoplay
          // field.
          loadRequestBuilder.setAutoplay(controller.playbackOptions.autostart);
          loadRequestBuilder.setQueueData(queueBuilder.build());
          loadRequestBuilder.setCurrentTime(startPosition * 1000L);
          // Once the media status is available, unregister and set up the tracks
          mediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public final void onStatusUpdated() {
              if (mediaClient.getMediaStatus() != null) {
                // checkMainThread throws unless it runs on the main thread, so the unregister and
                // the controller call happen only there.
                Preconditions.checkMainThread("Must be called from the main thread.");
                mediaClient.unregisterCallback(this);
                controller.onMediaClientReady(mediaClient);
              }
            }
          });
          mediaClient.load(loadRequestBuilder.build());
        }
      }
    }
  }
}
