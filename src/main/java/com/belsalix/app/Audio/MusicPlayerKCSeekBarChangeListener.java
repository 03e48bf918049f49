/*
 * Moves playback in the shared MediaPlayerService player when the user drags a seek bar, and
 * copies the new progress onto MusicPlayerKC.seekBar.
 */
package com.belsalix.app.Audio;

import android.media.MediaPlayer;
import android.widget.SeekBar;

class MusicPlayerKCSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
   public MusicPlayerKCSeekBarChangeListener() {
   }

   @Override
   public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
      // Progress set from code has fromUser false and is ignored here, so the setProgress below
      // does not trigger another seek. Example: a duration of 200000 at progress 40 seeks to
      // 200000 * 40 / 100 = 80000.
      if (fromUser) {
         new MediaPlayerService();
         MediaPlayer player = MediaPlayerService.mediaPlayer;
         if (player != null) {
            // progress is a percentage of the track length
            int position = player.getDuration() * progress / 100;
            MediaPlayerService.mediaPlayer.seekTo(position);
         }

         MusicPlayerKC.seekBar.setProgress(progress);
      }

   }

   @Override
   public final void onStartTrackingTouch(SeekBar bar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar bar) {
   }
}
