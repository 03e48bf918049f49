/*
 * Routes the outcome of a Volley request for chapter data to one CaptionsManager: a successful
 * body goes to parseVtt, and an error is logged under the "JWPlayer" tag.
 */
package app.chapters;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jwplayer.ui.captions.CaptionsManager;

import java.util.ArrayList;

public final class ChapterDataListener implements Response.Listener, Response.ErrorListener {

    public final CaptionsManager chapterHandler;

    public ChapterDataListener(CaptionsManager handler) {
        this.chapterHandler = handler;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        CaptionsManager handler = this.chapterHandler;
        // Fails here with a NullPointerException if no manager was given.
        handler.getClass();
        Log.e("JWPlayer", "Error loading chapter data: " + volleyError.getLocalizedMessage());
        // A failed load is passed on as an empty chapter list before reset() runs.
        handler.cues.setValue(new ArrayList());
        handler.reset();
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        // The listener is raw, so a non-String response throws ClassCastException here.
        String body = (String) response;
        this.chapterHandler.parseVtt(body);
    }
}
