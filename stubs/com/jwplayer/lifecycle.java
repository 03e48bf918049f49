// Stand-in for the video player SDK's com.jwplayer.lifecycle, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer;

public class lifecycle {
    public static java.lang.Object a_2;

    public lifecycle() {
    }

    public interface DestroyObserver extends com.jwplayer.pub.api.events.EventListener, com.jwplayer.pub.api.JWPlayer {
        default void onLifecycleStop() {
        }

        default void onResume() {
        }
    }

    public interface LifecycleAware extends com.jwplayer.pub.api.events.EventListener, com.jwplayer.pub.api.JWPlayer {
    }

    public static class LifecycleEvent {
        public static com.jwplayer.lifecycle.LifecycleEvent ON_CREATE;

        public static com.jwplayer.lifecycle.LifecycleEvent ON_DESTROY;

        public static com.jwplayer.lifecycle.LifecycleEvent ON_PAUSE;

        public static com.jwplayer.lifecycle.LifecycleEvent ON_RESUME;

        public static com.jwplayer.lifecycle.LifecycleEvent ON_START;

        public static com.jwplayer.lifecycle.LifecycleEvent ON_STOP;

        public LifecycleEvent() {
        }
    }

    public static class LifecycleEventDispatcher {
        public LifecycleEventDispatcher() {
        }

        public LifecycleEventDispatcher(androidx.lifecycle.Lifecycle p0) {
        }

        public void addObserver(com.jwplayer.lifecycle.LifecycleEvent p0, java.lang.Object p1) {
        }

        public androidx.lifecycle.Lifecycle getLifecycle() {
            return null;
        }
    }

    public interface PauseObserver extends com.jwplayer.pub.api.events.EventListener {
    }

    public interface ResumeObserver extends com.jwplayer.pub.api.events.EventListener {
        void onComplete();

        void onDestroy();

        void onPause();
    }

    public interface ResumePauseObserver extends com.jwplayer.pub.api.events.EventListener, com.jwplayer.pub.api.JWPlayer {
        default void onDestroy() {
        }

        default void onPause() {
        }
    }

    public interface StopObserver extends com.jwplayer.pub.api.events.EventListener {
    }

    public interface d {
        void e();
    }
}
