/*
 * Reacts to FirebaseApp background-state changes; only the return to the foreground has an effect,
 * which is calling registerHeartBeat on the object fetched from field h.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;

public final class AppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {

    public final FirebaseApp app;

    public AppBackgroundListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean isBackground) {
        FirebaseApp firebaseApp = this.app;
        // False means the app has come to the foreground.
        if (!isBackground) {
            firebaseApp.h.get().registerHeartBeat();
            return;
        }
        Object staticRef = FirebaseApp.j;
        firebaseApp.getClass();
    }
}
