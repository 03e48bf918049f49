// Stand-in for the video player SDK's com.longtailvideo.jwplayer.events.listeners.registry.HandlerRegistry, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.events.listeners.registry;

public class HandlerRegistry {
    public HandlerRegistry() {
    }

    public static class ComponentSet {
        public java.lang.Object adModel;

        public java.lang.Object cacheModel;

        public java.lang.Object captionModel;

        public java.lang.Object castModel;

        public java.lang.Object controlsModel;

        public java.lang.Object eventModel;

        public java.lang.Object logModel;

        public java.lang.Object mediaModel;

        public java.lang.Object metadataModel;

        public java.lang.Object playerModel;

        public java.lang.Object qualityModel;

        public java.lang.Object setupModel;

        public java.lang.Object stateModel;

        public java.lang.Object viewModel;

        public ComponentSet() {
        }
    }
}
