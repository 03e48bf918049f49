/*
 * Holds an item's title and id as public strings, both initially null.
 */
package com.belsalix.app.Model;

public class BalSanskarModel {
    public String title;

    public String id;
}
