/*
 * Task that serialises b_3 in the background unless it matches the earlier state, then marks each
 * matching session's publisher visible and pushes the JSON to it before passing the string to the
 * base class.
 */
package com.iab.omid.library.jwplayer.h.a;

import android.text.TextUtils;

import com.iab.omid.library.jwplayer.b.m_2;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class f extends com.iab.omid.library.jwplayer.h.a.a_2 {
    public f(b.b_2 callback, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(callback, sessionIds, json, timestamp);
    }

    @Override
    public final void a(String json) {
        // A null result from doInBackground lands here, so an unchanged state reaches no session
        // but still goes to super.a.
        if (!TextUtils.isEmpty(json)) {
            com.iab.omid.library.jwplayer.c.a_2 registry = com.iab.omid.library.jwplayer.c.a_2.a();
            if (registry != null) {
                for (m_2 session : Collections.unmodifiableCollection(registry.a)) {
                    if (this.a.contains(session.g)) {
                        com.iab.omid.library.jwplayer.g.a_2 publisher = session.d;
                        if (this.c >= publisher.e_2) {
                            // Unlike the hidden case, the state is set and the JSON sent even if
                            // the publisher was already visible.
                            publisher.d_3 = com.iab.omid.library.jwplayer.g.a_2.a_3.AD_STATE_VISIBLE;
                            com.iab.omid.library.jwplayer.c.e.a().a(publisher.a.get(), "setNativeViewHierarchy", json);
                        }
                    }
                }
            }
        }
        super.a(json);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Nothing is sent when the state equals the last one.
        if (com.iab.omid.library.jwplayer.e.b.b(b_3, e_2.a())) {
            return null;
        }
        // Handing b_3 to e_2 comes before serialising; a later run compares its own b_3 against
        // e_2.a().
        e_2.a(b_3);
        return b_3.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        a((String) result);
    }
}
