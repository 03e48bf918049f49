package com.belsalix.app.Model;

/**
 * Title, description and image URL; all stay null until assigned.
 */
public class ScientificModel {

    public String scientificTitle;
    public String scientificDescription;

    public String scientificImage;

    public ScientificModel() {
    }
}
