/*
 * Holds one slider image URL, fixed at construction because the field is final.
 */
package com.belsalix.app.Model;

public class SliderItems {

    public final String sliderImageUrl;

    public SliderItems(String sliderImageUrl) {
        this.sliderImageUrl = sliderImageUrl;
    }

}
