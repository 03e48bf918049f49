// Stand-in for the video player SDK's com.jwplayer.pub.api.events.listeners.VideoPlayerEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events.listeners;

/**
 * Nests the playback listener types. In the SDK each is an interface with one abstract callback
 * that takes its event. Here many callbacks are empty defaults, some take no event, and a few are
 * plain classes.
 */
public class VideoPlayerEvents {
    public VideoPlayerEvents() {
    }

    public interface OnAudioTrackChangedListener extends com.jwplayer.pub.api.events.EventListener {
        void onAudioTrackChanged(com.jwplayer.pub.api.events.AudioTrackChangedEvent p0);
    }

    public interface OnAudioTracksListener extends com.jwplayer.pub.api.events.EventListener {
        void onAudioTracks(com.jwplayer.pub.api.events.AudioTracksEvent p0);
    }

    public interface OnBufferChangeListener extends com.jwplayer.pub.api.events.EventListener {
        default void onBufferChange(com.jwplayer.pub.api.events.BufferChangeEvent p0) {
        }
    }

    public interface OnBufferListener extends com.jwplayer.pub.api.events.EventListener {
        default void onBuffer(com.jwplayer.pub.api.events.BufferEvent p0) {
        }
    }

    public static class OnCaptionTextListener implements com.jwplayer.pub.api.events.EventListener {
        public OnCaptionTextListener() {
        }

        public void onCaptionText() {
        }
    }

    public interface OnCaptionsChangedListener extends com.jwplayer.pub.api.events.EventListener {
        default void onCaptionChanged(com.jwplayer.pub.api.events.CaptionsChangedEvent p0) {
        }

        default void onCaptionsChanged(com.jwplayer.pub.api.events.CaptionsChangedEvent p0) {
        }
    }

    public interface OnCaptionsListListener extends com.jwplayer.pub.api.events.EventListener {
        default void onCaptionsList(com.jwplayer.pub.api.events.CaptionsListEvent p0) {
        }
    }

    /**
     * In the SDK onComplete takes a CompleteEvent; this stub's takes no argument.
     */
    public interface OnCompleteListener extends com.jwplayer.pub.api.events.EventListener {
        void onComplete();
    }

    public interface OnControlBarVisibilityListener extends com.jwplayer.pub.api.events.EventListener {
        default void onControlBarVisibility(com.jwplayer.pub.api.events.ControlBarVisibilityEvent p0) {
        }
    }

    /**
     * In the SDK the abstract callback is onControls. Here onControls is an empty default, and
     * onControlsChanged, which the SDK does not declare, is the abstract one.
     */
    public interface OnControlsListener extends com.jwplayer.pub.api.events.EventListener {
        void onControlsChanged(com.jwplayer.pub.api.events.ControlsEvent p0);

        default void onControls(com.jwplayer.pub.api.events.ControlsEvent p0) {
        }
    }

    public static class OnDisplayClickListener implements com.jwplayer.pub.api.events.EventListener {
        public OnDisplayClickListener() {
        }

        public void onDisplayClick() {
        }
    }

    public interface OnErrorListener extends com.jwplayer.pub.api.events.EventListener, com.longtailvideo.jwplayer.related.RelatedHost {
        default void onError(com.jwplayer.pub.api.events.ErrorEvent p0) {
        }
    }

    public interface OnEventMessageMetadataListener extends com.jwplayer.pub.api.events.EventListener {
    }

    public interface OnExternalMetadataListener extends com.jwplayer.pub.api.events.EventListener {
    }

    public interface OnFirstFrameListener extends com.jwplayer.pub.api.events.EventListener {
        default void onFirstFrame(com.jwplayer.pub.api.events.FirstFrameEvent p0) {
        }
    }

    public interface OnFullscreenListener extends com.jwplayer.pub.api.events.EventListener {
        /**
         * The SDK's OnFullscreenListener declares only onFullscreen, and it is abstract. Here
         * every method is an empty default, and the LiveData getters return null.
         */
        default void B(com.jwplayer.pub.api.events.FullscreenEvent p0) {
        }

        default androidx.lifecycle.LiveData<java.lang.Boolean> getCueActive() {
            return null;
        }

        default androidx.lifecycle.LiveData<java.lang.String> getCueText() {
            return null;
        }

        default androidx.lifecycle.LiveData<java.util.List<com.jwplayer.pub.ui.models.VttCue>> getCues() {
            return null;
        }

        default void onDiscoveryChanged(com.longtailvideo.jwplayer.related.events.RelatedDiscoveryEvent p0) {
        }

        default void onFullscreen(com.jwplayer.pub.api.events.FullscreenEvent p0) {
        }

