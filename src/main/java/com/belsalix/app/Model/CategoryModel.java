/*
 * Holds one category name as a public string, null until assigned.
 */
package com.belsalix.app.Model;

public class CategoryModel {
    public String name;

    public CategoryModel() {
    }
}
