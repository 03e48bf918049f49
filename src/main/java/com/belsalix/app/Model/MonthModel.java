/*
 * Holds a month's name, number and image, plus separate id, name and title strings.
 */
package com.belsalix.app.Model;

public class MonthModel {
    public String monthName;
    public String monthNumber;

    public String monthImage;


    // Default constructor
    public MonthModel () {
    }

    public String id;
    public String name;
    public String title;
}