        default void onItemChanged(com.longtailvideo.jwplayer.related.events.RelatedDiscoveryItemEvent p0) {
        }

        default void onPlaylistChanged(com.longtailvideo.jwplayer.related.events.RelatedDiscoveryEvent p0) {
        }

        default void pause() {
        }
    }

    public interface OnIdleListener extends com.jwplayer.pub.api.events.EventListener {
        void onIdle(com.jwplayer.pub.api.events.IdleEvent p0);
    }

    public static class OnInPlaylistTimedMetadataListener implements com.jwplayer.pub.api.events.EventListener {
        public OnInPlaylistTimedMetadataListener() {
        }

        public void onInPlaylistTimedMetadata() {
        }
    }

    public interface OnLevelsChangedListener extends com.jwplayer.pub.api.events.EventListener {
        void onLevelsChanged(com.jwplayer.pub.api.events.LevelsChangedEvent p0);
    }

    public interface OnLevelsListener extends com.jwplayer.pub.api.events.EventListener {
        void onLevels(com.jwplayer.pub.api.events.LevelsEvent p0);
    }

    public interface OnMetaDataCueParsedListener extends com.jwplayer.pub.api.events.EventListener {
        default void onMetadataCueParsed() {
        }
    }

    public interface OnMetaListener extends com.jwplayer.pub.api.events.EventListener {
        default void onMeta(com.jwplayer.pub.api.events.MetaEvent p0) {
        }
    }

    public interface OnMuteListener extends com.jwplayer.pub.api.events.EventListener {
        default void onMute(com.jwplayer.pub.api.events.MuteEvent p0) {
        }
    }

    public interface OnPauseListener extends com.jwplayer.pub.api.events.EventListener {
        default void onPause(com.jwplayer.pub.api.events.PauseEvent p0) {
        }
    }

    public interface OnPlayListener extends com.jwplayer.pub.api.events.EventListener {
        default void onPlay(com.jwplayer.pub.api.events.PlayEvent p0) {
        }
    }

    public interface OnPlaybackRateChangedListener extends com.jwplayer.pub.api.events.EventListener {
        default void onPlaybackRateChanged(com.jwplayer.pub.api.events.PlaybackRateChangedEvent p0) {
        }
    }

    public interface OnPlaylistCompleteListener extends com.jwplayer.pub.api.events.EventListener {
        default void onPlaylistComplete() {
        }
    }

    public interface OnPlaylistItemListener extends com.jwplayer.pub.api.events.EventListener, com.longtailvideo.jwplayer.related.RelatedHost {
        default void onPlaylistItem(com.jwplayer.pub.api.events.PlaylistItemEvent p0) {
        }
    }

    public interface OnPlaylistListener extends com.jwplayer.pub.api.events.EventListener, com.longtailvideo.jwplayer.related.RelatedHost {
        default void onPlaylist(com.jwplayer.pub.api.events.PlaylistEvent p0) {
        }
    }

    /**
     * In the SDK onReady takes a ReadyEvent and must be implemented. Here it takes nothing, and
     * the default does nothing.
     */
    public interface OnReadyListener extends com.jwplayer.pub.api.events.EventListener {
        default void onReady() {
        }
    }

    public interface OnSeekListener extends com.jwplayer.pub.api.events.EventListener {
        default void onSeek(com.jwplayer.pub.api.events.SeekEvent p0) {
        }
    }

    public interface OnSeekedListener extends com.jwplayer.pub.api.events.EventListener {
        default void onSeeked(com.jwplayer.pub.api.events.SeekedEvent p0) {
        }
    }

    public interface OnSetupErrorListener extends com.jwplayer.pub.api.events.EventListener {
        default void onSetupError(com.jwplayer.pub.api.events.SetupErrorEvent p0) {
        }
    }

    public interface OnTimeListener extends com.jwplayer.pub.api.events.EventListener {
        default void onTime(com.jwplayer.pub.api.events.TimeEvent p0) {
        }
    }

    public interface OnViewableListener extends com.jwplayer.pub.api.events.EventListener {
        void onViewable(com.jwplayer.pub.api.events.ViewableEvent p0);
    }

    public interface OnVisualQualityListener extends com.jwplayer.pub.api.events.EventListener {
        void onVisualQuality(com.jwplayer.pub.api.events.VisualQualityEvent p0);
    }

    public interface OnVolumeListener extends com.jwplayer.pub.api.events.EventListener {
        void onVolume(com.jwplayer.pub.api.events.VolumeEvent p0);
    }

    public interface OnWarningListener extends com.jwplayer.pub.api.events.EventListener {
        default void onWarning() {
        }
    }
}
