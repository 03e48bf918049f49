/*
 * Holds one price string, which starts as an empty string rather than null.
 */
package com.belsalix.app.Model;

public class CoursePricingModel {
    public String price = "";

    public CoursePricingModel() {
    }
}
