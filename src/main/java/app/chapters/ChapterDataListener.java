package app.chapters;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jwplayer.ui.captions.a_2;

import java.util.ArrayList;

/**
 * Volley callbacks for a chapter request. Success and failure both go to the same handler.
 */
public final class ChapterDataListener implements Response.Listener, Response.ErrorListener {

    public final a_2 chapterHandler;

    public ChapterDataListener(a_2 handler) {
        this.chapterHandler = handler;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void d(VolleyError volleyError) {
        a_2 handler = this.chapterHandler;
        handler.getClass();
        Log.e("JWPlayer", "Error loading chapter data: " + volleyError.getLocalizedMessage());
        // A failed load is passed on as an empty chapter list before a() runs.
        handler.c.k(new ArrayList());
        handler.a();
    }

    @Override // com.android.volley.Response.Listener
    public final void c(Object response) {
        // The request must deliver a String body; any other type fails this cast.
        String body = (String) response;
        this.chapterHandler.c(body);
    }
}
