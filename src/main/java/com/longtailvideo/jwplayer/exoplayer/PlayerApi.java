/*
 * Contract for a native playback provider driven from script. It has commands for source,
 * playback, tracks, quality, subtitles and volume. Its getters report state in forms a script can
 * take directly, such as seconds as floats and track lists as strings.
 */
package com.longtailvideo.jwplayer.exoplayer;

import com.longtailvideo.jwplayer.player.PlayerState;

public interface PlayerApi {
    void destroy();

    String getAudioTracks();

    int getBufferPercentage();

    int getCurrentAudioTrack();

    float getCurrentPositionJS();

    float getDurationJS();

    float getPositionJS();

    PlayerState getPlayerState();

    String getProviderId();

    String getQualityLevels();

    int getTickInterval();

    String getWebTickData();

    void init(String str, String str2, int i);

    boolean isAudioFile();

    void load();

    void mute(boolean z);

    void pause();

    void play();

    void seek(float f);

    void setCurrentAudioTrack(int i);

    void setCurrentQuality(int i);

    void setPlaybackRate(float f);

    void setProviderId(String str);

    /**
     * In the base provider, the first argument is the source to resolve and the second is mapped
     * to a stream type.
     */
    void setSource(String str, String str2, String str3, float f, boolean z, float f2);

    void setSubtitlesTrack(int i);

    void stop();

    boolean supports(String str);

    void volume(float f);
}
