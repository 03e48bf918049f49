/*
 * Holds one course day's title, content and number, all as strings.
 */
package com.belsalix.app.Model;

public class DaysCourseModel {
    public String dayTitle;
    public String dayContent;
    public String dayNumber;

    public DaysCourseModel() {
    }
}
