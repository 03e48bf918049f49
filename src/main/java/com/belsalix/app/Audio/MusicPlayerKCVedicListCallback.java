/*
 * Handles the server reply for the vedic track list on the music player screen. It parses the
 * "record" array into activity.vedicList and shows it in the same recycle_raag list used for raag
 * tracks. It rebuilds activity.playingList from that list only when Splash.redirectState is
 * "vedic". It then brings the now-playing title, play or pause icon, seek bars and time labels in
 * line with the static MediaPlayerService.mediaPlayer, choosing a path by Splash.serviceBound.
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

class MusicPlayerKCVedicListCallback implements IResult {
   /**
    * The screen whose vedic list, item click listener and views this callback writes.
    */
   public final MusicPlayerKC activity;

   public MusicPlayerKCVedicListCallback(MusicPlayerKC activity, String tag) {
      this.activity = activity;
   }

   /**
    * Failed requests are ignored, so the list and the player views stay as they were.
    */
   @Override
   public final void onError(VolleyError error) {
   }

   @Override
   public final void onSuccess(JSONObject response) {
      try {
         // A reply without status or message throws here. The catch ends the method, leaving
         // vedicList unchanged.
         String status = response.getString("status");
         String message = response.getString("message");
         // vedicList is replaced before parsing, so a non-success reply leaves it empty instead of
         // holding older tracks.
         activity.vedicList = new ArrayList<>();
         activity.vedicList.clear();
         // Any status other than exactly "success" shows an empty adapter and toasts the server
         // message. It returns before any player view is touched.
         if (!status.equals("success")) {
            RecyclerView recyclerView = (RecyclerView)activity.findViewById(R.id.recycle_raag);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            GarbhSanskarRaagMusicAdapter adapter = new GarbhSanskarRaagMusicAdapter(activity, activity.vedicList, activity.itemClickListener);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            return;
         }

         JSONArray records = response.getJSONArray("record");

         // Each record must carry all ten keys. A missing one throws, and the catch stops parsing
         // with only the earlier records in vedicList.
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
            activity.vedicList.add(model);
         }

         // An empty record array skips this, so the rows already on screen stay visible.
         if (activity.vedicList != null && activity.vedicList.size() > 0) {
            RecyclerView recyclerView = (RecyclerView)activity.findViewById(R.id.recycle_raag);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            GarbhSanskarRaagMusicAdapter adapter = new GarbhSanskarRaagMusicAdapter(activity, activity.vedicList, activity.itemClickListener);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
         }

         // Only the "vedic" state turns this list into the play queue. With any other state,
         // playingList keeps the tracks another section put there.
         if (Splash.redirectState.equals("vedic")) {
            activity.playingList = new ArrayList<>();
            activity.playingList.clear();

            for(int i = 0; i < activity.vedicList.size(); ++i) {
               MusicPlayingModel track = new MusicPlayingModel();
               // Audio id and image id go into trackArtist and trackImage. The media URL and
               // chapter name become the track's URL and title.
               track.trackArtist = activity.vedicList.get(i).audioId;
               track.trackImage = activity.vedicList.get(i).fkImageId;
               String feature = activity.vedicList.get(i).feature;
               String circleImage = activity.vedicList.get(i).circleImage;
               String listenTime = activity.vedicList.get(i).listenTime;
               track.trackUrl = activity.vedicList.get(i).mediaUrl;
               track.trackTitle = activity.vedicList.get(i).chapterName;
               String isLocked = activity.vedicList.get(i).isLocked;
               String lockMsg = activity.vedicList.get(i).lockMsg;
               String musicTime = activity.vedicList.get(i).musicTime;
               activity.playingList.add(track);
            }
         }

         // Without a bound service this block always returns, so the duration labels after the
         // catch are left alone. A null player leaves every view unchanged.
         if (!Splash.serviceBound) {
            MediaPlayer player = MediaPlayerService.mediaPlayer;
            if (player != null) {
               if (player.isPlaying()) {
                  MusicPlayerKC.playbackFlag = MediaPlayerService.mediaPlayer.getDuration();
                  // If audioIndex falls outside playingList, get throws and the catch skips the
                  // icon update.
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
         // mediaPlayer is not null-checked on the bound path. A null player throws into the catch
         // and nothing below runs.
         if (MediaPlayerService.mediaPlayer.isPlaying()) {
            MusicPlayerKC.playbackFlag = MediaPlayerService.mediaPlayer.getDuration();
            if (!MediaPlayerService.mediaPlayer.isPlaying()) {
               MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
               return;
            }

            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
            return;
         }

         // Only a bound service with a paused player gets here, and only this path goes on to the
         // duration labels.
         MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
         MediaPlayer player = MediaPlayerService.mediaPlayer;
         if (player != null) {
            // Position over playbackFlag times 100, in float. For example, 45000 out of 180000
            // gives 0.25 * 100 = 25 on both bars.
            MusicPlayerKC.seekBar.setProgress((int)((float)player.getCurrentPosition() / MusicPlayerKC.playbackFlag * 100.0F));
            MusicPlayerKC.songSeekBar.setProgress((int)((float)MediaPlayerService.mediaPlayer.getCurrentPosition() / MusicPlayerKC.playbackFlag * 100.0F));
         }
      } catch (Exception e) {
         // The trace is printed and the method ends, so the labels below keep their old text.
         e.printStackTrace();
         return;
      }

      try {
         // Any failure while reading the player or formatting the times is swallowed, leaving the
         // labels unchanged.
         long duration = MediaPlayerService.mediaPlayer.getDuration();
         long position = MediaPlayerService.mediaPlayer.getCurrentPosition();
         activity.utilities = new Utilities();
         MusicPlayerKC.totalDurationLabel.setText(Utilities.formatTime(duration));
         MusicPlayerKC.currentDurationLabel.setText(activity.utilities.formatTime(position));
      } catch (Exception e) {
      }
   }
}
