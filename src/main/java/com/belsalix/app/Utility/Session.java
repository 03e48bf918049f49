package com.belsalix.app.Utility;

import android.content.Context;

/**
 * The shared session. It is itself a SessionManagerPref, so callers may hold it under either type.
 */
public class Session extends SessionManagerPref {
    /** The shared instance that getInstance makes. */
    public static Session session = null;

    public Session(Context con) {
        super(con);
    }

    /**
     * Lazily creates one shared instance from the first caller's context; contexts passed on later
     * calls are ignored.
     */
    public static Session getInstance(Context con){
        if(session == null){
            session = new Session(con);
        }
        return  session;
    }

    /** The same shared instance as getInstance. */
    public static Session getPref(Context con) {
        return getInstance(con);
    }
}
