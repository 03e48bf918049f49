/*
 * Writes the playback queue and current index to shared preferences under the keys
 * "audioArrayList" and "audioIndex", and can wipe the whole file. Each method fetches the
 * preferences into prefs again before editing, so the calls need no particular order.
 */
package com.belsalix.app.Audio;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.belsalix.app.Model.MusicPlayingModel;

import java.util.ArrayList;

/**
 * Persists the playback queue and index in the private preferences file
 * "com.belsalix.app.Audio.STORAGE".
 */
public class StorageUtil {

    public final Context context;
    public SharedPreferences prefs;

    public StorageUtil(Context context) {
        this.context = context;
    }

    public final void saveAudioList(ArrayList<MusicPlayingModel> item) {
        prefs = context.getSharedPreferences("com.belsalix.app.Audio.STORAGE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // Stored as Gson JSON; reading it back needs the generic list type captured by
        // StorageUtilTrackListType.
        String json = gson.toJson(item);
        editor.putString("audioArrayList", json);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();

    }

    /**
     * The index is stored as given, with no check against the size of the saved list.
     */
    public final void saveAudioIndex(int index) {
        prefs = context.getSharedPreferences("com.belsalix.app.Audio.STORAGE", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("audioIndex", index);
        editor.apply();
    }

    public final void clear() {
        prefs = context.getSharedPreferences("com.belsalix.app.Audio.STORAGE", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        // commit writes synchronously and removes every key in this file, both the queue and the
        // index.
        editor.clear().commit();
    }
}
