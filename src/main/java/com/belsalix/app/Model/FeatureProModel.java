package com.belsalix.app.Model;

/**
 * Has setters but no getters, so values are read straight from the public fields, which start
 * null.
 */
public class FeatureProModel {
    public String proUrl;
    public String proImage;
    public String proTitle;
    public String proDescription;

    public final void setProTitle(String proTitle) {
        this.proTitle = proTitle;
    }

    public final void setProDescription(String proDescription) {
        this.proDescription = proDescription;
    }

    public final void setProImage(String proImage) {
        this.proImage = proImage;
    }

    public final void setProUrl(String proUrl) {
        this.proUrl = proUrl;
    }

}
