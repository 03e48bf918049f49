/*
 * Holds a mother's name and detail text as public strings.
 */
package com.belsalix.app.Model;

public class MotherDetailsList {
    public String motherName;
    public String motherDetail;

    // Default constructor
    public MotherDetailsList() {
    }
}
