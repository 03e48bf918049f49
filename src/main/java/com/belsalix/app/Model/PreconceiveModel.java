package com.belsalix.app.Model;

/**
 * All five fields are public strings that start null until assigned.
 */
public class PreconceiveModel {
    public String preconceiveTitle;
    public String preconceiveDescription;
    public String preconceiveValue;
    public String preconceiveImage;
    public String preconceiveCategory;

    public PreconceiveModel() {
    }

    public String episodeId;
    public String id;
}
