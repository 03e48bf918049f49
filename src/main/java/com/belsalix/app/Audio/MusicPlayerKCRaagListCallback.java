/*
 * Handles the server reply for the raag track list on the music player screen. onSuccess parses
 * the "record" array into activity.raagList and shows it in the recycle_raag list. When
 * Splash.redirectState is "raag" or empty, it also rebuilds activity.playingList from that list.
 * It then brings the now-playing title, play or pause icon, seek bars and time labels in line with
 * the static MediaPlayerService.mediaPlayer, picking a path by Splash.serviceBound. It writes the
 * activity's fields and reads MusicPlayerKC's static views, so those views must already be set
 * when the reply arrives.
 */
package com.belsalix.app.Audio;

import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.belsalix.app.Activity.Splash;
import com.belsalix.app.Adapter.GarbhSanskarRaagMusicAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.Model.MusicPlayingModel;
import com.belsalix.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class MusicPlayerKCRaagListCallback implements IResult {
   /**
    * The screen whose lists, item click listener and views this callback fills.
    */
   public final MusicPlayerKC activity;

   public MusicPlayerKCRaagListCallback(MusicPlayerKC activity, String tag) {
      this.activity = activity;
   }

   /**
    * Network errors are ignored, so the list and the player views keep whatever they showed
    * before.
    */
   @Override
   public final void onError(VolleyError error) {
   }

   @Override
   public final void onSuccess(JSONObject response) {
      try {
         // Both keys must be present. A missing key makes getString throw, and the catch below
         // prints the trace and ends the method before raagList is replaced.
         String status = response.getString("status");
         String message = response.getString("message");
         // A fresh list replaces the old one before parsing, so a non-success reply leaves
         // raagList empty instead of holding the previous tracks.
         activity.raagList = new ArrayList<>();
         activity.raagList.clear();
         // Any status other than exactly "success" binds an adapter over the empty list, which
         // clears the visible rows. It then shows the server message in a toast and returns
         // without touching the player views.
         if (!status.equals("success")) {
            RecyclerView recyclerView = (RecyclerView)activity.findViewById(R.id.recycle_raag);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            GarbhSanskarRaagMusicAdapter adapter = new GarbhSanskarRaagMusicAdapter(activity, activity.raagList, activity.itemClickListener);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            return;
         }

         JSONArray records = response.getJSONArray("record");

         // Every listed key is required. One missing field throws, and the catch ends the whole
         // reply, keeping only the records parsed before it.
         for(int i = 0; i < records.length(); ++i) {
            JSONObject record = records.getJSONObject(i);
            GarbhInsideMusicMantraModel model = new GarbhInsideMusicMantraModel();
            model.audioId = record.getString("audio_id");
            model.fkImageId = record.getString("fk_image_id");
            model.feature = record.getString("feature");
            model.circleImage = record.getString("circle_image");
            model.listenTime = record.getString("listen_time");
            model.mediaUrl = record.getString("media_url");
            model.chapterName = record.getString("chapter_name");
            model.isLocked = record.getString("is_locked");
            model.lockMsg = record.getString("lock_msg");
            model.musicTime = record.getString("music_time");
            activity.raagList.add(model);
         }

         // With zero records the adapter is not replaced, so the list keeps showing its old rows
         // even though raagList is now empty.
         if (activity.raagList != null && activity.raagList.size() > 0) {
            RecyclerView recyclerView = (RecyclerView)activity.findViewById(R.id.recycle_raag);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            GarbhSanskarRaagMusicAdapter adapter = new GarbhSanskarRaagMusicAdapter(activity, activity.raagList, activity.itemClickListener);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
         }

         // redirectState decides whether the raag list becomes the play queue. Both "raag" (here)
         // and the empty string (below) rebuild playingList. Any other value keeps the queue set
         // up by another section.
         if (Splash.redirectState.equals("raag")) {
            activity.playingList = new ArrayList<>();
            activity.playingList.clear();

            for(int i = 0; i < activity.raagList.size(); ++i) {
               MusicPlayingModel track = new MusicPlayingModel();
               // The track stores the audio id as trackArtist and the image id as trackImage, next
               // to the media URL and chapter name as URL and title.
               track.trackArtist = activity.raagList.get(i).audioId;
               track.trackImage = activity.raagList.get(i).fkImageId;
               String feature = activity.raagList.get(i).feature;
               String circleImage = activity.raagList.get(i).circleImage;
               String listenTime = activity.raagList.get(i).listenTime;
               track.trackUrl = activity.raagList.get(i).mediaUrl;
               track.trackTitle = activity.raagList.get(i).chapterName;
               String isLocked = activity.raagList.get(i).isLocked;
               String lockMsg = activity.raagList.get(i).lockMsg;
               String musicTime = activity.raagList.get(i).musicTime;
               activity.playingList.add(track);
            }
         }

         if (Splash.redirectState.equals("")) {
            activity.playingList = new ArrayList<>();
            activity.playingList.clear();

            for(int i = 0; i < activity.raagList.size(); ++i) {
               MusicPlayingModel track = new MusicPlayingModel();
               track.trackArtist = activity.raagList.get(i).audioId;
               track.trackImage = activity.raagList.get(i).fkImageId;
               String feature = activity.raagList.get(i).feature;
               String circleImage = activity.raagList.get(i).circleImage;
               String listenTime = activity.raagList.get(i).listenTime;
               track.trackUrl = activity.raagList.get(i).mediaUrl;
               track.trackTitle = activity.raagList.get(i).chapterName;
               String isLocked = activity.raagList.get(i).isLocked;
               String lockMsg = activity.raagList.get(i).lockMsg;
               String musicTime = activity.raagList.get(i).musicTime;
               activity.playingList.add(track);
            }
         }

         // When serviceBound is false, this block always returns, so the time labels after the
         // catch are not updated on this path. With no player, nothing on screen changes.
         if (!Splash.serviceBound) {
            MediaPlayer player = MediaPlayerService.mediaPlayer;
            if (player != null) {
               if (player.isPlaying()) {
                  // playbackFlag holds the track length from getDuration. The seek bar code
                  // divides the position by it to get a percentage.
                  MusicPlayerKC.playbackFlag = MediaPlayerService.mediaPlayer.getDuration();
                  // audioIndex must be a valid index into playingList. If it is out of range, get
                  // throws and the catch ends the method before the icon changes.
                  MusicPlayerKC.songPlayingNameView.setText(activity.playingList.get(MediaPlayerService.audioIndex).trackTitle);
                  if (!MediaPlayerService.mediaPlayer.isPlaying()) {
                     MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                     return;
                  }

                  MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                  return;
               }

               MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
            }

            return;
         }

         MusicPlayerKC.songPlayingNameView.setText(activity.playingList.get(MediaPlayerService.audioIndex).trackTitle);
         // On the bound path mediaPlayer is used without a null check. A null player throws into
         // the catch, and nothing after this point runs.
         if (MediaPlayerService.mediaPlayer.isPlaying()) {
            MusicPlayerKC.playbackFlag = MediaPlayerService.mediaPlayer.getDuration();
            if (!MediaPlayerService.mediaPlayer.isPlaying()) {
               MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
               return;
            }

            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
            return;
         }

         // Reached only when the service is bound and the player is paused. This is the one path
         // that falls through to the label update after the catch.
         MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
         MediaPlayer player = MediaPlayerService.mediaPlayer;
         if (player != null) {
            // Progress is the position divided by playbackFlag, times 100, computed in float. For
            // example, a position of 30000 with playbackFlag 120000 gives 0.25 * 100 = 25.
            // playbackFlag keeps the value last stored, from the track that was playing then.
            MusicPlayerKC.seekBar.setProgress((int)((float)player.getCurrentPosition() / MusicPlayerKC.playbackFlag * 100.0F));
            MusicPlayerKC.songSeekBar.setProgress((int)((float)MediaPlayerService.mediaPlayer.getCurrentPosition() / MusicPlayerKC.playbackFlag * 100.0F));
         }
      } catch (Exception e) {
         // Any parse, lookup or player error lands here. The trace is printed and the label update
         // below is skipped.
         e.printStackTrace();
         return;
      }

      try {
         // Passes the player's raw length and position to formatTime for the two labels. A null
         // player or any other failure here is swallowed, and the labels keep their old text.
         long duration = MediaPlayerService.mediaPlayer.getDuration();
         long position = MediaPlayerService.mediaPlayer.getCurrentPosition();
         activity.utilities = new Utilities();
         MusicPlayerKC.totalDurationLabel.setText(Utilities.formatTime(duration));
         MusicPlayerKC.currentDurationLabel.setText(activity.utilities.formatTime(position));
      } catch (Exception e) {
      }
   }
}
