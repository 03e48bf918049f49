// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.parsers;

public class EventComponents {
    public EventComponents() {
    }

    public static class Components {
        public com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Handlers handlers;

        public com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Dispatchers primary;

        public com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Dispatchers secondary;

        public Components() {
        }

        public Components(com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Handlers p0, com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Dispatchers p1, com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Dispatchers p2) {
            this.handlers = p0;
            this.primary = p1;
            this.secondary = p2;
        }
    }

    public static class Dispatchers {
        public com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher advertising;

        public com.longtailvideo.jwplayer.events.dispatch.AudioEventDispatcher audio;

        public com.longtailvideo.jwplayer.events.dispatch.BufferEventDispatcher buffer;

        public com.longtailvideo.jwplayer.events.dispatch.CaptionEventDispatcher captions;

        public com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher cast;

        public com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher controls;

        public com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher general;

        public com.longtailvideo.jwplayer.events.dispatch.LevelsEventDispatcher levels;

        public com.longtailvideo.jwplayer.events.dispatch.MetaEventDispatcher metadata;

        public com.longtailvideo.jwplayer.events.dispatch.PipEventDispatcher pip;

        public com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher player;

        public com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher playlist;

        public com.longtailvideo.jwplayer.events.dispatch.RelatedEventDispatcher related;

        public com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler resize;

        public com.longtailvideo.jwplayer.events.dispatch.SeekHandler seek;

        public com.longtailvideo.jwplayer.events.dispatch.ViewableHandler viewability;

        public com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler volume;

        public Dispatchers() {
        }

        public Dispatchers(com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p0, com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher p1, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p2, com.longtailvideo.jwplayer.events.dispatch.AudioEventDispatcher p3, com.longtailvideo.jwplayer.events.dispatch.BufferEventDispatcher p4, com.longtailvideo.jwplayer.events.dispatch.CaptionEventDispatcher p5, com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher p6, com.longtailvideo.jwplayer.events.dispatch.LevelsEventDispatcher p7, com.longtailvideo.jwplayer.events.dispatch.MetaEventDispatcher p8, com.longtailvideo.jwplayer.events.dispatch.RelatedEventDispatcher p9, com.longtailvideo.jwplayer.events.dispatch.PipEventDispatcher p10, com.longtailvideo.jwplayer.events.dispatch.SeekHandler p11, com.longtailvideo.jwplayer.events.dispatch.ViewableHandler p12, com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler p13, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p14, com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler p15, com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher p16) {
            this.advertising = p0;
            this.playlist = p1;
            this.player = p2;
            this.audio = p3;
            this.buffer = p4;
            this.captions = p5;
            this.controls = p6;
            this.levels = p7;
            this.metadata = p8;
            this.related = p9;
            this.pip = p10;
            this.seek = p11;
            this.viewability = p12;
            this.volume = p13;
            this.general = p14;
            this.resize = p15;
            this.cast = p16;
        }
    }

    public static class Handlers {
        public java.util.ArrayList<com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler> eventHandlers;

        public com.longtailvideo.jwplayer.bridge.events.handlers.PlayerEventHandler playerEventHandler;

        public Handlers() {
        }

        public Handlers(com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p0, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p1, com.longtailvideo.jwplayer.bridge.events.handlers.PlayerEventHandler p2, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p3, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p4, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p5, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p6, com.longtailvideo.jwplayer.bridge.events.handlers.LevelsEventHandler p7, com.longtailvideo.jwplayer.bridge.events.handlers.MetadataEventHandler p8, com.longtailvideo.jwplayer.bridge.events.handlers.RelatedEventHandler p9, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p10, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p11, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p12, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p13, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p14, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p15, com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler p16, java.util.ArrayList p17) {
            this.playerEventHandler = p2;
            this.eventHandlers = new java.util.ArrayList<>();
            for (java.lang.Object handler : new java.lang.Object[]{p0, p1, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16}) {
                this.eventHandlers.add((com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler) handler);
            }
        }
    }
}
