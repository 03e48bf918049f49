package com.belsalix.app.Utility;

import android.content.Context;

public class Session {
    public static SessionManagerPref instance = null;

    public Session() {
    }

    /**
     * Lazily creates one shared instance from the first caller's context; contexts passed on later
     * calls are ignored.
     */
    public static SessionManagerPref getInstance(Context con){
        if(instance == null){
            instance = new SessionManagerPref(con);
        }
        return  instance;
    }
}
