/*
 * Holds an award's title, description and image as public strings that start null.
 */
package com.belsalix.app.Model;

public class AwardsModel {
    public String title;
    public String description;

    public AwardsModel() {
    }

    public String image;
}
