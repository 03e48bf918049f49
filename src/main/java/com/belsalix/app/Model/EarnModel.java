/*
 * Holds two sets of title, amount and description strings, the second set prefixed with earn.
 */
package com.belsalix.app.Model;

public class EarnModel {
    public String title;
    public String amount;
    public String description;

    public String earnAmount;
    public String earnDescription;
    public String earnTitle;
}
