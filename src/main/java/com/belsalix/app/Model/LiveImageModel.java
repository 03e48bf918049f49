/*
 * Holds a single image URL string for a live item.
 */
package com.belsalix.app.Model;

public class LiveImageModel {
    public String imageUrl;

    public LiveImageModel() {
    }
}
