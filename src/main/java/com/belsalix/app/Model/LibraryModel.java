/*
 * Holds a library item's id, name, image, price, date, title, URL and two description fields, all
 * public strings.
 */
package com.belsalix.app.Model;

public class LibraryModel {
    public String libraryId;
    public String libraryName;
    public String courseDescription;
    public String libraryImage;
    public String libraryPrice;

    public String libraryDate;

    public LibraryModel() {
    }

    public String libraryDescription;
    public String libraryTitle;
    public String libraryUrl;
}
