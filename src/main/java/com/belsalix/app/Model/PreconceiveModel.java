/*
 * Holds a preconceive item's title, description, image URL, item id and item title, plus a
 * separate episode id and id.
 */
package com.belsalix.app.Model;

public class PreconceiveModel {
    public String preconceiveTitle;
    public String preconceiveDescription;
    public String imageUrl;
    public String itemId;
    public String itemTitle;

    public PreconceiveModel() {
    }

    public String episodeId;
    public String id;
}
