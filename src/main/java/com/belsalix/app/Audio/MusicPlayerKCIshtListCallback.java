/*
 * Turns the server's isht mantra response into the player screen's list and controls. On a
 * "success" status it rebuilds musicPlayer.ishtList from the "record" array and binds it to the
 * recycle_raag RecyclerView. When Splash.redirectState is "Isht" it also copies that list into
 * playingList, then syncs the title, play button, seek bars and time labels with the static
 * MediaPlayerService state. On any other status it shows either the server message or the returned
 * "image" loaded by Glide, depending on membershipType, and binds the emptied list. Exceptions
 * outside the time-label refresh are printed and stop the update where they occur; network errors
 * are ignored.
 */
package com.belsalix.app.Audio;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Activity.Splash;
import com.belsalix.app.Adapter.GarbhSanskarIstaMantraAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.Model.MusicPlayingModel;
import com.belsalix.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class MusicPlayerKCIshtListCallback implements IResult {
    /**
     * The activity whose lists, views and membership type this callback reads and replaces; its
     * static views are reached through MusicPlayerKC directly.
     */
    public final MusicPlayerKC musicPlayer;

    public MusicPlayerKCIshtListCallback(MusicPlayerKC musicPlayer, String lang) {
        this.musicPlayer = musicPlayer;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // All three keys are read before anything changes, so a response missing any of them
            // throws to the outer catch and leaves the previous list and views as they were.
            String status = response.getString("status");
            String message = response.getString("message");
            String image = response.getString("image");
            // Cleared whatever the status, so a non-success reply ends by binding an empty list.
            musicPlayer.ishtList.clear();
            if (status.equals("success")) {
                int i;
                JSONArray records = response.getJSONArray("record");
                // Each record needs all nine keys; one missing key throws mid-loop, leaving
                // ishtList partly filled and the view not rebound.
                for (i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    GarbhInsideMusicMantraModel item = new GarbhInsideMusicMantraModel();
                    item.audioId = record.getString("audio_id");
                    item.imageId = record.getString("fk_image_id");
                    item.feature = record.getString("feature");
                    item.circleImage = record.getString("circle_image");
                    item.listenTime = record.getString("listen_time");
                    item.mediaUrl = record.getString("media_url");
                    item.title = record.getString("title");
                    item.isLocked = record.getString("is_locked");
                    item.lockMsg = record.getString("lock_msg");
                    // extra has no key in the record and is filled with an empty string.
                    item.extra = "";
                    musicPlayer.ishtList.add(item);
                }
                // An empty record array still rebinds the list view so earlier rows disappear.
                if (musicPlayer.ishtList != null) {
                    RecyclerView recyclerView = (RecyclerView) musicPlayer.findViewById(R.id.recycle_raag);
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                    GarbhSanskarIstaMantraAdapter adapter = new GarbhSanskarIstaMantraAdapter(musicPlayer, musicPlayer.ishtList, musicPlayer.itemClickListener);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                // Only an "Isht" redirect replaces the play queue; otherwise playingList keeps its
                // earlier tracks, and the title lookups below index into that older list.
                if (Splash.redirectState.equals("Isht")) {
                    musicPlayer.playingList = new ArrayList<>();
                    musicPlayer.playingList.clear();
                    for (i = 0; i < musicPlayer.ishtList.size(); i++) {
                        // A track takes only the id, image id, media URL and title from its list
                        // item.
                        MusicPlayingModel track = new MusicPlayingModel();
                        track.audioId = musicPlayer.ishtList.get(i).audioId;
                        track.imageId = musicPlayer.ishtList.get(i).imageId;
                        String feature = musicPlayer.ishtList.get(i).feature;
                        String circleImage = musicPlayer.ishtList.get(i).circleImage;
                        String listenTime = musicPlayer.ishtList.get(i).listenTime;
                        track.mediaUrl = musicPlayer.ishtList.get(i).mediaUrl;
                        track.title = musicPlayer.ishtList.get(i).title;
                        String isLocked = musicPlayer.ishtList.get(i).isLocked;
                        String lockMsg = musicPlayer.ishtList.get(i).lockMsg;
                        String extra = musicPlayer.ishtList.get(i).extra;
                        musicPlayer.playingList.add(track);
                    }
                }
                // Wherever the title is set, it comes from playingList at
                // MediaPlayerService.audioIndex; an index past the list end throws into the outer
                // catch before the play button is updated.
                if (Splash.serviceBound) {
                    MusicPlayerKC.songPlayingNameView.setText(musicPlayer.playingList.get(MediaPlayerService.audioIndex).title);
                    if (MediaPlayerService.mediaPlayer.isPlaying()) {
                        // Stores the track length in milliseconds; the paused branch divides by it
                        // to turn the current position into a percentage.
                        MusicPlayerKC.playbackFlag = MediaPlayerService.mediaPlayer.getDuration();
                        if (MediaPlayerService.mediaPlayer.isPlaying()) {
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                        } else {
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                        }
                        // Returning here while playing skips the time-label refresh below.
                        return;
                    } else {
                        MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                        if (MediaPlayerService.mediaPlayer != null) {
                            // Progress is position over playbackFlag times 100, so 30000 ms of
                            // 120000 ms gives 25; a zero playbackFlag makes the float quotient
                            // infinite or NaN, which the int cast turns into Integer.MAX_VALUE or
                            // 0.
                            MusicPlayerKC.seekBar.setProgress((int) (((float) MediaPlayerService.mediaPlayer.getCurrentPosition()) / ((float) MusicPlayerKC.playbackFlag) * 100.0f));
                            MusicPlayerKC.songSeekBar.setProgress((int) (((float) MediaPlayerService.mediaPlayer.getCurrentPosition()) / ((float) MusicPlayerKC.playbackFlag) * 100.0f));
                        }
                    }
                } else {
                    // Without a bound service only the title and play button are touched, and the
                    // return below skips the time labels.
                    if (MediaPlayerService.mediaPlayer != null) {
                        if (MediaPlayerService.mediaPlayer.isPlaying()) {
                            MusicPlayerKC.playbackFlag = MediaPlayerService.mediaPlayer.getDuration();
                            MusicPlayerKC.songPlayingNameView.setText(musicPlayer.playingList.get(MediaPlayerService.audioIndex).title);
                            if (MediaPlayerService.mediaPlayer.isPlaying()) {
                                MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                            } else {
                                MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                            }
                        } else {
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                        }
                    }
                    return;
                }
                // Duration labels are only refreshed when the bound player is paused
                try {
                    // formatTime splits these millisecond values into parts, so 3725000 ms becomes
                    // 1 hour, 2 minutes and 5 seconds.
                    long totalDuration = MediaPlayerService.mediaPlayer.getDuration();
                    long currentPosition = MediaPlayerService.mediaPlayer.getCurrentPosition();
                    musicPlayer.utilities = new Utilities();
                    MusicPlayerKC.totalDurationLabel.setText(Utilities.formatTime(totalDuration));
                    MusicPlayerKC.currentDurationLabel.setText(Utilities.formatTime(currentPosition));
                } catch (Exception e) {
                }
                return;
            }
            // Free members always get the server message; other members get the returned image
            // when it is non-empty, and otherwise the same message.
            if (musicPlayer.membershipType.equals("free")) {
                musicPlayer.txtishtinfo.setVisibility(View.VISIBLE);
                musicPlayer.txtishtmantraimage.setVisibility(View.GONE);
                musicPlayer.progressBar2.setVisibility(View.GONE);
                musicPlayer.txtishtinfo.setText("" + message);
            } else {
                musicPlayer.txtishtinfo.setVisibility(View.GONE);
                musicPlayer.txtishtmantraimage.setVisibility(View.VISIBLE);
                if (!image.isEmpty() && !image.equals("")) {
                    musicPlayer.txtishtmantraimage.setVisibility(View.VISIBLE);
                    musicPlayer.progressBar2.setVisibility(View.VISIBLE);
                    // The image is center-cropped and cached on disk in both source and
                    // transformed form; progressBar2 is made visible before Glide starts the load.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(musicPlayer).load(image).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder.listener(new MusicPlayerKCIshtImageLoadListener(musicPlayer));
                    requestBuilder.into(musicPlayer.txtishtmantraimage);
                } else {
                    musicPlayer.txtishtmantraimage.setVisibility(View.GONE);
                    musicPlayer.progressBar2.setVisibility(View.GONE);
                    musicPlayer.txtishtinfo.setVisibility(View.VISIBLE);
                    musicPlayer.txtishtinfo.setText("" + message);
                }
            }
            // Binds the list cleared above, so rows from an earlier response disappear under the
            // message or image.
            RecyclerView recyclerView2 = (RecyclerView) musicPlayer.findViewById(R.id.recycle_raag);
            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), LinearLayoutManager.VERTICAL, false));
            GarbhSanskarIstaMantraAdapter adapter = new GarbhSanskarIstaMantraAdapter(musicPlayer, musicPlayer.ishtList, musicPlayer.itemClickListener);
            recyclerView2.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network failures are ignored, leaving the screen as it was before the request.
     */
    @Override
    public final void onError(VolleyError error) {
    }
}
