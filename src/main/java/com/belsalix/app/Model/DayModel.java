/*
 * Holds a day value and its label, read through getters; the fields are public and have no
 * setters.
 */
package com.belsalix.app.Model;

public class DayModel {
     public String day;
     public String dayLabel;

     public DayModel() {
     }

     public final String getDayLabel() {
          return dayLabel;
     }

     public final String getDay() {
          return day;
     }
}
