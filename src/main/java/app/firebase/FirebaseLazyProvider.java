/*
 * One Provider class yields two kinds of lazily built values, and the constructor used fixes
 * which. Kind 0, from a FirebaseApp and a Context, builds a DataCollectionConfigStorage from the
 * context, the app's persistence key and a Publisher got through d.get. Kind 1, from a Context and
 * a String, returns DefaultHeartBeatController.c for them. get() keeps nothing between calls.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class FirebaseLazyProvider implements Provider {

    public final int kind;

    public final Context context;

    public final Object arg;

    public FirebaseLazyProvider(FirebaseApp firebaseApp, Context context) {
        this.kind = 0;
        this.arg = firebaseApp;
        this.context = context;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int kind = this.kind;
        Object arg = this.arg;
        Context context = this.context;
        switch (kind) {
            case 0:
                FirebaseApp firebaseApp = (FirebaseApp) arg;
                Object staticRef = FirebaseApp.j;
                return new DataCollectionConfigStorage(context, firebaseApp.getPersistenceKey(), firebaseApp.d.get(Publisher.class));
            // Any kind other than 0 lands here, so arg must be the String from the second
            // constructor.
            default:
                return DefaultHeartBeatController.c(context, (String) arg);
        }
    }

    public FirebaseLazyProvider(Context context, String str) {
        this.kind = 1;
        this.context = context;
        this.arg = str;
    }
}
