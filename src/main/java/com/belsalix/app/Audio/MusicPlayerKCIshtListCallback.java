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

/**
 * Callback for the Isht mantra list request: fills ishtList from "record", binds it to the list
 * view and syncs the player controls with MediaPlayerService.
 */
class MusicPlayerKCIshtListCallback implements IResult {
    public final MusicPlayerKC musicPlayer;

    public MusicPlayerKCIshtListCallback(MusicPlayerKC kC, String lang) {
        musicPlayer = kC;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        MusicPlayerKCIshtListCallback ad = this;
        String string = "";
        try {
            // getString throws if a key is absent, so status, message and image must all be
            // present even on success, or the whole update stops before the list is cleared.
            String STATUS = response.getString("status");
            String MESSAGE = response.getString("message");
            String FILE = response.getString("image");
            // Cleared before the status check, so a non-success response leaves ishtList empty.
            ad.musicPlayer.ishtList.clear();
            if (STATUS.equals("success")) {
                int ank;
                JSONArray loc_details_ob = response.getJSONArray("record");
                // A record missing any of these keys throws, ending the loop with a partly filled
                // list and no adapter update.
                for (ank = 0; ank < loc_details_ob.length(); ank++) {
                    JSONObject a_details_ob = loc_details_ob.getJSONObject(ank);
                    GarbhInsideMusicMantraModel item = new GarbhInsideMusicMantraModel();
                    item.audioId = a_details_ob.getString("audio_id");
                    item.imageId = a_details_ob.getString("fk_image_id");
                    item.feature = a_details_ob.getString("feature");
                    item.circleImage = a_details_ob.getString("circle_image");
                    item.listenTime = a_details_ob.getString("listen_time");
                    item.mediaUrl = a_details_ob.getString("media_url");
                    item.title = a_details_ob.getString("title");
                    item.isLocked = a_details_ob.getString("is_locked");
                    item.lockMsg = a_details_ob.getString("lock_msg");
                    item.extra = string;
                    ad.musicPlayer.ishtList.add(item);
                }
                // An empty record array still rebinds the list view so earlier rows disappear.
                if (ad.musicPlayer.ishtList != null) {
                    RecyclerView recyclerView = (RecyclerView) ad.musicPlayer.findViewById(R.id.recycle_raag);
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                    GarbhSanskarIstaMantraAdapter supportCategoryAdapter = new GarbhSanskarIstaMantraAdapter(ad.musicPlayer, ad.musicPlayer.ishtList, ad.musicPlayer.itemClickListener);
                    recyclerView.setAdapter(supportCategoryAdapter);
                    supportCategoryAdapter.notifyDataSetChanged();
                }
                // playingList is rebuilt only for the "Isht" redirect state; otherwise it keeps
                // its previous contents. Only audioId, imageId, mediaUrl and title are carried
                // over.
                if (Splash.redirectState.equals("Isht")) {
                    ad.musicPlayer.playingList = new ArrayList<>();
                    ad.musicPlayer.playingList.clear();
                    for (ank = 0; ank < ad.musicPlayer.ishtList.size(); ank++) {
                        MusicPlayingModel item2 = new MusicPlayingModel();
                        item2.audioId = ad.musicPlayer.ishtList.get(ank).audioId;
                        item2.imageId = ad.musicPlayer.ishtList.get(ank).imageId;
                        String feature = ad.musicPlayer.ishtList.get(ank).feature;
                        String circleImage = ad.musicPlayer.ishtList.get(ank).circleImage;
                        String listenTime = ad.musicPlayer.ishtList.get(ank).listenTime;
                        item2.mediaUrl = ad.musicPlayer.ishtList.get(ank).mediaUrl;
                        item2.title = ad.musicPlayer.ishtList.get(ank).title;
                        String isLocked = ad.musicPlayer.ishtList.get(ank).isLocked;
                        String lockMsg = ad.musicPlayer.ishtList.get(ank).lockMsg;
                        String extra = ad.musicPlayer.ishtList.get(ank).extra;
                        ad.musicPlayer.playingList.add(item2);
                    }
                }
                if (Splash.serviceBound) {
                    // audioIndex must be a valid index into playingList; otherwise the exception
                    // lands in the outer catch and the controls below are not updated.
                    MusicPlayerKC.songPlayingNameView.setText(ad.musicPlayer.playingList.get(MediaPlayerService.audioIndex).title);
                    if (MediaPlayerService.mediaPlayer.isPlaying()) {
                        // The track duration in ms is kept as the divisor for the seek bar
                        // percentage.
                        MusicPlayerKC.playbackFlag = MediaPlayerService.mediaPlayer.getDuration();
                        if (MediaPlayerService.mediaPlayer.isPlaying()) {
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                        } else {
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                        }
                        // While playing, the duration labels below are not refreshed.
                        return;
                    } else {
                        MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                        if (MediaPlayerService.mediaPlayer != null) {
                            // Progress is a percentage, e.g. position 30000 of duration 120000
                            // gives 25. With playbackFlag at 0 the float division gives Infinity,
                            // which casts to Integer.MAX_VALUE.
                            MusicPlayerKC.seekBar.setProgress((int) (((float) MediaPlayerService.mediaPlayer.getCurrentPosition()) / ((float) MusicPlayerKC.playbackFlag) * 100.0f));
                            MusicPlayerKC.songSeekBar.setProgress((int) (((float) MediaPlayerService.mediaPlayer.getCurrentPosition()) / ((float) MusicPlayerKC.playbackFlag) * 100.0f));
                        }
                    }
                } else {
                    // Unbound: only the play button is updated; seek bars and labels are left
                    // alone.
                    if (MediaPlayerService.mediaPlayer != null) {
                        if (MediaPlayerService.mediaPlayer.isPlaying()) {
                            MusicPlayerKC.playbackFlag = MediaPlayerService.mediaPlayer.getDuration();
                            MusicPlayerKC.songPlayingNameView.setText(ad.musicPlayer.playingList.get(MediaPlayerService.audioIndex).title);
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
                    // Failures here are swallowed so the list binding done above is kept.
                    long totalDuration = MediaPlayerService.mediaPlayer.getDuration();
                    long syadv = MediaPlayerService.mediaPlayer.getCurrentPosition();
                    ad.musicPlayer.utilities = new Utilities();
                    MusicPlayerKC.totalDurationLabel.setText(Utilities.formatTime(totalDuration));
                    MusicPlayerKC.currentDurationLabel.setText(Utilities.formatTime(syadv));
                } catch (Exception e) {
                }
                return;
            }
            // Non-success: free plans see only the server message; other plans get the image when
            // one is given.
            if (ad.musicPlayer.membershipType.equals("free")) {
                ad.musicPlayer.txtishtinfo.setVisibility(View.VISIBLE);
                ad.musicPlayer.txtishtmantraimage.setVisibility(View.GONE);
                ad.musicPlayer.progressBar2.setVisibility(View.GONE);
                ad.musicPlayer.txtishtinfo.setText("" + MESSAGE);
            } else {
                ad.musicPlayer.txtishtinfo.setVisibility(View.GONE);
                ad.musicPlayer.txtishtmantraimage.setVisibility(View.VISIBLE);
                // An empty image value falls back to showing the message text.
                if (!FILE.isEmpty() && !FILE.equals(string)) {
                    ad.musicPlayer.txtishtmantraimage.setVisibility(View.VISIBLE);
                    // The progress bar is shown before the image load starts.
                    ad.musicPlayer.progressBar2.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(ad.musicPlayer).load(FILE).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder.listener(new MusicPlayerKCIshtImageLoadListener(ad.musicPlayer));
                    requestBuilder.into(ad.musicPlayer.txtishtmantraimage);
                } else {
                    ad.musicPlayer.txtishtmantraimage.setVisibility(View.GONE);
                    ad.musicPlayer.progressBar2.setVisibility(View.GONE);
                    ad.musicPlayer.txtishtinfo.setVisibility(View.VISIBLE);
                    ad.musicPlayer.txtishtinfo.setText("" + MESSAGE);
                }
            }
            // Binds the now-empty ishtList so rows from an earlier response disappear.
            RecyclerView recyclerView2 = (RecyclerView) ad.musicPlayer.findViewById(R.id.recycle_raag);
            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), LinearLayoutManager.VERTICAL, false));
            GarbhSanskarIstaMantraAdapter discountOfferAdapter = new GarbhSanskarIstaMantraAdapter(ad.musicPlayer, ad.musicPlayer.ishtList, ad.musicPlayer.itemClickListener);
            recyclerView2.setAdapter(discountOfferAdapter);
            discountOfferAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network errors leave the list and player controls as they were.
     */
    @Override
    public final void onError(VolleyError error) {
    }
}
