// Stand-in for the video player SDK's com.jwplayer.pub.api.events.listeners.AdvertisingEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events.listeners;

/**
 * Groups the ad listener types as nested types. In the SDK each listener is an interface with one
 * abstract callback that takes its event; in this stub several are plain classes whose methods
 * take no event and do nothing.
 */
public class AdvertisingEvents {
    public AdvertisingEvents() {
    }

    public interface OnAdBreakEndListener extends com.jwplayer.pub.api.events.EventListener {
        /**
         * The SDK declares onAdBreakEnd as this interface's only method, and it is abstract. Here
         * it has an empty default body, and the interface also carries unrelated defaults that do
         * nothing.
         */
        default void onAdBreakEnd(com.jwplayer.pub.api.events.AdBreakEndEvent p0) {
        }

        default void onControlBarVisibilityChanged(com.jwplayer.pub.api.events.ControlBarVisibilityEvent p0) {
        }

        default void onControlsHidden() {
        }

        default void onControlsShown() {
        }

        default void onItemChanged(com.longtailvideo.jwplayer.related.events.ItemChange p0) {
        }

        default void onPlaylistChanged(com.longtailvideo.jwplayer.related.events.PlaylistChange p0) {
        }

        default void onSetup(com.jwplayer.pub.api.configuration.PlayerConfig p0) {
        }

        default void onTeardown() {
        }

        default void setPlayerPaused(boolean p0) {
        }

        default void setUiLayerVisibility(java.lang.Boolean p0) {
        }
    }

    /**
     * In the SDK this is an interface whose onAdBreakIgnored takes an AdBreakIgnoredEvent. In this
     * stub it is a class whose method takes no argument and does nothing.
     */
    public static class OnAdBreakIgnoredListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdBreakIgnoredListener() {
        }

        public void onAdBreakIgnored() {
        }
    }

    public interface OnAdBreakStartListener extends com.jwplayer.pub.api.events.EventListener {
        default void onAdBreakStart(com.jwplayer.pub.api.events.AdBreakStartEvent p0) {
        }
    }

    public interface OnAdClickListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdClick(com.jwplayer.pub.api.events.AdClickEvent p0);
    }

    public static class OnAdCompanionsListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdCompanionsListener() {
        }

        public void onAdCompanions(com.jwplayer.pub.api.events.AdCompanionsEvent p0) {
        }
    }

    public interface OnAdCompleteListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdComplete(com.jwplayer.pub.api.events.AdCompleteEvent p0);
    }

    public interface OnAdErrorListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdError(com.jwplayer.pub.api.events.AdErrorEvent p0);
    }

    public interface OnAdImpressionListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdImpression(com.jwplayer.pub.api.events.AdImpressionEvent p0);
    }

    public static class OnAdLoadedListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdLoadedListener() {
        }

        public void onAdLoaded() {
        }
    }

    public static class OnAdLoadedXmlListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdLoadedXmlListener() {
        }

        public void onAdLoadedXml() {
        }
    }

    public interface OnAdMetaListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdMeta(com.jwplayer.pub.api.events.AdMetaEvent p0);
    }

    public interface OnAdPauseListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdPause(com.jwplayer.pub.api.events.AdPauseEvent p0);
    }

    public interface OnAdPlayListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdPlay(com.jwplayer.pub.api.events.AdPlayEvent p0);
    }

    public static class OnAdRequestListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdRequestListener() {
        }

        public void onAdRequest(com.jwplayer.pub.api.events.AdRequestEvent p0) {
        }
    }

    public static class OnAdScheduleListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdScheduleListener() {
        }

        public void onAdSchedule(com.jwplayer.pub.api.events.AdScheduleEvent p0) {
        }
    }

    public interface OnAdSkippedListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdSkipped(com.jwplayer.pub.api.events.AdSkippedEvent p0);
    }

    public static class OnAdStartedListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdStartedListener() {
        }

        public void onAdStarted(com.jwplayer.pub.api.events.AdStartedEvent p0) {
        }
    }

    public interface OnAdTimeListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdTime(com.jwplayer.pub.api.events.AdTimeEvent p0);
    }

    public static class OnAdViewableImpressionListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdViewableImpressionListener() {
        }

        public void onAdViewableImpression() {
        }
    }

    public static class OnAdWarningListener implements com.jwplayer.pub.api.events.EventListener {
        public OnAdWarningListener() {
        }

        public void onAdWarning() {
        }
    }

    public static class OnBeforeCompleteListener implements com.jwplayer.pub.api.events.EventListener {
        public OnBeforeCompleteListener() {
        }

        public void onBeforeComplete() {
        }
    }

    public interface OnBeforePlayListener extends com.jwplayer.pub.api.events.EventListener {
        void onBeforePlay();
    }
}
