/*
 * Holds a text and a cover image reference, each read and written through a plain getter and
 * setter.
 */
package com.belsalix.app.Model;

public class AboutMonthModel {
    public String text;

    public AboutMonthModel() {
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public String coverImage;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
