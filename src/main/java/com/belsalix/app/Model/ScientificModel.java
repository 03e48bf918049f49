/*
 * Holds a scientific item's title, description and image, plus separate image, title and URL
 * strings.
 */
package com.belsalix.app.Model;

public class ScientificModel {

    public String scientificTitle;
    public String scientificDescription;

    public String scientificImage;

    public ScientificModel() {
    }

    public String image;
    public String title;
    public String url;
}
