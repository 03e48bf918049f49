/*
 * Holds a pro feature's display fields and plan columns. setTitle writes proTitle and setType
 * writes proValue, so they share storage with setProTitle and setProValue and the last call wins.
 * All fields are public and start null.
 */
package com.belsalix.app.Model;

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

    /**
     * proIcon, proValue and status have setters; feature, planA and planB don't and are assigned
     * directly.
     */
    public String proIcon;
    public String proValue;
    public String status;
    public String feature;
    public String planA;
    public String planB;

    public void setProIcon(String proIcon) {
        this.proIcon = proIcon;
    }

    public void setProValue(String proValue) {
        this.proValue = proValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** The feature lists read the title as proTitle and the type as proValue. */
    public void setTitle(String title) {
        this.proTitle = title;
    }

    /**
     * Shares proValue with setProValue; for example, setType("gold") after setProValue("x") leaves
     * "gold".
     */
    public void setType(String type) {
        this.proValue = type;
    }
}
