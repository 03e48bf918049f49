/*
 * Holds a feature's image, URL, title, description and id in two sets of public string fields,
 * plus a short description and a name.
 */
package com.belsalix.app.Model;

public class FeatureModel {
    public String featureImage;
    public String featureUrl;
    public String featureTitle;
    public String featureDescription;
    public String featureId;

    public String description;
    public String id;
    public String image;
    public String name;
    public String shortDescription;
}
