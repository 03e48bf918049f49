/*
 * Holds one progress entry's title, value and date as strings.
 */
package com.belsalix.app.Model;

public class MyProgressModel {
    public String progressTitle;
    public String progressValue;
    public String progressDate;

    public MyProgressModel() {
    }
}
