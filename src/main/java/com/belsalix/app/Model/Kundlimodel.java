/*
 * Holds a kundli entry's title and URL as public strings.
 */
package com.belsalix.app.Model;

public class Kundlimodel {

   public String kundliTitle;
   public String kundliUrl;
}
