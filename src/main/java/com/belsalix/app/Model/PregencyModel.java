/*
 * Holds a title, description and completion flag that starts false, plus a separate id and title.
 */
package com.belsalix.app.Model;

public class PregencyModel {
    public String pregencyTitle;
    public String pregencyDescription;
    public boolean pregencyCompleted = false;

    public PregencyModel() {
    }

    public String id;
    public String title;
}
