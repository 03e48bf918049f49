/*
 * Holds a navigation entry's title and icon in two field pairs, plus a type.
 */
package com.belsalix.app.Model;

public class NavigationModel {
    public String title;
    public String icon;

    public String navIcon;
    public String navTitle;
    public String type;
}
