/*
 * Task that, once its JSON string is ready, marks each matching ad session whose publisher is not
 * newer than this task as not visible and pushes the JSON to it, then hands the string to the base
 * class. The background step only serialises b_3, with no check against an earlier state.
 */
package com.iab.omid.library.jwplayer.h.a;

import com.iab.omid.library.jwplayer.b.m_2;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class e extends com.iab.omid.library.jwplayer.h.a.a_2 {
    public e(b.b_2 callback, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(callback, sessionIds, json, timestamp);
    }

    @Override
    public final void a(String json) {
        com.iab.omid.library.jwplayer.c.a_2 registry = com.iab.omid.library.jwplayer.c.a_2.a();
        if (registry != null) {
            for (m_2 session : Collections.unmodifiableCollection(registry.a)) {
                if (this.a.contains(session.g)) {
                    com.iab.omid.library.jwplayer.g.a_2 publisher = session.d;
                    // A publisher whose e_2 is later than this task's c is skipped; equal values
                    // still pass.
                    if (this.c >= publisher.e_2) {
                        com.iab.omid.library.jwplayer.g.a_2.a_3 currentState = publisher.d_3;
                        com.iab.omid.library.jwplayer.g.a_2.a_3 notVisible = com.iab.omid.library.jwplayer.g.a_2.a_3.AD_STATE_NOTVISIBLE;
                        // Only sessions that were not already hidden get the update.
                        if (currentState != notVisible) {
                            publisher.d_3 = notVisible;
                            com.iab.omid.library.jwplayer.c.e.a().a(publisher.a.get(), "setNativeViewHierarchy", json);
                        }
                    }
                }
            }
        }
        // Reached even when the registry is null or no session matched.
        super.a(json);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return b_3.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        a((String) result);
    }
}
