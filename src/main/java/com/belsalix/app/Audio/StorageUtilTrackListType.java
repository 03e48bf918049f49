/*
 * Gson type token capturing ArrayList<MusicPlayingModel>, so a saved queue deserializes with its
 * element type intact.
 */
package com.belsalix.app.Audio;

import com.google.gson.reflect.TypeToken;
import com.belsalix.app.Model.MusicPlayingModel;

import java.util.ArrayList;

class StorageUtilTrackListType extends TypeToken<ArrayList<MusicPlayingModel>> {
    public StorageUtilTrackListType() {
    }
}
