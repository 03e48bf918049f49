/*
 * Holds a plan's title and price as public strings with no accessors.
 */
package com.belsalix.app.Model;

public class PlanList {
    public String planTitle;
    public String planPrice;
}
